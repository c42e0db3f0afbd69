/*
 * Shows a popup at the bottom of the screen with two choices and a close button, and reports the
 * user's pick through OnCheckListener. The constructor inflates the layout and, when given code 1
 * or 2, relabels the two choices for photos or for video. show then stores the listener, displays
 * the popup over the activity window and wires up the three buttons. Because the dismiss listener
 * reads the stored listener, onClose reaches a caller only after show has run.
 */
package com.wt.madhouse.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wt.madhouse.R;

public class CustomPop extends PopupWindow {

    private View view;
    private TextView tvCamera;
    private TextView tvPhoto;
    private TextView tvClose;
    private int width;
    private int height;
    /**
     * Set only by the two-argument constructor, which assigns it before calling init because init
     * reads it. The AttributeSet constructors leave it at 0, so neither label changes and the
     * layout's own text stays.
     */
    private int code;
    private OnCheckListener click;

    public CustomPop( Context context,int code) {
        super(context);
        this.code=code;
        init(context);
    }

    public CustomPop( Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public CustomPop( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.choose_photo_layout, null);
        tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        tvPhoto = (TextView) view.findViewById(R.id.tv_photo);
        tvClose = (TextView) view.findViewById(R.id.tv_close);
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setAnimationStyle(R.style.popAnima);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);

        setContentView(view);
        setWidth(width);
        setHeight(height);
        if(code==1){
            tvCamera.setText(R.string.camera);
            tvPhoto.setText(R.string.photo);
        }else if(code==2){
            tvCamera.setText(R.string.video);
            tvPhoto.setText(R.string.chooseVideo);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if(click!=null){
                    click.onClose();
                }
            }
        });
    }

    /**
     * The cast requires the popup to be built with an Activity context. With any other context,
     * show throws ClassCastException.
     */
    public void show( final OnCheckListener click){
        this.click=click;
        // The popup is anchored to the activity's decor view only for its window token, and
        // Gravity.BOTTOM places it against the bottom edge of the screen.
        showAtLocation(((Activity) view.getContext()).getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        // The two choice buttons call the listener but leave the popup open, so closing it is up
        // to the listener. Any dismissal still reaches onClose.
        tvCamera.setOnClickListener(view -> {
            click.onCamera();
        });
        tvPhoto.setOnClickListener(view -> {
            click.onPhoto();
        });
        // The close button dismisses the popup, and the dismiss listener then calls onClose once.
        tvClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnCheckListener{
         void onCamera();
         void onPhoto();
         void onClose();
    }
}
