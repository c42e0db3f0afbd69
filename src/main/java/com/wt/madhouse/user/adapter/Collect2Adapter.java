/*
 * Binds each Collect1Bean to a cell inflated from recyclerview_collect2, showing only the title
 * and picture, and passes delete taps to the com.wt.madhouse.base.OnDeleteListener given by the
 * owner. Unlike Collect1Adapter, it shows the delete icon whether or not a listener is set; with
 * no listener, taps do nothing. Data changes only through clear(position).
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
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.model.bean.Collect1Bean;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * Grid cells of collected material (picture and title) with a delete icon that reports the cell to
 * the OnDeleteListener.
 */
public class Collect2Adapter extends OnBindRecyclerAdapter<Collect1Bean> {
    private OnDeleteListener onDeleteListener;

    public Collect2Adapter(Context context, List<Collect1Bean> list) {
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
        ImageUtil.getInstance().loadRoundCircleImage(context, vh.img, Config.IP + bean.getIcon(), 0, 4);
        // Reads the position at tap time, not the bind-time one, so that taps after earlier
        // removals report the right cell. Taps on a holder already detached from its row
        // (NO_POSITION) are ignored.
        vh.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        View view = inflater.inflate(R.layout.recyclerview_collect2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Removes the cell at position and redraws the grid.
     */
    public void clear(int position) {
        // Removes only the cell at position and throws IndexOutOfBoundsException for a position
        // outside the list. The full refresh then realigns the position of every remaining cell.
        list.remove(position);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
