/*
 * Shows the user's submitted certification ("查询认证信息"). The "code" extra tells the state the
 * caller saw: 1 (default) the certification has passed, 2 it is still under review. On start it
 * posts the token to CERTIFICAL_URL with tag 7, and handler fills the fields and the state (1 under
 * review, 2 passed) from data.designer.
 */
package com.wt.madhouse.certification.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchCertificationActivity extends ProActivity {

    /**
     * 1 means passed and 2 means under review, as sent by the caller.
     */
    int code = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_certification_layout);
        ((TextView) findViewById(R.id.tvTitle)).setText("认证信息");
        findViewById(R.id.imageBack).setOnClickListener(view -> finish());

        // The state comes from the extra until the response arrives, and handler then overwrites
        // it.
        code = getIntent().getIntExtra("code", 1);
        ((TextView) findViewById(R.id.tvState)).setText(code == 2 ? "认证审核中" : "认证已通过");
        get();
    }

    /**
     * Sends {"token": token}; the reply comes back to handler with what 7, and that case closes
     * the loading dialog shown here.
     */
    private void get() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.CERTIFICAL_URL, jsonObject.toString(), 7, handler);
        showLoadDialog("获取中");
    }

    @Override
    public void handler(Message msg) {
        // The response body arrives as a string in msg.obj.
        String data = (String) msg.obj;
        switch (msg.what) {
            case 7:
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only code 200 fills the fields; any other code shows the server's msg as a
                    // toast.
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject designer = jsonObject.optJSONObject("data").optJSONObject("designer");
                        show(R.id.tvName, designer.optString("name"));
                        show(R.id.tvMobile, designer.optString("mobile"));
                        show(R.id.tvEmail, designer.optString("email"));
                        show(R.id.tvCompany, designer.optString("company"));
                        show(R.id.tvCity, designer.optString("city"));
                        show(R.id.tvWorkLimit, designer.optString("work_limit"));
                        show(R.id.tvStyleName, designer.optString("style"));
                        // Here state "1" means under review and any other value, even empty, means
                        // passed, the reverse of the meaning of the extra's numbers.
                        show(R.id.tvState, designer.optString("state").equals("1") ? "认证审核中" : "认证已通过");
                    } else {
                        showToastShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Finds the TextView by id and sets its text.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
