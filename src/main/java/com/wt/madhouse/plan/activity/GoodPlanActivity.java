/*
 * Shows the details of one plan. onCreate binds the views, sets up the step list and posts a
 * request whose JSON reply comes back to handler(Message) under code 42. That reply fills the text
 * fields and the step list through showShopInfo, and banner_type chooses between a header image
 * and a header video. The price button opens PlanGetMoneyActivity for a result that stores area
 * and money, and the send button passes those two values on to PlanSendActivity, but only once
 * money is set.
 */
package com.wt.madhouse.plan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.BannerActivity;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.plan.adapter.PlanAdapter;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 单个计划详情
 */

public class GoodPlanActivity extends BannerActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.tvPlanName)
    TextView tvPlanName;
    @BindView(R.id.tvPlanTime)
    TextView tvPlanTime;
    @BindView(R.id.tvPlanNomalMoney)
    TextView tvPlanNomalMoney;
    @BindView(R.id.tvNomalText)
    TextView tvNomalText;
    @BindView(R.id.tvPlanVipMoney)
    TextView tvPlanVipMoney;
    @BindView(R.id.tvPlanVipText)
    TextView tvPlanVipText;
    @BindView(R.id.tvPlanShuoMing)
    TextView tvPlanShuoMing;
    @BindView(R.id.tvPlayWay)
    TextView tvPlayWay;
    @BindView(R.id.btGetMoney)
    Button btGetMoney;
    @BindView(R.id.planRecyclerView)
    RecyclerView planRecyclerView;
    @BindView(R.id.tvPlanMore)
    TextView tvPlanMore;
    @BindView(R.id.buttonSend)
    Button buttonSend;
    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;
    @BindView(R.id.head_img)
    ImageView headImg;
    /**
     * Guards the video branch so the player is set up and a banner entry is added only on the
     * first reply that asks for video.
     */
    private boolean isFirst = true;
    private ArrayList<Info> banList = new ArrayList<>();

    PlanAdapter adapter;

    /**
     * The list handed to PlanAdapter when it is created; it starts empty and is never filled here,
     * because new steps reach the adapter through adapter.update.
     */
    List<ProInfo> list = new ArrayList<>();

    @Override
    public void handler(Message message) {
        String result = (String) message.obj;
        switch (message.what) {
            case 42:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 200) {
                        // data is read twice: as raw text for Gson to build a ShopInfo, and as a
                        // JSONObject for the three banner fields.
                        String data = jsonObject.optString("data");
                        JSONObject object = jsonObject.getJSONObject("data");

                        // getString throws if a banner key is missing, and the exception is caught
                        // below. Because these reads come before showShopInfo, a reply without any
                        // one of the keys shows no plan details at all.
                        String banner_type = object.getString("banner_type");
                        String banner_icon = object.getString("banner_icon");
                        String banner_video = object.getString("banner_video");

                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        showShopInfo(shopInfo);
                        // Type "1" shows a round-cornered image loaded from Config.IP plus the
                        // icon path; any other value, including an empty one, shows the video
                        // player instead.
                        if (banner_type.equals("1")) {
                            ImageUtil.getInstance().loadRoundCircleImage(this, headImg, Config.IP + banner_icon, 0, 24);
                            headImg.setVisibility(View.VISIBLE);
                            videoViewPager.setVisibility(View.GONE);

                        } else {
                            headImg.setVisibility(View.GONE);
                            videoViewPager.setVisibility(View.VISIBLE);
                            if (isFirst) {
                                Info info = new Info();
                                info.setFile(banner_video);
                                banList.add(info);
                                initPlay(videoViewPager, banner_video);
                                isFirst = false;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Copies the plan fields into the views. Prices get a currency prefix and a per-square-metre
     * suffix, so a price of 50 shows as ￥50/平米.
     */
    private void showShopInfo(ShopInfo info) {
        tvTitle.setText(info.getTitle());
        tvPlanName.setText(info.getTitle());
        tvPlanTime.setText(info.getUrl());
        tvPlanNomalMoney.setText("￥" + info.getPrice() + "/平米");
        tvPlanVipMoney.setText("￥" + info.getVip_price() + "/平米");
        tvPlanShuoMing.setText(info.getContent());
        tvPlayWay.setText(info.getDescription());
        //流程
        List<ProInfo> list2 = info.getLiucheng();
        // A null or empty step list leaves the adapter's current items in place rather than
        // clearing them.
        if (list2 != null && list2.size() > 0) {
            adapter.update(list2);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
        // The layout must be set before ButterKnife.bind, which finds every bound view in it and
        // fails on any that is missing.
        setContentView(R.layout.good_plan_layout);
        unbinder = ButterKnife.bind(this);
        // The adapter is created before the request is sent, so it already exists when the reply
        // reaches showShopInfo and adapter.update is called.
        initPlanAdapter();
        get();
    }

    /**
     * Posts {"type":"1"} as JSON to GET_PLAN_URL, with 42 as the message code that
     * handler(Message) switches on. If building the JSON fails, no request is sent.
     */
    private void get() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "1");
            HttpUtils.getInstance().postJson(Config.GET_PLAN_URL, jsonObject.toString(), 42, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initPlanAdapter() {
        planRecyclerView.setNestedScrollingEnabled(false);
        planRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanAdapter(this, list);
        planRecyclerView.setAdapter(adapter);
    }

    /**
     * Set only by a successful result from PlanGetMoneyActivity; both stay null until then.
     */
    String money;
    String area;

    @OnClick({R.id.btGetMoney, R.id.buttonSend, R.id.imageBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.btGetMoney:
                Intent intent = new Intent(this, PlanGetMoneyActivity.class);
                // 4567 is the request code that onActivityResult checks; the two must match for
                // area and money to be stored.
                startActivityForResult(intent, 4567);
                // Playback is released after the next screen is started, so the header video does
                // not go on playing behind it.
                GSYVideoManager.releaseAllVideos();
                break;
            case R.id.buttonSend:
                // Sending needs a computed price: with money null or empty, a short toast is shown
                // and no screen opens.
                if (money == null || money.equals("")) {
                    showToastShort("请核算价格");
                    return;
                }
                Intent mintent = new Intent(this, PlanSendActivity.class);
                mintent.putExtra("area", area);
                mintent.putExtra("money", money);
                startActivity(mintent);
                GSYVideoManager.releaseAllVideos();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code together with RESULT_OK updates the values; a cancelled result
        // keeps the previous area and money.
        if (requestCode == 4567) {
            if (resultCode == RESULT_OK) {
                area = data.getStringExtra("area");
                money = data.getStringExtra("money");
            }
        }
    }

    /**
     * Registers the stream options on the GSYVideoManager singleton, so they hold for every player
     * that uses it, then prepares this player with the full URL and starts it.
     */
    private void initPlay(StandardGSYVideoPlayer detailPlayer, String url) {
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        VideoOptionModel videoOptionModel2 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp");
        VideoOptionModel videoOptionModel3 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video"); //根据媒体类型来配置
        VideoOptionModel videoOptionModel4 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000);//设置超时断开链接时间
        VideoOptionModel videoOptionModel5 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316);
        VideoOptionModel videoOptionModel6 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1);  // 是否限制输入缓存数
        VideoOptionModel videoOptionModel7 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);
        VideoOptionModel videoOptionModel8 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        VideoOptionModel videoOptionModel9 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        VideoOptionModel videoOptionModel10 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);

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

        detailPlayer.setUp(Config.IP + url, true, "");
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.startPlayLogic();
    }

}
