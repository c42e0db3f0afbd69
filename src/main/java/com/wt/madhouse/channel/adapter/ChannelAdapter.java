/*
 * Shows ShopInfo items from the base class's list, each as a rounded image with its title below.
 * createRecyclerViewHolder inflates channel_item into a VH whose constructor binds the two views,
 * and showViewHolder fills them for a position. Partial payload updates do nothing.
 */
package com.wt.madhouse.channel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * 渠道资源 两列网格: 图片 + 名称
 */
public class ChannelAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    public ChannelAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        ShopInfo info = list.get(position);
        // The image URL is Config.IP followed by the item's icon path.
        ImageUtil.getInstance().loadRoundCircleImage(context, vh.channelImageView, Config.IP + info.getIcon(), 0, 6);
        vh.channelTvName.setText(info.getTitle());
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.channel_item, parent, false);
        return new VH(view);
    }

    /**
     * Payload updates leave the row unchanged; only a full bind refreshes it.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.channelImageView)
        ImageView channelImageView;
        @BindView(R.id.channelTvName)
        TextView channelTvName;

        public VH(@NonNull View itemView) {
            super(itemView);
            // Binds the fields to this row's own views, so each holder keeps its own references.
            ButterKnife.bind(this, itemView);
        }
    }
}
