package com.wt.madhouse.widgit;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text painted with a left-to-right colour gradient (the prices of the course list). The gradient
 * spans the view's width and is rebuilt when the size changes.
 */
public class GradualChangeTextView extends AppCompatTextView {

    private static final int START_COLOR = 0xFFFF9A2E;
    private static final int END_COLOR = 0xFFFF4E3A;

    public GradualChangeTextView(Context context) {
        super(context);
    }

    public GradualChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradualChangeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
        }
    }
}
