/*
 * Lists ShopInfo entries through the OnBindRecyclerAdapter base class, which supplies the list,
 * context and inflater. Each row shows a title, a description, a formatted creation time, a
 * rounded icon and one category chip inside a FlexboxLayout. Tapping the delete icon reports the
 * row's current position to an OnDeleteListener, and the owner removes the item with
 * deletePosition.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class ChipDownAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    private OnDeleteListener onDeleteListener;

    public OnDeleteListener getOnDeleteListener() {
        return onDeleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public ChipDownAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // vh is final so the click listener can read its live adapter position instead of the
        // bound position.
        final ViewHolder vh = (ViewHolder) holder;
        ShopInfo info = list.get(position);
        vh.downTvName.setText(info.getTitle());
        vh.downTvMiaoSu.setText(info.getDescription());
        // The creation time is shown down to the second.
        vh.tvDownTime.setText(BitmapUtil.longToTime(info.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
        ImageUtil.getInstance().loadRoundCircleImage(context, vh.downImagePic, Config.IP + info.getIcon(), 0, 4);
        // Rows are recycled, so the flex layout is emptied first; otherwise every rebind would add
        // another chip.
        vh.downFlexLayout.removeAllViews();
        // Inflated without a parent, so the root attributes of text_item are not applied; the chip
        // gets the FlexboxLayout's default layout params from addView.
        View inflateView = inflater.inflate(R.layout.text_item, null);
        TextView text = inflateView.findViewById(R.id.text1);
        text.setText(info.getCtitle());
        text.setTextSize(12);
        text.setBackgroundResource(R.drawable.gray_kuang_sold1);
        vh.downFlexLayout.addView(inflateView);
        vh.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null && vh.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onDeleteListener.onDelete(vh.getAdapterPosition());
                }

            }
        });
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> list) {

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.download_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    /**
     * position must be in range or List.remove throws; the whole list is then redrawn.
     */
    public void deletePosition(int position) {
        list.remove(position);
        notifyDataSetChanged();

    }

    /**
     * Row holder; ButterKnife fills its fields from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageDelete)
        ImageView imageDelete;
        @BindView(R.id.downImagePic)
        ImageView downImagePic;
        @BindView(R.id.downTvName)
        TextView downTvName;
        @BindView(R.id.downTvMiaoSu)
        TextView downTvMiaoSu;
        @BindView(R.id.tvDownTime)
        TextView tvDownTime;
        @BindView(R.id.downFlexLayout)
        FlexboxLayout downFlexLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
