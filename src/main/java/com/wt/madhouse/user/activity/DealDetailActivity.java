/*
 * Shows the signed-in user's transaction records in a list. onCreate sets the layout and binds the
 * views, then sets the title, wires the date icon and builds the RecyclerView. Building the list
 * sends the detail request with the stored token under request code 414. handler parses the reply
 * into DealDetailBean items and replaces the adapter's contents. Picking a date in the dialog only
 * writes that date into the date text view.
 */
package com.wt.madhouse.user.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.wt.madhouse.base.Share;
import com.wt.madhouse.model.bean.DealDetailBean;
import com.wt.madhouse.user.adapter.DealDetailAdapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DealDetailActivity extends ProActivity {

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_img)
    ImageView dateImg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;

    /**
     * Created in initRecyclerView and used later by handler to swap in the loaded records.
     */
    private DealDetailAdapter adapter;
    /**
     * Starts empty and is the list the adapter is built with, so the page shows no rows until the
     * reply arrives.
     */
    private List<DealDetailBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and binding must come first, because initView uses the bound views.
        initStatusLayout();
        initView(savedInstanceState);
    }

    protected void initStatusLayout() {
        setContentView(R.layout.activity_deal_detail);
        unbinder = ButterKnife.bind(this);
    }

    public void initView( Bundle savedInstanceState) {
        initTitleView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The request goes out before adapter is assigned below. handler dereferences adapter, so
        // the 414 reply must arrive after this method returns.
        initData();
        adapter = new DealDetailAdapter(lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        String token = Share.Companion.getToken(this);
        // JsonUtil.getDealDetail builds the body from the saved token; 414 is the what value that
        // handler matches.
        HttpUtils.getInstance().postJson(Config.DEAL_DETAIL, JsonUtil.getDealDetail(token),
                414, handler);
    }

    private void initTitleView() {
        tvTitle.setText("交易明细");
        dateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime();
            }
        });
    }

    /**
     * Kept as a field so the date listener, which is created before the dialog, can dismiss it.
     */
    Dialog timeDialog;

    private void chooseTime() {
        Calendar calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DatePicker datePicker = new DatePicker(this);
        // The picker starts at today's year, month and day from the device calendar.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                // The month index is zero-based, so 1 is added: year i, month index 4 and day 7
                // show as i-5-7, with no zero padding.
                DealDetailActivity.this.date.setText(i + "-" + (i1 + 1) + "-" + i2);
                // The dialog closes on the first date change, so one tap both picks and confirms.
                timeDialog.dismiss();
            }
        });
        builder.setView(datePicker);
        timeDialog = builder.create();
        timeDialog.show();
    }

    @Override
    public void handler(Message msg) {
        String body = (String) msg.obj;
        // Only the reply to the request sent by initData is handled.
        if (msg.what == 414) {
            try {
                JSONObject object = new JSONObject(body);
                int code = object.optInt("code");
                if (code == 200) {
                    String data = object.optString("data");
                    // optString returns an empty string for a missing key, so a reply without data
                    // clears the list.
                    if (data != null && !data.equals("")) {
                        List<DealDetailBean> detailList = gson.fromJson(data, new TypeToken<List<DealDetailBean>>(){}.getType());
                        // upateClear receives the parsed list; a reply whose code is not 200
                        // leaves the shown rows as they are.
                        adapter.upateClear(detailList);
                    } else {
                        adapter.upateClear(new ArrayList<DealDetailBean>());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
