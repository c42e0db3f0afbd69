/*
 * Shows Collect3Bean items in rows inflated from recyclerview_collect4. The row count is the size
 * of the held list. Binding fills the title, name, description and date, and loads a picture from
 * the item's icon through GlideUtils. The contents change only through updateClear, which swaps
 * all items at once.
 */
package com.wt.madhouse.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.Collect3Bean;
import com.wt.madhouse.util.GlideUtils;
import com.xin.lv.yang.utils.utils.BitmapUtil;

import java.util.List;

/**
 * Rows of collected items of type 3 (picture, title, name, description and the date collected);
 * it keeps and changes the very list passed in.
 */
public class Collect4Adapter extends RecyclerView.Adapter<Collect4Adapter.Collect4ViewHolder> {
    /**
     * Holds the same list object the caller passed. Changes the caller makes to it directly show
     * up only after a notify call.
     */
    private List<Collect3Bean> lists;

    public Collect4Adapter(List<Collect3Bean> lists) {
        this.lists = lists;
    }

    @NonNull
    @Override
    public Collect4ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_collect4, parent, false);
        return new Collect4ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Collect4ViewHolder holder, int i) {
        Collect3Bean bean = lists.get(i);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvName.setText(bean.getName());
        holder.tvContent.setText(bean.getDescription());
        holder.tvTime.setText(BitmapUtil.longToTime(bean.getCreate_time(), "yyyy-MM-dd"));
        // Unlike the other adapters here, this one passes the icon to GlideUtils as it stands,
        // without Config.IP in front.
        GlideUtils.loadUrl(bean.getIcon(), holder.img);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void updateClear(List<Collect3Bean> list) {
        // Clears before copying, so the argument must be a different list object: passing the held
        // list itself would empty it and show no rows.
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    class Collect4ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public Collect4ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
