/*
 * Binds each ShopInfo of the inherited list to a topic row from recyclerview_collect3 and wires
 * two taps per row. Tapping the row body opens HuaTiDetailsActivity with the tapped ShopInfo as
 * the "data" extra. Tapping the delete icon reports the position to the owner's OnDeleteListener.
 * The owner removes the row afterwards through updateDelete; the tap itself changes nothing.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.HuaTiDetailsActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * Topic rows (author, title, content and the comment, view and like counts) as the community list
 * shows them. A row opens the topic; the delete icon reports the row to the OnDeleteListener.
 */
public class Collect3Adapter extends OnBindRecyclerAdapter<ShopInfo> {
    /**
     * Null until setOnDeleteListener is called. While it is null, the delete icon still shows but
     * its taps are ignored.
     */
    private OnDeleteListener onDeleteListener;

    public Collect3Adapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        ShopInfo info = list.get(position);
        vh.userName.setText(info.getName());
        // The avatar URL is Config.IP followed by the icon path from the item.
        ImageUtil.getInstance().loadCircleCropImage(context, vh.userImg, Config.IP + info.getIcon(), R.drawable.logo2);
        vh.title.setText(info.getTitle());
        vh.content.setText(info.getContent());
        // number1Text, number2Text and number3Text take the num, view_num and zan_num values, in
        // that order.
        vh.number1Text.setText(info.getNum());
        vh.number2Text.setText(info.getView_num());
        vh.number3Text.setText(info.getZan_num());
        // The icon drawable is set on every bind, so a recycled row shows it too.
        vh.delete.setImageResource(R.drawable.delete);
        vh.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at tap time because earlier removals shift rows.
                // NO_POSITION means the holder has left the list, so the tap is dropped instead of
                // calling list.get(-1).
                int adapterPosition = vh.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, HuaTiDetailsActivity.class);
                // The ShopInfo object goes in as an extra, so it must be Serializable or
                // Parcelable for this putExtra overload to apply.
                intent.putExtra("data", list.get(adapterPosition));
                context.startActivity(intent);
            }
        });
        vh.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same tap-time position rule as the row tap; with no listener set,
                // the tap is ignored.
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
        View view = inflater.inflate(R.layout.recyclerview_collect3, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Removes the row at position and redraws the list.
     */
    public void updateDelete(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list. The full refresh
        // rebinds all rows so that their tap positions match the shortened list.
        list.remove(position);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear1)
        LinearLayout linear1;
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.number1Text)
        TextView number1Text;
        @BindView(R.id.number2Text)
        TextView number2Text;
        @BindView(R.id.number3Text)
        TextView number3Text;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
