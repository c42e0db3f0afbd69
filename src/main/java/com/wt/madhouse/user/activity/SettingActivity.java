/*
 * Settings screen, opened from the title icon of the 我的 tab. item1 opens FindPwdActivity in
 * change-password mode (code 2), and buttonExit signs out: the stored uid and token are cleared,
 * the login screen is opened and every other screen is closed.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.App;
import com.wt.madhouse.R;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;

public class SettingActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.item1)
    LinearLayout item1;
    @BindView(R.id.buttonExit)
    Button buttonExit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("设置");
    }

    @OnClick({R.id.imageBack, R.id.item1, R.id.buttonExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.item1://修改密码
                Intent intent = new Intent(this, FindPwdActivity.class);
                intent.putExtra("code", 2);
                startActivity(intent);
                break;
            case R.id.buttonExit://退出登录
                Share.Companion.clearUidOrToken(this);
                startActivity(new Intent(this, LoginActivity.class));
                App.exit();
                break;
        }
    }

    @Override
    public void handler(Message msg) {

    }
}
