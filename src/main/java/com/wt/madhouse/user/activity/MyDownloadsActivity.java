/*
 * Lists the user's downloaded items in a two-column grid, grouped by category tabs. Startup sets
 * up the grid and adapter, then requests the category list, and reply 14 turns each category into
 * a tab. Selecting a tab or pulling to refresh requests that category's downloads, and reply 419
 * loads them into the adapter. Deleting goes through the adapter's delete callback, a confirm
 * dialog and a request whose reply 78 removes the row. The shared fields indexShopInfo and
 * choosePosition link these callbacks, so each reply relies on them being unchanged since its
 * request.
 */
package com.wt.madhouse.user.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.adapter.ChipDownAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDownloadsActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.tabLayput)
    TabLayout tabLayput;
    @BindView(R.id.downRecyclerView)
    RecyclerView downRecyclerView;
    @BindView(R.id.swipeRefreshView)
    CustomSwipeRefreshView swipeRefreshView;
    /**
     * Backing list given to the adapter; the delete dialog reads the chosen row's down_id from it
     * at choosePosition.
     */
    List<ShopInfo> list = new ArrayList<>();
    ChipDownAdapter adapter;
    /**
     * Categories in tab order, so tab position i maps to classifyList.get(i).
     */
    List<ShopInfo> classifyList;
    ShopInfo indexShopInfo;//当前展示的分类

    /**
     * Row picked for deletion. The adapter callback sets it, and it is read again both when the
     * request is built and when reply 78 removes the row.
     */
    int choosePosition;


    /**
     * All three replies carry JSON with a code field, and only 200 counts as success; the
     * inherited gson decodes the data arrays into ShopInfo lists.
     */
    @Override
    public void handler(Message message) {
        String data = (String) message.obj;
        JSONObject object;
        switch (message.what) {
            case 14:
                removeLoadDialog();
                try {
                    object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String d = object.optString("data");
                        List<ShopInfo> ds = gson.fromJson(d, new TypeToken<List<ShopInfo>>() {
                        }.getType());
                        initTabLayout(ds);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 78:
                try {
                    object = new JSONObject(data);
                    int code = object.optInt("code");
                    // The server's msg is shown whatever the code, so failed deletes are reported
                    // too.
                    showToastShort(object.optString("msg"));
                    if (code == 200) {
                        // Removal relies on choosePosition still naming the row the user
                        // confirmed.
                        adapter.deletePosition(choosePosition);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 419:
                removeLoadDialog();
                // The pull-to-refresh spinner stops before parsing, so it also stops when the
                // reply is not valid JSON.
                swipeRefreshView.setRefreshing(false);
                try {
                    object = new JSONObject(data);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String d = object.optString("data");
                        // An empty data string leaves the previous rows on screen.
                        if (d != null && !d.equals("")) {
                            List<ShopInfo> ds = gson.fromJson(d, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            adapter.updateClear(ds);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * classifyList must be assigned before the loop. Adding the first tab makes TabLayout select
     * it, which fires the listener from onCreate, and that listener reads classifyList at that
     * position to load the first category. An empty list adds no tabs, so no downloads are ever
     * requested.
     */
    private void initTabLayout(List<ShopInfo> list) {
        classifyList = list;
        for (ShopInfo info : list) {
            tabLayput.addTab(tabLayput.newTab().setText(info.getTitle()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_downloads);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("我的下载");
        initDatas();
        getClassifyList();
        // Registered here, before the category reply is handled, so the automatic selection of the
        // first tab already starts a load.
        tabLayput.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                indexShopInfo = classifyList.get(tab.getPosition());
                getList(indexShopInfo);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Refresh reloads the current category.
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getList(indexShopInfo);
            }
        });

    }

    private void getList(ShopInfo info) {
        // no category selected yet, nothing to refresh
        if (info == null) {
            swipeRefreshView.setRefreshing(false);
            return;
        }
        get(String.valueOf(info.getId()));
    }

    private void getClassifyList() {
        HttpUtils.getInstance().postJson(Config.GET_CLASSIFY_URL, "", 14, handler);
    }

    private void initDatas() {
        downRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ChipDownAdapter(this, list);
        downRecyclerView.setAdapter(adapter);
        // The adapter reports only a position; it is stored for the dialog and the reply before
        // anything is sent.
        adapter.setOnDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                choosePosition = position;
                delete();
            }
        });
    }

    /**
     * Asks for confirmation first. Only the positive button sends the delete request with the
     * session token and the row's down_id; cancel closes the dialog without a request.
     */
    private void delete() {
        new AlertDialog.Builder(this)
                .setMessage("是否删除该下载记录?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("token", token);
                            object.put("id", list.get(choosePosition).getDown_id());
                            HttpUtils.getInstance().postJson(Config.DELETE_DOWNLOAD_URL, object.toString(), 78, handler);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }





    /**
     * Posts {token, cid} to ME_DOWNLOAD, with cid as the category id turned into a string; for
     * example, id 7 becomes "7". A JSONException is only logged, and then no request is sent.
     */
    private void get(String cid) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("cid", cid);
            HttpUtils.getInstance().postJson(Config.ME_DOWNLOAD, object.toString(), 419, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
