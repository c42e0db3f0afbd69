/*
 * Fills private-message rows from ShopInfo records on top of OnBindRecyclerAdapter, which supplies
 * the list, context and inflater used here. createRecyclerViewHolder inflates si_xin_item and
 * binds its views through VH. showViewHolder then writes the sender name, count, round avatar,
 * content and send time into that holder.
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
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class SiXinAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    public SiXinAdapter( Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShopInfo info = list.get(position);
        // The cast relies on holders coming from createRecyclerViewHolder, which only builds VH.
        VH vh = (VH) viewHolder;
        vh.sendName.setText(info.getName());
        vh.tvNumber.setText(info.getCount());
        ImageUtil.getInstance().loadCircleCropImage(context,vh.imageViewHead, Config.IP + info.getIcon(),0);
        vh.tvContent.setText(info.getContent());
        // getTime is a numeric string here: Long.parseLong throws NumberFormatException on null,
        // empty or non-digit text. The result is shown with the date and the time down to seconds.
        vh.tvSendTime.setText(BitmapUtil.longToTime(Long.parseLong(info.getTime()),"yyyy-MM-dd HH:mm:ss"));

    }

    /**
     * Payload-based partial updates change nothing in the row.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.si_xin_item,viewGroup,false);
        VH vh = new VH(view);
        return vh;
    }

    static class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.imageViewHead)
        ImageView imageViewHead;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.sendName)
        TextView sendName;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
