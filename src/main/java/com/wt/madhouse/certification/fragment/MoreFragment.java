/*
 * Lists a designer's other works in a vertical list with dividers. After the host activity is
 * created, it sets up the adapter over the fragment's list, asks the host DesignDetailsActivity to
 * register scrolling, and posts the designer id to the works endpoint with request code 16. The
 * handler parses the returned array into ProInfo items and replaces the adapter contents. Tapping
 * a row opens CaseDetailsActivity with that item and a code of 1.
 */
package com.wt.madhouse.certification.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.certification.activity.DesignDetailsActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.CaseDetailsActivity;
import com.wt.madhouse.main.adapter.MoreAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设计师-更多作品
 */
public class MoreFragment extends ProV4Fragment {

    private int userId;

    public MoreFragment() {
    }

    public MoreFragment(int userId) {
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        setArguments(bundle);
    }

    /**
     * The same list instance is handed to the adapter, and the click listener reads the tapped
     * item from it by position.
     */
    private List<ProInfo> list = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MoreAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recycler_view_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = getArguments().getInt("userId");
        recyclerView.addItemDecoration(new DividerItemDecoration(act, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new MoreAdapter(act, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(act, CaseDetailsActivity.class);
                // The item is taken from list by adapter position, so list and the displayed rows
                // must stay in step for the right work to open.
                intent.putExtra("data", list.get(position));
                intent.putExtra("code", 1);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        ((DesignDetailsActivity) act).addScroll();
        // The request is sent after the adapter is created, so a reply always finds adapter set.
        // The cast just above requires the host activity to be a DesignDetailsActivity.
        getShopList();
    }

    private void getShopList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the designer id is sent here, with no token, unlike the profile request.
            jsonObject.put("id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.DESGIN_LIST_URL, jsonObject.toString(), 16, handler);
    }

    @Override
    public void handler(Message msg) {
        String obj = (String) msg.obj;
        if (msg.what == 16) {
            try {
                JSONObject jsonObject = new JSONObject(obj);
                if (jsonObject.optInt("code") == 200) {
                    String data = jsonObject.optString("data");
                    // A missing or empty data string leaves the previous rows on screen. Otherwise
                    // the JSON array becomes a List<ProInfo> through the TypeToken and replaces
                    // all rows.
                    if (data != null && !data.equals("")) {
                        List<ProInfo> proInfos = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        adapter.updateClear(proInfos);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
