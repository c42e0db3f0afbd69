/*
 * Lets the user enter an area, asks the server for a price whenever the text changes, shows the
 * price, and returns area and price to the screen that opened it. Each text change calls save(),
 * which posts the area and session token under request id 43. Only a reply whose area is still in
 * the input box reaches handler(), which matches that id, stores the price in data, copies the
 * current input into area, and shows the price. The get button then returns both as the "area" and
 * "money" extras with RESULT_OK.
 */
package com.wt.madhouse.plan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanGetMoneyActivity extends ProActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.edInputMoney)
    EditText edInputMoney;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    @BindView(R.id.buttonGet)
    Button buttonGet;
    /**
     * Price text from the last successful reply. It is null until one arrives, and then the
     * returned "money" extra is null too.
     */
    String data;
    /**
     * Read from the input box when a successful reply is handled, which only happens while the
     * box still holds the area that the reply was computed for.
     */
    String area;

    @Override
    public void handler(Message msg) {
        String message = (String) msg.obj;
        switch (msg.what) {
            //价格核算结果
            case 43:
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        data = jsonObject.optString("data");
                        area = edInputMoney.getText().toString();
                        // For example, data "1200" is shown as "1200元".
                        tvAllMoney.setText(data + "元");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
        setContentView(R.layout.plan_get_money_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("价格核算");
        // Only onTextChanged does work, so every inserted or deleted character sends a new
        // request.
        edInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                save();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.imageBack, R.id.buttonGet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonGet:
                Intent intent = new Intent();
                // Both extras are null if no successful reply has been handled yet, because
                // RESULT_OK is set either way.
                intent.putExtra("area",area);
                intent.putExtra("money",data);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    //保存
    private void save() {
        String area = edInputMoney.getText().toString();
        // Empty input, for example after the last character is deleted, shows a prompt and sends
        // nothing, so the earlier price stays on screen.
        if (area.equals("")) {
            showToastShort("请输入方案优化面积");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("area", area);
            // 43 is the id that the handler's switch matches for this reply.
            HttpUtils.getInstance().postJson(Config.GET_HESUAN_URL, jsonObject.toString(), 43, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (area.equals(edInputMoney.getText().toString())) {
                        handler(msg);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
