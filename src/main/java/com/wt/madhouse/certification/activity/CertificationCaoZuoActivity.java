/*
 * First certification step. The screen shows the stored phone number and collects name, ID card
 * number and email, then posts them as JSON with step 1 and the user token. The request goes out
 * with what code 8 and the inherited handler. handler() treats message 8 as the server's JSON
 * reply: it closes the loading dialog, toasts the reply's msg, and opens WorkActivity when code is
 * 200. ProActivity supplies token, handler, unbinder and the toast and dialog helpers.
 */
package com.wt.madhouse.certification.activity;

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
import com.wt.madhouse.base.Share;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationCaoZuoActivity extends ProActivity {

    @Override
    public void handler(Message msg) {
        // The cast runs before the switch, so every message delivered here must carry a String or
        // null in obj.
        String result = ((String) msg.obj);
        switch (msg.what) {
            case 8:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // optInt returns 0 when code is missing, so such a reply never opens the next
                    // screen; this activity stays in the back stack either way.
                    int code = object.optInt("code");
                    showToastShort(object.optString("msg"));
                    if (code==200){
                        startActivity(new Intent(this,WorkActivity.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToastShort("认证失败，请稍后重试");
                }
                break;
            default:
                break;
        }
    }
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.buttonNext)
    Button buttonNext;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.etCerName)
    EditText etCerName;
    @BindView(R.id.etCerIdCard)
    EditText etCerIdCard;
    @BindView(R.id.etCerEmail)
    EditText etCerEmail;
    @BindView(R.id.tvCerPhone)
    TextView tvCerPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_cao_zuo_layout);
        // Binding must follow setContentView so the ids resolve; unbinder keeps the result for
        // later release.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("认证信息");
        // The phone number cannot be typed here; it comes from local storage and is still checked
        // for empty in save().
        tvCerPhone.setText(Share.Companion.getPhone(this));
    }

    @OnClick({R.id.imageBack, R.id.buttonNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonNext:
                save();
                break;
            default:
                break;
        }
    }

    private void save() {
        String name = etCerName.getText().toString();
        String idCard =etCerIdCard.getText().toString();
        String phone = tvCerPhone.getText().toString();
        String email =  etCerEmail.getText().toString();
        // Checks run in field order and stop at the first empty one, so only one prompt shows.
        // Whitespace-only text passes, because only the exact empty string is rejected.
        if (name.equals("")){
            showToastShort("请输入您的姓名");
            return;
        }
        if (idCard.equals("")){
            showToastShort("请输入您的身份证号码");
            return;
        }
        if (phone.equals("")) {
            showToastShort("请输入您的手机号码");
            return;
        }
        if (email.equals("")){
            showToastShort("请输入您的邮箱");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("step", "1");
            object.put("token",token);
            object.put("name", name);
            object.put("id_card", idCard);
            object.put("mobile", phone);
            object.put("email", email);
            // The dialog is shown only after the request is dispatched and is dismissed only in
            // case 8. If a put throws first, nothing is sent and no dialog appears.
            HttpUtils.getInstance().postJson(Config.CER_CAO_ZUO_URL,object.toString(),8,handler);
            showLoadDialog("认证中");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
