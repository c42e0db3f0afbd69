/*
 * Loads and shows the details of one award-winning work. onCreate binds the views and reads the
 * Aite4Bean passed as the "data" parcelable extra. get then posts that bean's id as JSON to
 * Config.GET_WIN_WORK_DETAILS_URL, with request code 57 and this activity's handler. When the
 * reply has code 200, handler maps its data field to ShopInfo with gson. show copies that into the
 * text views and then builds a horizontal list through addJie.
 */
package com.wt.madhouse.main.activity;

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
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.model.bean.Aite4Bean;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 摘要：获奖作品详情
 */
public class WinWorkDetailActivity extends ProActivity {
    @BindView(R.id.tvIndexAddress)
    TextView tvIndexAddress;
    @BindView(R.id.tvDetailsJianJie)
    TextView tvDetailsJianJie;
    @BindView(R.id.tvDetailsName)
    TextView tvDetailsName;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.detailsRecyclerView)
    RecyclerView detailsRecyclerView;
    @BindView(R.id.customBanner)
    CustomBanner customBanner;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvTeam)
    TextView tvTeam;
    @BindView(R.id.tvZoomTeach)
    TextView tvZoomTeach;
    @BindView(R.id.tvFuZeTeach)
    TextView tvFuZeTeach;
    @BindView(R.id.tvPlan)
    TextView tvPlan;
    @BindView(R.id.tvZoom)
    TextView tvZoom;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.tvCamera)
    TextView tvCamera;
    /**
     * This list backs the CityAdapter in the horizontal recyclerView. addJie appends four fixed
     * items each time it runs and never clears the list first.
     */
    List<ProInfo> list = new ArrayList<>();
    /**
     * This is set from the intent in onCreate and read by get for the id, so get must run after
     * that assignment.
     */
    Aite4Bean aite4Bean;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {
            // 57 matches the request code given to postJson in get, so this branch handles that
            // request's reply.
            case 57:
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // optInt returns 0 when "code" is missing or not numeric, so such replies are
                    // ignored. Only 200 goes on to parse data.
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        show(shopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void show(ShopInfo shopInfo) {
        tvDetailsName.setText(shopInfo.getAwards_name());
        tvDetailsJianJie.setText(shopInfo.getDescription());
        tvYear.setText(shopInfo.getYear());
        tvState.setText(shopInfo.getEstatus());
        tvIndexAddress.setText(shopInfo.getAddress());
        tvPlan.setText(shopInfo.getPlan());
        tvZoom.setText(shopInfo.getArea());
        tvZoomTeach.setText(shopInfo.getArchitect());
        tvFuZeTeach.setText(shopInfo.getLeader());
        tvTeam.setText(shopInfo.getTeam());
        tvCamera.setText(shopInfo.getCameraman());
        tvView.setText(shopInfo.getScenery());

        // The horizontal list is built only after a successful reply, not in onCreate.
        addJie();
    }

    public void addJie() {

        list.add(new ProInfo("1", "11111"));
        list.add(new ProInfo("1", "11111"));
        list.add(new ProInfo("1", "11111"));
        list.add(new ProInfo("1", "11111"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        CityAdapter adapter = new CityAdapter(this, list);
        adapter.setCode(2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap calls the adapter's change with the tapped position. Long presses do
                // nothing.
                adapter.change(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.win_work_details_layout);
        unbinder = ButterKnife.bind(this);
        // Callers must pass an Aite4Bean under "data", because get reads its id straight away.
        aite4Bean = getIntent().getParcelableExtra("data");
        get();
    }

    private void get() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", aite4Bean.getId());
            // The code 57 and the handler passed here are what handler's case 57 expects. If put
            // throws, postJson is skipped and only the stack trace is printed.
            HttpUtils.getInstance().postJson(Config.GET_WIN_WORK_DETAILS_URL, jsonObject.toString(), 57,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
