/*
 * Builds an award-case screen: it fetches a list of categories, shows each as a tab, and loads a
 * two-column grid of entries for the selected tab. onActivityCreated sends the category request
 * (what 47). handler turns that reply into tabs through setTabLayout, which requests the first
 * category's entries (what 56). Each later tab selection requests that category's entries, and the
 * reply replaces the adapter's contents. All replies come back through handler(Message) and are
 * told apart by msg.what.
 */
package com.wt.madhouse.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.main.adapter.AiteItem4Adapter;
import com.wt.madhouse.model.bean.Aite4Bean;
import com.wt.madhouse.widgit.FlowLayout;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获奖案例
 */
public class AiteItem4Fragment extends ProV4Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Sent as "sid" in every entry request. It starts at 0, and nothing in this class changes it.
     */
    public int classifyId = 0;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    /**
     * Given to the adapter at setup while it is still empty; later results reach the adapter
     * through updateList1 instead.
     */
    private List<Aite4Bean> list1 = new ArrayList<>();
    private AiteItem4Adapter adapter;
    /**
     * Two spans in total; the lookup set in initRecyclerview decides how many each row takes.
     */
    private GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
    /**
     * Holds the most recent category list received in setTabLayout.
     */
    private List<Aite4Bean> beiFenList = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview,container,false);
        // Binding has to run before initRecyclerview, which reads recyclerView and would otherwise
        // hit a null field.
        ButterKnife.bind(this,view);
        initRecyclerview();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linear1.setVisibility(View.VISIBLE);
        getClassify();
    }

    private void getClassify(){
        JSONObject object = new JSONObject();
        // The request has an empty JSON body; its reply reaches handler with what 47.
        HttpUtils.getInstance().postJson(Config.GET_JIE_SHI_URL,object.toString(),47,handler);
    }

    private void initRecyclerview() {
        // View type 511 takes one of the two columns, so two such items sit side by side. Any
        // other type takes both columns and fills a full row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter is read from the RecyclerView at layout time, which happens only
                // after setAdapter has run below.
                if (recyclerView.getAdapter().getItemViewType(position) == 511){
                    return 1;
                }
                return 2;
            }
        });
        adapter = new AiteItem4Adapter(act);
        recyclerView.setLayoutManager(manager);
        // The adapter gets the empty list1 here; entries arrive later through updateList1 in
        // handler.
        adapter.addList(list1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 47:
                try {
                    JSONObject object = new JSONObject(result);
                    // A code other than 200 is ignored, so no tabs are created and no entries are
                    // requested.
                    if (object.optInt("code")==200){
                        String data = object.optString("data");
                        // optString returns "" when the key is absent, so this test also covers a
                        // reply with no data field.
                        if (data != null && !data.equals("")) {
                            List<Aite4Bean> list = gson.fromJson(data,new TypeToken<List<Aite4Bean>>(){}.getType());
                            setTabLayout(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 56:
                // The dialog is closed before parsing, so it closes even when the code is not 200
                // or the JSON fails to parse.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code")==200){
                        String data = object.optString("data");
                        if (data != null && !data.equals("")) {
                            List<Aite4Bean> list = gson.fromJson(data,new TypeToken<List<Aite4Bean>>(){}.getType());
                            adapter.updateList1(list);
                        }else {
                            // An empty data field clears the grid, so entries from the previously
                            // selected tab do not stay on screen.
                            adapter.updateList1(new ArrayList<>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setTabLayout(List<Aite4Bean> list){
        beiFenList = list;
        // Tabs are appended in list order, so a tab's position equals its index in list. Running
        // this a second time would add a duplicate set of tabs and a second listener.
        for (Aite4Bean bean : list) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.getTitle()));
        }

        if (!list.isEmpty()) {
            // The listener is attached only after the tabs exist, so selecting the first tab
            // during addTab does not fire it; this call loads that first tab instead. An empty
            // list gives no tabs and no request.
            getList(list.get(0));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the captured list rather than beiFenList; the position is the index,
                // because the tabs were added in the same order.
                getList(list.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Sends sid = classifyId, an empty cid, jsid = the category id, page 1 and limit 30, so at
     * most the first 30 entries of a category are asked for. The reply arrives with what 56.
     */
    private void getList(Aite4Bean bean){
        JSONObject object = new JSONObject();
        try {
            object.put("sid",classifyId);
            object.put("cid","");
            object.put("jsid",bean.getId());
            object.put("page",1);
            object.put("limit",30);
            HttpUtils.getInstance().postJson(Config.GET_HUO_JIANG_URL,object.toString(),56,handler);
            // The dialog opens after the request is queued; case 56 in handler closes it.
            showLoadDialog(act,"获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
