/*
 * Free-text report, opened from JuBaoActivity's last row ("其他原因") with the reported item under
 * "data". The typed reason is posted to the same report endpoint as a listed reason (reply 85); a
 * code 200 reply closes the screen.
 */
package com.wt.madhouse.main.activity;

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
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EditJuBaoActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etJuBao)
    EditText etJuBao;
    @BindView(R.id.juBaoSure)
    Button juBaoSure;

    /**
     * Filled from the "data" extra in onCreate and read in save for topic_id. If the extra is
     * missing, this stays null and save fails when it calls getId.
     */
    ShopInfo shopInfo;

    @Override
    public void handler(Message msg) {
        // The cast runs before the switch, so every message sent here must carry a String, or
        // null, in obj.
        String json = (String) msg.obj;
        switch (msg.what) {
            case 85:
                try {
                    JSONObject object = new JSONObject(json);
                    // The server's msg is shown whatever the code is. Only code 200 also closes
                    // the screen, so after a failure the typed text stays for another try.
                    showToastShort(object.optString("msg"));
                    if (object.optInt("code") == 200) {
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
        setContentView(R.layout.edit_ju_bao_layout);
        // Bound before tvTitle is set, because the fields are null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("举报");
        shopInfo = getIntent().getParcelableExtra("data");
    }

    @OnClick({R.id.imageBack, R.id.juBaoSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.juBaoSure:
                save();
                break;
        }
    }

    private void save() {
        String reason = etJuBao.getText().toString();
        // Only a fully empty box is refused here. Text made only of spaces passes and is sent.
        if (reason.equals("")) {
            showToastShort("请输入举报原因");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // token comes from ProActivity and is sent as it is.
            jsonObject.put("token", token);
            jsonObject.put("topic_id", shopInfo.getId());
            jsonObject.put("reason", reason);
            // 85 is the request code the handler's case 85 matches.
            HttpUtils.getInstance().postJson(Config.JU_BAO_CAOZUO, jsonObject.toString(), 85, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
