/*
 * Splash screen. It closes at once when the task is brought to the front. Otherwise it requests an
 * image list under code 42, shows the entry whose id is "20" as the logo, and then starts a
 * one-second timer that posts TIME messages. After three ticks it opens MainActivity when a uid is
 * stored, or LoginActivity when it is not.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.user.activity.LoginActivity;
import com.xin.lv.yang.utils.net.TimerUtils;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadActivity extends ProActivity {
    /**
     * Message code used for the timer ticks, kept apart from the request code 42.
     */
    final int TIME = 0x4d2;
    /**
     * Number of ticks handled so far, from 0 to 3.
     */
    int num = 0;
    TimerUtils timeUtils;
    @BindView(R.id.tvTimeText)
    TextView tvTimeText;
    @BindView(R.id.pro_icon)
    ImageView proIcon;

    @Override
    public void handler(@NotNull Message message) {
        String content = (String) message.obj;
        switch (message.what) {
            case 42:
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Only the entry whose id text equals "20" is shown, and other entries
                            // are ignored.
                            if (jsonArray.getJSONObject(i).getString("id").equals("20")) {
                                ImageUtil.getInstance().loadRoundCircleImage(this, proIcon, Config.IP + jsonArray.getJSONObject(i).getString("img"), 0, 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed after the catch so the countdown starts even on a non-200 reply or broken
                // JSON.
                timeUtils.start(1000, TIME, handler);
                break;
            case TIME:
                if (tvTimeText != null) {
                    // Each tick shows the remaining seconds before counting: the first tick shows
                    // 3 and sets num to 1, the next shows 2, and the third shows 1, after which
                    // num reaches 3 and the app navigates.
                    tvTimeText.setText((3 - num) + "秒跳过");
                }
                num++;
                if (num == 3) {
                    // A stored uid of 0 means no logged-in user.
                    if (Share.Companion.getUid(this) != 0) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else {
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                    finish();
                }
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.pro_load_layout);
        unbinder = ButterKnife.bind(this);
        //从后台带到前台时直接关闭，不重复显示启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        timeUtils = TimerUtils.getInstance();
        get();
    }

    private void get() {
        // Sends an empty body, and the reply comes back under code 42.
        HttpUtils.getInstance().postJson(Config.GET_YIN_URL, "", 42, handler);
    }
}
