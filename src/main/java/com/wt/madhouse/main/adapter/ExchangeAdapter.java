/*
 * Shows ShopInfo posts as two row kinds: items whose type is "1" become a header row showing only
 * their content, all others become post cards. getItemViewType maps each item to 511 or 512,
 * createRecyclerViewHolder inflates the matching layout and holder, and showViewHolder fills it. A
 * card shows title, text, comment, view and like counts, avatar and an image grid. Tapping the
 * card opens HuaTiDetailsActivity, tapping the image grid opens ShowPicActivity with every image
 * address, and tapping the comment count opens SendCommentActivity with code 2.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.PicInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.HuaTiDetailsActivity;
import com.wt.madhouse.main.activity.SendCommentActivity;
import com.wt.madhouse.model.holder.ExchangeContentHolder;
import com.wt.madhouse.model.holder.ExchangeTopHolder;
import com.wt.madhouse.training.activity.ShowPicActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//  头部和内容
public class ExchangeAdapter extends OnBindRecyclerAdapter<ShopInfo> {
    public ExchangeAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, so it always agrees with the holder created for
        // this position.
        switch (getItemViewType(position)) {
            case 511:  // top
                ShopInfo shopInfo = list.get(position);
                ExchangeTopHolder holder1 = (ExchangeTopHolder) holder;
                holder1.tvContent.setText(shopInfo.getContent());
                holder1.linearLayout.setOnClickListener(v -> {
                });
                break;
            case 512:  // content
                // The cast is guarded, so a holder of another class is left untouched for this
                // type.
                if (holder instanceof ExchangeContentHolder) {
                    ShopInfo s = list.get(position);
                    ExchangeContentHolder exchangeContentHolder = (ExchangeContentHolder) holder;
                    // The delete control is hidden for every card in this adapter.
                    exchangeContentHolder.delete.setVisibility(View.GONE);

                    // 线性布局
                    exchangeContentHolder.linear1.setOnClickListener(v -> {
                        // 跳转到详情界面
                        Intent intent = new Intent(ExchangeAdapter.this.context, HuaTiDetailsActivity.class);
                        // The card passes the item captured at bind time to the detail screen.
                        intent.putExtra("data", s);
                        ExchangeAdapter.this.context.startActivity(intent);
                    });

                    exchangeContentHolder.delete.setOnClickListener(v -> {
                    });

                    exchangeContentHolder.title.setText(s.getTitle());
                    // 帖子内容
                    exchangeContentHolder.content.setText(s.getContent());
                    // 评论数
                    exchangeContentHolder.number1Text.setText(s.getNum());
                    // 浏览数
                    exchangeContentHolder.number2Text.setText(s.getView_num());
                    // 点赞数
                    exchangeContentHolder.number3Text.setText(s.getZan_num());
                    // 用户名称
                    exchangeContentHolder.userName.setText(s.getName());
                    // R.drawable.logo2 is passed as the fallback image for the avatar.
                    ImageUtil.getInstance().loadCircleCropImage(context, exchangeContentHolder.userImg, //显示用户头像
                            Config.IP + s.getIcon(), R.drawable.logo2);

                    List<PicInfo> imageStr = s.getImg_arr();
                    // 图片
                    Log.i("result", "result---imageStr-------" + imageStr.toString());
                    // Recycled holders still hold the previous post's images, so the grid is
                    // emptied before the new ones are added.
                    exchangeContentHolder.flexBox.removeAllViews();

                    // Collects the full image addresses in the same order as the thumbnails, for
                    // the full-size viewer.
                    List<String> strings = new ArrayList<>();
                    // 加载图片
                    for (PicInfo imgurl : imageStr) {
                        View inflate = inflater.inflate(R.layout.image_item, null);
                        ImageView imageView = inflate.findViewById(R.id.imageView);
                        // Each thumbnail is a square a third of getW() wide; for example getW() of
                        // 900 gives 300 by 300.
                        int size = getW() / 3;
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // 加载圆角图片
                        ImageUtil.getInstance().loadRoundCircleImage(context, imageView, Config.IP + imgurl.getPath(), 0, 2);

                        strings.add(Config.IP + imgurl.getPath());

                        // 添加到flexBox中
                        exchangeContentHolder.flexBox.addView(inflate);
                    }

                    // 点击查看大图
                    exchangeContentHolder.flexBox.setOnClickListener(v -> {
                        Intent intent = new Intent(ExchangeAdapter.this.context, ShowPicActivity.class);
                        // The cast compiles because strings is an ArrayList, which is
                        // Serializable.
                        intent.putExtra("data", (Serializable) strings);
                        ExchangeAdapter.this.context.startActivity(intent);
                    });

                    // 评论
                    exchangeContentHolder.number1Text.setOnClickListener(v -> {

                        // 跳转到评论界面
                        Intent intent = new Intent(ExchangeAdapter.this.context, SendCommentActivity.class);
                        // The position is read at click time; a row already removed reports
                        // NO_POSITION and the click is ignored.
                        int pos = exchangeContentHolder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ShopInfo info = ExchangeAdapter.this.list.get(pos);
                        // typeid is set to the item's own id on the list item itself before it is
                        // sent, so the change stays on that item after the click.
                        info.setTypeid(info.getId());
                        intent.putExtra("data", info);
                        intent.putExtra("code", 2);
                        ExchangeAdapter.this.context.startActivity(intent);
                    });

                    // 浏览
                    exchangeContentHolder.number2Text.setOnClickListener(v -> {

                    });

                    // 点赞
                    exchangeContentHolder.number3Text.setOnClickListener(v -> {

                    });
                }
                break;
        }
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Only 511 and 512 produce a holder, and getItemViewType returns only these two values.
        switch (viewType) {
            case 511:
                final View view1 = LayoutInflater.from(context).inflate(R.layout.recycler_rechange_top,
                        parent, false);
                return new ExchangeTopHolder(view1);
            case 512:
                final View view2 = LayoutInflater.from(context).inflate(R.layout.recyclerview_collect3,
                        parent, false);
                return new ExchangeContentHolder(view2);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact string "1" gives the header type; every other value gives a post card.
        if (list.get(position).getType().equals("1")) {
            return 511;
        }
        return 512;
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }
}
