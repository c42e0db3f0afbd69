/*
 * Collects three text fields to sign up for the training passed in the "data" extra, then submits
 * an order. tiOrder checks the fields in order, posts them with the token and the record's id and
 * price, shows a loading dialog and waits for request code 54. handler closes the dialog and shows
 * the server's msg. On code 200 it opens PayActivity with the returned "data" string and closes
 * this screen.
 */
package com.wt.madhouse.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FinishBaoActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.buttonFinish)
    Button buttonFinish;
    @BindView(R.id.etBaoName)
    EditText etBaoName;
    @BindView(R.id.etBaoPhone)
    EditText etBaoPhone;
    @BindView(R.id.etBaoWeiChat)
    EditText etBaoWeiChat;

    ShopInfo shopInfo;

    @Override
    public void handler(Message message) {
        String result = (String) message.obj;
        switch (message.what){
            // The dialog is removed before parsing, so it closes even when the body is not JSON.
            case 54:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    // The message is shown for every code, so a refusal also reaches the user.
                    showToastShort(object.optString("msg"));
                    if(code == 200){
                        String data = object.optString("data");
                        Intent intent = new Intent(this,PayActivity.class);
                        intent.putExtra("data",data);
                        startActivity(intent);
                        // Finishing here means Back from the payment screen does not return to
                        // this form.
                        finish();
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
        setContentView(R.layout.finish_bao_layout);
        // unbinder is inherited from ProActivity and keeps the binding object.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("立即报名");
        Intent intent = getIntent();
        shopInfo = intent.getParcelableExtra("data");
    }


    @OnClick({R.id.imageBack, R.id.buttonFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonFinish:
                tiOrder();
                break;
        }
    }

    /**
     * The checks stop at the first empty field; an empty name shows only the name prompt even if
     * the phone is empty too. Whitespace-only input passes, because only "" is rejected.
     */
    private void tiOrder(){
        String baoName =  etBaoName.getText().toString();
        String baoPhone = etBaoPhone.getText().toString();
        String baoWeiChat = etBaoWeiChat.getText().toString();
        if(baoName.equals("")){
            showToastShort("请输入您的姓名");
            return;
        }
        if(baoPhone.equals("")){
            showToastShort("请输入您的电话号码");
            return;
        }
        if(baoWeiChat.equals("")){
            showToastShort("请输入您的微信号");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            // type is fixed at 1 and typeid carries the training id. money is taken from the
            // record, not entered by the user.
            object.put("type",1);
            object.put("typeid",shopInfo.getId());
            object.put("name",baoName);
            object.put("mobile",baoPhone);
            object.put("wx_num",baoWeiChat);
            object.put("money",shopInfo.getPrice());
            HttpUtils.getInstance().postJson(Config.TI_ORDER_URL,object.toString(),54,handler);
            // The dialog is shown after posting, and handler removes it when code 54 arrives.
            showLoadDialog("提交中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
