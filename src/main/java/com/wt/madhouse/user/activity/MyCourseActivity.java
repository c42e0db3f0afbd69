/*
 * Shows the signed-in user's courses or favourited courses in a list, split into an online tab and
 * an offline tab. A launch extra str1 equal to "1" puts the screen into collect mode, stored in
 * isCollect, which picks both the title bar and the request each tab sends. Every load goes
 * through initReyclerView, which posts a request with the user's token and a result code and sets
 * up a fresh adapter. The reply comes back to handler, which parses the data array and fills that
 * adapter. Changing tabs repeats the same load with another index.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.adapter.CourseListAdpater;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.util.JsonUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的课程
 */
public class MyCourseActivity extends ProActivity {
    private static final String TAG = "MyCourseActivity";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list handed to every new adapter; it is cleared at the start of each load, so a new
     * tab starts empty until its reply arrives.
     */
    private List<ShopInfo> lists;
    private CourseListAdpater adpater;
    /**
     * Reply code of the most recent load; replies carrying any other code are ignored.
     */
    private int expectedWhat;
    /**
     * True only when the screen was opened with str1 = "1"; the tab listener reads it to choose
     * between course requests and collection requests.
     */
    boolean isCollect;

    public MyCourseActivity() {
        lists = new ArrayList<>();
        isCollect = false;
    }

    /**
     * All reply codes are parsed the same way: the body needs code 200 and a non-empty data
     * string holding a JSON array of ShopInfo, which the inherited gson instance decodes. Any
     * other code, an empty string or an empty list leaves the current adapter untouched, so the
     * list stays blank.
     */
    @Override
    public void handler(Message message) {
        if (message.what != expectedWhat) {
            return;
        }
        String data = (String) message.obj;
        JSONObject object;
        switch (message.what) {
            case 4161:
                try {
                    object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String d = object.optString("data");
                        if (d != null && !d.equals("")) {
                            // The anonymous TypeToken subclass keeps the generic List<ShopInfo>
                            // type, so gson builds ShopInfo elements rather than plain maps.
                            List<ShopInfo> info = gson.fromJson(d, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            if (info != null && info.size() != 0) {
                                adpater.updateClear(info);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Handling is the same as for 4161; 4162 answers the offline-course load and the online
            // collection load, 4163 the offline collection load, and it fills whichever adapter
            // initReyclerView set up last.
            case 4162:
            case 4163:
                try {
                    object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String d = object.optString("data");
                        if (d != null && !d.equals("")) {
                            List<ShopInfo> info = gson.fromJson(d, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            if (info != null && info.size() != 0) {
                                adpater.updateClear(info);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        unbinder = ButterKnife.bind(this);
        // Only the exact value "1" enters collect mode. A missing or empty extra loads my courses,
        // while any other non-empty value loads nothing and sets no title until a tab is picked.
        String back = getIntent().getStringExtra("str1");
        if (back != null && !back.equals("")) {
            if (back.equals("1")) {
                initReyclerView(2);
                initTitle2();
                isCollect = true;
            }
        } else {
            isCollect = false;
            initReyclerView(1);
            initTitle();
        }
        // The tabs are built after the first load, and that first load already matches what tab 0
        // would request in either mode.
        initTab();

    }

    /**
     * The two tabs are added before the listener is attached. TabLayout selects the first added
     * tab itself, and with no listener yet that selection does not start a second load.
     * Reselecting the current tab does nothing.
     */
    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("线上课程"));
        tabLayout.addTab(tabLayout.newTab().setText("线下培训"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is online courses and 1 is offline training, each mapped to an
                // initReyclerView index; for example, collect mode on tab 1 gives index 4, and
                // normal mode on tab 1 gives 3.
                switch (tab.getPosition()) {
                    case 0:
                        if (isCollect) {
                            initReyclerView(2);
                            initTitle2();
                        } else {
                            initReyclerView(1);
                            initTitle();
                        }

                        break;
                    case 1:
                        if (isCollect) {
                            initReyclerView(4);
                            initTitle2();
                        } else {
                            initReyclerView(3);
                            initTitle();
                        }

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The index picks the endpoint and type: 1 and 3 ask ME_COURSE for types 1 and 2, while 2 and
     * 4 ask ME_COLLECT for types 2 and 1. Any other value sends nothing but still resets the list
     * and the adapter.
     */
    private void initReyclerView(int index) {
        lists.clear();
        expectedWhat = 0;
        if (index == 1) {
            expectedWhat = 4161;
            HttpUtils.getInstance().postJson(Config.ME_COURSE, JsonUtil.getMyCourse(Share.Companion.getToken(MyCourseActivity.this), 1),
                    4161, handler);
        } else if (index == 3) {
            expectedWhat = 4162;
            HttpUtils.getInstance().postJson(Config.ME_COURSE, JsonUtil.getMyCourse(Share.Companion.getToken(MyCourseActivity.this), 2),
                    4162, handler);
        } else if (index == 2) {
            expectedWhat = 4162;
            HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(MyCourseActivity.this), 2),
                    4162, handler);
        } else if (index == 4) {
            expectedWhat = 4163;
            HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(MyCourseActivity.this), 1),
                    4163, handler);
        }
        // A new adapter and layout manager are set on every call, so the adapter that handler
        // updates is always the one from the most recent load.
        adpater = new CourseListAdpater(this, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adpater);

    }


    /**
     * Title for my-courses mode. Its left text opens this same screen again with "1", which
     * onCreate turns into collect mode.
     */
    private void initTitle() {
        titleView.setTitleCotent("我的课程");
        titleView.setTitleCotentLeft("收藏课程");
        titleView.setTitleLeftTextColor(R.color.rc_conversation_list_divider_color);
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
        titleView.setTitleLeftClickListener(v -> {
            IntentUtil.initIntent2(MyCourseActivity.class, "1");
        });
    }

    /**
     * Collect-mode title; it sets no left text and no left click handler.
     */
    private void initTitle2() {
        titleView.setTitleCotent("收藏课程");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }
}
