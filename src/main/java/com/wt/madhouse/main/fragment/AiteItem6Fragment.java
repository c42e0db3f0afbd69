/*
 * Fills a single showcase page from one record, requested with JsonUtil.getAitebjsd(34) when the
 * activity is created (what 425). show then fills the header icon and texts and an image banner
 * from img_arr. It sets up a video player whose thumbnail is loaded from the icon, and adds one
 * inflated text row for each content string. Image paths are prefixed with Config.IP, while the
 * video URL is used as received.
 */
package com.wt.madhouse.main.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.model.bean.AiteBean;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AiteItem6Fragment extends ProV4Fragment {
    @BindView(R.id.imageTopImage)
    ImageView imageTopImage;
    @BindView(R.id.tvTopName)
    TextView tvTopName;
    @BindView(R.id.tvTopJianJie)
    TextView tvTopJianJie;
    @BindView(R.id.topBanner)
    CustomBanner topBanner;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.addLinearLayout)
    LinearLayout addLinearLayout;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ban_jiang_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The reply reaches handler with what 425. No loading dialog is shown for this request.
        HttpUtils.getInstance().postJson(Config.AITE_BJSD, JsonUtil.getAitebjsd(34),425,handler);
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 425:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        // An empty or missing data field leaves the page unfilled.
                        if (data != null && !data.equals("")) {
                            AiteBean bean = gson.fromJson(data,AiteBean.class);
                            show(bean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void show(AiteBean bean){
        // The icon path in the record is relative; it is prefixed with Config.IP to form the full
        // URL.
        ImageUtil.getInstance().loadImageNoTransformation(act,imageTopImage,0,Config.IP + bean.getIcon());
        tvTopName.setText(bean.getTitle());
        tvTopJianJie.setText(bean.getEgname());
        List<ShopInfo> img_arr = bean.getImg_arr();
        ArrayList<String> images = new ArrayList<>();
        for (ShopInfo info : img_arr) {
            // Each banner image path is prefixed with Config.IP in the same way as the icon.
            images.add(Config.IP + info.getIcon());
        }
        CustomBanner.setPageString(topBanner,images);
        // Pages turn every 10000 ms, that is every 10 seconds.
        topBanner.startTurning(10000L);

        tvName.setText(bean.getVideo_title());
        tvContent.setText(bean.getVideo_describ());
        List<String> content = bean.getContent();

        // The video URL is used without the Config.IP prefix that the images get, and the title is
        // set to an empty string.
        videoPlayer.setUpLazy(bean.getVideo(),true,null,null,"");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // The thumbnail view is created in code. It is passed to the player straight away and gets
        // its bitmap or drawable later from the callback; a null result leaves it blank.
        final ImageView imageView = new ImageView(act);
        ImageUtil.getInstance().loadVideoScreenshot(act, Config.IP + bean.getIcon(), imageView, 0L, new ImageUtil.OnGetBitmap() {

            @Override
            public void getBitmap(Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void getDrawable(Drawable drawable) {
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }

        });
        videoPlayer.setThumbImageView(imageView);

        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the player's default fullscreen click handling with a call that opens
                // fullscreen from this activity.
                videoPlayer.startWindowFullscreen(act,false,true);
            }
        });

        videoPlayer.setPlayTag("1111");
        videoPlayer.setPlayPosition(0);
        // Sets the player to enter fullscreen automatically by video size, to keep playing when
        // audio focus is lost, to animate fullscreen changes, and to turn off touch gestures.
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(true);
        videoPlayer.setIsTouchWiget(false);

        // Old rows are removed first, so a repeated reply does not add the content rows a second
        // time.
        addLinearLayout.removeAllViews();
        for (String s : content) {
            // Inflating with a null root drops the layout params of the row's root, so addView
            // gives each row the container's default params.
            View view = getLayoutInflater().inflate(R.layout.point_text_layout,null);
            TextView textView = view.findViewById(R.id.tvTextViewContent);
            textView.setText(s);
            addLinearLayout.addView(view);
        }
    }
}
