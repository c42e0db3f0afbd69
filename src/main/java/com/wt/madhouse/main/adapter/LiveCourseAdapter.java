/*
 * Shows ShopInfo items as numbered rows, each with its title and a flow of clickable child entries
 * built from its getShopInfos list. The base OnBindRecyclerAdapter supplies inflater, context and
 * list; createRecyclerViewHolder inflates the row, VH binds its views through ButterKnife, and
 * showViewHolder fills them. Tapping a child opens KeDetailActivity with that child's id plus the
 * time and title read from LiveCoursesActivity's static fields, so those must be set before a tap.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.KeDetailActivity;
import com.wt.madhouse.main.activity.LiveCoursesActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

public class LiveCourseAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    public LiveCourseAdapter(Context context, List<ShopInfo> data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new VH(inflater.inflate(R.layout.recyclerview_course_item, parent, false));
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH holder1 = (VH) holder;
        final ShopInfo item = list.get(position);
        // Positions are zero-based, so the first row shows 1, the tenth shows 10.
        holder1.tvPosition.setText(String.valueOf(position+1));
        holder1.tvItemName.setText(item.getTitle());
        // Rows are recycled, so the previous item's child views are removed first; without this,
        // entries from earlier items would pile up.
        holder1.hotSearch.removeAllViews();
        // One item_second view per child; an empty child list leaves the flexbox empty.
        for (int i1 = 0; i1 < item.getShopInfos().size(); i1++) {
            // Inflated with a null parent, so the flexbox gives it layout params when it is added.
            final View inflate = LayoutInflater.from(context).inflate(R.layout.item_second, null);
            final TextView tvItemName = inflate.findViewById(R.id.tvItemName);
            // The label joins title, spaces and file_time with the minutes unit, e.g. title Intro
            // and time 15 give "Intro       15分钟".
            tvItemName.setText(item.getShopInfos().get(i1).getTitle() + "       " + item.getShopInfos().get(i1).getFile_time()+"分钟");
            // Copy of the loop index for the click lambda, which can only capture effectively
            // final locals.
            final int i = i1;
            inflate.setOnClickListener(v -> {
                final Intent intent = new Intent(context, KeDetailActivity.class);
                intent.putExtra("id",item.getShopInfos().get(i).getId());
                // time and title are read when the entry is tapped, not when the row is bound.
                intent.putExtra("time",LiveCoursesActivity.time);
                intent.putExtra("title",LiveCoursesActivity.title);
                context.startActivity(intent);
            });
            holder1.hotSearch.addView(inflate);
        }
    }

    /**
     * Left empty, so this adapter adds no payload handling.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload) {

    }


    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPosition)
        TextView tvPosition;
        @BindView(R.id.tvItemName)
        TextView tvItemName;
        @BindView(R.id.hotSearch)
        FlexboxLayout hotSearch;
        @BindView(R.id.tvItemFinish)
        TextView tvItemFinish;
        @BindView(R.id.linear1)
        LinearLayout linear1;

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
