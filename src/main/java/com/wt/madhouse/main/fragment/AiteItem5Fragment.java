/*
 * Shows a news screen made of two sections, each under a header. createView requests the "hot"
 * list (what 4241). Its reply chains the "time" list request (what 4242). Once both lists hold
 * items, initRecyclerview builds an adapter from four lists in order: header list1, time-sorted
 * list2, header list3 and hot list4. Tapping an item opens WebViewActivity with that item's url.
 */
package com.wt.madhouse.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.main.activity.WebViewActivity;
import com.wt.madhouse.main.adapter.WinDetailAdapter;
import com.wt.madhouse.model.bean.WinDetailBean;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AiteItem5Fragment extends ProV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private WinDetailAdapter adapter;
    /**
     * list1 and list3 hold only a header bean each; list2 and list4 hold the news items that
     * follow those headers.
     */
    private List<WinDetailBean> list1 = new ArrayList<>();
    private List<WinDetailBean> list2 = new ArrayList<>();
    private List<WinDetailBean> list3 = new ArrayList<>();
    private List<WinDetailBean> list4 = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview,container,false);
        ButterKnife.bind(this,view);
        // The lists are cleared each time the view is created, so a recreated view does not add
        // items on top of the earlier ones.
        list1.clear();
        list2.clear();
        list3.clear();
        list4.clear();
        showLoadDialog(getActivity(),"加载中");
        // Each request asks for 20 items on page 1. The second request is sent only from this
        // one's reply, so the two never run at the same time.
        HttpUtils.getInstance().postJson(Config.AITE_NEWS, JsonUtil.getAiteNews("hot",20,1),4241,handler);
        return view;
    }

    public void getZiXun(){
        HttpUtils.getInstance().postJson(Config.AITE_NEWS,JsonUtil.getAiteNews("time",20,1),4242,handler);
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 4241:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        List<WinDetailBean> list = gson.fromJson(data,new TypeToken<List<WinDetailBean>>(){}.getType());
                        // Hot items go into list4, which the adapter shows last, under the second
                        // header.
                        list4.addAll(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On a first load list2 is still empty here, so this call returns without building
                // anything; the adapter is built after the 4242 reply arrives.
                initRecyclerview();
                // The second request is sent whether or not the first one succeeded.
                getZiXun();
                break;
            case 4242:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        List<WinDetailBean> list = gson.fromJson(data,new TypeToken<List<WinDetailBean>>(){}.getType());
                        list2.addAll(list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The adapter is built here only if both lists are non-empty. If either reply
                // failed or came back empty, the screen stays blank.
                initRecyclerview();
                break;
        }
    }

    private void initRecyclerview() {
        // Both item lists must hold at least one entry before any header is added or any adapter
        // is created.
        if (list4.size()>0 && list2.size()>0){
            WinDetailBean bean = new WinDetailBean("最新资讯");
            list1.add(bean);
            WinDetailBean bean1 = new WinDetailBean("热门资讯");
            list3.add(bean1);
            adapter = new WinDetailAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The order of the arguments sets the order of the sections: first header, its items,
            // second header, its items.
            adapter.addList(list1,list2,list3,list4);
            recyclerView.setAdapter(adapter);
            adapter.setOnClickListener(new WinDetailAdapter.OnClickListener() {
                @Override
                public void onClick(WinDetailBean bean) {
                    Intent intent = new Intent(act, WebViewActivity.class);
                    // The WebViewActivity is opened with the clicked bean's url exactly as
                    // received.
                    intent.putExtra("url",bean.getUrl());
                    startActivity(intent);
                }
            });
        }

    }
}
