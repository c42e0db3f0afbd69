/*
 * Full-screen picture viewer. The "data" extra is a list of absolute image addresses (a topic's
 * pictures or one picture of a topic's detail); each is one page of the pager, tvPicNum shows
 * "current/total", and a tap on a picture closes the viewer.
 */
package com.wt.madhouse.training.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state beyond the address list, and its handler ignores every message. The pager and the
 * counter both read list, so it must be filled before the adapter is set.
 */
public class ShowPicActivity extends ProActivity {
    @BindView(R.id.picViewPager)
    ViewPager picViewPager;
    @BindView(R.id.tvPicNum)
    TextView tvPicNum;

    /**
     * Starts empty. If the "data" extra is absent, it stays empty and the pager shows no pages.
     */
    List<String> list = new ArrayList<>();

    @Override
    public void handler(Message msg) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_pic_layout);
        // unbinder is stored on the base class, presumably for release there, and the views bound
        // here become usable from this point.
        unbinder = ButterKnife.bind(this);
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        // getStringArrayListExtra returns null when the extra is missing, so the copy is skipped
        // rather than passing null to addAll.
        if (data != null) {
            list.addAll(data);
        }
        // The adapter reads list directly, so the addresses must be copied in before this call for
        // the page count to be right.
        picViewPager.setAdapter(new PicAdapter());
        picViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        // onPageSelected does not fire for the first page, so the counter is set by hand for page
        // 0.
        showNum(0);
    }

    private void showNum(int position) {
        // Positions are 0-based and shown 1-based. For example, position 2 of a 5-item list shows
        // "3/5".
        tvPicNum.setText((position + 1) + "/" + list.size());
    }

    /**
     * Creates one ImageView for each page when the pager asks and removes it when the page is
     * destroyed. It keeps no cache of its own.
     */
    class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the ImageView itself, so identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView is made for every page the pager brings into range. FIT_CENTER shows
            // the whole picture without cropping.
            ImageView imageView = new ImageView(ShowPicActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.getInstance().loadImageNoTransformation(ShowPicActivity.this, imageView, 0, list.get(position));
            // A tap on any page calls finish() and closes the viewer.
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same ImageView that instantiateItem added and returned as the page
            // object.
            container.removeView((View) object);
        }
    }
}
