/*
 * Shows a share panel pinned to the bottom of the screen, with a grid of share-target icons for a
 * ShopInfo passed in the intent under "data". Tapping an icon builds a ShareContent from the
 * shop's icon, title and description and hands it to Share. A loading dialog is shown during the
 * share, and the WXEntryActivity callback removes it when the share returns. Touching outside the
 * window finishes the activity.
 */
package com.wt.madhouse.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnShareCallBackListener;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ShareContent;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.wxapi.WXEntryActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareActivity extends ProActivity {

    @BindView(R.id.shareRecyclerView)
    RecyclerView shareRecyclerView;
    ShopInfo shopInfo;
    /**
     * Drawable ids of the share targets. They are copied into arr for the adapter, so the array's
     * length sets the number of grid cells.
     */
    int[] list = new int[]{R.drawable.weichat_pic};

    @Override
    public void handler(Message msg) {
        String response = (String) msg.obj;
        switch (msg.what) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(true);
        setContentView(R.layout.share_layout);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        shopInfo = intent.getParcelableExtra("data");
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is MATCH_PARENT, so the panel spans the screen width; the height of 400 is in pixels,
        // not dp.
        layoutParams.width = -1;
        layoutParams.height = 400;
        getWindow().setAttributes(layoutParams);
        initShareRecyclerView();
    }

    /**
     * Boxed copy of list, filled in initShareRecyclerView and handed to ShareAdapter.
     */
    List<Integer> arr = new ArrayList<>();

    private void initShareRecyclerView() {

        for (int i : list) {
            arr.add(i);
        }
        shareRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        ShareAdapter shareAdapter = new ShareAdapter(this, arr);
        shareRecyclerView.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored when the intent carried no shop.
                if (shopInfo != null) {
                    share(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * The callback is registered before sharing, so the loading dialog is removed whatever errCode
     * the share returns. The shop's URL is overwritten with a fixed address before it is copied
     * into the content.
     */
    private void share(int type) {
        WXEntryActivity.setOnShareCallBack(new OnShareCallBackListener() {
            @Override
            public void onShare(int errCode) {
                removeLoadDialog();
            }
        });
        shopInfo.setUrl("www.baidu.com");
        ShareContent shareContent = new ShareContent();
        shareContent.setType(1);
        String icon = shopInfo.getIcon();
        // A missing or empty icon gives an empty picture URL; otherwise the relative path is
        // prefixed with Config.IP.
        if (icon == null || icon.equals("")) {
            shareContent.setPicUrl("");
        } else {
            shareContent.setPicUrl(Config.IP + icon);
        }
        shareContent.setTitle(shopInfo.getTitle());
        shareContent.setContent(shopInfo.getDescription());
        shareContent.setUrl(shopInfo.getUrl());
        Share.Companion.share(this, shareContent, 1);
        showLoadDialog("分享中");
    }


    /**
     * Grid adapter whose items are drawable resource ids, each shown in an image_item layout.
     */
    public static class ShareAdapter extends OnBindRecyclerAdapter<Integer> {

        public ShareAdapter(Context context, List<Integer> list) {
            super(context, list);
        }

        @Override
        protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
            VH vh = (VH) holder;
            Log.i("result", "----------" + position);
            // list here is the adapter's own item list, so each Integer is used directly as an
            // image resource id.
            vh.imageView.setImageResource(list.get(position));
        }

        @Override
        protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.image_item, parent, false);
            return new VH(view);
        }

        @Override
        protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        }

        public static class VH extends RecyclerView.ViewHolder {
            ImageView imageView;

            public VH(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
            }
        }
    }
}
