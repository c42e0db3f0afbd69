/*
 * Registers an account by phone number, SMS code and a password typed twice, then logs in with it.
 * Tapping tvGetYan starts a 60-second countdown, whose ticks arrive under TIME, and posts the code
 * request (3). The register button runs sure(), which checks the inputs and posts the registration
 * (2). A successful registration calls login(), which posts the same phone and password (1); a
 * successful login stores token, uid and phone, opens MainActivity, calls App.close and finishes.
 * Text watchers on three of the fields enable or disable the register button, and all replies and
 * ticks go through handler(Message).
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wt.madhouse.App;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.UserInfo;
import com.wt.madhouse.main.activity.MainActivity;
import com.xin.lv.yang.utils.net.Time;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.inputEdPhone)
    TextInputEditText inputEdPhone;
    @BindView(R.id.inputYan)
    TextInputEditText inputYan;
    @BindView(R.id.inputPwd)
    TextInputEditText inputPwd;
    @BindView(R.id.registerCheckBox)
    CheckBox registerCheckBox;
    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;
    @BindView(R.id.inputPwd1)
    TextInputEditText inputPwd1;
    @BindView(R.id.registerCheckBox1)
    CheckBox registerCheckBox1;
    @BindView(R.id.pwdInputLayout1)
    TextInputLayout pwdInputLayout1;
    @BindView(R.id.registerSure)
    Button registerSure;
    @BindView(R.id.tvTi)
    TextView tvTi;
    @BindView(R.id.tvXieYi)
    TextView tvXieYi;
    /**
     * Index 12 is the opening bracket of this text, so the span coloured in onCreate covers the
     * bracketed agreement name to the end; editing the text means moving that offset.
     */
    String title = "点击注册代表您阅读并同意《设计疯人院平台用户协议》";
    @BindView(R.id.tvGetYan)
    TextView tvGetYan;
    /**
     * Code for countdown ticks; it differs from the request codes 1 to 3 so ticks and replies
     * share one switch.
     */
    private static final int TIME = 999;

    @Override
    public void handler(Message msg) {
        // toString runs before the switch, so every message, countdown ticks included, must carry
        // a non-null obj.
        String json = msg.obj.toString();
        switch (msg.what) {
            case TIME:
                // arg1 is the seconds left: at 60 the label shows "60S" and taps are ignored; at 0
                // or below tapping works again and the label is restored.
                int time = msg.arg1;
                // Ticks are skipped once the field is null, so a tick after the bindings are
                // cleared does nothing.
                if (tvGetYan != null) {
                    if (time > 0) {
                        tvGetYan.setText(time + "S");
                        tvGetYan.setClickable(false);
                    } else {
                        tvGetYan.setClickable(true);
                        tvGetYan.setText("获取验证码");
                    }
                }
                break;
            // Login reply; the phone stored is read from the field when the reply arrives, not
            // when the request was sent.
            case 1:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    String msg1 = object.optString("msg");
                    showToastShort(msg1);
                    if (code == 200) {
                        String data = object.optString("data");
                        String phone = inputEdPhone.getText().toString();
                        UserInfo info = gson.fromJson(data, UserInfo.class);
                        // Token, uid and phone are stored before MainActivity starts, so they are
                        // in place for the next screen.
                        Share.Companion.saveToken(this, info.getToken());
                        Share.Companion.saveUid(this, info.getId());
                        Share.Companion.savePhone(this, phone);
                        startActivity(new Intent(this, MainActivity.class));
                        App.close();
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    String msg1 = object.optString("msg");
                    showToastShort(msg1);
                    // A successful registration goes straight into login with the same field
                    // values, chaining request 2 into request 1.
                    if (code == 200) {
                        login();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The code-send reply is only toasted; the countdown started before the request keeps
            // running whatever the result.
            case 3:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    String msg1 = object.optString("msg");
                    showToastShort(msg1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void login() {
        // Reads both values at call time, so the fields must still hold what was registered; the
        // reply comes back under 1.
        String phone = inputEdPhone.getText().toString();
        String pwd = inputPwd.getText().toString();
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", phone);
            object.put("password", pwd);
            object.put("unionid", "");
            HttpUtils.getInstance().postJson(Config.LOGIN, object.toString(), 1, handler);
            showLoadDialog("登陆中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        unbinder = ButterKnife.bind(this);

        SpannableString string = new SpannableString(title);
        // Colours title from offset 12 to its end.
        TextUtils.getInstance().setColor(this, string, 12, title.length(), android.R.color.holo_blue_light, 1);

        tvXieYi.setText(string, TextView.BufferType.SPANNABLE);
        tvXieYi.setOnClickListener(v -> {
            startActivity(new Intent(RegisterActivity.this, XieYiActivity.class));
        });
        tvGetYan.setOnClickListener(v -> {
            String phone = inputEdPhone.getText().toString();
            // An empty phone only toasts; otherwise the countdown starts before the request, so
            // the button is locked even if sending fails.
            if (!phone.equals("")) {
                // Counts down from 60, posting ticks to handler under TIME.
                new Time(60, TIME, handler).start();
                sendYan(phone);
            } else {
                showToastShort("请输入电话号码");
            }
        });
        imageBack.setOnClickListener(v -> finish());
        // Checked shows the password as plain text, unchecked masks it again; the second box does
        // the same for inputPwd1.
        registerCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //切换后将EditText光标置于末尾
            CharSequence charSequence = inputPwd.getText();
            inputPwd.setSelection(charSequence.length());
        });
        registerCheckBox1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                inputPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                inputPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            //切换后将EditText光标置于末尾
            CharSequence charSequence = inputPwd1.getText();
            inputPwd1.setSelection(charSequence.length());
        });
        registerSure.setOnClickListener(v -> {
            sure();
        });
        // The three watchers share one rule: when the edit replaced exactly one character (before
        // == 1), only the edited field decides; otherwise all three fields must be non-empty.
        // inputPwd1 has no watcher and is checked only in sure().
        inputEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = inputEdPhone.getText().toString();
                String yan = inputYan.getText().toString();
                String pwd = inputPwd.getText().toString();
                // Example: deleting one digit of "138" leaves "13", so the button is enabled even
                // if the code and password are still empty.
                if (before == 1) {
                    if (phone.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                } else {
                    // Example: typing into phone while the code field is empty keeps the button
                    // disabled with the register_n background.
                    if (phone.equals("") || yan.equals("") || pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inputYan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = inputEdPhone.getText().toString();
                String yan = inputYan.getText().toString();
                String pwd = inputPwd.getText().toString();
                // Same rule, with the SMS code as the field that decides when one character is
                // replaced.
                if (before == 1) {
                    if (yan.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                } else {
                    if (phone.equals("") || yan.equals("") || pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = inputEdPhone.getText().toString();
                String yan = inputYan.getText().toString();
                String pwd = inputPwd.getText().toString();
                // Same rule, with the first password as the field that decides when one character
                // is replaced.
                if (before == 1) {
                    if (pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                } else {
                    if (phone.equals("") || yan.equals("") || pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks phone, code, password and the match in that order and stops at the first failure:
     * "abc" against "abd" toasts the mismatch and sends nothing.
     */
    private void sure() {
        String phone = inputEdPhone.getText().toString();
        String yan = inputYan.getText().toString();
        String pwd = inputPwd.getText().toString();
        String pwd1 = inputPwd1.getText().toString();
        if (phone.equals("")) {
            showToastShort("请输入手机号码");
            return;
        }
        if (yan.equals("")) {
            showToastShort("请输入获取到的手机验证码");
            return;
        }
        if (pwd.equals("")) {
            showToastShort("请输入密码");
            return;
        }
        if (!pwd.equals(pwd1)) {
            showToastShort("两次密码输入不一致");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", phone);
            object.put("verify", yan);
            object.put("password", pwd);
            object.put("repassword", pwd1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back under 2, and the loading dialog opened here is removed in that
        // case.
        HttpUtils.getInstance().postJson(Config.REGISTER, object.toString(), 2, handler);
        showLoadDialog("注册中");
    }

    private void sendYan(String phone) {
        // Posts the phone with type "1"; the reply comes back under 3.
        JSONObject object = new JSONObject();
        try {
            object.put("mobile", phone);
            object.put("type", "1");
            HttpUtils.getInstance().postJson(Config.SEND_YAN_URL, object.toString(), 3, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown after the try block, so the dialog opens even if the request was not sent; case 3
        // removes it.
        showLoadDialog("发送中");
    }
}
