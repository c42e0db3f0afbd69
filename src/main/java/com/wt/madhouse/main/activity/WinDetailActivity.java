/*
 * Shows a titled list built from four WinDetailBean lists, all hard-coded in initRecyclerview: a
 * one-item heading list, ten entries, a second one-item heading list, and ten more entries. The
 * adapter receives the four lists together through addList after it is attached to the
 * RecyclerView. notifyDataSetChanged then makes it redraw. handler acts on no message.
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
import com.wt.madhouse.main.adapter.WinDetailAdapter;
import com.wt.madhouse.model.bean.WinDetailBean;
import com.wt.madhouse.widgit.TitleView;

import java.util.ArrayList;
import java.util.List;

public class WinDetailActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * list1 and list3 each hold one heading bean. list2 and list4 each hold ten entries filled by
     * the same loop.
     */
    private List<WinDetailBean> list1 = new ArrayList<>();
    private List<WinDetailBean> list2 = new ArrayList<>();
    private List<WinDetailBean> list3 = new ArrayList<>();
    private List<WinDetailBean> list4 = new ArrayList<>();
    private WinDetailAdapter adapter;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_detail);
        ButterKnife.bind(this);

        initTitle();
        initRecyclerview();
    }


    private void initTitle() {
        titleView.setTitleCotent("获奖列表");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    private void initRecyclerview() {
        WinDetailBean bean = new WinDetailBean("标题1");
        list1.add(bean);
        WinDetailBean bean1 = new WinDetailBean("标题2");
        list3.add(bean1);
        // Each pass adds to both lists, so list2 and list4 always end with equal sizes, 10 each.
        for (int i = 0; i < 10; i++) {
            WinDetailBean bean2 = new WinDetailBean("", "title1", "content", null);
            list2.add(bean2);
            WinDetailBean bean3 = new WinDetailBean("", "2019-10-1", null);
            list4.add(bean3);
        }

        adapter = new WinDetailAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // This runs after setAdapter, so the notifyDataSetChanged that follows is what makes the
        // already-attached list show the new data.
        adapter.addList(list1, list2, list3, list4);
        adapter.notifyDataSetChanged();
    }
}
