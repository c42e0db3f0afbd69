/*
 * Lists NeedBean orders. Each row shows the order details, a state label and an icon loaded
 * through GlideUtils. The adapter holds the caller's list itself, and updateClear refills that
 * list in place and redraws every row. Holders are reused between items, so each NeedViewHolder
 * saves tvState's original look when it is built; without that, the state 2 styling of an earlier
 * item would carry over to later rows.
 */
package com.wt.madhouse.user.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.App;
import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.NeedBean;
import com.wt.madhouse.util.GlideUtils;

import java.util.List;

public class NeedAdapter extends RecyclerView.Adapter<NeedAdapter.NeedViewHolder> {
    private List<NeedBean> lists;

    public NeedAdapter(List<NeedBean> lists) {
        this.lists = lists;
    }

    @NonNull
    @Override
    public NeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_my_need, parent, false);
        return new NeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NeedViewHolder holder, int i) {
        NeedBean bean = lists.get(i);
        // The row's own background and text colour are restored first; only state 2 changes them.
        holder.tvState.setBackground(holder.defaultStateBackground);
        holder.tvState.setTextColor(holder.defaultStateTextColors);
        // State 1 sets the completed label, and state 2 sets the cancel label with a dark
        // background and a different text colour. Any other state value sets no text.
        if (bean.getState() == 1) {
            holder.tvState.setText("已完成");
        } else if (bean.getState() == 2) {
            holder.tvState.setText("取消订单");
            // The drawable and colour are read through the application context held by App, not
            // through the row's own view.
            holder.tvState.setBackground(App.Companion.getContext().getResources().getDrawable(R.drawable.bk_black));
            holder.tvState.setTextColor(App.Companion.getContext().getResources().getColor(R.color.rc_picsel_catalog_shadow));
        }

        holder.tvOrderNumber.setText(bean.getOrder_number());
        holder.tvArea.setText(bean.getArea());
        holder.tvMoney.setText(bean.getMoney());
        holder.tvName.setText(bean.getName());
        holder.tvWxName.setText(bean.getName());
        holder.tvWxNumber.setText(bean.getWx_num());
        holder.tvContent.setText(bean.getContent());
        holder.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        GlideUtils.INSTANCE.loadUrl(bean.getIcon(), holder.img);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * Because the list is cleared before adding, a call with this adapter's own list leaves it
     * empty.
     */
    public void updateClear(List<NeedBean> list) {
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }


    class NeedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_wx_name)
        TextView tvWxName;
        @BindView(R.id.tv_wx_number)
        TextView tvWxNumber;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.linear1)
        LinearLayout linear1;
        /**
         * Both are captured in the constructor, after binding and before any item is shown, so
         * they hold the layout's own look for tv_state.
         */
        Drawable defaultStateBackground;
        ColorStateList defaultStateTextColors;

        public NeedViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStateBackground = tvState.getBackground();
            defaultStateTextColors = tvState.getTextColors();
        }
    }
}
