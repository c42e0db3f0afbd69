/*
 * Lists ProInfo entries as rows of a round head image, the name and a one-line text.
 * showViewHolder fills each row from the item. A non-empty icon is loaded as Config.IP plus the
 * icon path, and a null or empty icon shows the home_head drawable. Rows are always rebuilt in
 * full, since updateViewHolder does nothing.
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
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * One row per person or organisation: round head image, name and a one-line description.
 */
public class PersonAdapter extends OnBindRecyclerAdapter<ProInfo> {

    public PersonAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProInfo info = list.get(i);
        VH vh = (VH) viewHolder;
        vh.tvName.setText(info.getName());
        // The second line shows the item's title, not its description.
        vh.tvContent.setText(info.getTitle());
        String icon = info.getIcon();
        // Both null and "" count as having no icon, so neither one is joined to Config.IP.
        if (icon != null && !icon.equals("")) {
            // The icon is a server path joined to Config.IP. home_head is passed along with the
            // URL.
            ImageUtil.getInstance().loadCircleCropImage(context, vh.imageHead, Config.IP + icon, R.drawable.home_head);
        } else {
            // The default image is set explicitly so that a recycled row does not keep the
            // previous person's picture.
            vh.imageHead.setImageResource(R.drawable.home_head);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        return new VH(inflater.inflate(R.layout.person_item, viewGroup, false));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView imageHead;
        TextView tvName;
        TextView tvContent;

        /**
         * The ids are looked up once per holder and reused every time the row is rebound.
         */
        public VH(@NonNull View itemView) {
            super(itemView);
            imageHead = itemView.findViewById(R.id.imageHead);
            tvName = itemView.findViewById(R.id.tvName);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
