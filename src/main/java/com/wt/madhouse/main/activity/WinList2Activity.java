/*
 * Shows a titled list built from two WinList2Bean lists: one heading bean and ten hard-coded
 * entries, each built with the value IntentUtil.initIntent1 returns for WinDetailActivity. The
 * adapter is attached first, then given both lists with addList and told to redraw with
 * notifyDataSetChanged. It reuses the activity_win_list layout and the same title text as
 * WinListActivity.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.main.adapter.WinList2Adapter;
import com.wt.madhouse.model.bean.WinList2Bean;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.TitleView;

import java.util.ArrayList;
import java.util.List;

public class WinList2Activity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<WinList2Bean> list1 = new ArrayList<>();
    private List<WinList2Bean> list2 = new ArrayList<>();
    private WinList2Adapter adapter;

    @Override
    public void handler(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_list);
        // Binding comes before initTitle and initRecyclerview because both use the bound views.
        ButterKnife.bind(this);

        initTitle();
        initRecyclerview();
    }

    private void initRecyclerview() {
        WinList2Bean bean = new WinList2Bean("title", "content");
        list1.add(bean);
        // initIntent1 is called once per entry, ten times in all. Apart from that result, every
        // entry carries identical placeholder text.
        for (int i = 0; i < 10; i++) {
            WinList2Bean bean1 = new WinList2Bean("title", "", "name", "works", "content", IntentUtil.initIntent1(WinDetailActivity.class));
            list2.add(bean1);
        }

        adapter = new WinList2Adapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.addList(list1, list2);
        adapter.notifyDataSetChanged();
    }

    private void initTitle() {
        titleView.setTitleCotent("获奖列表");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }
}
