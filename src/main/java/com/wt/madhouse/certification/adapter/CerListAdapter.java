/*
 * Binds each ShopInfo into a row with a round avatar, a rounded picture, a fixed VIP badge, a
 * name, a level/style line and a follow toggle. Image paths from the item are appended to
 * Config.IP before loading, with logo2 and img1 as placeholders. Taps on the toggle go back to the
 * hosting CertificationListActivity, which handles following or unfollowing; the adapter itself
 * never changes is_focus.
 */
package com.wt.madhouse.certification.adapter;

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
import com.wt.madhouse.certification.activity.CertificationListActivity;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * 认证列表适配器
 */

public class CerListAdapter extends OnBindRecyclerAdapter<ShopInfo> {

    public CerListAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        ShopInfo info = list.get(position);
        ImageUtil.getInstance().loadCircleCropImage(context, vh.imageHead, Config.IP + info.getIcon(), R.drawable.logo2);
        ImageUtil.getInstance().loadRoundCircleImage(context, vh.imageViewPic, Config.IP + info.getIcon2(), R.drawable.img1, 8);
        vh.imageLevel.setImageResource(R.drawable.person_vip);
        // A non-empty is_focus marks the shop as already followed, so the button offers to
        // unfollow; an empty one offers to follow.
        if (!info.getIs_focus().equals("")) {
            vh.tvFoucusOn.setText("取消关注");
        } else {
            vh.tvFoucusOn.setText("+ 关注");
        }
        vh.tvName.setText(info.getName());
        // Level and style count as missing when null, empty or the literal text "null"; for
        // example level "A" with style "B" shows "A | B", level alone shows "A", and neither
        // leaves the line empty.
        String level = info.getLevel();
        if (level != null && !level.equals("") && !level.equals("null")) {
            String style = info.getStyle();
            if (style != null && !style.equals("") && !style.equals("null")) {
                vh.tvContent.setText(level + " | " + style);
            } else {
                vh.tvContent.setText(level);
            }
        } else {
            String style = info.getStyle();
            if (style != null && !style.equals("") && !style.equals("null")) {
                vh.tvContent.setText(style);
            } else {
                vh.tvContent.setText("");
            }
        }
        // A new listener is set on each bind, so a recycled holder never keeps the previous item's
        // handler.
        vh.tvFoucusOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context instanceof CertificationListActivity) {
                    // The position is read at click time rather than captured from the bind call,
                    // since rows may have moved since binding; NO_POSITION means the holder is no
                    // longer tied to an item, so the click is ignored.
                    int pos = vh.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (!list.get(pos).getIs_focus().equals("")) {
                        ((CertificationListActivity) context).onUnFoucusOn(pos);
                    } else {
                        ((CertificationListActivity) context).onFoucusOn(pos);
                    }
                }
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cer_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageHead)
        ImageView imageHead;
        @BindView(R.id.imageLevel)
        ImageView imageLevel;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvFoucusOn)
        TextView tvFoucusOn;
        @BindView(R.id.imageViewPic)
        ImageView imageViewPic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
