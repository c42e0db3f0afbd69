/*
 * Two-pane product category screen for channel shops: a vertical list of categories, and a
 * three-column grid of the selected category's products. onCreate builds both lists, then requests
 * the categories with code 36. When they arrive, the first one is highlighted and its products are
 * requested with code 39, and each later category tap repeats that pair of steps. Tapping a
 * product opens ShopStoreDetailsActivity with the product id and closes this screen.
 */
package com.wt.madhouse.channel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.wt.madhouse.main.adapter.ClassifyTextAdapter;
import com.wt.madhouse.main.adapter.TextPicAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道商店商品分类
 */
public class ChannelClassifyActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    /**
     * Both adapters are built in initClassify and initContent before any request is sent, so
     * handler can use them unconditionally.
     */
    ClassifyTextAdapter classifyTextAdapter;
    TextPicAdapter textPicAdapter;
    /**
     * These are the same list instances passed to the adapters, and the click listeners index them
     * by position.
     */
    List<ProInfo> contentList = new ArrayList<>();
    List<ProInfo> classifyList = new ArrayList<>();

    @Override
    public void handler(Message msg) {
        String obj = (String) msg.obj;
        // Replies are routed by the request code passed to postJson: 36 carries the category list,
        // and 39 carries the products of one category.
        switch (msg.what) {
            case 36: {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            List<ProInfo> proInfos = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            classifyTextAdapter.updateClear(proInfos);
                            // If no categories come back, nothing is selected and no product
                            // request is made, so the grid stays as it was.
                            if (proInfos != null && !proInfos.isEmpty()) {
                                getList(proInfos.get(0));
                                // Highlights row 0 to match the products just requested. For
                                // example, categories [A, B] show A selected while A's products
                                // load.
                                classifyTextAdapter.change(0);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 39: {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            List<ProInfo> proInfos = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            textPicAdapter.updateClear(proInfos);
                        } else {
                            textPicAdapter.updateClear(new ArrayList<ProInfo>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    private void getList(ProInfo p) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Products are filtered by the category's id, sent as cid.
            jsonObject.put("cid", p.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.GET_LIST_BY_CLASSIFY_URL, jsonObject.toString(), 39, handler);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_classify_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("商品分类");
        initClassify();
        initContent();
        getClassify();
    }

    private void getClassify() {
        // The body is empty; the category list needs no parameters or token.
        HttpUtils.getInstance().postJson(Config.GET_QUDAO_CLASSIFY_URL, "", 36, handler);
    }

    private void initContent() {
        // Three columns, matching the 3 passed to TextPicAdapter.
        contentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        textPicAdapter = new TextPicAdapter(this, contentList, 3);
        contentRecyclerView.setAdapter(textPicAdapter);
        textPicAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProInfo proInfo = contentList.get(position);
                Intent intent = new Intent(ChannelClassifyActivity.this,ShopStoreDetailsActivity.class);
                intent.putExtra("data",proInfo.getId());
                startActivity(intent);
                // finish closes this screen, so going back from the product page does not return
                // here.
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initClassify() {
        classifyRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        classifyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classifyTextAdapter = new ClassifyTextAdapter(this, classifyList);
        classifyRecyclerView.setAdapter(classifyTextAdapter);
        classifyTextAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight moves at once; the grid changes only when the code-39 reply
                // arrives.
                classifyTextAdapter.change(position);
                getList(classifyList.get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
