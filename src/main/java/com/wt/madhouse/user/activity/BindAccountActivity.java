/*
 * Links a phone account to a WeChat identity. onCreate reads openId, unionid and a mode code from
 * the launching Intent, then wires the password-visibility checkbox. The confirm button runs
 * bangWeiChat, which posts the phone, password and both ids as JSON under request code 5. handler
 * receives the reply and either stores the returned token, uid and phone and opens MainActivity,
 * or in mode 2 just closes the page. The register link leads to RegisterActivity instead.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.UserInfo;
import com.wt.madhouse.main.activity.MainActivity;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAccountActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTi)
    TextView tvTi;
    @BindView(R.id.inputEdPhone)
    TextInputEditText inputEdPhone;
    @BindView(R.id.inputPwd)
    TextInputEditText inputPwd;
    @BindView(R.id.tvBindRegister)
    TextView tvBindRegister;
    /**
     * onCreate colors the characters from index 7 to the end of this text.
     */
    String title = "我还没有账号，立即注册";
    @BindView(R.id.checkBoxVisiblePwd)
    CheckBox checkBoxVisiblePwd;
    String openId;
    String unionid;
    // 2: after binding only close this page, otherwise log in and open the main page
    int joupCode = 1;

    @Override
    public void handler(Message message) {
        // The message's obj holds the response body as a string.
        final String body = (String) message.obj;
        // 5 is the request code bangWeiChat passes to postJson, so only its reply is handled here.
        if (message.what == 5) {
            // The loading dialog is removed before parsing, so it closes even when the body is not
            // valid JSON.
            removeLoadDialog();
            try {
                final JSONObject object = new JSONObject(body);
                final int code = object.optInt("code");
                // The server's msg is shown for every reply; when code is not 200 the page stays
                // open so the user can try again.
                showToastShort(object.optString("msg"));
                if (code == 200) {
                    // Mode 2 saves nothing and starts nothing; the shared finish below only closes
                    // this page.
                    if (joupCode == 2){

                    } else {
                        final String data = object.optString("data");
                        // Assumes data holds a UserInfo object, whose token and id are then saved
                        // through Share.
                        final UserInfo info = gson.fromJson(data, UserInfo.class);
                        Share.Companion.saveToken(this, info.getToken());
                        Share.Companion.saveUid(this, info.getId());
                        // The phone is read back from the input field, not from the response, so
                        // it is whatever the user typed.
                        final String phone = inputEdPhone.getText().toString();
                        Share.Companion.savePhone(this, phone);
                        startActivity(new Intent(BindAccountActivity.this, MainActivity.class));
                    }
                    // Runs in both modes once code is 200.
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                showToastShort("绑定失败");
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_account_layout);
        unbinder = ButterKnife.bind(this);
        openId = getIntent().getStringExtra("openId");
        unionid = getIntent().getStringExtra("unionid");
        // The extra named code selects the mode; it defaults to 1 when absent, which takes the
        // log-in path.
        joupCode = getIntent().getIntExtra("code", 1);
        final SpannableString string = new SpannableString(title);
        // This title has 11 characters, so the range 7 to title.length() covers the last four,
        // which TextUtils colors holo_blue_light.
        TextUtils.getInstance().setColor(this, string, 7, title.length(), android.R.color.holo_blue_light, 1);
        tvBindRegister.setText(string, TextView.BufferType.SPANNABLE);
        checkBoxVisiblePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //当用户选中时显示密码
                    inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //将输入内容变成可见样式
                } else {
                    //就显示的是一堆小黑点
                    inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //将光标挪到最后方，以方便用户编辑
                inputPwd.setSelection(inputPwd.length());
            }
        });
    }

    @OnClick({R.id.imageBack, R.id.tvBindRegister, R.id.buttonSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvBindRegister:
                startActivity(new Intent(BindAccountActivity.this, RegisterActivity.class));
                break;
            case R.id.buttonSure:
                bangWeiChat();
                break;
        }
    }

    private void bangWeiChat() {
        final String phone = inputEdPhone.getText().toString();
        final String pwd = inputPwd.getText().toString();
        // An empty field stops here with a toast and sends no request; input of only spaces is not
        // rejected.
        if (phone.equals("")) {
            showToastShort("请输入电话号码");
            return;
        }
        if (pwd.equals("")) {
            showToastShort("请输入密码");
            return;
        }
        final JSONObject object = new JSONObject();
        try {
            object.put("mobile", phone);
            object.put("password", pwd);
            // openId and unionid come from Intent extras and may be null; org.json's put with a
            // null value removes the key, so a missing id is left out of the body.
            object.put("unionid", unionid);
            object.put("openid", openId);
            // The reply reaches handler with what set to 5.
            HttpUtils.getInstance().postJson(Config.BANG_WEICHAT_URL, object.toString(),
                    5, handler);
            // The dialog is shown after the request is queued and is closed by the what == 5
            // branch of handler.
            showLoadDialog("绑定中");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
