/*
 * Shows one live course: it loads the course details and its chapter list, and lets the user share
 * the course, open the first video, or add and remove it from their collection. onCreate binds the
 * views, builds the adapter over list2, then posts two JSON requests. Their replies come back
 * through handler, keyed by the request code passed to postJson (30 details, 91 chapters, 32
 * collect, 35 uncollect). list2 is filled by reply 91 and read by the study click. collect and
 * collectId are set by showDetails and by the collect replies, and they decide which request the
 * collect icon sends.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.LiveCourseAdapter;
import com.wt.madhouse.user.activity.LoginActivity;
import com.wt.madhouse.util.ToastUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveCoursesActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.tvLiveTime)
    TextView tvLiveTime;
    @BindView(R.id.linearChooseService)
    LinearLayout linearChooseService;
    @BindView(R.id.linearService2)
    LinearLayout linearService2;
    @BindView(R.id.imageTeachHead)
    ImageView imageTeachHead;
    @BindView(R.id.tvTeachName)
    TextView tvTeachName;
    @BindView(R.id.tvTeachTime)
    TextView tvTeachTime;
    @BindView(R.id.tvTeachContent)
    WebView tvTeachContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.imageShare)
    ImageView imageShare;
    @BindView(R.id.imageTopHead)
    ImageView imageTopHead;
    @BindView(R.id.tvStudy)
    TextView tvStudy;
    @BindView(R.id.imageCollect)
    ImageView imageCollect;
    @BindView(R.id.tvServiceText)
    TextView tvServiceText;
    @BindView(R.id.tvShengMing)
    TextView tvShengMing;
    /**
     * Chapter rows, each holding a title and its videos. The same list object is handed to the
     * adapter, so appending to it and then calling notifyDataSetChanged updates the screen without
     * passing a new list.
     */
    List<ShopInfo> list2;
    /**
     * The last course details shown. It stays null until reply 30 succeeds, and share() passes it
     * on as it is.
     */
    ShopInfo shopInfo;
    LiveCourseAdapter liveCourseAdapter;
    /**
     * Copied from the details in showDetails and forwarded to KeDetailActivity on the study click.
     * Because they are static, every instance shares them, and the most recently loaded course
     * overwrites them.
     */
    public static String time,title;
    /**
     * 1 means collected and 2 means not collected, and onViewClicked picks uncollect or collect
     * from it. It starts at 1, so a tap before the details arrive takes the uncollect path while
     * collectId is still empty.
     */
    int collect = 1;//1表示已经收藏
    /**
     * Server id of the collection record. It comes from is_collect in the details or from the id
     * in reply 32, and unCollect sends it.
     */
    String collectId = "";//收藏ID
    /**
     * Read from the intent extra of the same name, defaulting to 0. It is sent as id for the
     * details, as oid for the chapter list, and as typeid for collecting.
     */
    private int id33333 = 0;
    private int tid2222 = 0;

    @Override
    public void handler(Message message) {
        String content = (String) message.obj;
        switch (message.what) {
            case 30://详情
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        // Skips touching the views when the reply arrives after the screen has
                        // started finishing.
                        if (!isFinishing()) {
                            showDetails(shopInfo);
                        }
                    } else if (jsonObject.getString("msg").contains("您的帐号在其他地方登陆")) {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                        Share.Companion.clearUidOrToken(this);
                        startActivity(new Intent(this, LoginActivity.class));
                        finish();
                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 35://取消收藏
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.optInt("code");
                    // The server message is shown whatever the code is. Only a 200 reply changes
                    // the state.
                    showToastShort(jsonObject.optString("msg"));
                    if (code == 200) {
                        // Once uncollected, the next tap on the icon sends a collect request
                        // instead.
                        collect = 2;
                        imageCollect.setImageResource(R.drawable.market_game_detail_collection_unselected);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 83://直播视频详情
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        showVideo(shopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 32://收藏
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.optInt("code");
                    showToastShort(jsonObject.optString("msg"));
                    if (code == 200) {
                        // Keeps the new record id so that a later uncollect can name it.
                        collectId = jsonObject.optString("id");
                        collect = 1;
                        imageCollect.setImageResource(R.drawable.market_game_detail_collection_selected);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 91://课程章节数组
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // optString gives an empty string when data is absent, so the loop is
                        // skipped. If data is present but not an array, getJSONArray throws into
                        // the catch.
                        if (!jsonObject.optString("data").equals("")) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                ShopInfo shopInfo = new ShopInfo();
                                shopInfo.setTitle(data.getJSONObject(i).getString("title"));
                                String videos = data.getJSONObject(i).getString("videos");
                                // getString turns a JSON null into the text "null". In that case
                                // an empty list is stored, so getShopInfos is never null for the
                                // study check.
                                if (!videos.equals("null")) {
                                    List<ShopInfo> shopInfoList2 = gson.fromJson(videos, new TypeToken<List<ShopInfo>>() {
                                    }.getType());
                                    shopInfo.setShopInfos(shopInfoList2);
                                } else {
                                    shopInfo.setShopInfos(new ArrayList<>());
                                }
                                // Rows are appended and never cleared, so a second chapter reply
                                // would add its rows after the first.
                                list2.add(shopInfo);
                            }
                            liveCourseAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Fills the header, teacher and HTML body from one details item, then derives the collect
     * state from is_collect.
     */
    private void showDetails(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        titleView.setTitleCotent(shopInfo.getTitle());
        titleView.setTitleTextColor(R.color.black);
        // Saved into the statics so the study click can forward them without the details object.
        title=shopInfo.getTitle();
        time=shopInfo.getStart();
        tvLiveTitle.setText(shopInfo.getTitle());
        tvLiveTime.setText(shopInfo.getStart());
        tvTeachName.setText(shopInfo.getName());
        tvTeachTime.setText(shopInfo.getStart());
        tvTeachContent.getSettings().setJavaScriptEnabled(true);
        // Prepends a script that, on page load, sets every image to full width and automatic
        // height so images fit the WebView. It only runs because JavaScript is switched on in the
        // line above.
        String content = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + shopInfo.getContent();
        tvTeachContent.loadDataWithBaseURL("http://webhost.net", content, "text/html", "UTF-8", null);
        tvServiceText.setText("直播授课  随时退款  随时看回放");
        tvShengMing.setText("退费须知  购课设备  购课提醒");
        // Icon paths arrive relative to the server and are prefixed with Config.IP.
        ImageUtil.getInstance().loadImageNoTransformation(this, imageTopHead, 0, Config.IP + shopInfo.getIcon());
        ImageUtil.getInstance().loadCircleCropImage(this, imageTeachHead, Config.IP + shopInfo.getT_icon(), R.drawable.logo2);
        String isCollect = shopInfo.getIs_collect();
        // A null or empty is_collect means not collected. Any other value is taken as the record
        // id. For example, is_collect "57" gives collectId "57" and collect 1.
        if (isCollect == null || isCollect.equals("")) {//未收藏
            imageCollect.setImageResource(R.drawable.market_game_detail_collection_unselected);
            collect = 2;
        } else {//已经收藏
            imageCollect.setImageResource(R.drawable.market_game_detail_collection_selected);
            collectId = isCollect;
            collect = 1;
        }
    }

    private void showVideo(ShopInfo shopInfo) {
    }

    /**
     * Must run before getList so that list2 and the adapter exist when reply 91 arrives.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list2 = new ArrayList<>();
        liveCourseAdapter = new LiveCourseAdapter(this, list2);
        recyclerView.setAdapter(liveCourseAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_courses);
        unbinder = ButterKnife.bind(this);
        // Missing extras give 0, and that 0 is then sent in every request.
        id33333 = getIntent().getIntExtra("id33333", 0);
        tid2222 = getIntent().getIntExtra("tid2222", 0);
        initRecyclerView();
        // Both requests are in flight together. Their replies may come in either order, and each
        // one updates separate views.
        getDetails();
        getList();
    }

    private void getDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            Log.i("dev", "getDetails: " + id33333);
            jsonObject.put("id", id33333);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.ONLINE_COURSE_DETAILS_URL, jsonObject.toString(), 30, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void getList(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oid", id33333);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.KE_CLASS_URL, jsonObject.toString(), 91, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageShare, R.id.tvStudy, R.id.imageCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageShare://分享
                share();
                break;
            case R.id.tvStudy://学习
                // Studying needs a first chapter that has at least one video. It opens the first
                // video of the first chapter. time and title are null, or left over from another
                // course, if the details have not loaded yet.
                if (list2.size()==0 || list2.get(0).getShopInfos().isEmpty()){
                    ToastUtil.showToast("无课程可以学习");
                }else {
                    Intent intent = new Intent(this, KeDetailActivity.class);
                    intent.putExtra("id", list2.get(0).getShopInfos().get(0).getId());
                    intent.putExtra("time",time);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }

                break;
            case R.id.imageCollect://收藏
                // The icon's action follows the flag: 1 removes the collection record, anything
                // else creates one.
                if (collect == 1) {//取消收藏
                    unCollect();
                } else {
                    collect();
                }
                break;
        }
    }

    private void unCollect() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the stored record id, and reply 35 flips the flag to 2.
            jsonObject.put("id", collectId);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL, jsonObject.toString(), 35, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the video details without a token under code 83, whose handler branch passes the
     * parsed item to showVideo.
     */
    private void tiOrder() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id33333);
            HttpUtils.getInstance().postJson(Config.ONLINE_VIDEO_DETAILS_URL, jsonObject.toString(), 83, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void share() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("data", shopInfo);
        startActivity(intent);
    }

    private void collect() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The course id goes out as typeid, and the id in reply 32 becomes collectId.
            jsonObject.put("typeid", id33333);
            jsonObject.put("token", token);
            jsonObject.put("type", 7);
            HttpUtils.getInstance().postJson(Config.COLLECT_URL, jsonObject.toString(), 32, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
