/*
 * Binds a list of ShopInfo records into sc_item rows. createRecyclerViewHolder inflates a row and
 * wraps it in VH, whose fields ButterKnife fills, and showViewHolder copies one record's image,
 * title, description, date and a single tag chip into that row. The list and the inflater come
 * from OnBindRecyclerAdapter, and clear empties that shared list.
 */
package com.wt.madhouse.sjsc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class ScListAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    public ScListAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH vh = (VH) holder;
        ShopInfo info = list.get(position);
        // The icon path is appended to Config.IP to form the URL handed to the image loader.
        ImageUtil.getInstance().loadRoundCircleImage(context,vh.scImageView, Config.IP+info.getIcon(),0,6);
        vh.scTvName.setText(info.getTitle());
        vh.scTvContent.setText(info.getDescription());
        // create_time is formatted with the pattern "yyyy-MM-dd", so only the day is shown and the
        // time of day is dropped.
        vh.scTvTime.setText(BitmapUtil.longToTime(info.getCreate_time(),"yyyy-MM-dd"));
        // Rows are recycled, so the chip left from an earlier record must be removed first;
        // without this, each rebind would add one more chip.
        vh.scFlexLayout.removeAllViews();
            // With a null parent the layout params from text_item's root are not applied, so the
            // FlexboxLayout gives the chip its default params.
            View view = inflater.inflate(R.layout.text_item,null);
            TextView textView = view.findViewById(R.id.text1);
            textView.setText(info.getCtitle());
            textView.setTextSize(12);
            textView.setBackgroundResource(R.drawable.gray_kuang_sold1);
            vh.scFlexLayout.addView(view);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sc_item,parent,false);
        return new VH(view);
    }

    /**
     * Empties the list shared with the base class and redraws everything, because no item
     * positions are reported.
     */
    public void clear(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

    }


    /**
     * Holds the five row views; ButterKnife.bind in the constructor fills the annotated fields, so
     * they are set only once construction finishes.
     */
    static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.scImageView)
        ImageView scImageView;
        @BindView(R.id.scTvName)
        TextView scTvName;
        @BindView(R.id.scTvContent)
        TextView scTvContent;
        @BindView(R.id.scTvTime)
        TextView scTvTime;
        @BindView(R.id.scFlexLayout)
        FlexboxLayout scFlexLayout;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
