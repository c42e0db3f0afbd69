/*
 * Runs the VIP purchase flow. onCreate fetches prices (reply code 62), which fill money1 and
 * money2. The user picks a plan with linear1 or linear2, and toPay sends an order request (61)
 * whose reply stores orderNumber and opens a PayDialog. The dialog choice sends a payment request
 * (52), and its reply goes to ZfbPay or wxPay depending on payPosition. chooseId, orderNumber and
 * payPosition carry state between these asynchronous steps, so each request relies on the previous
 * reply.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.PayDialog;
import com.wt.madhouse.widgit.TitleView;
import com.wt.madhouse.wxapi.WXPayEntryActivity;
import com.wt.madhouse.wxutil.PayResult;
import com.wt.madhouse.wxutil.WXPay;
import com.wt.madhouse.wxutil.ZfbPay;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Vip2Activity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.money1)
    TextView money1;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.money2)
    TextView money2;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.toPay)
    Button toPay;
    @BindView(R.id.xieyi)
    TextView xieyi;
    /**
     * Either 1 or 2, matching the plan tapped last; it starts at 1, so toPay uses the first price
     * if no plan was tapped.
     */
    int chooseId = 1;
    /**
     * Both stay null until the code 62 reply arrives; createOrder sends whichever one chooseId
     * selects.
     */
    String payMoney1, payMoney2;
    WXPay wxPay;
    /**
     * Dispatches replies by the what code each request passed to HttpUtils; when a reply's code is
     * not 200, the flow stops at that step without any message.
     */
    @Override
    public void handler(Message msg) {
        String s = (String) msg.obj;
        switch (msg.what) {
            case 61:
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("code") == 200) {
                        // Stored before payDialog so that pay can send it with whichever method
                        // the user picks.
                        orderNumber = object.optJSONObject("data").optString("order_number");
                        payDialog();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 62:
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optInt("code") == 200){
                        JSONObject data = object.optJSONObject("data");
                        // optString returns an empty string for an absent key, and that value is
                        // both shown here and later sent as money.
                        payMoney1 = data.optString("half");
                        payMoney2 = data.optString("year");

                        money1.setText(payMoney1);
                        money2.setText(payMoney2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 52:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    // payPosition was set by the dialog choice just before pay sent this request.
                    // With 1, data goes as an order string to ZfbPay.pay; with 2, it goes to
                    // wxPay.payByNet; any other value does nothing.
                    if (payPosition == 1){
                        String orderInfo = object.getString("data");
                        // The callback Handler runs on the main looper, so showToastShort and
                        // finish run on the UI thread; 5678 is passed as the code and checked
                        // again below.
                        ZfbPay.pay(Vip2Activity.this, orderInfo, new Handler(Looper.getMainLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        if (msg.what == 5678){
                                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                                            String resultStatus = payResult.getResultStatus();
                                            // resultStatus 为“9000”则代表支付成功
                                            if (TextUtils.equals(resultStatus, "9000")) {
                                                showToastShort("充值成功");
                                                finish();
                                            } else {
                                                showToastShort("用户取消");
                                            }
                                        }
                                    }
                               }, 5678);
                    } else if (payPosition == 2){
                        String data = object.getString("data");
                        wxPay.payByNet(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip2);
        unbinder = ButterKnife.bind(this);
        initTitleView();
    }

    private void initTitleView() {
        titleView.setTitleCotent("VIP会员");
        titleView.setTitleCotentLeft("交易明细");
        titleView.setTitleLeftClickListener(IntentUtil.initIntent1(DealDetailActivity.class));
        titleView.setTitleLeftTextColor(R.color.rc_picsel_catalog_shadow);
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleLinearBG();
        titleView.setTitleTextColor(R.color.black);
        // wxPay is created before any payment so that case 52 can use it, and getVipDetails starts
        // here so prices can arrive before the user taps toPay.
        wxPay = new WXPay(Vip2Activity.this);
        getVipDetails();
        WXPayEntryActivity.setBack(b -> {

        });
    }

    private void getVipDetails() {
        HttpUtils.getInstance().postJson(Config.GET_USER_VIP_DETAILS_URL, "", 62, handler);
    }

    @OnClick({R.id.linear1, R.id.linear2, R.id.toPay, R.id.xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear1:
                chooseId = 1;
                linear1.setBackground(getResources().getDrawable(R.drawable.tc_1));
                linear2.setBackground(getResources().getDrawable(R.drawable.bk_3));
                break;
            case R.id.linear2:
                chooseId = 2;
                linear2.setBackground(getResources().getDrawable(R.drawable.tc_1));
                linear1.setBackground(getResources().getDrawable(R.drawable.bk_3));
                break;
            case R.id.toPay:
                createOrder();
                break;
            case R.id.xieyi:
                startActivity(new Intent(this, XieYiActivity.class));
                break;
        }
    }
    String orderNumber;
    private void createOrder() {
        // Example: with chooseId 2 the request carries payMoney2, and s stays "0" only if chooseId
        // is neither 1 nor 2.
        String s = "0";
        if (chooseId == 1){
            s = payMoney1;
        } else if (chooseId == 2){
            s = payMoney2;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("type", 4);
            object.put("money", s);
            HttpUtils.getInstance().postJson(Config.CREATE_ORDERNUMBER_URL, object.toString(), 61, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void payDialog() {
        PayDialog dialog = new PayDialog(Vip2Activity.this);
        dialog.show();
        // Dialog type 1 sets payPosition 1 and sends pay_type 2, while type 2 sets payPosition 2
        // and sends pay_type 1; payPosition is set before pay because the reply handler reads it.
        dialog.setOnShareListener(type -> {
            if (type == 1) {
                payPosition = 1;
                pay(2);
            } else if (type == 2) {
                payPosition = 2;
                pay(1);
            }
        });
    }
    private int payPosition;
    /**
     * s becomes pay_type and orderNumber comes from the code 61 reply; the post sits after the try
     * block, so it runs whether or not building the JSON threw.
     */
    private void pay(int s){
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("pay_type", s);
            object.put("order_number", orderNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.PAY_URL, object.toString(), 52, handler);
        showLoadDialog("支付中");
    }
}
