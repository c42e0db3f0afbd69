/*
 * Shows ProInfo items as cards with title, content and a rounded icon. The base adapter supplies
 * inflater, context, list, getW and setMargin; createRecyclerViewHolder inflates pei_xun_item and
 * showViewHolder sizes and fills each card. The icon address is Config.IP with the item's icon
 * path appended.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class MainPeiXunAdapter extends OnBindRecyclerAdapter<ProInfo> {
    public MainPeiXunAdapter(Context context, List<ProInfo> data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.pei_xun_item, parent, false));
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // Card width is four fifths of getW(), rounded down by integer division: with 1080 it is
        // 1080 * 4 / 5 = 864.
        int w = getW();
        // Fresh params are set on every bind and replace the layout's own width; the height wraps
        // its content.
        holder1.itemLinear.setLayoutParams(new LinearLayout.LayoutParams(w * 4 / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Runs after the params are set, since new params would discard a margin applied earlier.
        setMargin(holder1.itemLinear, 0, 0, 20, 0);
        ProInfo info = list.get(position);
        holder1.tvShopName.setText(info.getTitle());
        holder1.tvShopContent.setText(info.getContent());
        // Icon address is Config.IP followed by the item's icon path.
        ImageUtil.getInstance().loadRoundCircleImage(context, holder1.itemImageView, Config.IP + info.getIcon(), 0, 24);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShopName)
        TextView tvShopName;
        @BindView(R.id.tvShopContent)
        TextView tvShopContent;
        @BindView(R.id.itemLinear)
        LinearLayout itemLinear;
        @BindView(R.id.itemImageView)
        ImageView itemImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
