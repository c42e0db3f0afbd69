/*
 * Shows course items in a RecyclerView. createRecyclerViewHolder inflates one course row per
 * holder, and showViewHolder fills it from the ShopInfo at that position in the inherited list. A
 * state of 1 shows the price and hides the delete icon, while 2 does the reverse. Missing counts
 * and prices fall back to zero, and the icon is loaded from Config.IP joined with the item's icon
 * path.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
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

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.widgit.GradualChangeTextView;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class CourseListAdpater extends OnBindRecyclerAdapter<ShopInfo> {

    public CourseListAdpater(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position indexes the inherited list directly, so it must be below that list's size.
        ShopInfo info = list.get(position);
        // The cast holds because createRecyclerViewHolder only ever returns a CourseViewHolder.
        CourseViewHolder holder1 = (CourseViewHolder) holder;
        //判断显示隐藏删除按钮
        if (info.getState() == 1) {
            //隐藏
            holder1.tvMoney.setVisibility(View.VISIBLE);
            holder1.imgDelete.setVisibility(View.GONE);
        } else if (info.getState() == 2) {
            holder1.tvMoney.setVisibility(View.GONE);
            //显示
            holder1.imgDelete.setVisibility(View.VISIBLE);
            holder1.imgDelete.setOnClickListener(view -> {
            });
        }
        ImageUtil.getInstance().loadRoundCircleImage(context, holder1.img, Config.IP + info.getIcon(), 0, 6);
        holder1.tvTitle1.setText(info.getTitle());
        holder1.tvTitle2.setText(info.getDescription());
        holder1.tvTitle3.setText(info.getName());
        String num = info.getNum();
        // A count that is null or empty shows as 0 people; any other string is shown exactly as it
        // arrives.
        if (num != null && !num.equals("")) {
            holder1.tvPerson.setText(info.getNum());
        } else {
            holder1.tvPerson.setText("0");
        }
        String price = info.getPrice();
        // The literal text "null" is treated like a missing price, so a price of "99" shows as
        // ￥99, while null, "" or "null" all show ￥0.
        if (price != null && !price.equals("") && !price.equals("null")) {
            holder1.tvMoney.setText("￥" + price);
        } else {
            holder1.tvMoney.setText("￥0");
        }

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, since the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> list) {
    }

    static class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title1)
        TextView tvTitle1;
        @BindView(R.id.tv_title2)
        TextView tvTitle2;
        @BindView(R.id.tv_title3)
        TextView tvTitle3;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_money)
        GradualChangeTextView tvMoney;
        @BindView(R.id.linear1)
        LinearLayout linear1;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
