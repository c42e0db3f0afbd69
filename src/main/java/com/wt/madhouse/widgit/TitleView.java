/*
 * Inflates title_layout into itself and lets ButterKnife fill the six bound fields, so every
 * setter works only after the constructor has run bind. Each setter changes one bound view, and
 * the ones for the back area, the right text and the right icon also make that view visible.
 * Clicks reach clickTitleBack: both back ids finish the host activity, and title_right forwards to
 * leftClickListener, which stays null, so the tap does nothing, until setTitleLeftClickListener is
 * called.
 */
package com.wt.madhouse.widgit;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;

/**
 * The title bar of the screens: a back button on the left, the title in the middle, and on the
 * right an icon (setTitle3Img) and/or a text or background action (setTitleCotentLeft,
 * setTitleLeftBackground) that runs the listener given to setTitleLeftClickListener. The back
 * button shows once setBackImg has given it an image and finishes the screen.
 */
public class TitleView extends LinearLayout {

    @BindView(R.id.title_back)
    ImageView imageView;
    @BindView(R.id.title_content)
    TextView textView;
    @BindView(R.id.title_right)
    TextView textView2;
    @BindView(R.id.title_img)
    ImageView textView3;
    @BindView(R.id.title_back_linear)
    LinearLayout titlebackLinear;
    @BindView(R.id.title_linear)
    LinearLayout linearLayout2;

    /**
     * Set only by setTitleLeftClickListener; a title_right tap before that is ignored.
     */
    private OnClickListener leftClickListener;

    public TitleView(Context context) {
        // Delegates with null attrs so inflation and binding happen in one place.
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this (true) makes the layout's root a child of this view, which bind then
        // searches for the bound ids.
        LayoutInflater.from(context).inflate(R.layout.title_layout, this, true);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.title_back_linear})
    public void clickTitleBack(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_linear:
                // Finishes only when the view was created with an Activity context; inside any
                // other Context, such as a wrapper, the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.title_right:
                if (leftClickListener != null) {
                    leftClickListener.onClick(view);
                }
                break;
        }
    }

    /**
     * 标题
     */
    public void setTitleCotent(String title) {
        textView.setText(title);
    }

    /**
     * 标题颜色 (颜色资源)
     */
    public void setTitleTextColor(int colorId) {
        textView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * 白色标题栏
     */
    public void setTitleLinearBG() {
        linearLayout2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * 返回按钮图片
     */
    public void setBackImg(int drawableId) {
        imageView.setImageResource(drawableId);
        // Makes the back area visible together with the image, so its tap can then finish the
        // screen.
        titlebackLinear.setVisibility(VISIBLE);
    }

    /**
     * 右边的文字
     */
    public void setTitleCotentLeft(String text) {
        textView2.setText(text);
        textView2.setVisibility(VISIBLE);
    }

    /**
     * 右边文字的颜色 (颜色资源)
     */
    public void setTitleLeftTextColor(int colorId) {
        textView2.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * 右边文字的背景 (图片资源)
     */
    public void setTitleLeftBackground(int drawableId) {
        textView2.setBackgroundResource(drawableId);
        textView2.setVisibility(VISIBLE);
    }

    /**
     * 右边文字的点击
     */
    public void setTitleLeftClickListener(OnClickListener listener) {
        leftClickListener = listener;
    }

    /**
     * 右边的图标和它的点击
     */
    public void setTitle3Img(int drawableId, OnClickListener listener) {
        textView3.setImageResource(drawableId);
        textView3.setOnClickListener(listener);
        textView3.setVisibility(VISIBLE);
    }
}
