/*
 * Shows a one-column list of people. Three blank ProInfo rows are added at startup, and no request
 * is made; handler ignores every message. Tapping a row opens PersonDetailsActivity for that row,
 * and the back image closes the screen.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.PersonAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonListActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.personRecyclerView)
    RecyclerView personRecyclerView;
    PersonAdapter adapter;
    List<ProInfo> list = new ArrayList<>();

    /**
     * Left empty, so any message delivered here is dropped.
     */
    @Override
    public void handler(Message msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_list_layout);
        unbinder = ButterKnife.bind(this);
        initPerson();
    }

    private void initPerson() {
        // Three empty ProInfo objects, so the list always shows three rows.
        list.add(new ProInfo());
        list.add(new ProInfo());
        list.add(new ProInfo());
        personRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonAdapter(this, list);
        personRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int p) {
                // The detail screen is started with the tapped row's id under "data".
                ShopInfo info = new ShopInfo();
                info.setId(list.get(p).getId());
                startActivity(new Intent(PersonListActivity.this, PersonDetailsActivity.class).putExtra("data", info));
            }

            @Override
            public void onItemLongClick(View v, int p) {

            }
        });
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
