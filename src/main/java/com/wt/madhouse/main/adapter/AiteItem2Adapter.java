/*
 * Shows a list of NAite2Bean items with two row kinds, chosen by each item's status: status "1"
 * gives a top row and any other status a content row. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder makes the same
 * choice again to fill the row. addList must run before the adapter is laid out, since every other
 * method reads the list it stores.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.model.holder.Aite2ContentHolder;
import com.wt.madhouse.model.holder.Aite2TopHolder;
import com.wt.madhouse.model.netbean.NAite2Bean;
import com.wt.madhouse.util.GlideUtils;

import java.util.List;

public class AiteItem2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NAite2Bean.DataBean.ListBean> list;

    /**
     * Keeps the caller's list object itself, so updateClear later empties and refills that same
     * object.
     */
    public void addList(List<NAite2Bean.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建 View
        View view;
        // 511 and 512 are the values that getItemViewType below returns.
        switch (viewType) {
            case 511:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite2_top, parent, false);
                return new Aite2TopHolder(view);
            case 512:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite2_content, parent, false);
                return new Aite2ContentHolder(view);
            default:
                return null;
        }
    }

    public void updateClear(List<NAite2Bean.DataBean.ListBean> list) {
        // Clears and refills the stored list in place rather than replacing it, so the caller's
        // list passed to addList changes too. notifyDataSetChanged then rebinds every row.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 511:
                final NAite2Bean.DataBean.ListBean bean = list.get(position);
                Aite2TopHolder topHolder = ((Aite2TopHolder) holder);
                topHolder.title.setText(bean.getTitle());
                String content = bean.getContent();
                // A top row shows either its text or its icon. Non-empty content hides the image,
                // while null or "" content hides the text and loads the icon instead.
                if (content != null && !content.equals("")) {
                    topHolder.tvContent.setVisibility(View.VISIBLE);
                    topHolder.tvContent.setText(bean.getContent());
                    topHolder.imageView.setVisibility(View.GONE);
                } else {
                    topHolder.tvContent.setVisibility(View.GONE);
                    topHolder.imageView.setVisibility(View.VISIBLE);
                    // The icon is a path joined after Config.IP to form the image URL.
                    String url = Config.IP + bean.getIcon();
                    GlideUtils.loadUrl(url, topHolder.imageView);
                }
                break;
            case 512:
                if (holder instanceof Aite2ContentHolder) {
                    final NAite2Bean.DataBean.ListBean bean1 = list.get(position);
                    Aite2ContentHolder contentHolder = ((Aite2ContentHolder) holder);
                    contentHolder.title.setText(bean1.getTitle());
                    contentHolder.content.setText(bean1.getContent());
                    contentHolder.linear1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    // Content rows pass the icon to GlideUtils as it is, without the Config.IP
                    // prefix used for top rows.
                    GlideUtils.loadUrl(bean1.getIcon(),contentHolder.img);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        NAite2Bean.DataBean.ListBean bean = list.get(position);
        // getStatus must not be null, because equals is called on it. For example, status "0" and
        // status "2" both map to 512.
        if (bean.getStatus().equals("1")) {
            return 511;
        } else {
            return 512;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
