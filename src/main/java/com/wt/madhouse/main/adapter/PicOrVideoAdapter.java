/*
 * Shows a RecyclerView list of ProInfo entries, where each entry is a text, picture or video row
 * chosen by its type string. getItemViewType maps type "1" to view type 1, "2" to 2 and anything
 * else to 3. createRecyclerViewHolder inflates the layout and holder for that number, and
 * showViewHolder casts the holder back by reading the same type string again. These switches must
 * stay in step, because a mismatch becomes a ClassCastException in showViewHolder. The list,
 * context and inflater are inherited from OnBindRecyclerAdapter.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class PicOrVideoAdapter extends OnBindRecyclerAdapter<ProInfo> {
    public PicOrVideoAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProInfo proInfo = list.get(i);
        String type=proInfo.getType();
        // equals is called on the type itself, so an entry with a null type throws
        // NullPointerException here and in getItemViewType. Text rows show getContent rather than
        // the title.
        if(type.equals("1")){
            TVHolder tvHolder= (TVHolder) viewHolder;
            tvHolder.textView.setText(proInfo.getContent());
        }else if(type.equals("2")){
            VH vh= (VH) viewHolder;
            // The picture URL is Config.IP with the entry's icon path appended.
            ImageUtil.getInstance().loadRoundCircleImage(context,vh.imageViewPic,Config.IP+proInfo.getIcon(),0,6);
            vh.imageViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }else{
            VideoVH vh= (VideoVH) viewHolder;
            // Video rows also take their path from getIcon and join it to Config.IP.
            vh.videoPlayer.setUpLazy(Config.IP+proInfo.getIcon(), true, null, null,"");
            //隐藏title
            vh.videoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            vh.videoPlayer.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            vh.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fullscreen button opens this row's player full-screen, using the
                    // adapter's context.
                    vh.videoPlayer.startWindowFullscreen(context, false, true);
                }
            });
            ImageUtil.getInstance().loadByBitmap(context, "", new ImageUtil.OnGetBitmap() {
                @Override
                public void getBitmap(Bitmap bitmap) {
                    // Wraps the loaded bitmap in a new ImageView and installs it as the player's
                    // thumbnail. The drawable callback does nothing.
                    ImageView imageView1 = new ImageView(context);
                    imageView1.setImageBitmap(bitmap);
                    vh.videoPlayer.setThumbImageView(imageView1);
                }

                @Override
                public void getDrawable(Drawable drawable) {

                }
            });
            //设置播放的标记
            vh.videoPlayer.setPlayTag(GSYVideoManager.TAG);
            //设置播放的索引
            vh.videoPlayer.setPlayPosition(i);
            //设置根据视频尺寸自动选择全屏方向
            vh.videoPlayer.setAutoFullWithSize(true);
            //设置失去音频焦点时是否释放
            vh.videoPlayer.setReleaseWhenLossAudio(false);
            //设置全屏动画显示
            vh.videoPlayer.setShowFullAnimation(true);
            //设置是否允许滑动界面更改亮度，声音
            vh.videoPlayer.setIsTouchWiget(false);
            vh.videoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type returned by getItemViewType. 1 gives the text row, 2 gives the
        // picture row with its delete icon, and every other value gives the video row.
        switch (i){
            case 1:
                return new TVHolder(inflater.inflate(R.layout.text_item,viewGroup,false));
            case 2:
                return new VH(inflater.inflate(R.layout.pic_delete_layout,viewGroup,false));
            default:
                return new VideoVH(inflater.inflate(R.layout.video_layout,viewGroup,false));
        }
    }

    /**
     * Payload-based partial updates leave the holder unchanged.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
    }

    @Override
    public int getItemViewType(int position) {
        // Example: types "1", "2" and "5" give view types 1, 2 and 3. Any other string, including
        // "3", is shown as a video.
        String type = list.get(position).getType();
        if(type.equals("1")){
            //  文字
            return 1;
        } else if(type.equals("2")){
            //  图片
            return 2;
        }else{
            //  视频
            return 3;
        }
    }

    /**
     * Holder for text rows; ButterKnife.bind fills textView from the item view.
     */
    static class TVHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.text1)
        TextView textView;
        public TVHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    static class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewPic)
        ImageView imageViewPic;
        @BindView(R.id.imageViewDelete)
        ImageView imageViewDelete;

        VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for video rows; showViewHolder configures its player again on every bind.
     */
    static class VideoVH extends RecyclerView.ViewHolder{
        @BindView(R.id.videoPlayer)
        StandardGSYVideoPlayer videoPlayer;
        @BindView(R.id.videoDelete)
        ImageView videoDelete;
        VideoVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
