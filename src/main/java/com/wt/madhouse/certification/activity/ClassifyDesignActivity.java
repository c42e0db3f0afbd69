/*
 * Shows a list of designers fetched for the entry chosen in either of two dropdowns. onCreate
 * binds the views, builds three grid pickers and the result list, then posts two requests whose
 * replies come back through handler tagged 17 (levels) and 11 (styles). Each reply fills a
 * spinner, and a selection there posts a third request tagged 18 with the chosen entry's id; that
 * reply replaces the rows of the result list. Tapping a row opens DesignDetailsActivity with the
 * designer's id. A loading dialog is shown while level and designer requests are pending.
 */
package com.wt.madhouse.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.wt.madhouse.certification.adapter.CerListAdapter;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.info.UserInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设计师分类
 */
public class ClassifyDesignActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.classifyLinear)
    LinearLayout classifyLinear;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    @BindView(R.id.styleRecyclerView)
    RecyclerView styleRecyclerView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R.id.classifySpinner)
    AppCompatSpinner classifySpinner;
    @BindView(R.id.styleSpinner)
    AppCompatSpinner styleSpinner;

    /**
     * These adapters each back a two-column grid of three default ProInfo items, and they only
     * react to taps by calling change on the tapped position.
     */
    CityAdapter classifyAdapter;
    CityAdapter styleAdapter;
    CityAdapter cityAdapter;
    /**
     * Built over contentList. The row click listener reads the same list by position to find the
     * designer to open.
     */
    CerListAdapter contentAdapter;
    //设计师列表
    List<ShopInfo> contentList = new ArrayList<>();

    @Override
    public void handler(Message msg) {
        // msg.obj is read as JSON text and msg.what as the request tag. The tags 11, 17 and 18
        // match those passed to postJson in getClassify, getDesginLevel and getDesginUser.
        String text = (String) msg.obj;
        JSONObject object;
        String data;
        switch (msg.what) {
            case 11://获取设计师风格
                // The dialog is removed for the style reply too, although only getDesginLevel
                // shows it. Replies whose code is not 200 do nothing beyond this.
                removeLoadDialog();
                try {
                    object = new JSONObject(text);
                    if (object.optInt("code") == 200) {
                        data = object.optString("data");
                        // The data field is parsed as a list of UserInfo. Only each entry's title
                        // and id are used later, by initStyleSpinner and getDesginUser.
                        List<UserInfo> classifyList = gson.fromJson(data, new TypeToken<List<UserInfo>>() {
                        }.getType());
                        initStyleSpinner(classifyList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 17://设计师等级
                removeLoadDialog();
                try {
                    object = new JSONObject(text);
                    if (object.optInt("code") == 200) {
                        data = object.optString("data");
                        List<UserInfo> classifyList = gson.fromJson(data, new TypeToken<List<UserInfo>>() {
                        }.getType());
                        initClassifySpinner(classifyList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 18://获取设计师
                removeLoadDialog();
                try {
                    object = new JSONObject(text);
                    if (object.optInt("code") == 200) {
                        // Designer replies nest a second data field inside the first.
                        // getJSONObject throws when the outer one is not an object; the catch
                        // below absorbs that and leaves the list unchanged.
                        object = object.getJSONObject("data");
                        data = object.optString("data");
                        // optString yields an empty string when the inner field is absent. In that
                        // case the current rows stay on screen instead of being cleared.
                        if (!data.equals("")) {
                            List<ShopInfo> list = gson.fromJson(data, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            contentAdapter.updateClear(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classify_design_layout);
        // Binding must come before any init method, since they all use the bound views.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("设计师");
        initClassifyAdapter();
        initStyleAdapter();
        initCityAdapter();
        // The result adapter is created before any request is sent, because the tag 18 reply hands
        // its list straight to contentAdapter.
        initContentAdapter();
        get();
    }

    //获取数据
    private void get() {
        // The level request opens the loading dialog and the style request does not. Both send an
        // empty JSON object as the body.
        getDesginLevel();
        getClassify();
    }

    //获取设计师风格
    private void getClassify() {
        JSONObject object = new JSONObject();
        HttpUtils.getInstance().postJson(Config.GET_STYLE_URL, object.toString(), 11, handler);
    }

    //设计师等级
    private void getDesginLevel() {
        JSONObject object = new JSONObject();
        HttpUtils.getInstance().postJson(Config.GET_DESGIN_LEVEL_URL, object.toString(), 17, handler);
        showLoadDialog("获取中");
    }

    private void initContentAdapter() {
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        contentAdapter = new CerListAdapter(this, contentList);
        contentRecyclerView.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(ClassifyDesignActivity.this, DesignDetailsActivity.class);
                // position indexes contentList, so this relies on the adapter showing the rows of
                // that same list in the same order.
                intent.putExtra("userId", contentList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * Spinner labels are built from each entry's title in list order. A spinner position is
     * therefore also the index of its UserInfo in list, which the selection listener uses to pick
     * the id to request.
     */
    private void initStyleSpinner(List<UserInfo> list) {
        List<String> spinnerList = new ArrayList<>();
        for (UserInfo userInfo : list) {
            spinnerList.add(userInfo.getTitle());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.text_item, R.id.text1, spinnerList);
        styleSpinner.setAdapter(adapter);
        styleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected view is restyled to size 12 black text. The instanceof check also
                // covers a null view.
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(12);
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
                // Each selection starts a new designer request whose reply replaces the list, so
                // the reply handled last decides what is shown.
                getDesginUser("style", list.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //根据ID获取设计师
    private void getDesginUser(String key, UserInfo userInfo) {
        // Both spinners call this and send the chosen entry's id under their own key: lid for a
        // level, style for a style, with an empty city_id.
        JSONObject object = new JSONObject();
        try {
            object.put("city_id", "");
            object.put(key, userInfo.getId());
            HttpUtils.getInstance().postJson(Config.DESGIN_USER_LIST_UTL, object.toString(), 18, handler);
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Built the same way as initStyleSpinner but for designer levels. Its selection also calls
     * getDesginUser.
     */
    private void initClassifySpinner(List<UserInfo> list) {
        List<String> spinnerList = new ArrayList<>();
        for (UserInfo userInfo : list) {
            spinnerList.add(userInfo.getTitle());
        }
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.text_item, R.id.text1, spinnerList);
        classifySpinner.setAdapter(adapter);
        classifySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(12);
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
                getDesginUser("lid", list.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The grid is filled with three default ProInfo items in two columns. Tapping an item passes
     * its position to change on the same adapter.
     */
    private void initCityAdapter() {
        List<ProInfo> list = new ArrayList<>();
        list.add(new ProInfo());
        list.add(new ProInfo());
        list.add(new ProInfo());
        cityRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        cityAdapter = new CityAdapter(this, list);
        cityRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                cityAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * Same structure as initCityAdapter, for styleRecyclerView.
     */
    private void initStyleAdapter() {
        List<ProInfo> list = new ArrayList<>();
        list.add(new ProInfo());
        list.add(new ProInfo());
        list.add(new ProInfo());
        styleRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        styleAdapter = new CityAdapter(this, list);
        styleRecyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                styleAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * Same structure as initCityAdapter, for classifyRecyclerView.
     */
    private void initClassifyAdapter() {
        List<ProInfo> list = new ArrayList<>();
        list.add(new ProInfo());
        list.add(new ProInfo());
        list.add(new ProInfo());
        classifyRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        classifyAdapter = new CityAdapter(this, list);
        classifyRecyclerView.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                classifyAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
    }

    /**
     * Clicks on these four views arrive here through the binding. Back closes the screen and
     * classifyLinear opens drawerLayout's drawer.
     */
    @OnClick({R.id.imageBack, R.id.classifyLinear, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.classifyLinear:
                drawerLayout.openDrawer(5);
                break;
            case R.id.button1:
                break;
            case R.id.button2:
                break;
        }
    }
}
