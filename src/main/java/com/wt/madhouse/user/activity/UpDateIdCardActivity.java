/*
 * Personal certification (个人认证) from the profile: lets the user set the ID-card number that
 * the profile shows. The button posts the token and the typed number to UPDATE_USER_INFO with
 * reply tag 4136; the reply's msg is shown and code 200 closes the screen.
 */
package com.wt.madhouse.user.activity;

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
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpDateIdCardActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_id_card);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("个人认证");
    }

    /**
     * Both views share this method, which chooses its branch by the clicked view's id.
     */
    @OnClick({R.id.imageBack, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.button:
                save();
                break;
        }
    }

    /**
     * The number is not checked: an empty field is posted as an empty id_card string.
     */
    private void save() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            // The raw field text is sent, without trimming.
            object.put("id_card", etIdCard.getText().toString());
            // The reply returns to handler with what 4136; no loading dialog is shown meanwhile.
            HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, object.toString(), 4136, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 4136://修改身份证号
                try {
                    JSONObject object = new JSONObject(result);
                    // The server's msg is shown for every parsed reply, success or not; it is
                    // empty when the reply has no msg.
                    showToastShort(object.optString("msg"));
                    // Only code 200 closes the screen; any other code keeps the typed number so
                    // the user can edit it and try again.
                    if (object.optInt("code") == 200) {
                        finish();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged: no toast appears and the screen stays
                    // open.
                    e.printStackTrace();
                }
                break;
        }
    }
}
