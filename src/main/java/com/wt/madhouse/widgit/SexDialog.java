/*
 * Two-option chooser that serves both for picking a sex and for picking an avatar source. setSex
 * and setImg rewrite the title, both labels and both icons, but they only work once onCreate has
 * bound the views. Tapping the first or second row reports 0 or 1 to OnShareListener. The window
 * setup matches the other dialogs: it starts at the bottom, and show() moves it to the centre.
 */
package com.wt.madhouse.widgit;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.util.ScreenUtils;

public class SexDialog extends BaseDialog {

    @BindView(R.id.dialog_img1)
    ImageView dialogImg1;
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_text1)
    TextView dialogText1;
    @BindView(R.id.dialog_linear1)
    LinearLayout dialogLinear1;
    @BindView(R.id.dialog_img2)
    ImageView dialogImg2;
    @BindView(R.id.dialog_text2)
    TextView dialogText2;
    @BindView(R.id.dialog_linear2)
    LinearLayout dialogLinear2;
    /**
     * The first row reports 0 and the second row reports 1.
     */
    private final int WX_POSITION = 0;
    private final int FRIEND_POSITION = 1;
    private int position;
    private OnShareListener onShareListener;
    private View mView;
    private Context context;

    public SexDialog(Context context) {
        super(context, R.style.dialog_share);
        this.context = context;
        // The dialog closes when touched outside; its width comes from ScreenUtils.CallPhoneWidth
        // and its height wraps the content.
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.color.a585858);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ScreenUtils.CallPhoneWidth(context);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public OnShareListener getOnShareListener() {
        return onShareListener;
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exceptions are printed and swallowed; a failed bind leaves the rows without listeners.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //得到加载view
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null);
            //绑定控件
            ButterKnife.bind(this, mView);
            //设置显示内容
            setContentView(mView);
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setListener() {
        // Click listeners go on the row layouts, so a tap anywhere in a row counts, not only on
        // its icon or text.
        dialogLinear1.setOnClickListener(this);
        dialogLinear2.setOnClickListener(this);
    }
    /**
     * Until onCreate has run, dialogTitle is null and this does nothing, so it must be called
     * after show(). The null check covers only the title; the other fields are bound in the same
     * pass.
     */
    public void setSex(){
        if (dialogTitle != null) {
            dialogTitle.setText("选择性别");
            dialogText1.setText("男");
            dialogText2.setText("女");
            dialogImg1.setImageResource(R.drawable.box281);
            dialogImg2.setImageResource(R.drawable.box29_1);
        }
    }
    /**
     * Same guard as setSex; it switches to the avatar title, labels and icons.
     */
    public void setImg(){
        if (dialogTitle != null) {
            dialogTitle.setText("选择头像");
            dialogText1.setText("拍照");
            dialogText2.setText("相册");
            dialogImg1.setImageResource(R.drawable.box30);
            dialogImg2.setImageResource(R.drawable.box31);
        }
    }
    @Override
    public void onClick(View v) {
        // An id outside these two cases keeps the previous position, which is 0 at first.
        switch (v.getId()) {
            case R.id.dialog_linear1:
                position = WX_POSITION;
                break;
            case R.id.dialog_linear2:
                position = FRIEND_POSITION;
                break;
        }
        // The listener is called without a null check, so it must be set before the user taps a
        // row.
        onShareListener.onShareListener(position);
    }

    @Override
    public void show() {
        super.show();
        // The window moves from the constructor's bottom gravity to centre each time the dialog is
        // shown.
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        getWindow().setGravity(Gravity.CENTER);
    }

    private void setData() {

    }


    //回调接口
    public interface OnShareListener {
        void onShareListener(int position);
    }
}
