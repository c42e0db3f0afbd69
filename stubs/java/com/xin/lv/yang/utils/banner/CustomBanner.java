// Stand-in for com.xin.lv.yang.utils' banner.CustomBanner (not served): a banner view that pages through images
// loaded from URLs (Glide), with a row of indicator dots and an optional automatic turn.
package com.xin.lv.yang.utils.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CustomBanner extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<String> urls = new ArrayList<>();
    private int selectedRes;
    private int normalRes;
    private long turnMillis;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
            }
            if (turnMillis > 0) {
                postDelayed(this, turnMillis);
            }
        }
    };

    public CustomBanner(Context context) {
        this(context, null);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /** Shows one page per URL in the banner. */
    public static void setPageString(CustomBanner banner, List<String> urls) {
        banner.urls.clear();
        if (urls != null) {
            banner.urls.addAll(urls);
        }
        banner.pager.setAdapter(banner.new ImageAdapter());
        banner.showIndicator(0);
    }

    /** Drawables for the dot of the shown page and of the others. */
    public void setIndicatorRes(int selectedRes, int normalRes) {
        this.selectedRes = selectedRes;
        this.normalRes = normalRes;
        showIndicator(pager.getCurrentItem());
    }

    /** Turns to the next page every ms milliseconds, wrapping round after the last. */
    public void startTurning(long ms) {
        removeCallbacks(turn);
        turnMillis = ms;
        if (ms > 0) {
            postDelayed(turn, ms);
        }
    }

    public void stopTurning() {
        turnMillis = 0;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turnMillis > 0) {
            removeCallbacks(turn);
            postDelayed(turn, turnMillis);
        }
    }

    private void showIndicator(int current) {
        indicator.removeAllViews();
        if (urls.size() < 2) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageDrawable(dotDrawable(i == current));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
    }

    private Drawable dotDrawable(boolean selected) {
        int res = selected ? selectedRes : normalRes;
        if (res != 0) {
            return ContextCompat.getDrawable(getContext(), res);
        }
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(dp(6), dp(6));
        dot.setColor(selected ? Color.WHITE : Color.GRAY);
        return dot;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(image).load(urls.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
