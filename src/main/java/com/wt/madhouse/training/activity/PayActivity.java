/*
 * Shows the amount and order number of an order created on the sign-up screen and starts payment.
 * onCreate reads the order JSON from the "data" extra, and showPay pulls order_number and money
 * from it. Each pay button posts the token, a pay_type and that order number to PAY_URL with
 * request code 52, and handler hands the reply's data on to Alipay or WeChat.
 */
package com.wt.madhouse.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.wxutil.PayResult;
import com.wt.madhouse.wxutil.WXPay;
import com.wt.madhouse.wxutil.ZfbPay;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.TextUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends ProActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.weiChatPay)
    LinearLayout weiChatPay;
    @BindView(R.id.alipayPay)
    LinearLayout alipayPay;

    /**
     * Holds the raw order JSON from the Intent. orderNumber is read from it once in showPay and
     * reused by both pay requests.
     */
    String result;
    String payMoney = "";
    String orderNumber;
    /** The pay_type of the last pay request, read by its reply. */
    String payType = "";

    @Override
    public void handler(Message message) {
        String result = (String) message.obj;
        switch (message.what){
            // Only what 52 is handled; a body that is not JSON is logged.
            case 52:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    // As in Vip2Activity: pay_type "2" hands the order string to ZfbPay, "1" the
                    // prepay data to WXPay.
                    if(code == 200 && payType.equals("2")){
                        ZfbPay.pay(this, object.optString("data"), new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                if (msg.what == 5678) {
                                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                                    // resultStatus 为“9000”则代表支付成功
                                    if ("9000".equals(payResult.getResultStatus())) {
                                        showToastShort("支付成功");
                                        finish();
                                    } else {
                                        showToastShort("用户取消");
                                    }
                                }
                            }
                        }, 5678);
                    } else if(code == 200){
                        new WXPay(this).payByNet(object.optString("data"));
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
        setContentView(R.layout.pay_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("在线支付");
        Intent intent = getIntent();
        result =  intent.getStringExtra("data");
        showPay();

    }

    /**
     * If the extra is not JSON, the error is logged and the amount and order number stay unset.
     */
    private void showPay(){
        try {
            JSONObject object = new JSONObject(result);
                   orderNumber = object.optString("order_number");
                   // optString gives "" when a key is missing, so the text still builds.
                   payMoney = "应付款:"+object.optString("money")+"元";
            SpannableString sp = new SpannableString(payMoney);
            // The colour span starts at index 4, just after the four-character label. For money 99
            // the text has length 7, and indices 4 to 7 cover the amount and the unit character
            // after it.
            TextUtils.getInstance().setColor(this,sp,4,payMoney.length(),android.R.color.holo_red_light,1);
            // BufferType.SPANNABLE keeps the colour span in the TextView.
            tvPayMoney.setText(sp,TextView.BufferType.SPANNABLE);
            tvOrderNumber.setText("订单号: "+ orderNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.weiChatPay, R.id.imageBack, R.id.alipayPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weiChatPay:
                weiChatPay();
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.alipayPay:
                alipayPay();
                break;
        }
    }

    /**
     * This button sends pay_type "1" and alipayPay sends "2"; the rest of the body is the same.
     */
    private void weiChatPay(){
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            payType = "1";
            object.put("pay_type",payType);
            object.put("order_number",orderNumber);
            HttpUtils.getInstance().postJson(Config.PAY_URL,object.toString(),52,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void alipayPay(){
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            payType = "2";
            object.put("pay_type",payType);
            object.put("order_number",orderNumber);
            HttpUtils.getInstance().postJson(Config.PAY_URL,object.toString(),52,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
