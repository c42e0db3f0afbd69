/*
 * Shows BeforeGameBean items as rows, built on OnBindRecyclerAdapter, which supplies the list,
 * context and inflater used here. Each row sets two text views. It then fills a flexbox with one
 * image tile per ProInfo in the bean's cate list, each tile loaded from Config.IP plus its icon
 * path.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.model.bean.BeforeGameBean;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class BeforeGameAdapter extends OnBindRecyclerAdapter<BeforeGameBean> {


    public BeforeGameAdapter(Context context, List<BeforeGameBean> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BeforeGameBean bean = list.get(position);
        RemoveId viewHolder = ((RemoveId) holder);
        viewHolder.title.setText(bean.getTitle());
        viewHolder.content.setText(bean.getTitle());
        // Holders are reused, so tiles from the previously bound bean are removed before new ones
        // are added. Without this step, a recycled row would keep its old tiles.
        viewHolder.flexBoxLayout.removeAllViews();
        List<ProInfo> cate = bean.getCate();
        // A null or empty cate list leaves the flexbox empty.
        if (cate!=null && cate.size()!=0){
            for (ProInfo  proInfo : cate ){
                View view = inflater.inflate(R.layout.sai_image_item,null);
                ImageView imageView = view.findViewById(R.id.itemImageView);
                TextView title = view.findViewById(R.id.itemTitle);
                title.setText(proInfo.getTitle());


                // Each image is square, with both sides set to half of getW(). For example, a
                // getW() of 300 gives 150 by 150.
                int ww = getW()/2;
                imageView.setLayoutParams(new FrameLayout.LayoutParams(ww,ww));

                ImageUtil.getInstance().loadRoundCircleImage(context,imageView,Config.IP + proInfo.getIcon(),0,6);
                // Tiles appear in the order of the cate list.
                viewHolder.flexBoxLayout.addView(view);
            }


        }

    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so it gets its layout params from the
        // RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_before_game, parent, false);
        return new RemoveId(view);
    }
    static class RemoveId extends RecyclerView.ViewHolder {
        @BindView(R.id.title1)
        TextView title;
        @BindView(R.id.content1)
        TextView content;
        @BindView(R.id.flexBoxLayout)
        FlexboxLayout flexBoxLayout;
        @BindView(R.id.linear1)
        LinearLayout linear;
        public RemoveId(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
