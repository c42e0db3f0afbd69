/*
 * Arranges children left to right and starts a new row when the next child, margins included,
 * would pass the right padding. onMeasure measures every child first, then compute assigns each
 * child a frame and stores it as a Rect in the child's tag. onLayout only reads those tags, so a
 * measure pass must run before layout. The generateLayoutParams, checkLayoutParams and
 * generateDefaultLayoutParams overrides give every child MarginLayoutParams, which compute casts
 * to without checking.
 */
package com.wt.madhouse.widgit;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children must be measured before compute runs, because compute reads getMeasuredWidth
        // and getMeasuredHeight from each child.
        measureChildren(widthMeasureSpec, heightMeasureSpec);//测量所有子View的大小
        // 获取控件给出的宽度和高度与测量模式（MeasureSpec）

        //控件给出的宽度与高度
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        //控件给出的宽度与高度的模式，模式有 3 种
        //  EXACTLY     控件确切的大小，比如 100dp
        //  AT_MOST     控件能获得的最大值，通常是父布局给的值，比如 wrap_content
        //  UNSPECIFIED 控件能获取的大小没有限制，比如 ListView 内部的子 View 一般是 UNSPECIFIED
        int modelWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modelHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        //控件的宽度等于父控件给出的宽度减去右内边距
        int tempWidth = sizeWidth - getPaddingRight();

        //储存子 View 摆放后的信息
        Map<String, Integer> allChildSizeMap;

        //所有子 View 所占的宽度与高度
        int allChildWidth;
        int allChildHeight;

        //摆放子 View 的过程
        allChildSizeMap = compute(tempWidth);

        // With EXACTLY the parent's width is used as given. With AT_MOST the content width from
        // compute is used, and it is not clamped to sizeWidth. With UNSPECIFIED or any other mode
        // the width is 0.
        switch (modelWidth) {
            case MeasureSpec.EXACTLY:
                allChildWidth = sizeWidth;
                break;
            case MeasureSpec.AT_MOST:
                allChildWidth = allChildSizeMap.get("allChildWidth");
                break;
            case MeasureSpec.UNSPECIFIED:
                allChildWidth = 0;
                break;
            default:
                allChildWidth = 0;
                break;
        }

        // With EXACTLY the parent's height is used. With AT_MOST and UNSPECIFIED the stacked
        // height of the rows from compute is used, and neither is clamped to sizeHeight.
        switch (modelHeight) {
            case MeasureSpec.EXACTLY:
                allChildHeight = sizeHeight;
                break;
            case MeasureSpec.AT_MOST:
                allChildHeight = allChildSizeMap.get("allChildHeight");
                break;
            case MeasureSpec.UNSPECIFIED:
                allChildHeight = allChildSizeMap.get("allChildHeight");
                break;
            default:
                allChildHeight = 0;
                break;
        }
        // 确定控件最终的宽度和高度
        setMeasuredDimension(allChildWidth, allChildHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child's tag must hold the Rect stored by compute during the latest measure pass;
        // the l, t, r and b arguments are not used.
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            Rect temp = (Rect) getChildAt(i).getTag();
            v.layout(temp.left, temp.top, temp.right, temp.bottom);
        }
    }

    @NonNull
    private Map<String, Integer> compute(int tempWidth) {
        Map<String, Integer> allChildSizeMap;
        int childStartX = getPaddingLeft();
        int childStartY = getPaddingTop();

        //每一行的子 View 中高度最高的那个高度
        int maxChildHeight = 0;
        //只有一行子 View 的时候则算作是一行
        boolean isOneLine = true;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Children carry MarginLayoutParams, which the generateLayoutParams overrides supply.
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();

            //子 View 自身宽度和高度加上四边外边距长度
            width += layoutParams.leftMargin + layoutParams.rightMargin;
            height += layoutParams.topMargin + layoutParams.bottomMargin;

            //一行的所有子 View 中取最高的那个高度
            maxChildHeight = Math.max(maxChildHeight, height);

            //如果这个子 View 摆放的位置超过了宽度则结束这一行，进行下一行的布局
            if (childStartX + width > tempWidth) {
                //新的一行从左边内边距开始，也就是X方向的起点
                childStartX = getPaddingLeft();
                //结束这一行的最大底边距为上一列 View 底边距的大小加上这一列的高度
                childStartY += maxChildHeight;
                //新的一行以当前子 View 的高度作为最高高度
                maxChildHeight = height;
                isOneLine = false;
            }

            //X 方向的起点加上这个子 View 的宽度
            childStartX += width;

            //保存四个边距，在 onLayout 中用
            child.setTag(new Rect(childStartX - width + layoutParams.leftMargin,
                    childStartY + layoutParams.topMargin,
                    childStartX - layoutParams.rightMargin,
                    childStartY
                            + height
                            - layoutParams.bottomMargin));
        }

        allChildSizeMap = new HashMap<>();
        // With a single row the width is the X where the last child's slot ends; this includes the
        // left padding but not the right. With more rows it is the full tempWidth. With no
        // children it is getPaddingLeft.
        if(isOneLine){
            allChildSizeMap.put("allChildWidth", childStartX);
        }else {
            allChildSizeMap.put("allChildWidth", tempWidth);
        }
        // Height is the top of the last row plus that row's tallest child plus the bottom padding;
        // with no children it is the top padding plus the bottom padding.
        allChildSizeMap.put("allChildHeight",
                childStartY + maxChildHeight + getPaddingBottom());
        return allChildSizeMap;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for plain LayoutParams makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams), which keeps the MarginLayoutParams cast in compute
     * valid.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions and zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
