/*
 * Shows ProInfo items as rows with title, rounded icon, a fixed label, a category-and-date line
 * and a view count. The base adapter supplies inflater, context and list; createRecyclerViewHolder
 * inflates more_item and showViewHolder fills every view from the item at that position. The icon
 * address is Config.IP with the item's icon path appended.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class MoreAdapter extends OnBindRecyclerAdapter<ProInfo> {
    public MoreAdapter(Context context, List<ProInfo> data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.more_item, parent, false));
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        final ProInfo item = list.get(position);
        holder1.moreTitle.setText(item.getTitle());
        // Icon address is Config.IP followed by the icon path.
        ImageUtil.getInstance().loadRoundCircleImage(context, holder1.moreImage, Config.IP + item.getIcon(), 0, 20);
        // Same fixed label on every row, whatever the item.
        holder1.tvMoreTi.setText("案例");
        // The fixed category text comes first, then create_time formatted by BitmapUtil.longToTime
        // as a four-digit year, two-digit month and two-digit day, each followed by its Chinese
        // unit.
        holder1.tvMoreNameTime.setText("家居别墅 | " + BitmapUtil.longToTime(item.getCreate_time(), "yyyy年MM月dd日"));
        holder1.tvSeeNum.setText(item.getView_num());
    }

    /**
     * Left empty, so this adapter adds no payload handling.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.moreTitle)
        TextView moreTitle;
        @BindView(R.id.moreImage)
        ImageView moreImage;
        @BindView(R.id.tvMoreTi)
        TextView tvMoreTi;
        @BindView(R.id.tvMoreNameTime)
        TextView tvMoreNameTime;
        @BindView(R.id.tvSeeNum)
        TextView tvSeeNum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
