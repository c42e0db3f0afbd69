/*
 * The user's private conversations, one row per person (GET_SIXIN_LIST, what 67, SiXinAdapter). A
 * row opens SendSiXinActivity with that person's id as the int extra "data".
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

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
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.adapter.SiXinAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私信列表
 */
public class SiXinListActivity extends ProActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The list handed to SiXinAdapter; the row click reads it by position, so it must hold the
     * rows the adapter shows.
     */
    private List<ShopInfo> list = new ArrayList<>();
    private SiXinAdapter adapter;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {
            case 67:
                // The dialog is removed before parsing, so it closes on every reply with what 67,
                // malformed ones included.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(str);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        // optString returns "" for a missing data key, so that case keeps the
                        // previous rows instead of clearing them.
                        if (data != null && !data.equals("")) {
                            List<ShopInfo> infos = gson.fromJson(data, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            adapter.updateClear(infos);
                        }
                    } else {
                        // A non-200 reply shows the server's msg and leaves the list unchanged.
                        showToastShort(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the list keeps its old rows.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_xin_list);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("私信");
        adapter = new SiXinAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SiXinListActivity.this, SendSiXinActivity.class);
                // Sends the row's id under "data"; SendSiXinActivity reads it with getIntExtra, so
                // it uses 0 if the extra is missing.
                intent.putExtra("data", list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Loads again each time the screen shows, so a conversation just continued moves up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            // Tag 67 routes the reply to the matching case in handler, which also removes the
            // dialog shown next.
            HttpUtils.getInstance().postJson(Config.GET_SIXIN_LIST, object.toString(), 67, handler);
            // The dialog is shown only after the post is made; if building the JSON throws,
            // neither happens.
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to imageBack through the binding class, which calls this without passing the view.
     */
    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
