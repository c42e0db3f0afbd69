/*
 * Collects a name, phone number, WeChat id and a description of the design need, then posts them
 * to Config.SEND_DONGHUA_URL. save checks the four fields in order and stops at the first empty
 * one. The server reply comes back to handler under tag 44: the loading dialog is removed, the
 * message is toasted, and the screen closes when the code is 200.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitNeedActivity extends ProActivity {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.ed_name)
    EditText edName;
    /**
     * Judged by the keys they are sent under, edNumber1 holds the phone number, edNumber2 the
     * WeChat id and edNumber3 the free-text need.
     */
    @BindView(R.id.ed_number1)
    EditText edNumber1;
    @BindView(R.id.ed_number2)
    EditText edNumber2;
    @BindView(R.id.ed_number3)
    EditText edNumber3;
    @BindView(R.id.toNext)
    Button toNext;

    @Override
    public void handler(Message msg) {
        String response = (String) msg.obj;
        switch (msg.what) {
            // Tag 44 matches the value save passes to postJson.
            case 44:
                removeLoadDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    String msgNew = json.optString("msg");
                    showToastShort(msgNew);
                    if(code == 200){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToastShort("提交失败，请稍后重试");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_need);
        unbinder = ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        titleView.setTitleCotent("提交需求");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }


    @OnClick(R.id.toNext)
    public void onViewClicked() {
        save();
    }

    private void save(){
        String name = edName.getText().toString();
        String number1 = edNumber1.getText().toString();
        String number2 = edNumber2.getText().toString();
        String number3 = edNumber3.getText().toString();
        // Only exactly empty text is rejected; text that holds only spaces passes.
        if(name.equals("")){
            showToastShort("请输入您的姓名");
            return;
        }
        if(number1.equals("")){
            showToastShort("请输入您的电话号码");
            return;
        }
        if(number2.equals("")){
            showToastShort("请输入您的微信号码");
            return;
        }
        if(number3.equals("")){
            showToastShort("请详细描述您的设计需求");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            // type is always sent as 2, and file_id, price and area always as empty strings, since
            // this form has no inputs for them.
            jsonObject.put("type",2);
            jsonObject.put("name",name);
            jsonObject.put("mobile",number1);
            jsonObject.put("wx_num",number2);
            jsonObject.put("content",number3);
            jsonObject.put("file_id","");
            jsonObject.put("price","");
            jsonObject.put("area","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog shown next is removed in case 44 when the reply arrives.
        HttpUtils.getInstance().postJson(Config.SEND_DONGHUA_URL,jsonObject.toString(),44,handler);
        showLoadDialog("提交中");
    }
}
