/*
 * Shows a filterable, searchable list of case entries. On start it requests the categories (tag
 * 24) and the style/zoom options (tag 26). The category reply fills the tabs and the style grid,
 * picks the first category and triggers the case-list request (tag 25) that change() builds. Tab
 * selection, button2, pull-to-refresh and a returned search term all go through change(), which
 * reads the shared fields styleId, zoomId, keyWords, page and limit. Every reply is handled in
 * handler(), which switches on the tag.
 */
package com.wt.madhouse.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.CaseDetailsActivity;
import com.wt.madhouse.main.activity.SearchActivity;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.main.adapter.MoreAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.StatusBarUtil;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseFragment extends ProV4Fragment {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.imgOpen)
    ImageView imgOpen;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R.id.styleRecyclerView)
    RecyclerView styleRecyclerView;
    @BindView(R.id.zoomRecyclerView)
    RecyclerView zoomRecyclerView;
    @BindView(R.id.swipeRefreshView)
    CustomSwipeRefreshView swipeRefreshView;

    /**
     * Categories in the same order as the tabs, so a tab position indexes this list directly.
     * Entries are only appended, and only from the tag-24 reply.
     */
    private List<ProInfo> tabList = new ArrayList<>();
    /**
     * Page number and page size sent by change(); pull-to-refresh resets page to 1.
     */
    private int page = 1;
    private int limit = 30;
    /**
     * Filter values sent as cid, cid2 and keywords; an empty string is sent when nothing is
     * chosen. styleId is written both by tab selection and by the style grid, so whichever
     * happened last wins.
     */
    private String styleId = "";
    private String zoomId = "";
    private String keyWords = "";

    MoreAdapter adapter;
    private List<ProInfo> zoomList = new ArrayList<>();
    private List<ProInfo> styleList = new ArrayList<>();
    private CityAdapter zoomAdapter;
    private CityAdapter styleAdapter;
    /**
     * Backing list for the case rows; item clicks read this field by position.
     */
    List<ProInfo>list = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.case_fragment_layout, container, false);
        // ButterKnife.bind fills every @BindView field from this view, so none of them may be used
        // before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(act.getWindow(), true);
        tvTitle.setText("案例");
        imageBack.setVisibility(View.GONE);
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.search_black);
        get();
        getStyleAndZoom();

        imageRight.setOnClickListener((v) -> {
            Intent intent = new Intent(act, SearchActivity.class);
            intent.putExtra("code", 2);
            // Request code 333 is matched in onActivityResult, where the returned term becomes
            // keyWords.
            startActivityForResult(intent, 333);
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab replaces styleId and reloads at once, unlike the drawer grids,
                // which wait for button2.
                int index = tab.getPosition();
                styleId = String.valueOf(tabList.get(index).getId());
                change();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        swipeRefreshView.setOnRefreshListener(() -> {
            // Refresh keeps the current filters and only restarts at page 1. The spinner is
            // stopped when the tag-24 or tag-25 reply arrives.
            page = 1;
            change();
        });
        initRecyclerView();
        initStyleRecyclerView();
        initZoomRecyclerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so the search screen must return an intent on
        // success.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            // The keyword stays in effect for every later change() until a tag-24 reply clears it.
            keyWords = data.getStringExtra("result");
            change();
        }
    }

    private void getStyleAndZoom(){
        // Empty body; the reply comes back as tag 26 and fills the zoom grid.
        HttpUtils.getInstance().postJson(Config.GET_STYLE_AND_ZOOM_URL,"",26,handler);
    }

    private void get() {
        // Empty body; the reply comes back as tag 24 and builds the tabs and style options.
        HttpUtils.getInstance().postJson(Config.GET_CASE_CLASSIFY_URL, "", 24, handler);
    }

    private void change() {
        // Example: with styleId "3", no zoom choice, no keyword and page 1, the body holds cid
        // "3", cid2 "", is_tuijian "0", limit 30, page 1 and keywords "". The reply arrives as tag
        // 25, and a JSONException only skips this one request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cid", styleId);
            jsonObject.put("cid2", zoomId);
            jsonObject.put("is_tuijian", "0");
            jsonObject.put("limit", limit);
            jsonObject.put("page", page);
            jsonObject.put("keywords", keyWords);
            HttpUtils.getInstance().postJson(Config.GET_CASE_LIST_URL, jsonObject.toString(), 25, handler);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initZoomRecyclerView() {
        // Three-column grid of zoom options. A tap only marks the choice and stores zoomId; the
        // list is reloaded when button2 is pressed.
        zoomRecyclerView.setLayoutManager(new GridLayoutManager(act, 3));
        zoomAdapter = new CityAdapter(act, zoomList);
        zoomRecyclerView.setAdapter(zoomAdapter);
        zoomAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                zoomAdapter.change(position);
                zoomId = String.valueOf(zoomList.get(position).getId());
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * 风格
     */
    private void initStyleRecyclerView() {
        // Same three-column grid for styles. A tap sets styleId without reloading, and a later tab
        // selection can overwrite it.
        styleRecyclerView.setLayoutManager(new GridLayoutManager(act, 3));
        styleAdapter = new CityAdapter(act, styleList);
        styleRecyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                styleId = String.valueOf(styleList.get(position).getId());
                styleAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    private void initRecyclerView() {
        // Vertical list with dividers. Tapping a row opens CaseDetailsActivity with that row's
        // ProInfo as "data" and code 2.
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        contentRecyclerView.addItemDecoration(new DividerItemDecoration(act, RecyclerView.VERTICAL));
        adapter = new MoreAdapter(act, list);
        contentRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(act, CaseDetailsActivity.class);
                intent.putExtra("data", list.get(position));
                intent.putExtra("code", 2);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @Override
    public void handler(Message msg) {
        // msg.obj is read as the raw JSON text and msg.what as the tag given to postJson.
        // Malformed JSON is only printed.
        String json = (String) msg.obj;
        int what = msg.what;

        switch (what) {
            case 24:
                // The category reply also stops the refresh spinner.
                swipeRefreshView.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // Gson yields null for an empty data string, hence the null check below.
                        // With no categories the method stops here, so no tabs, style options or
                        // case list are loaded.
                        List<ProInfo> list1 = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        if (list1 == null || list1.isEmpty()) {
                            break;
                        }
                        // Appending to tabList before addTab keeps positions aligned, even if
                        // adding the first tab selects it and fires onTabSelected.
                        for (ProInfo info : list1) {
                            tabList.add(info);
                            tabLayout.addTab(tabLayout.newTab().setText(info.getTitle()));
                        }
                        // The same categories also become the style options in the drawer.
                        styleAdapter.updateClear(list1);
                        // The first category becomes the default filter.
                        styleId = String.valueOf(list1.get(0).getId());
                        // Clearing the keyword keeps this load free of any earlier search term.
                        keyWords = "";
                        change();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 25:
                swipeRefreshView.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // An empty data field shows an empty list instead of leaving the old rows.
                        if(data==null||data.equals("")){
                            adapter.updateClear(new ArrayList<>());
                        }else {
                            List<ProInfo> list =  gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            adapter.updateClear(list);
                        }
                    }else {
                        // Any code other than 200 shows the server's msg text, and the rows stay
                        // as they were.
                        showShortToast(act,jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Zoom options. Unlike the other two tags, this one does not touch the spinner, and it
            // ignores non-200 replies silently.
            case 26:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if(code==200){
                        String data = jsonObject.optString("data");
                        if(data==null||data.equals("")){
                            zoomAdapter.updateClear(new ArrayList<>());
                        }else {
                            List<ProInfo> list = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            zoomAdapter.updateClear(list);
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }


    @OnClick({R.id.imgOpen, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgOpen:
                // Opens the filter drawer from the right edge.
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.button1:
                // Only the style grid is reset; styleId and zoomId keep their last values.
                styleAdapter.clear();
                break;
            case R.id.button2:
                // Applies the drawer choices with the current styleId and zoomId, then closes the
                // drawer.
                change();
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }
}
