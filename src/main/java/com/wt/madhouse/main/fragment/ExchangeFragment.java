/*
 * Shows a pull-to-refresh list of posts fetched from Config.GET_HUATI_URL, filtered by one of four
 * tabs or by a search result. Every fetch goes through getJiaoLiuList, which posts the current
 * filter fields plus page and limit as JSON with tag 63. The reply comes back through
 * handler(Message), which merges the response's "top" and "data" arrays and hands them to the
 * adapter. There are four triggers: the first onActivityCreated, pull-to-refresh, tab selection
 * and a search result, and each first adjusts the shared filter fields before fetching again.
 * Views must be bound in createView before initTab and initRecyclerview run.
 */
package com.wt.madhouse.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.SearchActivity;
import com.wt.madhouse.main.activity.SendNewTalkActivity;
import com.wt.madhouse.main.adapter.ExchangeAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.StatusBarUtil;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeFragment extends ProV4Fragment {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_back_linear)
    LinearLayout titleBackLinear;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.soso)
    ImageView soso;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshView)
    CustomSwipeRefreshView swipeRefreshView;
    /**
     * Backing list passed to every ExchangeAdapter built by initRecyclerview; the fragment only
     * hands it over, and updates go through adapter.updateClear.
     */
    private List<ShopInfo> list = new ArrayList<>();
    private ExchangeAdapter adapter;
    /**
     * Request paging: page is set back to 1 on refresh, and limit asks for up to 30 entries per
     * request.
     */
    private int page = 1;
    private int limit = 30;
    /**
     * Filter flags are sent as they are; each one is either empty or "1", and a tab selection
     * clears all four before setting its own.
     */
    private String isHot = "";
    private String isBetter = "";
    private String isTop = "";
    private String isTopIc = "";
    /**
     * Topic text from the search screen; tab selection does not clear it, so it stays in every
     * later request until another search result replaces it.
     */
    private String topPic = "";

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange, container, false);
        // Binding has to come before initTab and initRecyclerview, which use tabLayout and
        // recyclerView.
        ButterKnife.bind(this, view);
        initTab();
        initRecyclerview();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(act.getWindow(), true);
        // The first load runs with every flag empty, a combination no tab produces, because tab
        // selection is the only other place the flags get set.
        getJiaoLiuList();
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current tab and topic filters and only rewinds the
                // page.
                page = 1;
                getJiaoLiuList();
            }
        });
    }

    //交流列表
    private void getJiaoLiuList() {
        // Keys are sent even when their value is empty, so the server always receives all seven
        // fields.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_hot", isHot);
            jsonObject.put("is_better", isBetter);
            jsonObject.put("is_top", isTop);
            jsonObject.put("is_topic", isTopIc);
            jsonObject.put("topic", topPic);
            jsonObject.put("limit", limit);
            jsonObject.put("page", page);
            // 63 is the request tag; handler(Message) recognises the reply by msg.what == 63.
            HttpUtils.getInstance().postJson(Config.GET_HUATI_URL, jsonObject.toString(), 63, handler);
            // The loading dialog opened here is closed in the case-63 branch of handler.
            showLoadDialog(act, "获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerview() {
        adapter = new ExchangeAdapter(act, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initRecyclerview runs again on every tab selection; this check stops a further divider
        // from being stacked on the first one each time.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(act, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(adapter);
    }

    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("最新"));
        tabLayout.addTab(tabLayout.newTab().setText("精华"));
        tabLayout.addTab(tabLayout.newTab().setText("热门"));
        tabLayout.addTab(tabLayout.newTab().setText("话题"));
        // The listener is registered after the four tabs exist, so the automatic selection of the
        // first tab inside addTab does not reach it; only later selections trigger a request.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Builds a fresh adapter over the same list each time a tab is chosen; the divider
                // decoration is added only once.
                initRecyclerview();
                // The selected tab gets a bold 16sp TextView as its custom view, and
                // onTabUnselected removes it so the tab falls back to its default look.
                TextView textView = new TextView(getActivity());
                textView.setTextSize(16);
                textView.setTextColor(getResources().getColor(R.color.rc_picsel_catalog_shadow));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
                // Each tab sends its own flag alone.
                isHot = isBetter = isTop = isTopIc = "";
                // Position decides the flag: 0 sends is_top, 1 sends is_better, 2 sends is_hot and
                // 3 sends is_topic. For example, choosing the third tab sends is_hot as "1" and
                // the other three empty.
                switch (tab.getPosition()) {
                    case 0:
                        isTop = "1";
                        break;
                    case 1:
                        isBetter = "1";
                        break;
                    case 2:
                        isHot = "1";
                        break;
                    case 3:
                        isTopIc = "1";
                        break;
                }
                getJiaoLiuList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reaches into TabLayout's private slidingTabIndicator field by reflection and gives every tab
     * view an equal share of the width with the given side margins. It depends on the material
     * library keeping that field name.
     */
    public static void setIndicator(final TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display density and truncates; for example, 10
        // dip at density 2.75 gives 27.5, which is stored as 27.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs, and the zeroed padding
            // leaves the margins as the only spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    public void handler(Message msg) {
        // msg.obj carries the response body as a String for the tag-63 request.
        String result = (String) msg.obj;
        switch (msg.what) {
            case 63:
                // The dialog and the refresh spinner are cleared before parsing, so they stop even
                // when the code is not 200 or the JSON fails to parse.
                removeLoadDialog();
                swipeRefreshView.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        // Top entries go first, marked type "1", and regular entries follow as
                        // type "2"; for example, 2 top and 3 data items give 5 rows, with the
                        // first two typed "1".
                        List<ShopInfo> msgList = new ArrayList<>();
                        String data = jsonObject.optString("data");
                        String top = jsonObject.optString("top");
                        // optString returns an empty string for a missing key, so an absent array
                        // is skipped rather than parsed.
                        if (top != null && !top.equals("")) {
                            List<ShopInfo> topList = gson.fromJson(top, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            if (topList != null) {
                                for (ShopInfo topShopInfo : topList) {
                                    topShopInfo.setType("1");
                                }
                                msgList.addAll(topList);
                            }
                        }
                        if (data != null && !data.equals("")) {
                            List<ShopInfo> dataList = gson.fromJson(data, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            if (dataList != null) {
                                for (ShopInfo dataShopInfo : dataList) {
                                    dataShopInfo.setType("2");
                                }
                                msgList.addAll(dataList);
                            }
                        }
                        // Only a code of 200 reaches this point; any other code leaves the list as
                        // it was.
                        adapter.updateClear(msgList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.title_back_linear, R.id.soso, R.id.buttonNew})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonNew:
                startActivity(new Intent(act, SendNewTalkActivity.class));
                break;
            case R.id.soso:
                // Opens search with code 2 under request 456; onActivityResult picks up the chosen
                // text.
                Intent intent = new Intent(act, SearchActivity.class);
                intent.putExtra("code", 2);
                startActivityForResult(intent, 456);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful search, the returned "result" extra becomes the topic filter, and the
        // list is fetched again with the current tab flags still set.
        if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
            topPic = data.getStringExtra("result");
            getJiaoLiuList();
        }
    }
}
