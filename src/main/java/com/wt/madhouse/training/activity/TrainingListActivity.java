/*
 * Shows a filterable list of offline training entries with a banner, a horizontal category strip
 * and a right-hand drawer for choosing a city or category or searching by teacher name. onCreate
 * binds the views, builds four RecyclerViews and fires three HTTP requests. Their JSON responses
 * come back through handler, keyed by the tag passed with each request. Filter state lives in
 * classifyId, cityId and keyWord: clicks only change that state, and getList posts it to reload
 * the list, replacing its contents. Tapping an entry opens BaoTrainActivity with that entry.
 */
package com.wt.madhouse.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.training.adapter.TrainAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingListActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.trainBanner)
    CustomBanner trainBanner;
    @BindView(R.id.classifyRecycler)
    RecyclerView classifyRecycler;
    @BindView(R.id.trainRecyclerView)
    RecyclerView trainRecyclerView;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    @BindView(R.id.cityRecyclerView)
    RecyclerView cityRecyclerView;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.trainDrawerLayout)
    DrawerLayout trainDrawerLayout;

    /**
     * classifyAdapter drives the horizontal strip and is built over arr; unlike the drawer grids,
     * tapping one of its items reloads the list immediately.
     */
    CityAdapter classifyAdapter;
    @BindView(R.id.etTeacherName)
    EditText etTeacherName;
    @BindView(R.id.imageSearch)
    ImageView imageSearch;
    /**
     * rightAdapter and cityAdapter back the drawer grids; their clicks only record the chosen id,
     * and the request is sent when button2 is pressed.
     */
    CityAdapter rightAdapter;
    List<ProInfo> rightList = new ArrayList<>();
    CityAdapter cityAdapter;
    List<ProInfo> cityList = new ArrayList<>();


    TrainAdapter trainAdapter;
    /**
     * page is never changed in this class, so every request asks for the first page of at most 30
     * entries.
     */
    int page  = 1;
    int limit = 30;
    /**
     * Empty strings mean no filter and are sent as they are in the request body.
     */
    String classifyId = "";
    String cityId = "";
    String keyWord = "";

    List<ShopInfo>  trainList = new ArrayList<>();

    List<ProInfo> arr = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);//设置白色状态栏
        setContentView(R.layout.training_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("线下培训");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.classify_black);

        // getStringExtra returns null when the launching intent has no "cityId" extra;
        // JSONObject.put with a null value then leaves cid out of the request.
        cityId = getIntent().getStringExtra("cityId");

        // trainAdapter is created only in initList, which runs after getList has been issued, so
        // the tag-21 branch of handler depends on the response arriving after onCreate returns.
        initRightRecyclerView();
        initClassify();
        initCity();
        getTrainClassifyList();
        getList();
        initList();
        initBanner();
    }

    private void initRightRecyclerView(){
        classifyRecyclerView.setNestedScrollingEnabled(false);
        classifyRecyclerView.setLayoutManager(new GridLayoutManager(this,3));//设置布局管理的对象，各个子项在布局中的排列方式
        rightAdapter = new CityAdapter(this,rightList);
        classifyRecyclerView.setAdapter(rightAdapter); //适配器绑定内容
        // Selecting a drawer category marks it through change and stores its id; position indexes
        // rightList, the list this adapter was built with.
        rightAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                rightAdapter.change(position);
                classifyId = String.valueOf(rightList.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initCity(){
        cityRecyclerView.setNestedScrollingEnabled(false);
        cityRecyclerView.setLayoutManager(new GridLayoutManager(this,3));//设置布局管理的对象，各个子项在布局中的排列方式
        cityAdapter = new CityAdapter(this,cityList);
        cityRecyclerView.setAdapter(cityAdapter); //适配器绑定内容
        cityAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cityId  = String.valueOf(cityList.get(position).getId());
                cityAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Dispatches on msg.what, the tag given to postJson: 9 for the city list, 53 for the category
     * list and 21 for the training list, with msg.obj read as the response body. Only responses
     * with code 200 change anything; other codes leave the adapters as they are, and malformed
     * JSON is only printed.
     */
    @Override
    public void handler(Message msg) {
        String json = (String) msg.obj;
        switch (msg.what){
            case 9:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if(jsonObject.optInt("code") == 200){
                        String data = jsonObject.optString("data");
                        // optString returns an empty string when data is absent, so that case
                        // takes the else branch and empties the city grid.
                        if(data != null && !data.equals("")){
                            // The data array is parsed with Gson into ProInfo objects, and each is
                            // given type "1" before the grid is updated.
                            List<ProInfo> list = gson.fromJson(data,new TypeToken<List<ProInfo>>(){}.getType());
                            for(ProInfo proInfo : list){
                                proInfo.setType("1");
                            }
                            cityAdapter.update(list);
                        }else{
                            cityAdapter.updateClear(new ArrayList<>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 21:
                // The loading dialog opened in getList is removed before parsing, so it closes
                // even when the code is not 200 or the JSON fails to parse.
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if(jsonObject.optInt("code") == 200){
                        String data = jsonObject.optString("data");
                        if(data != null && !data.equals("")){
                            List<ShopInfo> list = gson.fromJson(data,new TypeToken<List<ShopInfo>>(){}.getType());
                            // updateClear makes each response replace the previous results instead
                            // of being added to them.
                            trainAdapter.updateClear(list);
                        }else{
                            trainAdapter.updateClear(new ArrayList<>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 53:
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if(jsonObject.optInt("code") == 200){
                        String data = jsonObject.optString("data");
                        if(data != null && !data.equals("")){
                            List<ProInfo> list = gson.fromJson(data,new TypeToken<List<ProInfo>>(){}.getType());
                            for(ProInfo proInfo : list){
                                proInfo.setType("1");
                            }
                            classifyAdapter.update(list);
                            // The same parsed list feeds both the horizontal strip and the drawer
                            // category grid.
                            rightAdapter.updateClear(list);
                        }else{
                            classifyAdapter.updateClear(new ArrayList<>());
                            rightAdapter.updateClear(new ArrayList<>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Sends two requests with the same body, is_hot set to 1: one tagged 9 for cities and one
     * tagged 53 for categories. The second post is outside the try, so it is sent even if building
     * the body throws.
     */
    private void getTrainClassifyList(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("is_hot",1);
            HttpUtils.getInstance().postJson(Config.GET_CITY_URL,jsonObject.toString(),9,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance().postJson(Config.GET_UNLINE_TYPE_URL,jsonObject.toString(),53,handler);
    }

    /**
     * Builds the request from the current filters, for example cityId "5" with no category or
     * keyword gives cid "5", cate_id "", keywords "", limit 30 and page 1, and the response comes
     * back as tag 21.
     */
    private void getList(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cid",cityId);
            jsonObject.put("cate_id",classifyId);
            jsonObject.put("keywords",keyWord);
            jsonObject.put("limit",limit);
            jsonObject.put("page",page);
            HttpUtils.getInstance().postJson(Config.GET_TRAINING_LIST_URL,jsonObject.toString(),21,handler);

            // The dialog shown here is removed in the tag-21 branch of handler.
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initBanner(){
        ArrayList<String> list = new ArrayList<>();
        // The banner is given an empty list of pages.
        CustomBanner.setPageString(trainBanner,list);
    }

    private void initList(){
        trainRecyclerView.setNestedScrollingEnabled(false);
        trainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        trainRecyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        trainAdapter = new TrainAdapter(this,trainList);
        trainRecyclerView.setAdapter(trainAdapter);
        trainAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TrainingListActivity.this,BaoTrainActivity.class);
                 // The tapped ShopInfo is passed as the "data" extra, so ShopInfo must be
                 // Serializable or Parcelable for putExtra to accept it.
                 intent.putExtra("data",trainList.get(position));
                 startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /*************************************************类别*********************************************************/
    private void initClassify(){
        classifyRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager manager =  new LinearLayoutManager(this);//创建布局管理的对象
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置滚动方向，横向滚动
        classifyRecycler.setLayoutManager(manager);//设置布局管理的对象，各个子项在布局中的排列方式
        classifyAdapter = new CityAdapter(this,arr);
        classifyRecycler.setAdapter(classifyAdapter); //适配器绑定内容
        classifyAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A strip tap sets classifyId and reloads immediately, keeping the current city
                // and keyword filters.
                searchList(arr.get(position));
                classifyAdapter.change(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void searchList(ProInfo proInfo) {
        classifyId = String.valueOf(proInfo.getId());
        getList();
    }


    /**
     * imageRight opens the drawer, button2 closes it and applies the filters, button1 resets the
     * city and category selections, and imageSearch searches with the typed text.
     */
    @OnClick({R.id.imageBack, R.id.imageRight,R.id.button2,R.id.imageSearch,R.id.button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageRight:
                trainDrawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.button2:
                trainDrawerLayout.closeDrawer(Gravity.RIGHT);
                getList();
                break;
            // The reset clears the selection marks on cityAdapter, rightAdapter and classifyAdapter
            // and empties cityId and classifyId. It leaves keyWord set and does not reload the list.
            case R.id.button1:
                cityAdapter.clear();
                rightAdapter.clear();
                classifyAdapter.clear();
                cityId = "";
                classifyId = "";
                break;
            case R.id.imageSearch:
                String s = etTeacherName.getText().toString();
                // Empty input shows a prompt toast instead of searching; whitespace-only text is
                // not empty, so it is sent as the keyword.
                if(!s.equals("")){
                    trainDrawerLayout.closeDrawer(Gravity.RIGHT);
                    searchQuary(s);
                }else{
                    showToastShort("请输入");
                }
                break;
        }
    }

    /**
     * Nothing in this class clears keyWord, so the keyword also applies to later reloads from the
     * strip or the drawer.
     */
    private void searchQuary(String s) {
        keyWord = s;
        getList();
    }
}
