/*
 * Lists the user's works, lets the user delete one after confirming, and filters the list through
 * a right-side drawer of city, style and classify grids. Every request goes through
 * HttpUtils.postJson with a numeric code. The response comes back to handler as a Message whose
 * what is that code and whose obj is the response text. Code 16 loads the list, 55 reports a
 * deletion, and 9, 11 and 17 fill the three grids. The list request is sent on start, on
 * pull-to-refresh and from the drawer's confirm button, and only the chosen style, kept in
 * chooseProInfo, narrows it as "cid". adapterPosition carries the row index from the delete dialog
 * to the deletion response.
 */
package com.wt.madhouse.user.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.activity.UpWorksActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.model.bean.Collect1Bean;
import com.wt.madhouse.user.adapter.Collect1Adapter;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWorksActivity extends ProActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Given to the adapter at construction and read by delete to find the item for a row.
     */
    private List<Collect1Bean> lists = new ArrayList<>();
    private Collect1Adapter adapter;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.submit_works)
    Button submitWorks;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    @BindView(R.id.styleRecyclerView)
    RecyclerView styleRecyclerView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    /**
     * Null until the matching grid response arrives, since each is created in initCity, initStyle
     * or initClassify.
     */
    CityAdapter classifyAdapter;
    CityAdapter styleAdapter;
    CityAdapter cityAdapter;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    /**
     * Style tapped in the drawer; null until one is tapped and again after a reset.
     */
    ProInfo chooseProInfo;
    /**
     * Row of the pending deletion; a second delete before the first response arrives overwrites
     * it.
     */
    int adapterPosition;

    @BindView(R.id.refreshView)
    CustomSwipeRefreshView refreshView;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        int what = msg.what;
        JSONObject json;
        List<ProInfo> data1;
        switch (what) {
            // Deletion result. The load dialog closes before parsing, so it goes away even when
            // the text is not valid JSON. On code 200 the row at adapterPosition is removed from
            // the adapter; otherwise the server's "msg" is shown.
            case 55:
                removeLoadDialog();
                try {
                    json = new JSONObject(str);
                    if (json.optInt("code") == 200) {
                        showToastShort("删除成功");
                        adapter.updateDelete(adapterPosition);
                    } else {
                        showToastShort(json.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 9://获取热门城市
                try {
                    json = new JSONObject(str);
                    if (json.optInt("code") == 200) {
                        String data = json.optString("data");
                        // optString gives an empty string when "data" is missing, so an absent
                        // list leaves the grid unbuilt; non-200 codes and parse errors are
                        // likewise dropped without a message.
                        if (data != null && !data.equals("")) {
                            data1 = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            initCity(data1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11://获取风格
                try {
                    json = new JSONObject(str);
                    if (json.optInt("code") == 200) {
                        String data = json.optString("data");
                        if (data != null && !data.equals("")) {
                            data1 = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            initStyle(data1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // List result. The load dialog and the refresh spinner are both stopped first, so a
            // failed or non-200 response still ends the loading state.
            case 16:
                removeLoadDialog();
                refreshView.setRefreshing(false);
                try {
                    json = new JSONObject(str);
                    if (json.optInt("code") == 200) {
                        String data = json.optString("data");
                        if (!(data == null || data.equals(""))) {
                            List<Collect1Bean> collect1Beans = gson.fromJson(data, new TypeToken<List<Collect1Bean>>() {
                            }.getType());
                            // An empty "data" skips this call, so the previous rows stay on
                            // screen.
                            adapter.updateClear(collect1Beans);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 17://获取分类
                try {
                    json = new JSONObject(str);
                    if (json.optInt("code") == 200) {
                        String list = json.optString("data");
                        if (list != null && !list.equals("")) {
                            data1 = gson.fromJson(list, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            initClassify(data1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the three-column city grid each time the city response arrives; a tap only marks the
     * item through change and is not sent with the list request.
     */
    private void initCity(final List<ProInfo> data) {
        cityRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        cityRecyclerView.setNestedScrollingEnabled(false);
        cityAdapter = new CityAdapter(this, data);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                cityAdapter.change(position);
            }
        });
    }

    /**
     * Like initCity, but a tap also stores the tapped ProInfo, whose id getMyWorkList sends as
     * "cid".
     */
    private void initStyle(final List<ProInfo> data) {
        styleRecyclerView.setNestedScrollingEnabled(false);
        styleRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        styleAdapter = new CityAdapter(this, data);
        styleRecyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                chooseProInfo = data.get(position);
                styleAdapter.change(position);
            }
        });
    }

    /**
     * Builds the classify grid the same way; the tapped item is marked but not sent with the list
     * request.
     */
    private void initClassify(final List<ProInfo> data) {
        classifyRecyclerView.setNestedScrollingEnabled(false);
        classifyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        classifyAdapter = new CityAdapter(this, data);
        classifyRecyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                classifyAdapter.change(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_works);
        // Views must be bound before initTitle and initRecyclerView, which use them.
        unbinder = ButterKnife.bind(this);
        initTitle();
        initRecyclerView();
        // Sends the three filter requests; each grid is built whenever its response comes back, in
        // any order.
        getClassifyList();

        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyWorkList();
            }
        });
    }

    private void getClassifyList() {
        // Request codes 11 and 17 select the style and classify branches in handler.
        HttpUtils.getInstance().postJson(Config.GET_STYLE_URL, "", 11, handler);
        HttpUtils.getInstance().postJson(Config.GET_DESGIN_LEVEL_URL, "", 17, handler);
        JSONObject json = new JSONObject();
        try {
            // Only cities flagged "is_hot" are requested; the code 9 response builds the city
            // grid.
            json.put("is_hot", "1");
            HttpUtils.getInstance().postJson(Config.GET_CITY_URL, json.toString(), 9, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        titleView.setTitleCotent("作品管理");
        titleView.setTitleCotentLeft("筛选");
        titleView.setTitleLeftTextColor(R.color.rc_picsel_catalog_shadow);
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
        // The left title text opens the filter drawer from the right edge.
        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new Collect1Adapter(this, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener(new Collect1Adapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                delete(position);
            }
        });
        // The first list request goes out only once the adapter exists, so its response has
        // somewhere to go.
        getMyWorkList();
    }


    /**
     * Posts the list query with code 16 and shows a load dialog that the code 16 branch closes.
     * The body always carries the user id, classify 1 and an empty keywords, and "cid" is added
     * only after a style has been tapped. If building the JSON fails, nothing is sent and no
     * dialog is shown.
     */
    private void getMyWorkList() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", uid);
            json.put("classify", 1);
            if (chooseProInfo != null)
                json.put("cid", chooseProInfo.getId());
            json.put("keywords", "");

            HttpUtils.getInstance().postJson(Config.DESGIN_LIST_URL, json.toString(), 16, handler);
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.submit_works, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_works:
                IntentUtil.initIntent2(UpWorksActivity.class);
                break;
            case R.id.button1:
                // Calls clear on each grid adapter already built and forgets the chosen style.
                chooseProInfo = null;
                if (cityAdapter != null) cityAdapter.clear();
                if (styleAdapter != null) styleAdapter.clear();
                if (classifyAdapter != null) classifyAdapter.clear();
                break;
            case R.id.button2:
                // Closes the drawer and re-runs the list query with the current chooseProInfo.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                search();
                break;
        }
    }

    private void search() {
        getMyWorkList();
    }

    /**
     * Asks for confirmation before deleting the work at position. The position is stored in
     * adapterPosition at once, so the code 55 branch knows which row to remove. The request,
     * carrying the item's id and the token, is sent only when "删除" is pressed. Cancelling sends
     * nothing, but adapterPosition keeps the new value.
     */
    public void delete(final int position) {
        adapterPosition = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否删除该作品?");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // position indexes lists, so it must still match the adapter's row when the button
                // is pressed.
                Collect1Bean collect1Bean = lists.get(position);
                JSONObject json = new JSONObject();
                try {
                    json.put("id", collect1Bean.getId());
                    json.put("token", token);
                    HttpUtils.getInstance().postJson(Config.DELETE_DESGIN_LIST_URL, json.toString(), 55, handler);
                    showLoadDialog("删除中");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
}
