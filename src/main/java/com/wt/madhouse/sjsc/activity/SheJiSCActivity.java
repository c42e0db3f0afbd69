/*
 * Shows a paged two-column grid of design material items fetched from the server, filtered by
 * category tab, drawer category choice, keyword search and start/end dates. Loading starts in
 * onCreate with a category request (what 14), whose reply builds the tabs and drawer list, picks
 * the first category and calls get(). The reply to get() (what 12) fills the grid through
 * showData. The fields page, typeId, keyWord, startTime and endTime are the shared query state:
 * every trigger edits some of them and then calls get(), which sends all of them.
 */
package com.wt.madhouse.sjsc.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.SearchActivity;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.sjsc.adapter.ScListAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设计素材
 */
public class SheJiSCActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageViewOpen)
    ImageView imageViewOpen;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.swipeRefreshView)
    CustomSwipeRefreshView swipeRefreshView;

    /**
     * Pull-to-refresh restarts at page 1, so showData replaces the grid instead of appending to
     * it.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            get();
        }
    };

    /**
     * Load-more asks for the next page with the same filters, and showData appends it because page
     * is now above 1.
     */
    private CustomSwipeRefreshView.OnLoadListener onLoadListener = new CustomSwipeRefreshView.OnLoadListener() {
        @Override
        public void onLoad() {
            page++;
            get();
        }
    };

    ScListAdapter adapter;
    CityAdapter classifyAdapter;
    Dialog dateDialog;
    int page = 1;
    /**
     * Page size sent with every list request.
     */
    int limit = 30;
    /**
     * These filter values are sent as they are by get(), and they are sent as empty strings when
     * no filter is set.
     */
    String startTime = "";
    String endTime = "";
    String keyWord = "";
    String typeId = "";
    /**
     * Category picked in the drawer. It is null until an item is tapped and after a reset, and
     * while it is null the drawer confirm sends an empty typeId.
     */
    ProInfo chooseInfo;
    /**
     * Backs classifyAdapter and is filled from the category reply in the same order as the tabs.
     */
    List<ProInfo> classifyList = new ArrayList<>();
    /**
     * Backs adapter, and the item click reads from it by position.
     */
    List<ShopInfo> list = new ArrayList<>();
    /**
     * HttpUtils replies arrive here with the request code in what and the response body in obj.
     * What 12 is a page of materials and what 14 is the category list.
     */
    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 12:
                // Stops the refresh spinner and removes the dialog that get() showed before
                // parsing, so both go away even when the reply is not usable.
                swipeRefreshView.setRefreshing(false);
                removeLoadDialog();

                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 replies are used, and any other code leaves the grid as it
                    // was.
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        List<ShopInfo> list = gson.fromJson(data, new TypeToken<List<ShopInfo>>() {
                        }.getType());

                        // An empty first page empties the grid, while an empty later page returns
                        // without touching the adapter, so a load-more past the last page keeps
                        // the items already shown.
                        if (list == null || list.size() == 0) {
                            if (page == 1) {
                                adapter.clear();
                            }
                            return;
                        }
                        showData(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");

                        List<ShopInfo> list = gson.fromJson(data, new TypeToken<List<ShopInfo>>() {
                        }.getType());
                        // With no categories no tabs are built and no list request is sent
                        // automatically.
                        if (list != null && list.size() != 0) {
                            initTabLayout(list);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Page 1 replaces the adapter's items (refresh, tab, search, drawer confirm), and later pages
     * are appended. For example, page 3 adds its up to 30 items after the 60 already shown.
     */
    private void showData(List<ShopInfo> list1) {
        if (page == 1) {
            adapter.updateClear(list1);
        } else {
            adapter.update(list1);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.she_ji_sc_layout);
        ButterKnife.bind(this);
        tvTitle.setText("设计素材");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.search_black);

        initRecyclerView();

        initClassifyRecyclerView();

        // The category request goes first because its reply sets the initial typeId and sends the
        // first list request.
        getClassifyList();

        // This lambda and the onRefreshListener set next do the same work: reset page to 1 and
        // fetch.
        swipeRefreshView.setOnRefreshListener(() -> {
            page = 1;
            get();
        });
        swipeRefreshView.setOnRefreshListener(onRefreshListener);
        // Load-more is tied to scrolling of recyclerView and calls onLoadListener.
        swipeRefreshView.onLoadMore(recyclerView, onLoadListener);
    }

    private void getClassifyList() {
        // Sends an empty body, and the reply comes back to handler with what 14.
        HttpUtils.getInstance().postJson(Config.GET_CLASSIFY_URL, "", 14, handler);


    }

    /**
     * Builds the JSON body from the current query fields, so callers set page, typeId and keyWord
     * first. The reply arrives in handler as what 12, which also removes the load dialog shown
     * here.
     */
    private void get() {
        JSONObject object = new JSONObject();
        try {
            object.put("start_time", startTime);
            object.put("end_time", endTime);
            object.put("typeid", typeId);
            object.put("limit", limit);
            object.put("page", page);
            object.put("keywords", keyWord);
            HttpUtils.getInstance().postJson(Config.SUCAI_LIST_URL, object.toString(), 12, handler);
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initClassifyRecyclerView() {
        // Shows categories two per row. A tap only records the choice and marks it in the adapter,
        // and no list is requested until the drawer confirm button.
        classifyRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        classifyAdapter = new CityAdapter(this, classifyList);
        classifyRecyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                chooseInfo = classifyList.get(position);
                classifyAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        adapter = new ScListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(SheJiSCActivity.this, ScDetailsActivity.class);
                // Passes the ShopInfo at the tapped position to ScDetailsActivity under the key
                // data.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * Adds one tab and one drawer entry per category in reply order, so a tab position indexes
     * straight into list.
     */
    private void initTabLayout(List<ShopInfo> list) {
        for (ShopInfo shopInfo : list) {
            tabLayout.addTab(tabLayout.newTab().setText(shopInfo.getTitle()));
            ProInfo proInfo = new ProInfo("1", shopInfo.getTitle());
            proInfo.setId(shopInfo.getId());
            classifyList.add(proInfo);
        }
        classifyAdapter.notifyDataSetChanged();
        // Selecting a tab clears the keyword and restarts at page 1 with that category's id as
        // typeId, while the dates stay as set.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                keyWord = "";
                ShopInfo info = list.get(tab.getPosition());
                page = 1;
                typeId = String.valueOf(info.getId());
                get();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab is selected while the tabs are being added, before this listener exists,
        // so its list is requested here directly.
        typeId = String.valueOf(list.get(0).getId());
        get();
    }

    /**
     * One handler serves every click bound on this page and dispatches by view id.
     */
    @OnClick({R.id.imageBack, R.id.imageRight, R.id.imageViewOpen, R.id.tvStartTime, R.id.tvEndTime, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Button1 resets the date labels and the category choice, empties the list, and sends
            // no request.
            case R.id.button1:
                clear();
                break;
            // Button2 applies the drawer choice: the picked category's id, or an empty typeId when
            // none is picked. It then fetches page 1 and closes the drawer.
            case R.id.button2:
                page = 1;
                if (chooseInfo != null) {
                    typeId = String.valueOf(chooseInfo.getId());
                    get();
                } else {
                     typeId = "";
                     get();
                }
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageRight:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("code", 3);
                // Request code 666 matches the check in onActivityResult.
                startActivityForResult(intent, 666);
                break;
            case R.id.imageViewOpen:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tvStartTime:
                showChooseTime(1);
                break;
            case R.id.tvEndTime:
                showChooseTime(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen starts a keyword search, using the text
        // under the key result.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("result");
            search(name);
        }
    }

    /**
     * A keyword search clears the category, so the server gets keywords with an empty typeid,
     * starting from page 1.
     */
    private void search(String name) {
        keyWord = name;
        typeId = "";
        page = 1;
        get();
    }

    private void clear() {
        tvStartTime.setText("开始时间");
        tvEndTime.setText("结束时间");
        startTime = "";
        endTime = "";
        chooseInfo = null;
        classifyAdapter.clear();
        adapter.clear();
    }

    /**
     * Code 1 sets the start date and code 2 sets the end date. The picker opens on today, and the
     * dialog closes on the first date change, or with 确定 for the date shown.
     */
    private void showChooseTime(int code) {
        Calendar calendar = Calendar.getInstance();
        DatePicker datePicker = new DatePicker(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(datePicker);
        DatePicker.OnDateChangedListener onDateChanged = new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0 and nothing is zero-padded, so monthOfYear 2 and
                // day 5 give year-3-5.
                String time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                if (code == 1) {
                    tvStartTime.setText(time);
                    startTime = time;
                } else if (code == 2) {
                    tvEndTime.setText(time);
                    endTime = time;
                }
                // The date is only stored here, and the list is not refetched until the next
                // trigger, such as the drawer confirm.
                dateDialog.dismiss();
            }
        };
        // 确定 takes the date shown, which no date change reports while it is still today.
        builder.setPositiveButton("确定", (dialog, which) -> onDateChanged.onDateChanged(datePicker,
                datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
        dateDialog = builder.create();
        dateDialog.show();

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), onDateChanged);
    }
}
