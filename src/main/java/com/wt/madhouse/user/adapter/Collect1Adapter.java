/*
 * Binds each Collect1Bean of the inherited list to a row inflated from recyclerview_collect1, and
 * passes delete taps to a listener that the owner sets through setOnDeleteListener. A tap by
 * itself changes no data: rows are removed only in updateDelete, which the owner calls with a
 * position.
 */
package com.wt.madhouse.user.adapter;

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
import com.wt.madhouse.model.bean.Collect1Bean;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * Rows of cases or works (picture, title, description, date and views) with a delete icon that
 * reports the row to the OnDeleteListener; without a listener the icon is hidden.
 */
public class Collect1Adapter extends OnBindRecyclerAdapter<Collect1Bean> {
    /**
     * Null until setOnDeleteListener is called. Its value decides at bind time whether the delete
     * icons show, so setting it after rows are bound leaves those rows as they were until they are
     * bound again.
     */
    private OnDeleteListener onDeleteListener;

    public Collect1Adapter(Context context, List<Collect1Bean> list) {
        super(context, list);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        Collect1Bean bean = list.get(position);
        vh.tvTitle.setText(bean.getTitle());
        vh.tvContent.setText(bean.getDescription());
        vh.tvTime.setText(BitmapUtil.longToTime(bean.getCreate_time(), "yyyy-MM-dd"));
        vh.tvViewNum.setText(bean.getView_num());
        ImageUtil.getInstance().loadRoundCircleImage(context, vh.img, Config.IP + bean.getIcon(), 0, 4);
        vh.imgDelete.setVisibility(onDeleteListener == null ? View.GONE : View.VISIBLE);
        // The listener is replaced on every bind, so a recycled holder reports the row it
        // currently shows.
        vh.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind-time position,
                // because rows shift after a removal. NO_POSITION (-1) means the holder is no
                // longer tied to a row, and such taps are dropped.
                if (onDeleteListener != null && vh.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onDeleteListener.onDelete(vh.getAdapterPosition());
                }
            }
        });
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_collect1, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Removes the row at position and redraws the list.
     */
    public void updateDelete(int position) {
        // List.remove(int) throws IndexOutOfBoundsException if position is outside 0..size-1.
        // notifyDataSetChanged rebinds every row, so the positions later reported by delete taps
        // match the shortened list.
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 删除某一行的回调
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_view_num)
        TextView tvViewNum;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
