// Stand-in for com.xin.lv.yang.utils' adapter.CoverFlowAdapter (not served): a ViewPager adapter over ready-made
// page views that is also the pager's page listener; with the cover-flow effect the pages beside the current one are
// drawn smaller. Reports the selected page to an OnPageSelectListener.
package com.xin.lv.yang.utils.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class CoverFlowAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private static final float MIN_SCALE = 0.85f;

    private final List<View> views;
    private final Context context;
    private final boolean coverFlow;
    private OnPageSelectListener onPageSelectListener;

    public CoverFlowAdapter(List<View> views, Context context, boolean coverFlow) {
        this.views = views;
        this.context = context;
        this.coverFlow = coverFlow;
    }

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        if (coverFlow && position != 0) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!coverFlow) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            float scale = MIN_SCALE;
            if (i == position) {
                scale = 1f - (1f - MIN_SCALE) * positionOffset;
            } else if (i == position + 1) {
                scale = MIN_SCALE + (1f - MIN_SCALE) * positionOffset;
            }
            views.get(i).setScaleX(scale);
            views.get(i).setScaleY(scale);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (onPageSelectListener != null) {
            onPageSelectListener.select(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnPageSelectListener {
        void select(int position);
    }
}
