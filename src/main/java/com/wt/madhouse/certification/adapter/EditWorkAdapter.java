/*
 * Lists ProInfo works, each with a title, a rounded thumbnail and a delete button. A delete tap
 * hands the row's current position to the hosting EditWorkActivity. Removal from the data goes
 * through clearPosition, which drops the item and redraws every row.
 */
package com.wt.madhouse.certification.adapter;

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
import com.wt.madhouse.certification.activity.EditWorkActivity;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;
import com.xin.lv.yang.utils.view.CustomImageView;

import java.util.List;

public class EditWorkAdapter extends OnBindRecyclerAdapter<ProInfo> {

    public EditWorkAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ProInfo info = list.get(position);
        vh.tvEdName.setText(info.getTitle());
        // The icon path is appended to Config.IP before loading, as in the other adapters of this
        // package.
        ImageUtil.getInstance().loadRoundCircleImage(context, vh.imgEdImage, Config.IP + info.getIcon(), 0, 6);
        vh.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION means the row is detached or waiting for an update, so the click is
                // dropped rather than acting on a wrong item.
                if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                ((EditWorkActivity)context).delete(vh.getAdapterPosition());
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.edit_work_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Removes the item at a position and refreshes the whole list; the position must lie between 0
     * and size minus 1, or List.remove throws IndexOutOfBoundsException.
     */
    public void clearPosition(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEdName)
        TextView tvEdName;
        @BindView(R.id.imgDelete)
        CustomImageView imgDelete;
        @BindView(R.id.imgEdImage)
        ImageView imgEdImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
