/*
 * Shows the icons of a ShopInfo list as images only, one mei_ti_item cell each. How many cells fit
 * on a row depends on the layout manager the caller sets. Each icon is handed to GlideUtils as the
 * server gives it.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.util.GlideUtils;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

/**
 * Partner media (合作媒体), a grid of logos as the server gives them.
 */
public class MeiTiAdapter extends OnBindRecyclerAdapter<ShopInfo> {

    public MeiTiAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VH vh = (VH) viewHolder;
        // The icon is passed without Config.IP in front, so it must already be a full address.
        GlideUtils.loadUrl(list.get(i).getIcon(), vh.imageView);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        return new VH(inflater.inflate(R.layout.mei_ti_item, viewGroup, false));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView imageView;

        public VH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
