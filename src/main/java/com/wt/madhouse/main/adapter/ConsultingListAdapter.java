/*
 * Lists ProInfo consulting entries, each row showing an avatar, title, author name, view count and
 * creation date. createRecyclerViewHolder inflates consulting_item and ButterKnife binds the
 * fields. showViewHolder loads the avatar with Universal Image Loader and fills the texts.
 * updateViewHolder does nothing with payloads.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;

import java.util.List;

public class ConsultingListAdapter extends OnBindRecyclerAdapter<ProInfo> {

    public ConsultingListAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }


    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ProInfo info = list.get(position);

        // A new options object is built on every bind. RGB_565 stores 2 bytes per pixel instead of
        // 4 for ARGB_8888, and resetting the view before loading keeps a recycled row from showing
        // the previous row's avatar while the new one downloads.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)         // 设置图片的解码类型
                .considerExifParams(false)                  // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .resetViewBeforeLoading(true)               // 设置图片在下载前是否重置，复位
                .build();

        // The server prefix Config.IP is joined to the item's icon path to form the full image
        // address.
        ImageLoader.getInstance().displayImage(Config.IP + info.getIcon(), vh.consultingHead, options);
        vh.tvConsultingName.setText(info.getTitle());
        vh.tvConsultingUserName.setText(info.getName());
        vh.tvConsultingSee.setText(info.getView());

        String name = info.getName();
        // With a non-empty name the date is prefixed by "| " to set it apart from the name; with a
        // null or empty name only the date, formatted yyyy-MM-dd, is shown.
        if (name != null && !name.equals("")) {
            vh.tvConsultingTime.setText("| " + BitmapUtil.longToTime(info.getCreate_time(), "yyyy-MM-dd"));
        } else {
            vh.tvConsultingTime.setText(BitmapUtil.longToTime(info.getCreate_time(), "yyyy-MM-dd"));
        }
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.consulting_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.consultingHead)
        ImageView consultingHead;
        @BindView(R.id.tvConsultingName)
        TextView tvConsultingName;
        @BindView(R.id.tvConsultingUserName)
        TextView tvConsultingUserName;
        @BindView(R.id.tvConsultingTime)
        TextView tvConsultingTime;
        @BindView(R.id.tvConsultingSee)
        TextView tvConsultingSee;

        ViewHolder(View view) {
            super(view);

            // Binds the @BindView fields through ConsultingListAdapter$ViewHolder_ViewBinding
            // before any bind call uses them.
            ButterKnife.bind(this, view);
        }
    }
}
