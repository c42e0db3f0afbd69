/*
 * Shows one designer's or organisation's detail page for the ShopInfo passed in the intent.
 * onCreate sends two requests: the profile (code 19) and that user's work list (code 16). handler
 * fills the header from the first and the list from the second. The follow button toggles between
 * a follow request (33) and an unfollow request (34). The shared field focusId decides which one
 * is sent. Both shopInfo and focusId stay unset until the profile reply has been shown.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.MoreAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人机构详情
 */
public class PersonDetailsActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.detailsBanner)
    CustomBanner detailsBanner;
    @BindView(R.id.detailsName)
    TextView detailsName;
    @BindView(R.id.tvFocusOn)
    TextView tvFocusOn;
    @BindView(R.id.tvDetailsContent)
    TextView tvDetailsContent;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.tvDetailsComment)
    TextView tvDetailsComment;
    @BindView(R.id.detailsRecyclerView)
    RecyclerView detailsRecyclerView;
    /**
     * Given to MoreAdapter in init; the item-click listener reads the clicked ProInfo from here by
     * position.
     */
    List<ProInfo> list = new ArrayList<>();
    /**
     * Banner image URLs. initBanner only appends to it and never clears it.
     */
    ArrayList<String> picList = new ArrayList<>();
    MoreAdapter adapter;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    /**
     * Null until the code-19 reply reaches showDetails; collect() reads its id.
     */
    ShopInfo shopInfo;
    /**
     * The id of the follow record; null or empty means not followed. It is set from is_focus in
     * showDetails and from the reply id after a successful follow.
     */
    String focusId;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        JSONObject jsonObject;
        switch (msg.what) {
            // Work-list reply: closes the loading dialog, then replaces the adapter's items only
            // when the parsed list is non-empty. An empty list leaves the old rows in place.
            case 16:
                removeLoadDialog();
                try {
                    jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            List<ProInfo> details = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            if (details != null && details.size() != 0) {
                                adapter.updateClear(details);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Profile reply: closes the dialog and fills the header. A code-200 reply with empty
            // data shows the error toast "数据出错".
            case 19:
                removeLoadDialog();
                try {
                    jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            ShopInfo details = gson.fromJson(data, ShopInfo.class);
                            showDetails(details);
                        } else {
                            showToastShort("数据出错");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Follow reply: the server message is toasted whatever the code. Only code 200 stores
            // the new record id in focusId, which makes the next tap send an unfollow.
            case 33:
                try {
                    jsonObject = new JSONObject(str);
                    showToastShort(jsonObject.optString("msg"));
                    if (jsonObject.optInt("code") == 200) {
                        focusId = jsonObject.optString("id");
                        tvFocusOn.setText("取消关注");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Unfollow reply: toasts the message, and on code 200 the button reads "+ 关注" again
            // and focusId is cleared, so the next tap follows.
            case 34:
                try {
                    jsonObject = new JSONObject(str);
                    showToastShort(jsonObject.optString("msg"));
                    if (jsonObject.optInt("code") == 200) {
                        focusId = "";
                        tvFocusOn.setText("+ 关注");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Saves the profile for later follow calls, then fills the banner, both name views, the
     * city/level line, the counts and the follow button.
     */
    private void showDetails(ShopInfo details) {
        shopInfo = details;
        initBanner(details.getIcon());
        tvTitle.setText(details.getName());
        detailsName.setText(details.getName());
        String str = details.getCity();
        // City can be missing, empty or the literal text "null"; in each case only the level is
        // shown. Otherwise, for example, city "A" and level "B" become "A  B", with two spaces.
        if (str == null || str.equals("") || str.equals("null")) {
            tvDetailsContent.setText(details.getLevel());
        } else {
            tvDetailsContent.setText(str + "  " + details.getLevel());
        }
        tvCollect.setText(details.getCollect_num());
        tvDetailsComment.setText(details.getPl_num());
        // is_focus doubles as the follow-record id; empty means the user is not following, so the
        // button offers "+ 关注".
        focusId = details.getIs_focus();
        if (focusId == null || focusId.equals("")) {
            tvFocusOn.setText("+ 关注");
        } else {
            tvFocusOn.setText("取消关注");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_details_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("详情");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.box18);
        // The activity must be started with a ShopInfo under "data". Both requests below call
        // info.getId(), so a missing extra throws NullPointerException.
        ShopInfo info = getIntent().getParcelableExtra("data");
        // Both requests are sent before init() creates the adapter that the code-16 reply will
        // update.
        getDetails(info);
        getWorkByUserId(info);
        init();
    }

    /**
     * Requests the user's work list with classify "1" and empty cid and keywords. Its reply is
     * tagged 16.
     */
    private void getWorkByUserId(ShopInfo info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", info.getId());
            jsonObject.put("classify", "1");
            jsonObject.put("cid", "");
            jsonObject.put("token", token);
            jsonObject.put("keywords", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.DESGIN_LIST_URL, jsonObject.toString(), 16, handler);
        // The dialog opens after the request is sent; the code-16 case closes it.
        showLoadDialog("获取中");
    }

    /**
     * 获取该商家信息
     *
     * @param info
     */
    private void getDetails(ShopInfo info) {
        // Its reply is tagged 19. The dialog opens only if building the body did not throw.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", info.getId());
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.DESIGNER_USER_DETAILS_URL, jsonObject.toString(), 19, handler);
            showLoadDialog("加载中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Server paths are made absolute with Config.IP; pages turn every 5000 ms.
     */
    private void initBanner(String url) {
        picList.add(Config.IP + url);
        CustomBanner.setPageString(detailsBanner, picList);
        detailsBanner.startTurning(5000L);
    }


    private void init() {
        detailsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list scrolls together with the page around it.
        detailsRecyclerView.setNestedScrollingEnabled(false);
        detailsRecyclerView.setHasFixedSize(true);
        adapter = new MoreAdapter(this, list);
        detailsRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                Intent intent = new Intent(PersonDetailsActivity.this, CaseDetailsActivity.class);
                // Opens the clicked work in CaseDetailsActivity, passing its ProInfo and code 1.
                intent.putExtra("data", list.get(p));
                intent.putExtra("code", 1);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int p) {

            }
        });
    }

    /**
     * A single handler for back, follow and share, dispatched by view id.
     */
    @OnClick({R.id.imageBack, R.id.tvFocusOn, R.id.imageRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;

            case R.id.tvFocusOn:
                // An empty focusId means there is no follow record yet, so a tap follows;
                // otherwise the tap unfollows.
                if (focusId == null || focusId.equals("")) {
                    collect();
                } else {
                    unCollect();
                }
                break;

            case R.id.imageRight:
                share();
                break;
        }
    }

    /**
     * Follows the current profile, as type 3 with typeid set to its id. Needs shopInfo from
     * showDetails; its reply is tagged 33.
     */
    private void collect() {
        if (shopInfo == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("typeid", shopInfo.getId());
            jsonObject.put("token", token);
            jsonObject.put("type", 3);
            HttpUtils.getInstance().postJson(Config.ATTENTION_URL, jsonObject.toString(), 33, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unfollows by sending the stored record id, not the profile id. Its reply is tagged 34.
     */
    private void unCollect() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", focusId);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.CANCEL_ATTENTION_URL, jsonObject.toString(), 34, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ShareActivity with no extras.
     */
    private void share() {
        Intent intent = new Intent(this, ShareActivity.class);
        startActivity(intent);
    }
}
