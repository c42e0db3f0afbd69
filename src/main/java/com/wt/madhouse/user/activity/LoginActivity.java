/*
 * Entry login screen offering WeChat login, a back button and a link to account login. Tapping
 * WeChat registers a callback with WXEntryActivity, starts the WeChat login through WXPay and
 * shows a loading dialog. When the callback reports status 0, the screen opens BindAccountActivity
 * with the returned openId and unionid and closes itself. Taps on all three bound views arrive at
 * onViewClicked and are told apart by view id.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.OnBackTextListener;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.wxapi.WXEntryActivity;
import com.wt.madhouse.wxutil.WXPay;
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends ProActivity {

    @BindView(R.id.buttonWeiChat)
    Button buttonWeiChat;
    @BindView(R.id.loginImageBack)
    ImageView loginImageBack;


    @Override
    public void handler(Message message) {
        String s = message.obj.toString();
        int type = message.what;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.login_layout);
        unbinder = ButterKnife.bind(this);

    }

    @OnClick({R.id.buttonWeiChat, R.id.loginImageBack, R.id.tvMoreLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonWeiChat:
                weiChatLogin();
                break;
            case R.id.loginImageBack: {
                finish();
                break;
            }
            case R.id.tvMoreLogin:
                // Account login replaces this screen instead of stacking on it, so pressing back
                // from there does not return here.
                startActivity(new Intent(this, LoginByAccountActivity.class));
                finish();
                break;
            default:
                break;
        }
    }


    /*微信登陆*/
    private void weiChatLogin() {
        // The listener is registered before weixinLogin starts, so a result delivered to
        // WXEntryActivity already finds it in place.
        WXEntryActivity.setOnBackText(new OnBackTextListener() {
            @Override
            public void get(int i, String s, String s1, String s2, String s3, String s4) {
                removeLoadDialog();
                // For i == 0 the first two strings are forwarded as openId and unionid together
                // with code 1. Any other value only dismisses the loading dialog and leaves the
                // user on this screen.
                if (i == 0) {
                    // 带上 openId 和 unionid 跳转绑定页面
                    Intent intent_bind = new Intent(LoginActivity.this, BindAccountActivity.class);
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
        // The dialog is removed only in the callback above, so it stays up until WXEntryActivity
        // reports back.
        showLoadDialog("登陆中");
    }

    private void checkBang() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
            jsonObject.put("", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

}
