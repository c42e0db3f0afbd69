/*
 * Lists ShopInfo entries, one row each, with the icon in an ImageView and the title in a TextView
 * from ji_gou_item. Rows are rebuilt only through showViewHolder, since updateViewHolder does
 * nothing. The icon is handed to GlideUtils as the server gives it, with no host added.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.util.GlideUtils;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

/**
 * Partner organisations (合作机构), one row each: the logo as the server gives it, and the name.
 */
public class JiGouAdapter extends OnBindRecyclerAdapter<ShopInfo> {

    public JiGouAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ShopInfo info = list.get(i);
        VH vh = (VH) viewHolder;
        vh.textView.setText(info.getTitle());
        // PersonAdapter adds Config.IP in front of its icons, but here the value is passed on
        // unchanged, so it must already be a usable address.
        GlideUtils.loadUrl(info.getIcon(), vh.imageView);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        return new VH(inflater.inflate(R.layout.ji_gou_item, viewGroup, false));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public VH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
