/*
 * Phone login screen with two modes, password or SMS code, switched by tvChangeWay and tracked in
 * changeWay. Login and code requests are posted as JSON through HttpUtils with a what-code, and
 * the replies come back to handler as Messages: 1 for the login result, 3 for the code-send
 * result, and 666 for countdown ticks from Time. On a 200 login reply, the token, uid, VIP level
 * and typed phone are saved through Share, then MainActivity opens and this screen closes. Text
 * watchers on the phone and password fields enable or disable btLogin as the inputs change.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnBackTextListener;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.UserInfo;
import com.wt.madhouse.main.activity.MainActivity;
import com.wt.madhouse.wxapi.WXEntryActivity;
import com.wt.madhouse.wxutil.WXPay;
import com.xin.lv.yang.utils.net.Time;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginByAccountActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.inputPhone)
    TextInputEditText inputPhone;
    @BindView(R.id.phoneInputLayout)
    TextInputLayout phoneInputLayout;
    @BindView(R.id.inputPwd)
    TextInputEditText inputPwd;
    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.tvRegisterAccount)
    TextView tvRegisterAccount;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.weiChatLogin)
    ImageView weiChatLogin;
    @BindView(R.id.inputYan)
    TextInputEditText inputYan;
    @BindView(R.id.yanInputLayout)
    TextInputLayout yanInputLayout;
    @BindView(R.id.getYanButton)
    Button getYanButton;
    @BindView(R.id.yanLinear)
    LinearLayout yanLinear;
    @BindView(R.id.pwdLinear)
    LinearLayout pwdLinear;
    @BindView(R.id.tvChangeWay)
    TextView tvChangeWay;
    /**
     * Only 1 and 2 are ever assigned. login treats any value other than 1 as code login.
     */
    int changeWay = 1;//1，密码登陆、2，验证码登陆


    /**
     * 1: 登录结果
     * 3: 发送验证码结果
     * 666: 验证码倒计时
     */
    @Override
    public void handler(Message message) {
        // message.obj is cast to String before the switch, so every message sent to this handler
        // must carry a String or null.
        String s = (String) message.obj;
        int type = message.what;
        switch (type) {
            case 1:
                // The loading dialog opened by login is closed before parsing, so it goes away
                // even on a non-200 or unparsable reply.
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    // The server's msg is toasted for every reply, success or failure; optString
                    // yields an empty string when the key is absent.
                    showToastShort(msg);
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // The phone saved is the one in the input field, not one taken from the
                        // reply.
                        String phone = inputPhone.getText().toString();
                        UserInfo userInfo = gson.fromJson(data, UserInfo.class);
                        Share.Companion.saveToken(this, userInfo.getToken());
                        Share.Companion.saveUid(this, userInfo.getId());
                        Share.Companion.saveVip_level(this, userInfo.getVip_level());
                        Share.Companion.savePhone(this, phone);
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToastShort("登陆失败");
                }
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    showToastShort(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 666:
                // Guards against a countdown tick arriving after the button field has been
                // cleared.
                if (getYanButton != null) {
                    // arg1 is shown as the label, so 42 displays "42S". A value of 0 or less
                    // re-enables the button and restores its text.
                    if (message.arg1 > 0) {
                        getYanButton.setText(message.arg1 + "S");
                    } else {
                        getYanButton.setClickable(true);
                        getYanButton.setText("获取验证码");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_account_layout);
        unbinder = ButterKnife.bind(this);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows the password as plain text and unchecked masks it. The cursor is
                // then put back at the end of the text after the swap.
                if (b) {
                    inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                inputPwd.setSelection(inputPwd.length());
            }
        });
        phoneInputLayout.setHintTextAppearance(R.style.inputHintColor);
        phoneInputLayout.setErrorTextAppearance(R.style.inputTextColor);
        inputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phoneInputLayout.setError("");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phone = inputPhone.getText().toString();
                String pwd = inputPwd.getText().toString();
                log("-----------------" + i1);
                // i1 is the number of characters this change replaces. Deleting one character
                // gives i1 = 1: the button stays enabled only while phone text remains, and is
                // disabled once the field is empty. Typing gives i1 = 0 and enables the button
                // only when the phone is non-empty and, in password mode, the password too, so a
                // typed character never disables it.
                if (i1 == 1) {
                    if (!phone.equals("")) {
                        btLogin.setBackgroundResource(R.drawable.login_bg1);
                        btLogin.setClickable(true);
                    } else {
                        btLogin.setBackgroundResource(R.drawable.register_n);
                        btLogin.setClickable(false);
                    }
                } else {
                    if (!phone.equals("") && (changeWay != 1 || !pwd.equals(""))) {
                        btLogin.setBackgroundResource(R.drawable.login_bg1);
                        btLogin.setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        pwdInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(getResources().getColor(R.color.a585858)));
        pwdInputLayout.setErrorTextColor(ColorStateList.valueOf(getResources()
                .getColor(android.R.color.holo_red_light)));
        inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String phone = inputPhone.getText().toString();
                String pwd = inputPwd.getText().toString();
                // Same rule with the fields swapped: a one-character deletion decides on the
                // password alone. Deleting the last password character therefore disables btLogin
                // even when the phone is filled.
                if (i1 == 1) {
                    if (!pwd.equals("")) {
                        btLogin.setBackgroundResource(R.drawable.login_bg1);
                        btLogin.setClickable(true);
                    } else {
                        btLogin.setBackgroundResource(R.drawable.register_n);
                        btLogin.setClickable(false);
                    }
                } else {
                    if (!phone.equals("") && (!pwd.equals(""))) {
                        btLogin.setBackgroundResource(R.drawable.login_bg1);
                        btLogin.setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @OnClick({R.id.btLogin, R.id.tvChangeWay, R.id.getYanButton, R.id.tvForgetPwd, R.id.tvRegisterAccount, R
            .id.weiChatLogin, R.id.imageBack})
    public void onViewClicked(View view) {
        // All bound clicks land here and are told apart by view id.
        switch (view.getId()) {
            case R.id.btLogin:
                login();
                break;
            case R.id.getYanButton:
                getYanCode();
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvForgetPwd:
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
            case R.id.tvRegisterAccount:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tvChangeWay:
                // Switching modes only swaps which input row is visible. Text in the hidden fields
                // is kept, and login reads the fields that match changeWay.
                if (changeWay == 1) {
                    //改为验证码登陆
                    pwdLinear.setVisibility(View.GONE);
                    yanLinear.setVisibility(View.VISIBLE);
                    changeWay = 2;
                    // The link label always names the other mode, the one a tap would switch to.
                    tvChangeWay.setText("账号密码登录");
                } else {
                    pwdLinear.setVisibility(View.VISIBLE);
                    yanLinear.setVisibility(View.GONE);
                    changeWay = 1;
                    tvChangeWay.setText("验证码登录");
                }
                break;
            case R.id.weiChatLogin:
                weiChatLogin();
                break;
            default:
                break;
        }
    }

    //获取验证码，
    private void getYanCode() {
        String phone = inputPhone.getText().toString();
        // Only an empty phone is refused; the number's format is not checked before the request.
        if (phone.equals("")) {
            showToastShort("请输入手机号码");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("type", 5);
            // The reply arrives in handler as what = 3.
            HttpUtils.getInstance().postJson(Config.SEND_YAN_URL, jsonObject.toString(), 3, handler);
            // The 60-step countdown posts what = 666 ticks to the same handler. It starts as soon
            // as the request is queued, whatever its outcome. The button is made unclickable here,
            // and only the final tick makes it clickable again.
            Time time = new Time(60, 666, handler);
            time.start();
            getYanButton.setClickable(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void weiChatLogin() {
        WXEntryActivity.setOnBackText(new OnBackTextListener() {
            @Override
            public void get(int i, String s, String s1, String s2, String s3, String s4) {
                removeLoadDialog();
                if (i == 0) {
                    Intent intent_bind = new Intent(LoginByAccountActivity.this, BindAccountActivity.class);
                    intent_bind.putExtra("openId", s);
                    intent_bind.putExtra("unionid", s1);
                    intent_bind.putExtra("code", 1);
                    startActivity(intent_bind);
                    finish();
                }
            }
        });
        WXPay wxPay = new WXPay(this);
        wxPay.weixinLogin();
        showLoadDialog("登陆中");
    }

    /**
     * Checks the phone first, then the field for the current mode, stopping with a toast at the
     * first empty one. Both modes post with what = 1, so a single reply path in handler serves
     * both.
     */
    private void login() {
        String phone = inputPhone.getText().toString();
        String pwd = inputPwd.getText().toString();
        if (phone.equals("")) {
            showToastShort("请输入电话号码");
            return;
        }
        if (changeWay == 1) {
            if (pwd.equals("")) {
                showToastShort("请输入密码");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile", phone);
                jsonObject.put("password", pwd);
                jsonObject.put("unionid", "");
                HttpUtils.getInstance().postJson(Config.LOGIN, jsonObject.toString(), 1, handler);
                // The dialog is shown only after the request has been handed to HttpUtils; a
                // JSONException skips both.
                showLoadDialog("登陆中");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            String yanCode = inputYan.getText().toString();
            if (yanCode.equals("")) {
                showToastShort("请输入验证码");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mobile", phone);
                jsonObject.put("unionid", "");
                jsonObject.put("verify", yanCode);
                jsonObject.put("type", "yzm");
                HttpUtils.getInstance().postJson(Config.LOGIN_BY_YAN, jsonObject.toString(), 1, handler);
                showLoadDialog("登陆中");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
