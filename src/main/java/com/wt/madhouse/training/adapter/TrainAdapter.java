/*
 * Renders ShopInfo entries as training cards. createRecyclerViewHolder inflates train_item into a
 * VH. showViewHolder reads the entry at the bound position from the shared list and writes its
 * image, title, description, city, price and booking count into that holder. Holders are reused
 * across rows, so every view is set again on each bind.
 */
package com.wt.madhouse.training.adapter;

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
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class TrainAdapter extends OnBindRecyclerAdapter<ShopInfo> {

    public TrainAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VH vh= (VH) viewHolder;
        // position indexes list directly, so it must be within the list's size.
        ShopInfo info=list.get(position);
        // The icon value is appended to Config.IP to form the address passed to ImageUtil,
        // together with 0 and 8.
        ImageUtil.getInstance().loadRoundCircleImage(context,vh.trainInage,
                Config.IP+info.getIcon(),0,8);
        vh.trainName.setText(info.getTitle());
        vh.trainContent.setText(info.getDescription());
        vh.trainCity.setText(info.getCity());
        vh.trainMoney.setText(info.getPrice());
        // The count is placed between a fixed prefix and suffix, so a num of 3 shows the prefix,
        // then 3, then the suffix.
        vh.trainYuYue.setText("已预约"+info.getNum()+"人");
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        View view=inflater.inflate(R.layout.train_item,viewGroup,false);
        return new VH(view);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {

    }

    /**
     * Views of one train_item card, looked up by ButterKnife.bind in the constructor; trainInage
     * matches the layout id spelled the same way.
     */
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.trainInage)
        ImageView trainInage;
        @BindView(R.id.trainName)
        TextView trainName;
        @BindView(R.id.trainContent)
        TextView trainContent;
        @BindView(R.id.trainCity)
        TextView trainCity;
        @BindView(R.id.trainMoney)
        TextView trainMoney;
        @BindView(R.id.trainYuYue)
        TextView trainYuYue;

        VH(android.view.View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
