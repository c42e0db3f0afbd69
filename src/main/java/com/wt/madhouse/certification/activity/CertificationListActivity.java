/*
 * Lists designers below a banner that is either an image or an autoplaying video, and lets the
 * user follow, unfollow, open a designer or start certification. Every request posts JSON with the
 * token and a numeric tag to HttpUtils, and handler dispatches replies by that tag. Tag 18 fills
 * the banner and list, 60 chooses between the VIP screen and CertificationDetailsActivity, 33
 * shows a toast and reloads after a follow, and 34 only shows a toast after an unfollow. The list
 * field backs the adapter, and item clicks and both dialogs index it by position.
 */
package com.wt.madhouse.certification.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.BannerActivity;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.certification.adapter.CerListAdapter;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.activity.Vip2Activity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class CertificationListActivity extends BannerActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.cerRecyclerView)
    RecyclerView cerRecyclerView;
    @BindView(R.id.moreLinearLayout)
    LinearLayout moreLinearLayout;


    /**
     * Created once in initRecyclerView and given new rows through updateClear on each list reply.
     */
    CerListAdapter cerListAdapter;
    @BindView(R.id.buttonRenZhen)
    Button buttonRenZhen;
    /**
     * Guards the video setup so that a reload, for example after a follow, neither adds another
     * banList entry nor restarts playback.
     */
    private boolean isFirst = true;


    /**
     * Receives one Info holding the banner video path the first time a video banner arrives.
     */
    private ArrayList<Info> banList = new ArrayList<>();
    /**
     * Passed to the adapter when it is created, and indexed by position in the item click and in
     * both dialogs.
     */
    List<ShopInfo> list = new ArrayList<>();
    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;
    @BindView(R.id.tvRightText)
    TextView tvRightText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_list_layout);
        unbinder = ButterKnife.bind(this);

        tvTitle.setText("设计师认证");

        // initRecyclerView must run before get so that cerListAdapter already exists when the
        // reply reaches updateClear.
        initRecyclerView();
        get();
    }

    private void get() {
        JSONObject jsonObject = new JSONObject();

        try {
            // city_id is sent empty and lid is fixed at "1"; tag 18 sends the reply to handler's
            // first case.
            jsonObject.put("city_id", "");
            jsonObject.put("lid", "1");
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.DESGIN_USER_LIST_UTL, jsonObject.toString(), 18, handler);
        showLoadDialog("获取中");

    }

    @Override
    public void handler(Message msg) {
        String data = (String) msg.obj;
        switch (msg.what) {
            case 18:
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // getJSONObject and getString throw JSONException when a key is missing,
                        // so a reply without data, banner or any banner field skips the rest of
                        // the case and leaves the banner and list unchanged.
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");

                        String listData = jsonObjectData.getString("data");

                        JSONObject banner = jsonObjectData.getJSONObject("banner");
                        String banner_type = banner.getString("banner_type");
                        String banner_icon = banner.getString("banner_icon");

                        // banner_video is read for image banners too, so an image banner without
                        // that key still ends the case through the exception.
                        String banner_video = banner.getString("banner_video");
                        //1 图片
                        if (banner_type.equals("1")) {
                            ImageUtil.getInstance().loadRoundCircleImage(this, imageHead, Config.IP + banner_icon, 0, 24);
                            imageHead.setVisibility(View.VISIBLE);
                            videoViewPager.setVisibility(View.GONE);
                        } else {
                            // Any banner_type other than "1" is treated as video: the image is
                            // hidden and the player is shown.
                            imageHead.setVisibility(View.GONE);
                            videoViewPager.setVisibility(View.VISIBLE);
                            if (isFirst) {
                                Info info = new Info();
                                info.setFile(banner_video);
                                banList.add(info);

                                initPlay(videoViewPager, banner_video);
                                isFirst = false;
                            }


                        }


                        // An empty list string skips parsing, and an empty parsed list also leaves
                        // the current rows in place, so a reply with no designers does not clear
                        // the screen.
                        if (listData != null && !listData.equals("")) {
                            Type type = new TypeToken<List<ShopInfo>>() {
                            }.getType();


                            List<ShopInfo> list1 = gson.fromJson(listData, type);

                            if (list1 != null && list1.size() != 0) {

                                cerListAdapter.updateClear(list1);
                            }


                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            // No loading dialog was shown for the VIP check, so none is removed here.
            case 60:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    // Only data decides the route: 0 sends the user to buy VIP and any other value
                    // opens the certification details. optInt also returns 0 when data is missing
                    // or not a number.
                    int data1 = jsonObject.optInt("data");
                    if (data1 == 0) {
                        showToastShort("请购买VIP");
                        startActivity(new Intent(this, Vip2Activity.class));
                    } else {
                        Intent intent = new Intent(this, CertificationDetailsActivity.class);
                        startActivity(intent);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 33:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    // The server's msg is shown whatever the code; only code 200 fetches the list
                    // again.
                    String msg1 = jsonObject.optString("msg");

                    showToastShort(msg1);
                    if (code == 200) {


                        //刷新
                        get();


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 34:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    String msg1 = jsonObject.optString("msg");
                    // As after a follow, a successful unfollow fetches the list again.
                    showToastShort(msg1);
                    if (code == 200) {
                        get();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void initRecyclerView() {
        cerRecyclerView.setNestedScrollingEnabled(false);
        cerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        cerRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is bound to the list field once; later replies reach it through updateClear.
        cerListAdapter = new CerListAdapter(this, list);
        cerRecyclerView.setAdapter(cerListAdapter);


        cerListAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // The designer id comes from list at the clicked position and is passed as the
                // userId extra; all videos are released as the new screen opens.
                Intent intent = new Intent(CertificationListActivity.this, DesignDetailsActivity.class);
                intent.putExtra("userId", list.get(position).getId());
                startActivity(intent);
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });

    }

    @OnClick({R.id.imageBack, R.id.buttonRenZhen, R.id.moreLinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                // Videos are released on leaving, along with the more link and item clicks, so the
                // banner video does not keep playing.
                GSYVideoManager.releaseAllVideos();
                break;
            case R.id.buttonRenZhen:
                // Starts with the VIP check; CertificationDetailsActivity opens only from handler
                // case 60 when data is not 0.
                panDuanVip();
                break;
            case R.id.moreLinearLayout:
                Intent intent = new Intent(this, ClassifyDesignActivity.class);
                startActivity(intent);
                GSYVideoManager.releaseAllVideos();
                break;
        }
    }

    private void panDuanVip() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            // Tag 60 sends the reply to the VIP branch in handler; postJson sits inside the try
            // block only because put can throw.
            HttpUtils.getInstance().postJson(Config.PANDUAN_USER_VIP_URL, jsonObject.toString(), 60, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Public entry point that takes a row position; the row is looked up in list only when the
     * user confirms, and the negative button just closes the dialog.
     */
    public void onFoucusOn(final int position) {
        new AlertDialog.Builder(this).setMessage("是否关注该用户?")
                .setPositiveButton("关注", (dialog, which) -> guanzhu(list.get(position)))
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .show();

    }

    private void guanzhu(ShopInfo shopInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Follow request: typeid is the designer's id and type is sent as the fixed value 3;
            // tag 33 leads to a toast and, on success, a reload.
            jsonObject.put("typeid", shopInfo.getId());
            jsonObject.put("token", token);
            jsonObject.put("type", 3);
            HttpUtils.getInstance().postJson(Config.ATTENTION_URL, jsonObject.toString(), 33, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onUnFoucusOn(final int position) {
        new AlertDialog.Builder(this).setMessage("是否取消关注?")
                .setPositiveButton("取消关注", (dialog, which) -> unGuanZhu(list.get(position)))
                .setNegativeButton("关闭", (dialog, which) -> {

                })
                .show();
    }

    private void unGuanZhu(ShopInfo shopInfo) {
        JSONObject jsonObject = new JSONObject();
        try {

            // The unfollow request sends the row's is_focus value as id, where follow sends the
            // designer id; tag 34 leads only to a toast.
            jsonObject.put("id", shopInfo.getIs_focus());
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.CANCEL_ATTENTION_URL, jsonObject.toString(), 34, handler);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the option list on the shared GSYVideoManager instance before setUp, so the options
     * apply to players that use that manager. It then plays the banner video from Config.IP plus
     * the relative path.
     */
    private void initPlay(StandardGSYVideoPlayer standardGSYVideoPlayer, String url) {

        // rtsp_transport and rtsp_flags both ask the RTSP demuxer for TCP.
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");


        VideoOptionModel videoOptionModel2 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp");


        VideoOptionModel videoOptionModel3 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "allowed_media_types", "video"); // 根据媒体类型来配置


        VideoOptionModel videoOptionModel4 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "timeout", 20000);  // 设置超时断开链接时间，单位 us


        VideoOptionModel videoOptionModel5 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "buffer_size", 1316);


        VideoOptionModel videoOptionModel6 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "infbuf", 1);  // 是否限制输入缓 冲区大小


        // Small analyzemaxduration and probesize values limit how much input is examined before
        // playback begins.
        VideoOptionModel videoOptionModel7 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "analyzemaxduration", 100L);

        VideoOptionModel videoOptionModel8 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "probesize", 10240L);

        VideoOptionModel videoOptionModel9 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT,
                "flush_packets", 1L);

        // This is the only option in the player category; all the others go to the format
        // category.
        VideoOptionModel videoOptionModel10 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);

        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(videoOptionModel2);
        list.add(videoOptionModel3);
        list.add(videoOptionModel4);
        list.add(videoOptionModel5);
        list.add(videoOptionModel6);
        list.add(videoOptionModel7);
        list.add(videoOptionModel8);
        list.add(videoOptionModel9);
        list.add(videoOptionModel10);

        GSYVideoManager.instance().setOptionModelList(list);

        // In GSY's setUp the second argument turns on caching during playback; the empty title
        // does not matter because the title view is hidden next, along with the back button.
        standardGSYVideoPlayer.setUp(Config.IP + url, true,
                "");
        standardGSYVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        standardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        standardGSYVideoPlayer.startPlayLogic();
    }


}
