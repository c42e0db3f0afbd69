/*
 * Shows the online course screen: a banner that is either a rounded image or an auto-playing
 * video, three type tabs, and a vertical list of courses. Each change of filter (a tab, a category
 * picked in CourseClassifyActivity, a keyword from SearchActivity) updates the shared fields type,
 * cid or keyWord and calls getCourseList. getCourseList posts those fields as JSON, and the reply
 * comes back through handler under request id 29. handler then switches the banner between image
 * and video and refreshes the list. Before opening another screen, the code releases all GSY
 * videos so the banner stops playing.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.adapter.CourseListAdpater;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 在线课程
 */

public class ZXCourseActivity extends BannerActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, so these views are null before that call and
     * again after unbind.
     */
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.saixuan)
    TextView saixuan;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;
    @BindView(R.id.img)
    ImageView img;


    /**
     * Built in initRecyclerView around lists, and refreshed by handler after each successful
     * reply.
     */
    private CourseListAdpater adpater;
    /**
     * Each non-empty reply is appended here, and the item click listener reads the course tid and
     * id from it by position.
     */
    private List<ShopInfo> lists = new ArrayList<>();

    /**
     * Makes initPlay run once per activity, on the first reply whose banner is not an image, so
     * later fetches leave the running video alone.
     */
    private boolean isFirst = true;
    private ArrayList<Info> banList = new ArrayList<>();

    /**
     * Paging values sent with every list query.
     */
    int page = 1;
    int limit = 30;
    String type = "0";  //是否直播(0:全部 1:在线课程  2:直播课程)
    String cid = "";      //分类ID
    String keyWord = "";  //搜索关键字

    @Override
    public void handler(Message msg) {
        String json = (String) msg.obj;
        switch (msg.what) {
            case 29://获取课程列表
                // The loading dialog opened by getCourseList is closed first, so it also closes
                // when the code is not 200 or the JSON fails to parse.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    // optInt gives 0 when code is missing or not numeric, so such replies fall
                    // through with no change to the screen.
                    String code = object.optInt("code") + "";
                    if (code.equals("200")) {
                        JSONObject data = object.getJSONObject("data");
                        String data1 = data.getString("data");
                        JSONObject banner = data.getJSONObject("banner");
                        String banner_type = banner.getString("banner_type");
                        String banner_icon = banner.getString("banner_icon");
                        String banner_video = banner.getString("banner_video");

                        // Any banner_type other than "1" is treated as video, including an empty
                        // one.
                        if (banner_type.equals("1")) {
                            //图片
                            ImageUtil.getInstance().loadRoundCircleImage(ZXCourseActivity.this, img, Config.IP + banner_icon, 0, 24);
                            img.setVisibility(View.VISIBLE);
                            videoViewPager.setVisibility(View.GONE);

                        } else {
                            //视频
                            img.setVisibility(View.GONE);
                            videoViewPager.setVisibility(View.VISIBLE);

                            // Repeated fetches from tab switches, category picks or searches still
                            // reach this branch, but the player is set up only the first time.
                            if (isFirst) {
                                Info info = new Info();
                                info.setFile(banner_video);
                                banList.add(info);
                                initPlay(videoViewPager, banner_video);
                                isFirst = false;
                            }
                        }

                        // For example, data "[]" parses to an empty list and shows the no-data
                        // toast, and data "" skips parsing and does the same.
                        if (data1 != null && !data1.equals("")) {
                            List<ShopInfo> shopInfos = gson.fromJson(data1, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            if (shopInfos != null && shopInfos.size() != 0) {
                                lists.addAll(shopInfos);
                                adpater.updateClear(shopInfos);
                            } else {
                                showToastShort("暂无数据");
                                // An empty result still clears the adapter, so courses from a
                                // previous filter do not stay on screen.
                                adpater.updateClear(new ArrayList<>());
                            }
                        } else {
                            showToastShort("暂无数据");
                            if (adpater != null)
                                adpater.updateClear(new ArrayList<>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxcourse);
        // Binding has to come before the init calls, because each of them uses the bound views.
        unbinder = ButterKnife.bind(this);
        initTitle();
        initTab();
        initRecyclerView();
    }

    @OnClick(R.id.saixuan)
    public void onViewClicked() {
        Intent intent = new Intent(ZXCourseActivity.this, CourseClassifyActivity.class);
        // Request code 5555 is matched in onActivityResult to read the picked category.
        startActivityForResult(intent, 5555);
        // Stops the banner video while the other screen is on top.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cid and keyWord persist across calls, so a category, a keyword and the current tab type
        // narrow the list together.
        if (requestCode == 5555 && resultCode == RESULT_OK) {
            // Expects a ShopInfo parcelable under "data", and keeps only its id, as a string.
            ShopInfo shopInfo = data.getParcelableExtra("data");
            cid = String.valueOf(shopInfo.getId());
            getCourseList();
        } else if (requestCode == 666 && resultCode == RESULT_OK) {
            keyWord = data.getStringExtra("result");
            getCourseList();
        }
    }

    private void initRecyclerView() {
        lists.clear();
        adpater = new CourseListAdpater(ZXCourseActivity.this, lists);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(ZXCourseActivity.this));
        recyclerView.setAdapter(adpater);
        adpater.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Log.i("toby", "onItemClick: " + lists.get(pos).getTid());
                Log.i("toby", "onItemClick: " + lists.get(pos).getId());

                // LiveCoursesActivity receives the course tid and id under the keys tid2222 and
                // id33333, so it has to read them back with the same names.
                Intent intent = new Intent(ZXCourseActivity.this, LiveCoursesActivity.class);
                intent.putExtra("tid2222",lists.get(pos).getTid());
                intent.putExtra("id33333",lists.get(pos).getId());
                startActivity(intent);
                GSYVideoManager.releaseAllVideos();
            }

            @Override
            public void onItemLongClick(View view, int pos) {

            }
        });
    }

    /**
     * Tabs are added before the listener is attached, and TabLayout selects the first tab added
     * while no listener exists yet, so the initial list is loaded by the explicit call at the end
     * instead.
     */
    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("在线课程"));
        tabLayout.addTab(tabLayout.newTab().setText("直播课程"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The selected tab shows a bold 14sp TextView as its custom view, and
                // onTabUnselected removes it so the tab goes back to its default text.
                TextView titleView = new TextView(ZXCourseActivity.this);
                titleView.setTextSize(14);
                titleView.setTextColor(getResources().getColor(R.color.rc_picsel_catalog_shadow));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setText(tab.getText());
                tab.setCustomView(titleView);

                // Position 2, for example, sets type "2" and re-queries with the current cid and
                // keyWord.
                switch (tab.getPosition()) {

                    case 0:
                        type = "0";
                        getCourseList();
                        break;

                    case 1:
                        type = "1";
                        getCourseList();
                        break;
                    case 2:
                        type = "2";
                        getCourseList();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        getCourseList();
    }


    private void getCourseList() {

        // Example: on the third tab with no category and no search, the body is
        // {"otype":"2","cid":"","keywords":"","limit":30,"page":1}.
        JSONObject object = new JSONObject();
        try {
            // The filter sends otype, cid, keywords, limit and page together; cid and keywords
            // stay empty until a category is picked or a search is made.
            object.put("otype", type);
            object.put("cid", cid);
            object.put("keywords", keyWord);
            object.put("limit", limit);
            object.put("page", page);
            // 29 is the what value that handler switches on to recognise this reply; the dialog is
            // shown after posting and closed there.
            HttpUtils.getInstance().postJson(Config.ONLINE_COURSE_LIST_URL, object.toString(), 29, handler);
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        titleView.setTitleCotent("在线课程");
        titleView.setTitleLinearBG();
        titleView.setTitle3Img(R.drawable.search_black, v -> {
            Intent intent = new Intent(ZXCourseActivity.this, SearchActivity.class);
            intent.putExtra("code", 2);
            // 666 brings the chosen keyword back to onActivityResult.
            startActivityForResult(intent, 666);
            GSYVideoManager.releaseAllVideos();
        });
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    private void initPlay(StandardGSYVideoPlayer videoPlayer, String url) {
        // These ijkplayer options go on the GSYVideoManager singleton rather than on this player,
        // and must be set before setUp and startPlayLogic. They force RTSP over TCP, accept only
        // video streams and reduce probing and buffering.
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video")); //根据媒体类型来配置
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000));  //设置超时时间，单位us
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1));  // 是否限制输入缓存数
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));

        GSYVideoManager.instance().setOptionModelList(list);

        // The server sends a relative banner path, which is joined to Config.IP as in the image
        // branch. The true argument turns on GSY caching while playing.
        videoPlayer.setUp(Config.IP + url, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Playback starts at once instead of waiting for a tap.
        videoPlayer.startPlayLogic();
    }
}
