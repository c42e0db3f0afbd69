/*
 * Shows a titled list of ten hard-coded WinListBean entries, each carrying the value
 * IntentUtil.initIntent1 returns for WinDetailActivity. Unlike WinList2Activity, the list is
 * handed to the WinListAdapter constructor before the adapter is attached. No addList or
 * notifyDataSetChanged step follows.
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
import com.wt.madhouse.main.adapter.WinListAdapter;
import com.wt.madhouse.model.bean.WinListBean;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.TitleView;

import java.util.ArrayList;
import java.util.List;

public class WinListActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<WinListBean> lists = new ArrayList<>();
    private WinListAdapter adapter;

    @Override
    public void handler(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_list);
        // Views are bound before the init methods because both dereference titleView and
        // recyclerView.
        ButterKnife.bind(this);

        initTitle();
        initRecyclerview();
    }

    private void initRecyclerview() {
        // The loop bound fixes the list at 10 entries, which differ only in their separate
        // initIntent1 results.
        for (int i = 0; i < 10; i++) {
            WinListBean bean = new WinListBean("title", "", "name", "works", "content", IntentUtil.initIntent1(WinDetailActivity.class));
            lists.add(bean);
        }

        adapter = new WinListAdapter(lists);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        titleView.setTitleCotent("获奖列表");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }
}
