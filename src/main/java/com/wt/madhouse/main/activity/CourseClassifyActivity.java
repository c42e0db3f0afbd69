/*
 * Shows the online course categories fetched from the server and hands the tapped one back to the
 * caller. onCreate binds the views, builds the list and its click listener, then posts the request
 * and shows a loading dialog. HttpUtils replies through handler with what set to ZI_CLASS_CODE.
 * There the JSON "data" array is parsed into ProInfo items and replaces the adapter's contents. A
 * tap wraps the item's id and title in a ShopInfo, sets it as the RESULT_OK "data" extra and
 * finishes.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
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
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.ClassifyTextAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线课程分类: lists the online course categories; tapping one returns it to ZXCourseActivity
 * (RESULT_OK, "data" = ShopInfo with the category id and title).
 */
public class CourseClassifyActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;

    ClassifyTextAdapter adapter;
    /**
     * This list is handed to ClassifyTextAdapter and read by position in the click listener, so it
     * must hold the same items, in the same order, that the adapter shows.
     */
    List<ProInfo> list = new ArrayList<>();

    @Override
    public void handler(Message msg) {
        String json = (String) msg.obj;
        switch (msg.what) {
            case Config.ZI_CLASS_CODE://课程分类
                // The dialog is removed before parsing, so it closes on success, on an error code
                // and on malformed JSON alike.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        // optString gives "" for a missing key, so a reply without "data" leaves
                        // the current list unchanged.
                        if (data != null && !data.equals("")) {
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<ProInfo>, so Gson builds ProInfo objects rather than maps.
                            List<ProInfo> infos = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            adapter.updateClear(infos);
                        }
                    } else {
                        // Any code other than 200 shows the server's msg text and leaves the list
                        // as it was.
                        showToastShort(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_classify_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("课程分类");
        initRecyclerView();
        getClassify();
    }

    private void initRecyclerView() {
        classifyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classifyRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ClassifyTextAdapter(this, list);
        classifyRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.change(position);
                // Only id and title are copied. The caller receives a ShopInfo whose other fields
                // stay null or 0.
                ShopInfo shopInfo = new ShopInfo();
                shopInfo.setId(list.get(position).getId());
                shopInfo.setTitle(list.get(position).getTitle());
                Intent intent = new Intent();
                intent.putExtra("data", shopInfo);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void getClassify() {
        // The request is sent with an empty body. The reply comes back to handler tagged with
        // ZI_CLASS_CODE, which selects the parsing branch there.
        HttpUtils.getInstance().postJson(Config.GET_COURSE_CLASSIFY_URL, "", Config.ZI_CLASS_CODE, handler);
        showLoadDialog("获取中");
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
