/*
 * Shows a two-sided message list built from ShopInfo items. getItemViewType compares each item's
 * did with the uid stored through Share, and createRecyclerViewHolder inflates the layout for that
 * type. showViewHolder fills either holder with the item's icon, cropped to a circle, and with its
 * content. The same type test runs again at bind time to choose the cast, so the two results must
 * agree for each row.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class DetailsAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    public DetailsAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopInfo info = list.get(position);
        // getItemViewType returns only 1 or 2, so any row that is not type 2 holds a ViewHolder1.
        if (getItemViewType(position)!=2){
            ViewHolder1 holder1 = (ViewHolder1) holder;
            ImageUtil.getInstance().loadCircleCropImage(context,holder1.imageViewHead,Config.IP + info.getIcon(),0);
            holder1.tvTextViewContent.setText(info.getContent());
        }else {
            ViewHolder holder1 = (ViewHolder) holder;
            ImageUtil.getInstance().loadCircleCropImage(context,holder1.ivImageView2,Config.IP + info.getIcon(),0);
            holder1.tvContent2.setText(info.getContent());
        }

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
            View view;
            // getItemViewType yields only 1 or 2, so one of these two cases applies to every row
            // this adapter creates.
            switch (viewType) {
                case 1:
                    view = inflater.inflate(R.layout.details_text1_item, parent, false);
                    return new ViewHolder1(view);
                case 2:
                    view = inflater.inflate(R.layout.details_text2_item, parent, false);
                    return new ViewHolder(view);

            }


        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // messages from the current user use the second layout
        ShopInfo info = list.get(position);
        // The uid is read and logged on every call, which happens once for each row that is
        // created or bound.
        int uid = Share.Companion.getUid(context);
        Log.i("result","自己的uid---------"+uid);
        // For example, with a stored uid of 7, an item whose did is 7 gets type 2, and an item
        // with any other did gets type 1.
        if (info.getDid() == uid) {
            return 2;
        } else {
            return 1;
        }

    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> list) {

    }

    /**
     * Holder for type 2 rows, which are built from details_text2_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvContent2)
        TextView tvContent2;
        @BindView(R.id.ivImageView2)
        ImageView ivImageView2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewHead)
        ImageView imageViewHead;
        @BindView(R.id.tvTextViewContent)
        TextView tvTextViewContent;
        ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
