/*
 * Shows channel resources. onCreate requests the category list, and each category becomes a tab. A
 * tab selection, a pull-to-refresh or a returned search keyword then posts a list request for the
 * current channelId. Responses reach handler by message code: 36 carries categories and 37 carries
 * the list. The list response both refills the two-column grid and shows the banner as either a
 * rounded image or an auto-started video. Leaving for search, classify or details releases all
 * playing videos.
 */
package com.wt.madhouse.channel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.BannerActivity;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.channel.adapter.ChannelAdapter;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.SearchActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class ChannelListActivity extends BannerActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.imageClassify)
    ImageView imageClassify;
    @BindView(R.id.channelRecyclerView)
    RecyclerView channelRecyclerView;
    @BindView(R.id.swipeRefreshView)
    CustomSwipeRefreshView swipeRefreshView;

    /**
     * Holds the banner video entry; it only ever holds one item, set each time the banner
     * player is set up.
     */
    private ArrayList<Info> banList = new ArrayList<>();
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;
    /**
     * Makes the player be configured and started only on the first video banner, or the first
     * one after videos were released. Other list responses just toggle visibility without
     * restarting playback.
     */
    private boolean isFirst = true;
    /**
     * Search keyword sent with every list request. It stays empty until a search result comes
     * back, then persists across tab switches and refreshes.
     */
    private String key = "";

    List<ShopInfo> list = new ArrayList<>();
    ChannelAdapter adapter;

    /**
     * Categories as received, indexed by tab position so onTabSelected can turn a tab back into
     * its id.
     */
    List<ProInfo> beiFenList;

    @Override
    public void handler(Message msg) {
        // Every response arrives as a raw JSON string in msg.obj, and msg.what tells which request
        // it answers.
        String str = (String) msg.obj;
        switch (msg.what) {
            case 36:
                //获取分类
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // A non-200 code or malformed JSON leaves the tabs unbuilt; a parse error is
                    // only printed.
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        List<ProInfo> infoList = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        // TabLayout selects the first tab added to an empty layout, which fires
                        // onTabSelected and fetches the first list; onCreate never calls getList
                        // itself.
                        initTabLayout(infoList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 37:
                // Clears the spinner and load dialog before parsing, so they stop even when the
                // response is an error or can't be parsed.
                swipeRefreshView.setRefreshing(false);
                removeLoadDialog();
                //获取渠道资源列表
                try {
                    JSONObject object=new JSONObject(str);
                    if (object.optInt("code")==200){
                        // The list comes as a string under data.data and the banner as an object
                        // under data.banner. getJSONObject and getString throw if a key is absent,
                        // which skips both the banner and the grid update.
                        JSONObject object1=object.getJSONObject("data");
                        String data=object1.getString("data");

                        JSONObject obj=object1.getJSONObject("banner");
                        String banType=obj.getString("banner_type");//1图片   2视频
                        String banIcon=obj.getString("banner_icon");
                        String banVideo=obj.getString("banner_video");
                        // Only banner_type "1" shows the image; any other value is treated as
                        // video.
                        if (banType.equals("1")){
                            // The icon path is relative and gets Config.IP prefixed; the two
                            // trailing numbers go to the loader as given.
                            ImageUtil.getInstance().loadRoundCircleImage(this,headImg, Config.IP+banIcon, 0, 24);
                            headImg.setVisibility(View.VISIBLE);
                            videoViewPager.setVisibility(View.GONE);
                        }else{
                            headImg.setVisibility(View.GONE);
                            videoViewPager.setVisibility(View.VISIBLE);
                            if (isFirst) {
                                Info info=new Info();
                                info.setFile(banVideo);
                                banList.clear();
                                banList.add(info);
                                initPlay(videoViewPager, banVideo);
                                isFirst=false;
                            }
                        }

                        // An empty data string clears the grid instead of leaving the previous
                        // items, so a search with no match shows nothing.
                        if (data!=null&&!data.equals("")){
                            List<ShopInfo> ilist = gson.fromJson(data, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            adapter.updateClear(ilist);
                        }else{
                            adapter.updateClear(new ArrayList<>());
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Category currently queried. It starts at 0, and refresh and search reuse whichever category
     * was last selected.
     */
    private int channelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_list_layout);
        // Must follow setContentView, because the binding looks up views from the window's decor
        // view.
        unbinder = ButterKnife.bind(this);

        tvTitle.setText("渠道资源");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.search_black);

        initAdapter();
        getQuDaoClassify();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions equal indexes into beiFenList because initTabLayout adds tabs in
                // list order.
                channelId = beiFenList.get(tab.getPosition()).getId();
                getList(channelId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Request code 888 is matched in onActivityResult; the "code" extra 2 is handed to
        // SearchActivity as given.
        imageRight.setOnClickListener(view -> {
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("code", 2);
            startActivityForResult(intent, 888);
            GSYVideoManager.releaseAllVideos();
            isFirst = true;
        });

        swipeRefreshView.setOnRefreshListener(() -> {
            // Resets to the first page before reloading. Nothing advances page, so every request
            // asks for page 1 with a limit of 30.
            page = 1;
            getList(channelId);
        });
    }

    private void getQuDaoClassify() {
        HttpUtils.getInstance().postJson(Config.GET_QUDAO_CLASSIFY_URL, "", 36, handler);
    }

    private void initAdapter() {
        // Two items per row; the adapter works on the list field, and item clicks read from that
        // same list.
        channelRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ChannelAdapter(this, list);
        channelRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ChannelListActivity.this, ChannelDetailsActivity.class);
                // Passes the tapped ShopInfo itself as the "data" extra, so ShopInfo must be
                // Parcelable or Serializable for putExtra to accept it.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
                GSYVideoManager.releaseAllVideos();
                isFirst = true;
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initTabLayout(List<ProInfo> infoList) {
        // Existing tabs are not cleared while beiFenList is replaced, so positions line up with
        // beiFenList only after a single call.
        beiFenList=infoList;
        for (ProInfo info:infoList){
            tabLayout.addTab(tabLayout.newTab().setText(info.getTitle()));
        }
    }

    int page = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from search updates the keyword and reloads; cancelling keeps
        // the previous keyword.
        if (requestCode == 888 && RESULT_OK == resultCode) {
            key = data.getStringExtra("result");
            getList(channelId);
        }
    }

    private void getList(int channelId) {
        // Example body: category 5 with no keyword sends cid 5, keywords "", page 1, limit 30. The
        // response arrives in handler as code 37.
        JSONObject object=new JSONObject();
        try {
            object.put("cid",channelId);
            object.put("keywords",key);
            object.put("page",page);
            object.put("limit",30);
            HttpUtils.getInstance().postJson(Config.GET_QUDAO_LIST_URL,object.toString(),37,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.imageClassify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageClassify:
                startActivity(new Intent(this, ChannelClassifyActivity.class));
                GSYVideoManager.releaseAllVideos();
                isFirst = true;
                break;
        }
    }

    //视频流自定义设置
    private void initPlay(StandardGSYVideoPlayer videoPlayer, String url) {
        //超时，单位毫秒
        int timeout = 20 * 1000;
        // timeout works out to 20 * 1000 = 20000 milliseconds and probeSize to 10 * 1024 = 10240.
        // maxAnalyzeDuration is passed through unchanged.
        int maxAnalyzeDuration = 100;
        int probeSize = 10 * 1024;
        List<VideoOptionModel> list = new ArrayList<>();
        // These options make RTSP run over TCP, accept only video, and limit buffering and
        // probing.
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        VideoOptionModel videoOptionModel2 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp");
        VideoOptionModel videoOptionModel3 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video"); //根据媒体类型来配置
        VideoOptionModel videoOptionModel4 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", timeout * 1000); //设置超时断开连接时间
        VideoOptionModel videoOptionModel5 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316); //设置缓存大小
        VideoOptionModel videoOptionModel6 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1);  // 无限读
        VideoOptionModel videoOptionModel7 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", maxAnalyzeDuration);
        VideoOptionModel videoOptionModel8 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", probeSize);
        VideoOptionModel videoOptionModel9 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        VideoOptionModel videoOptionModel10 = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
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
        // The options are stored on the shared GSYVideoManager instance, so they must be set
        // before setUp and apply to any player started afterwards.
        GSYVideoManager.instance().setOptionModelList(list);

        // The video path is relative and gets Config.IP prefixed, like the banner image.
        videoPlayer.setUp(Config.IP + url, true, "");

        // Hides the title and back controls so the banner shows only the video.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.startPlayLogic();
    }
}
