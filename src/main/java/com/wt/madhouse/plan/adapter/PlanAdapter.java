/*
 * Shows a list of ProInfo entries in a RecyclerView, one plan_text_item row per entry showing its
 * title and content. OnBindRecyclerAdapter supplies the list and inflater and calls
 * createRecyclerViewHolder and showViewHolder, while ViewHolder binds its three views through
 * ButterKnife as it is built.
 */
package com.wt.madhouse.plan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

public class PlanAdapter extends OnBindRecyclerAdapter<ProInfo> {
    public PlanAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        ProInfo info = list.get(position);
        // The divider is hidden only on the first row, so with three rows positions 1 and 2 show
        // it. The else branch is needed because a recycled holder keeps whatever visibility it had
        // last.
        if (position == 0) {
            holder2.viewLine.setVisibility(View.INVISIBLE);
        }else {
            holder2.viewLine.setVisibility(View.VISIBLE);
        }
        holder2.tvPlanItemName.setText(info.getTitle());
        holder2.tvPlanItemContent.setText(info.getContent());
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.plan_text_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Payload updates leave the row unchanged here.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.tvPlanItemName)
        TextView tvPlanItemName;
        @BindView(R.id.tvPlanItemContent)
        TextView tvPlanItemContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
