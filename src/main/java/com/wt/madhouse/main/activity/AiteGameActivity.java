/*
 * Shows a row of classification tabs under a banner that is either a rounded image or a streaming
 * video, and puts one of seven fragments into frameLayout as tabs are picked. onCreate binds the
 * views, then initTab posts two requests whose replies come back through handler as what 422 and
 * 4231. The 422 reply fills aiteClassifyList and the tabs. Selecting a tab runs initVisibility,
 * which hides every held fragment and shows a new one for that position, and initSelect, which
 * sets the title. Reselecting tab 0 or tab 2 opens a drop-down whose choice is kept in fg1 or fg3
 * and passed to the rebuilt fragment as argument "str1".
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.BannerActivity;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.fragment.AiteItem1Fragment;
import com.wt.madhouse.main.fragment.AiteItem2Fragment;
import com.wt.madhouse.main.fragment.AiteItem3Fragment;
import com.wt.madhouse.main.fragment.AiteItem4Fragment;
import com.wt.madhouse.main.fragment.AiteItem5Fragment;
import com.wt.madhouse.main.fragment.AiteItem6Fragment;
import com.wt.madhouse.main.fragment.AiteItem7Fragment;
import com.wt.madhouse.util.JsonUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AiteGameActivity extends BannerActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;//banner 播放器

    /**
     * Set only by showTabLayout from the 422 reply; initSelect and case 3 of initVisibility index
     * into it, so it must hold an entry for every position they are given.
     */
    List<ProInfo> aiteClassifyList;//分类集合

    private FragmentManager manager = getSupportFragmentManager();//Fragment管理器
    private Fragment fragment1,fragment2,fragment3,fragment4,fragment5,fragment6,fragment7;//fragment集合
    private CustomPopWindow window;//筛选popu
    /**
     * fg1 and fg3 hold the option last picked in the drop-down for tab 0 and tab 2; both start at
     * 0 and are read only when that tab's fragment is rebuilt in initVisibility.
     */
    private int fg3 = 0,fg1 = 0;
    private String[] fragment_tag = {"tagtab1","tagtab2","tagtab3","tagtab4","tagtab5","tagtab6","tagtab7"};//fragment 标记数组
    /**
     * Built in initBundle and keyed by the integers used there, not by tab position.
     */
    private Map<Integer, Fragment> pages;//fragment集合Map
    private int index;//当前选择的fragment
    /**
     * Only read from the saved "position" entry in initBundle, falling back to the current index.
     */
    private int lastIndex;//前一个fragment
    /**
     * Last position passed to initSelect; onTabReselected passes it back to reapply the title.
     */
    private int selectId = 0;//栏目选择

    /**
     * Guards the video branch of the 4231 reply so the player is set up and banList grows once per
     * activity instance.
     */
    private boolean isFirst = true;//banner  首次进行加载

    private ArrayList<Info> banList = new ArrayList<>();    //播放列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aite_game);

        // Views must be bound before initTitle and initTab touch titleView and tabLayout.
        unbinder = ButterKnife.bind(this);
        initTitle();
        initTab();
        initBundle(savedInstanceState);
    }

    /**
     * 从保存的状态中取回上次的fragment
     * @param savedInstanceState
     */
    private void initBundle(Bundle savedInstanceState) {
        pages = new HashMap<>();
        // On a fresh start savedInstanceState is null and pages stays empty.
        if(null!=savedInstanceState) {
            lastIndex = savedInstanceState.getInt("position", index);
            // Fragments the system re-attaches after recreation are found by the same tags
            // initVisibility gives them, which puts them back in the fields that hideFragment
            // hides on the next switch.
            pages.put(116, fragment1 = manager.findFragmentByTag(fragment_tag[0]));
            pages.put(117, fragment2 = manager.findFragmentByTag(fragment_tag[1]));
            pages.put(118, fragment3 = manager.findFragmentByTag(fragment_tag[2]));
            pages.put(119, fragment4 = manager.findFragmentByTag(fragment_tag[3]));
            pages.put(120, fragment5 = manager.findFragmentByTag(fragment_tag[4]));
            pages.put(120, fragment6 = manager.findFragmentByTag(fragment_tag[5]));
            pages.put(120, fragment7 = manager.findFragmentByTag(fragment_tag[6]));
        }
    }

    /**
     * TabLayout 页面
     */
    private void initTab() {
        // The body is empty; the reply arrives in handler as what 422 and builds the tabs.
        HttpUtils.getInstance().postJson(Config.AITE_LIST_NAME,"",422,handler);
        //banner 数据获取
        int id = 1;
        // The fixed id 1 picks the detail record that supplies the banner; the reply arrives as
        // what 4231.
        HttpUtils.getInstance().postJson(Config.AITE_DETAIL,JsonUtil.getAiteDetail(id),4231,handler);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The fragment is swapped before the title is updated; both use the tab position
                // as an index into aiteClassifyList.
                initVisibility(tab.getPosition());
                initSelect(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection rebuilds the current tab's fragment with the current fg1 or fg3, and
                // only tabs 0 and 2 then open the option drop-down.
                initSelect(selectId);
                initVisibility(tab.getPosition());
                switch (tab.getPosition()) {
                    case 0:
                        // Type 1 wires four options (tab1 to tab4) and type 2 wires three.
                        initPopulView(R.layout.view_tab1,1);//弹出popu
                        break;
                    case 2:
                        initPopulView(R.layout.view_tab2,2);//弹出popu
                        break;
                }
            }
        });
    }

    /**
     * tabLayout区域的title切换
     * @param position
     */
    private void initSelect(int position) {
        selectId = position;
        // Throws if position is past the end of the list; tab positions come from tabs built from
        // this same list.
        ProInfo info = aiteClassifyList.get(position);
        titleView.setTitleCotent(info.getTitle());
    }


    /**
     * 初始化PopuWindow 界面信息
     * @param layout
     * @param type
     */
    private void initPopulView(int layout,int type) {
        // Inflated with no parent, so the layout root's own size params are dropped and the window
        // size set below applies.
        View v2 = LayoutInflater.from(this).inflate(layout, null);
        populClick2(v2,type);
        // The window is kept in the field so the option listener can dismiss it; it opens under
        // tabLayout, offset 1 pixel down.
        window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(v2)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(tabLayout,0,1);
    }

    /**
     * popu 选项点击事件
     * @param v
     * @param type1
     */
    private void populClick2(View v, final int type1) {
        // Each option first closes the window, then stores its index (tab1 is 0, tab2 is 1, tab3
        // is 2, tab4 is 3) in fg1 for type 1 or fg3 for type 2 and rebuilds that tab. Example:
        // tab3 in the type 2 window sets fg3 to 2 and calls initVisibility(2).
        View.OnClickListener onClickListener = v1 -> {
            if(window!=null) {
                window.dissmiss();
            }
            switch (v1.getId()) {
                case R.id.tab1:
                    if(type1==1) {
                        fg1 = 0;
                        initVisibility(0);
                    } else if(type1==2) {
                        fg3 = 0;
                        initVisibility(2);
                    }
                    break;
                case R.id.tab2:
                    if(type1==1) {
                        fg1 = 1;
                        initVisibility(0);
                    } else if(type1==2) {
                        fg3 = 1;
                        initVisibility(2);
                    }
                    break;
                case R.id.tab3:
                    if(type1==1) {
                        fg1 = 2;
                        initVisibility(0);
                    } else if(type1==2) {
                        fg3 = 2;
                        initVisibility(2);
                    }
                    break;
                case R.id.tab4:
                    if(type1==1) {
                        fg1 = 3;
                        initVisibility(0);
                    }
                    break;
            }
        };
        v.findViewById(R.id.tab1).setOnClickListener(onClickListener);
        v.findViewById(R.id.tab2).setOnClickListener(onClickListener);
        v.findViewById(R.id.tab3).setOnClickListener(onClickListener);
        // Only the type 1 window looks up tab4, so type 2 never touches that id.
        if(type1==1) {
            v.findViewById(R.id.tab4).setOnClickListener(onClickListener);
        }
    }


    /**
     * 显示选中栏目对应的fragment
     * @param position
     */
    private void initVisibility(int position) {
        // Every call creates a new fragment instance, so the tab's earlier fragment is not reused;
        // the ones still held are hidden first.
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragment(transaction);//隐藏所有fragment
        switch (position) {
            case 0:
                index=0;
                fragment1 = new AiteItem1Fragment();
                Bundle bundle = new Bundle();
                bundle.putInt("str1",fg1);
                fragment1.setArguments(bundle);
                // Position 0 adds on top of whatever is in frameLayout and relies on the hide
                // calls above, while the other positions use replace, which removes the fragments
                // already in that container.
                transaction.add(R.id.frameLayout,fragment1,fragment_tag[0]);
                break;
            case 1:
                index=1;
                fragment2 = new AiteItem2Fragment();
                transaction.replace(R.id.frameLayout,fragment2,fragment_tag[1]);
                break;
            case 2:
                index=2;
                fragment3 = new AiteItem3Fragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("str1",fg3);
                fragment3.setArguments(bundle3);
                transaction.replace(R.id.frameLayout,fragment3,fragment_tag[2]);
                break;
            case 3:
                index=3;
                fragment4 = new AiteItem4Fragment();
                ((AiteItem4Fragment)fragment4).classifyId = aiteClassifyList.get(3).getId();
                transaction.replace(R.id.frameLayout,fragment4,fragment_tag[3]);
                break;
            case 4:
                index=4;
                fragment5 = new AiteItem5Fragment();
                transaction.replace(R.id.frameLayout,fragment5,fragment_tag[4]);
                break;
            case 5:
                index=5;
                fragment6 = new AiteItem6Fragment();
                transaction.replace(R.id.frameLayout,fragment6,fragment_tag[5]);
                break;
            case 6:
                index=6;
                fragment7 = new AiteItem7Fragment();
                transaction.replace(R.id.frameLayout,fragment7,fragment_tag[6]);
                break;
        }
        // commit only schedules the transaction, so the fragment appears after the current message
        // has been handled.
        transaction.commit();
    }

    /**
     * Null fields are skipped, so before the first tab is chosen this adds nothing to the
     * transaction.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if(fragment1!=null)transaction.hide(fragment1);
        if(fragment2!=null)transaction.hide(fragment2);
        if(fragment3!=null)transaction.hide(fragment3);
        if(fragment4!=null)transaction.hide(fragment4);
        if(fragment5!=null)transaction.hide(fragment5);
        if(fragment6!=null)transaction.hide(fragment6);
        if(fragment7!=null)transaction.hide(fragment7);
    }


    private void initTitle() {
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    /**
     * 网络数据回调
     * @param msg
     */
    @Override
    public void handler(Message msg) {
        // Both replies carry the raw body string in msg.obj; only what tells them apart.
        String result = (String) msg.obj;
        switch (msg.what) {
            case 422:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        JSONObject data = object.optJSONObject("data");
                        // The tab list is a JSON string inside data.data and is parsed again with
                        // Gson into ProInfo entries; a missing key gives an empty string and the
                        // tabs stay unbuilt.
                        String data1 = data.optString("data");
                        if (data1 != null && !data1.equals("")) {
                            Type type = new TypeToken<List<ProInfo>>() {
                            }.getType();
                            List<ProInfo> id_name = gson.fromJson(data1, type);
                            showTabLayout(id_name);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //banner  数据信息获取
            case 4231:
                log("执行到此111111-----------");
                try {
                    JSONObject object1 = new JSONObject(result);
                    int code1 = object1.optInt("code");
                    if (code1 == 200) {
                        // getJSONObject and getString throw JSONException on a missing key, which
                        // ends this case with the stack trace and leaves the banner views as they
                        // were.
                        JSONObject data = object1.getJSONObject("data");
                        String banner_type = data.getString("banner_type");
                        String banner_icon = data.getString("banner_icon");
                        String banner_video = data.getString("banner_video");
                        // A banner_type of "1" shows banner_icon as a rounded image and hides the
                        // player; any other value hides the image and shows the player.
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
     * 显示TabLyout 内容
     * @param id_name
     */
    private void showTabLayout(List<ProInfo> id_name) {
        // The list is stored before the loop because adding the first tab selects it, which calls
        // onTabSelected and so initSelect, and that reads this list.
        aiteClassifyList = id_name;
        for (ProInfo proInfo : aiteClassifyList) {
            tabLayout.addTab(tabLayout.newTab().setText(proInfo.getTitle()));
        }
    }

    private void initPlay(StandardGSYVideoPlayer videoViewPager, String banner_video) {
        // banner_video is a path that is appended to Config.IP.
        String url = Config.IP + banner_video;
        //format 类选项
        int ffpOptLevelFormat = 1;
        // These format options ask FFmpeg to carry RTSP over TCP, accept only video streams, and
        // probe less input (100 for analyzemaxduration, 10240 for probesize) before playback
        // starts.
        VideoOptionModel videoOptionModel = new VideoOptionModel(ffpOptLevelFormat, "rtsp_transport", "tcp");

        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(ffpOptLevelFormat, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(ffpOptLevelFormat, "allowed_media_types", "video"));
        list.add(new VideoOptionModel(ffpOptLevelFormat, "timeout", 20000));
        list.add(new VideoOptionModel(ffpOptLevelFormat, "buffer_size", 1316));
        list.add(new VideoOptionModel(ffpOptLevelFormat, "infbuf", 1));

        list.add(new VideoOptionModel(ffpOptLevelFormat, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(ffpOptLevelFormat, "probesize", 10240));
        list.add(new VideoOptionModel(ffpOptLevelFormat, "flush_packets", 1));

        //player 类选项：关闭缓冲
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));

        // The options go to the shared GSYVideoManager, so they are set before setUp and
        // startPlayLogic use it.
        GSYVideoManager.instance().setOptionModelList(list);
        // The second argument turns on caching while playing; the title is empty and its view is
        // hidden next.
        videoViewPager.setUp(url, true, "");
        videoViewPager.getTitleTextView().setVisibility(View.GONE);
        videoViewPager.getBackButton().setVisibility(View.GONE);
        videoViewPager.startPlayLogic();
    }
}
