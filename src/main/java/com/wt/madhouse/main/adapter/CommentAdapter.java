/*
 * Shows a list of ShopInfo comments in a RecyclerView, each row with avatar, name, dates, text,
 * like and reply counts, and its nested replies. createRecyclerViewHolder inflates comment_item
 * and ButterKnife fills the holder fields. showViewHolder then copies one item into them and
 * attaches three click handlers. Like and reply actions are passed to the hosting activity, and
 * only when the context is CaseDetailsActivity or HuaTiDetailsActivity. Report opens JuBaoActivity
 * with the row's item.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.CaseDetailsActivity;
import com.wt.madhouse.main.activity.HuaTiDetailsActivity;
import com.wt.madhouse.main.activity.JuBaoActivity;
import com.wt.madhouse.main.activity.SendCommentActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

/**
 * context, list and inflater used below come from OnBindRecyclerAdapter, which receives them
 * through the constructor.
 */
public class CommentAdapter extends OnBindRecyclerAdapter<ShopInfo> {

    public CommentAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // This item is captured for the reply handler, which sends the item seen at bind time. The
        // like and report handlers instead re-read list at the holder's current adapter position.
        final ShopInfo proInfo = list.get(position);

        // 加载圆形头像
        ImageUtil.getInstance().loadCircleCropImage(context, vh.commentHead, Config.IP + proInfo.getIcon(), 0);

        vh.commentTvName.setText(proInfo.getName());
        // create_time is formatted with the pattern yyyy/MM/dd, while tvTextDate below shows
        // getDate unchanged.
        vh.tvTime.setText(BitmapUtil.longToTime(proInfo.getCreate_time(), "yyyy/MM/dd"));
        vh.tvContent.setText(proInfo.getContent());
        vh.tvTextDate.setText(proInfo.getDate());
        // 点赞数
        vh.tvZan.setText(String.valueOf(proInfo.getZan_num()));
        // 评论数
        vh.tvCommentNum.setText(String.valueOf(proInfo.getComm_num()));


        // 判断有无评论
        List<ProInfo> son = proInfo.getSon();
        // A null or empty son list hides the reply box entirely.
        if (son != null && son.size() != 0) {
            vh.linearLayoutSon.setVisibility(View.VISIBLE);
            // Rows are recycled, so old reply views are removed first; without this, replies from
            // a previously bound item would stay above the new ones.
            vh.linearLayoutSon.removeAllViews();

            for (ProInfo sonInfo : son) {
                // Inflated with a null parent, so the layout_ attributes on son_item's root are
                // not applied until addView gives it default LinearLayout params.
                View inflate = inflater.inflate(R.layout.son_item, null);
                TextView tvName = inflate.findViewById(R.id.tvName);
                TextView tvContent = inflate.findViewById(R.id.tvContent);
                // The name is followed by a colon and two spaces, so a name X shows as "X:  " in
                // front of the reply text.
                tvName.setText(sonInfo.getName() + ":  ");
                tvContent.setText(sonInfo.getContent());

                vh.linearLayoutSon.addView(inflate);
            }
        } else {
            // GONE rather than INVISIBLE, so a comment without replies takes no space for the box.
            vh.linearLayoutSon.setVisibility(View.GONE);
        }

        // 点赞
        vh.imageZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be NO_POSITION (-1) if the row was removed before the
                // click, so such a click is ignored.
                if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // With any other context type the click does nothing.
                if (context instanceof CaseDetailsActivity) {
                    ((CaseDetailsActivity) context).zan(list.get(vh.getAdapterPosition()));
                } else if (context instanceof HuaTiDetailsActivity) {
                    ((HuaTiDetailsActivity) context).zan(list.get(vh.getAdapterPosition()));
                }
            }
        });

        // 评论
        vh.imageComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到评论界面
                Intent intent = new Intent(context, SendCommentActivity.class);
                // Request code 777 is what the hosting activity receives back in its result
                // callback. The "code" extra is 1 here, while ExchangeAdapter sends 2 to the same
                // activity.
                intent.putExtra("data", proInfo);
                intent.putExtra("code", 1);
                if (context instanceof CaseDetailsActivity) {
                    ((CaseDetailsActivity) context).startActivityForResult(intent, 777);
                } else if (context instanceof HuaTiDetailsActivity) {
                    ((HuaTiDetailsActivity) context).startActivityForResult(intent, 777);
                }
            }
        });

        // 举报
        vh.imageViewJuBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The item is looked up at click time, after the NO_POSITION check above, so it
                // matches the row as it is now.
                Intent intent = new Intent(context, JuBaoActivity.class);
                intent.putExtra("data", list.get(vh.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params from the XML but
        // leaves adding the view to RecyclerView.
        View view = inflater.inflate(R.layout.comment_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Left empty, so nothing is done with payloads here.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commentHead)
        ImageView commentHead;
        @BindView(R.id.commentTvName)
        TextView commentTvName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.linearLayoutSon)
        LinearLayout linearLayoutSon;
        @BindView(R.id.tvZan)
        TextView tvZan;
        @BindView(R.id.tvCommentNum)
        TextView tvCommentNum;
        @BindView(R.id.tvTextDate)
        TextView tvTextDate;

        @BindView(R.id.imageZan)
        ImageView imageZan;
        @BindView(R.id.imageComment)
        ImageView imageComment;
        @BindView(R.id.imageViewJuBao)
        ImageView imageViewJuBao;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
