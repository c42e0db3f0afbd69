/*
 * Lets the user change the account's email. The button posts the token and the typed email to
 * UPDATE_USER_INFO with reply tag 4135. The reply's msg is shown; on code 200 the email is handed
 * back to the caller (UserInfoActivity, request 888) as the "result" extra and the screen closes.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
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

public class UpdateEmailActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.button)
    Button button;

    /**
     * Copy of the text sent by the last save(). The reply handler returns this copy rather than
     * reading etEmail again, so edits typed while the request is in flight do not change what the
     * caller receives.
     */
    String email;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email);
        // Fills the @BindView fields, which stay null until this line runs, so every use of the
        // views must come after it. The Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("修改邮箱");
    }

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

    private void save() {
        email = etEmail.getText().toString();
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("email", email);
            // 4135 is the Message.what the reply is routed by. It must match the case in
            // handler(), or the reply is ignored.
            HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, object.toString(), 4135, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        // Only what 4135 is handled; any other code falls through the switch with no effect.
        switch (msg.what) {
            case 4135://修改邮箱
                try {
                    // A reply that is not valid JSON lands in the catch below, with no toast, and
                    // the screen stays open. A code other than 200 shows the server's msg but also
                    // keeps the screen open, so the user can edit and press the button again.
                    JSONObject object = new JSONObject(result);
                    showToastShort(object.optString("msg"));
                    if (object.optInt("code") == 200) {
                        Intent intent = new Intent();
                        intent.putExtra("result", email);
                        // The result is set before finish() so that the calling screen receives
                        // RESULT_OK together with the new email.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
