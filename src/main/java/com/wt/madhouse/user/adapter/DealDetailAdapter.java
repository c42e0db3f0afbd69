/*
 * Lists DealDetailBean records as rows, each with a title, a formatted time and a signed amount.
 * The adapter keeps the list it was given rather than a copy. upateClear replaces that list's
 * contents in place and then asks the RecyclerView to redraw every row.
 */
package com.wt.madhouse.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.DealDetailBean;
import com.xin.lv.yang.utils.utils.BitmapUtil;

import java.util.List;

public class DealDetailAdapter extends RecyclerView.Adapter<DealDetailAdapter.DealDetailViewHolder> {
    private List<DealDetailBean> lists;

    public DealDetailAdapter(List<DealDetailBean> lists) {
        this.lists = lists;
    }

    @NonNull
    @Override
    public DealDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_deal_detail, parent, false);
        return new DealDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DealDetailViewHolder holder, int i) {
        DealDetailBean bean = lists.get(i);
        String title = "";
        // Water types "1" to "4" each pick a fixed label, and any other value leaves the title
        // empty. A null type throws NullPointerException, as any switch on a null String does.
        switch (bean.getWater_type()) {
            case "1":
                title = "线下课程";
                break;
            case "2":
                title = "需求单订单";
                break;
            case "3":
                title = "疯人院赛事";
                break;
            case "4":
                title = "VIP充值";
                break;

        }
        holder.title.setText(title);
        holder.date.setText(BitmapUtil.longToTime(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        // Type "1" marks incoming money with a plus sign and any other type gets a minus, so a
        // money of 50 shows as +50 or -50.
        if (bean.getType().equals("1")) {
            holder.tvMoney.setText("+" + bean.getMoney());
        } else {
            holder.tvMoney.setText("-" + bean.getMoney());
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public void upateClear(List<DealDetailBean> list) {
        // Because the list is cleared first, passing this adapter's own list empties it, since
        // addAll then has nothing to copy.
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }


    class DealDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public DealDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
