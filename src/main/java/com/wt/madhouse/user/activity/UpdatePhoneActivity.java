/*
 * Lets the user change the account's phone number using a verification code. sendYan posts the
 * phone number to SEND_YAN_URL with reply tag 3 and starts a 60-step Time countdown that posts
 * ticks tagged 7778. update posts the token, phone number and code to UPDATE_PHONE_URL with tag
 * 86. Every result comes back through handler, which switches on msg.what: a countdown tick
 * relabels the send button, tag 3 only shows the server's message, and tag 86 shows the message
 * and closes the screen when code is 200.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.xin.lv.yang.utils.net.Time;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneActivity extends ProActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTi)
    TextView tvTi;
    @BindView(R.id.inputEdPhone)
    TextInputEditText inputEdPhone;
    @BindView(R.id.inputPwd)
    TextInputEditText inputPwd;
    @BindView(R.id.buttonSure)
    Button buttonSure;

    @BindView(R.id.buttonSendYan)
    Button buttonSendYan;

    @Override
    public void handler(Message msg) {
        // Server replies carry their body as a String in obj; only tags 3 and 86 parse it, and
        // countdown ticks use arg1 instead.
        String result = (String) msg.obj;
        switch (msg.what) {
            // countdown tick from Time
            case 7778:
                int num = msg.arg1;
                // The field is null once the binding has been unbound, and countdown ticks can
                // still arrive after that.
                if (buttonSendYan != null) {
                    // arg1 is the remaining count, shown as for example "42S"; at 0 or below, the
                    // button is clickable again and gets back its send label.
                    if (num > 0) {
                        buttonSendYan.setText(num+"S");
                    }else {
                        buttonSendYan.setClickable(true);
                        buttonSendYan.setText("发送验证码");
                    }
                }
                break;
            case 3:
                try {
                    JSONObject json = new JSONObject(result);
                    json.optInt("code");
                    String msg1 = json.optString("msg");
                    showToastShort(msg1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 86:
                removeLoadDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.optInt("code");
                    String msg1 = json.optString("msg");
                    showToastShort(msg1);
                    // Only code 200 closes the screen; any other code leaves the form open so the
                    // user can try again.
                    if (code == 200) {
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
        setContentView(R.layout.update_phone_layout);
        // Keeps the Unbinder in the inherited field so the bindings can be released later.
        unbinder = ButterKnife.bind(this);

    }


    @OnClick({R.id.imageBack,R.id.buttonSure,R.id.buttonSendYan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonSure:
                update();
                break;
            case R.id.buttonSendYan:
                sendYan();
                break;
        }
    }
    /**
     * Rejects only an empty phone number; the number's format is not checked here.
     */
    private void sendYan() {
        String phone = inputEdPhone.getText().toString();
        if (phone.equals("")) {
            showToastShort("请输入手机号码");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("mobile", phone);
            json.put("type", "4");
            HttpUtils.getInstance().postJson(Config.SEND_YAN_URL, json.toString(),3,handler);
            // Blocks further sends until the countdown reaches zero, because the tick handler is
            // the only place that makes the button clickable again.
            buttonSendYan.setClickable(false);
            // Nothing is sent and no countdown starts if building the JSON throws.
            new Time(60,7778,handler).start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Only the code is checked for empty; the phone number is sent as typed, even if empty.
     */
    private void update() {
        String phone = inputEdPhone.getText().toString();
        String pwd = inputPwd.getText().toString();
        if (pwd.equals("")) {
            showToastShort("请输入验证码");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("mobile", phone);
            json.put("verify", pwd);
            HttpUtils.getInstance().postJson(Config.UPDATE_PHONE_URL, json.toString(),86,handler);
            showLoadDialog("修改中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
