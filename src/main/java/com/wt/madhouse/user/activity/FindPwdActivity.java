/*
 * Runs a phone-verification password screen with two modes chosen by the "code" extra: 2 changes
 * the password of a logged-in user, and any other value recovers a forgotten one. The user types a
 * phone number, requests an SMS code, then submits that code with a new password. Every request
 * goes through HttpUtils with this activity's handler. Replies come back to handler() keyed by the
 * message id passed with each request: 3 for the code request, 4 for the password submit, and TIME
 * for countdown ticks. Three text watchers keep the submit button's clickability and background in
 * step with the inputs.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wt.madhouse.App;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.xin.lv.yang.utils.net.Time;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FindPwdActivity extends ProActivity {

    @BindView(R.id.tvTi)
    TextView tvTi;
    @BindView(R.id.tvXieYi)
    TextView tvXieYi;
    @BindView(R.id.inputEdPhone)
    TextInputEditText inputEdPhone;
    @BindView(R.id.inputYan)
    TextInputEditText inputYan;
    @BindView(R.id.inputPwd)
    TextInputEditText inputPwd;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvGetYan)
    TextView tvGetYan;
    @BindView(R.id.registerCheckBox)
    CheckBox registerCheckBox;
    @BindView(R.id.registerSure)
    Button registerSure;
    @BindView(R.id.pwdInputLayout)
    TextInputLayout pwdInputLayout;

    /**
     * Message id for countdown ticks; multiplied by 30 it also gives the countdown start value
     * passed to Time.
     */
    private static final int TIME = 2;
    /**
     * Screen mode read from the "code" intent extra in onCreate, defaulting to 1. A value of 2
     * sends submits to updatePwd and leads to the login screen on success; any other value sends
     * them to findPwd.
     */
    int code = 1;

    @Override
    public void handler(Message message) {
        // The body string is taken up front for every case, but only the reply cases 3 and 4 parse
        // it as JSON.
        String body = message.obj.toString();
        switch (message.what) {
            case TIME: {
                // arg1 holds the remaining count. While it is above zero the button shows it with
                // an "S" suffix and ignores taps; at zero it becomes tappable again with its
                // original label. For example, 60 shows "60S", and 0 re-enables the button.
                int time = message.arg1;
                // Skips the update when the view field is null, as it is after the binding's
                // unbind has cleared it.
                if (tvGetYan != null) {
                    if (time > 0) {
                        tvGetYan.setText(time + "S");
                        tvGetYan.setClickable(false);
                    } else {
                        tvGetYan.setClickable(true);
                        tvGetYan.setText("获取验证码");
                    }
                }
            }
            break;
            // Reply to the SMS code request from sendYan: closes the loading dialog that sendYan
            // opened and shows the server's "msg" whatever the outcome.
            case 3: {
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    showToastShort(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            // Reply to either password submit; the server message is always shown, and only status
            // 200 closes the screen.
            case 4: {
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    // This local code is the server status and shadows the mode field, which is
                    // why the mode is read as this.code below.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    showToastShort(msg);
                    if (code == 200) {
                        // In change-password mode, a success opens the account login screen and
                        // calls App.exit() before this screen finishes.
                        if (this.code == 2) {//跳转到登录界面
                            startActivity(new Intent(this, LoginByAccountActivity.class));
                            App.exit();
                        }
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_layout);
        ButterKnife.bind(this);
        // Read before the title is set and before any click can reach onViewClicked, which
        // branches on it.
        code = getIntent().getIntExtra("code", 1);
        if (code == 2) {
            tvTi.setText("修改密码");
        } else
            tvTi.setText("找回密码");

        // register_layout is reused here, so its agreement text is hidden and the hint below
        // relabels its password field as a new password.
        tvXieYi.setVisibility(View.GONE);

        pwdInputLayout.setHint("请设置新密码");
        // Checked shows the password as plain text; unchecked masks it.
        registerCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置EditText文本为可见的
                    inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置EditText文本为隐藏的
                    inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation method
                // changes.
                inputPwd.setSelection(inputPwd.length());
            }
        });
        // All three watchers share one rule for the submit button. When before is not 1, the
        // button is enabled only if phone, code and password are all non-empty. When before is 1
        // (one character replaced or deleted), only the field being edited is checked. Example:
        // with the password empty, deleting one digit from "138" leaves "13"; before is 1 and the
        // phone is non-empty, so the button is enabled. updatePwd and findPwd still check all
        // three fields on click.
        inputEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = inputEdPhone.getText().toString();
                String yan = inputYan.getText().toString();
                String pwd = inputPwd.getText().toString();
                if (before != 1) {
                    if (phone.equals("") || yan.equals("") || pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                } else {
                    if (phone.equals("")) {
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

        // Same rule as the phone watcher, with the single-field check applied to the verification
        // code.
        inputYan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = inputEdPhone.getText().toString();
                String yan = inputYan.getText().toString();
                String pwd = inputPwd.getText().toString();
                if (before != 1) {
                    if (phone.equals("") || yan.equals("") || pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                } else {
                    if (yan.equals("")) {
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
        // Same rule again, with the single-field check applied to the new password.
        inputPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = inputEdPhone.getText().toString();
                String yan = inputYan.getText().toString();
                String pwd = inputPwd.getText().toString();
                if (before != 1) {
                    if (phone.equals("") || yan.equals("") || pwd.equals("")) {
                        registerSure.setClickable(false);
                        registerSure.setBackgroundResource(R.drawable.register_n);
                    } else {
                        registerSure.setClickable(true);
                        registerSure.setBackgroundResource(R.drawable.login_bg1);
                    }
                } else {
                    if (pwd.equals("")) {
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

    @OnClick({R.id.imageBack, R.id.registerSure, R.id.tvGetYan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A code request needs a non-empty phone number. It starts the countdown with a start
            // value of TIME * 30 = 60, tagged with what TIME for the handler, then posts the
            // request.
            case R.id.tvGetYan:
                String phone = inputEdPhone.getText().toString();
                if (!phone.equals("")) {
                    new Time(TIME * 30, TIME, handler).start();
                    sendYan(phone);
                } else {
                    showToastShort("请输入电话号码");
                }
                break;
            case R.id.registerSure:
                // The mode from the intent picks the endpoint; both replies arrive as message 4.
                if (code == 2) {
                    updatePwd();
                } else {
                    findPwd();
                }
                break;
            case R.id.imageBack:
                finish();
                break;
        }
    }

    /**
     * Change-password submit: checks phone, code and password in that order and stops at the first
     * empty one with its own toast. It then posts token, mobile, verify and password to
     * UPDATE_PWD_URL. token is not declared in this class and comes from ProActivity.
     */
    private void updatePwd() {
        String phone = inputEdPhone.getText().toString();
        String yan = inputYan.getText().toString();
        String pwd = inputPwd.getText().toString();
        if (phone.equals("")) {
            showToastShort("请输入手机号码");
            return;
        }
        if (yan.equals("")) {
            showToastShort("请输入获取到的手机验证码");
            return;
        }
        if (pwd.equals("")) {
            showToastShort("请输入设置的新密码");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("mobile", phone);
            jsonObject.put("verify", yan);
            jsonObject.put("password", pwd);

            // Sent only if every put succeeded; no loading dialog is shown for this request.
            HttpUtils.getInstance().postJson(Config.UPDATE_PWD_URL, jsonObject.toString(), 4, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Find-password submit: same field checks as updatePwd, but the body carries no token, and a
     * "找回中" loading dialog is shown after posting.
     */
    private void findPwd() {
        String phone = inputEdPhone.getText().toString();
        String yan = inputYan.getText().toString();
        String pwd = inputPwd.getText().toString();
        if (phone.equals("")) {
            showToastShort("请输入手机号码");
            return;
        }
        if (yan.equals("")) {
            showToastShort("请输入获取到的手机验证码");
            return;
        }
        if (pwd.equals("")) {
            showToastShort("请输入设置的新密码");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("verify", yan);
            jsonObject.put("password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.FORGET_PWD_URL, jsonObject.toString(), 4, handler);
        showLoadDialog("找回中");
    }

    /**
     * Posts the phone number with type "2" to SEND_YAN_URL under message 3, then shows a "发送中"
     * loading dialog that handler case 3 dismisses.
     */
    private void sendYan(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            jsonObject.put("type", "2");
            HttpUtils.getInstance().postJson(Config.SEND_YAN_URL, jsonObject.toString(), 3, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadDialog("发送中");
    }
}
