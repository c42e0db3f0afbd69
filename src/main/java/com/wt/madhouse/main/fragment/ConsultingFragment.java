/*
 * Shows news-style entries grouped by category tabs in a two-column staggered grid.
 * onActivityCreated builds the adapter, requests the categories (tag 90) and attaches the tab
 * listener. The tag-90 reply adds one tab per category, clears the grid and loads the first
 * category's entries (tag 45). Selecting a tab sets typeid and reloads; each load asks for page 1
 * with 30 entries. handler() receives both replies and switches on the tag.
 */
package com.wt.madhouse.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.ConsultingDetailsActivity;
import com.wt.madhouse.main.adapter.ConsultingListAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultingFragment extends ProV4Fragment {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.consultingRecyclerView)
    RecyclerView consultingRecyclerView;
    /**
     * Backing list read by item clicks; initAdapter replaces it with a fresh list before the
     * adapter is built.
     */
    List<ProInfo> list = new ArrayList<>();
    private ConsultingListAdapter adapter;
    /**
     * Category id sent as typeid; an empty string until the tag-90 reply sets it.
     */
    private String typeid = "";
    /**
     * Categories in tab order, appended before each tab is added, so tab positions index this list
     * directly.
     */
    private List<ProInfo> tabList = new ArrayList<>();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.consulting_layout, container, false);
        ButterKnife.bind(this, view);
        // Title and the hidden back arrow are set right after binding, because the fields are null
        // before ButterKnife.bind.
        tvTitle.setText("资讯");
        imageBack.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(act.getWindow(),true);
        // The adapter must exist before get(), because both replies call adapter.updateClear.
        initAdapter();
        get();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab replaces typeid and reloads page 1 of that category.
                int index = tab.getPosition();
                typeid = String.valueOf(tabList.get(index).getId());
                getList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void get() {
        // Empty body; the reply arrives as tag 90.
        HttpUtils.getInstance().postJson(Config.ZI_CLASS_URL, "", 90, handler);
    }

    private void getList() {
        // Always page 1 with 30 entries: for typeid "5" the body holds page 1, limit 30 and typeid
        // "5". The reply arrives as tag 45.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", 1);
            jsonObject.put("limit", 30);
            jsonObject.put("typeid", typeid);
            HttpUtils.getInstance().postJson(Config.ZIXUN_LIST_URL, jsonObject.toString(), 45, handler);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        list = new ArrayList<>();
        // Two vertical columns whose items may differ in height.
        consultingRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ConsultingListAdapter(act, list);
        consultingRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(act, ConsultingDetailsActivity.class);
                // Opens the details screen with the tapped entry as the "data" extra, read from
                // the list field at that position.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    @Override
    public void handler(Message msg) {
        // msg.obj is the JSON text of the reply; parse errors are only printed and leave the grid
        // unchanged.
        String json = (String) msg.obj;
        int what = msg.what;
        switch (what) {
            case 45:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // An empty data field clears the grid rather than keeping the previous
                        // category's rows. Non-200 replies are ignored.
                        if (data == null || data.equals("")) {
                            List<ProInfo> list = new ArrayList<>();
                            adapter.updateClear(list);
                        } else {
                            List<ProInfo> list = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            adapter.updateClear(list);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 90:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // A null result, as Gson gives for empty data, is treated as no
                        // categories.
                        List<ProInfo> list = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (ProInfo info : list) {
                            // tabList grows before addTab, so a selection callback fired during
                            // addTab can already look up this position.
                            tabList.add(info);
                            tabLayout.addTab(tabLayout.newTab().setText(info.getTitle()));
                        }
                        List<ProInfo> list1 = new ArrayList<>();
                        // The grid is emptied before the first category's entries arrive.
                        adapter.updateClear(list1);
                        // The first category is the default; with no categories nothing is loaded.
                        if (!list.isEmpty()) {
                            typeid = String.valueOf(list.get(0).getId());
                            getList();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
