/*
 * Shows a list of WinListBean items in a RecyclerView, one row per item, each inflated from
 * recyclerview_win_list. onCreateViewHolder builds a RemoveId holder whose views ButterKnife
 * fills, and onBindViewHolder copies the bean at the given position into those views. The list is
 * kept by reference and must not be null, because the row count is read from its current size.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.WinListBean;
import com.wt.madhouse.util.GlideUtils;

import java.util.List;

public class WinListAdapter extends RecyclerView.Adapter<WinListAdapter.RemoveId> {
    private List<WinListBean> lists;

    public WinListAdapter(List<WinListBean> lists) {
        this.lists = lists;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to the RecyclerView to add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_win_list, parent, false);
        return new RemoveId(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        WinListBean bean = lists.get(position);
        // The click listener comes from the bean and is set on every bind, so a recycled row drops
        // the listener of the item it showed before.
        holder.linear1.setOnClickListener(bean.getListener1());
        holder.title.setText(bean.getTitle());
        holder.userName.setText(bean.getName());
        holder.content.setText(bean.getContent());
        holder.userWorks.setText(bean.getWorks());
        GlideUtils.loadUrl(bean.getImg(), holder.img);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class RemoveId extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_works)
        TextView userWorks;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.linear1)
        LinearLayout linear1;

        public RemoveId(@NonNull View view) {
            super(view);
            // Fills the annotated fields through the generated binding class; they stay null until
            // this runs.
            ButterKnife.bind(this, view);
        }
    }
}
