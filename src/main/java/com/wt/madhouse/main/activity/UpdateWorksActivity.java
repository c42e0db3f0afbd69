/*
 * Shows a screen with a title bar, a list of Collect1Bean items and two buttons. One button opens
 * UpWorksActivity with an integer extra "code" of 2; the other passes SumbitOrderActivity to
 * IntentUtil.initIntent2. onCreate sets the layout and binds the views, then configures the title
 * and the list in that order, because both steps need the bound views. The list starts empty, and
 * nothing in this class adds to it.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.activity.UpWorksActivity;
import com.wt.madhouse.model.bean.Collect1Bean;
import com.wt.madhouse.user.adapter.Collect1Adapter;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.TitleView;

import java.util.ArrayList;
import java.util.List;

public class UpdateWorksActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.addWorks)
    Button addWorks;
    @BindView(R.id.toNext)
    Button toNext;
    private List<Collect1Bean> lists = new ArrayList<>();
    private Collect1Adapter adapter;

    @Override
    public void handler(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_works);
        // The Unbinder is kept so the views can be released later. Binding must come before
        // initTitle and initRecyclerView, which dereference titleView and recyclerView.
        unbinder = ButterKnife.bind(this);

        initTitle();
        initRecyclerView();
    }

    /**
     * Both buttons route to this method, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.toNext, R.id.addWorks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toNext:
                IntentUtil.initIntent2(SumbitOrderActivity.class);
                break;

            case R.id.addWorks:
                Intent intent=new Intent(this,UpWorksActivity.class);
                intent.putExtra("code",2);
                startActivity(intent);
                break;

        }
    }

    private void initTitle() {
        titleView.setTitleCotent("上传作品");
        titleView.setTitleCotentLeft("返回上一步");
        // The left title action closes this screen and returns to whatever activity started it.
        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.delete);
        titleView.setTitleTextColor(R.color.black);
    }

    private void initRecyclerView() {
        adapter = new Collect1Adapter(this, lists);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
