/*
 * Shows one animation collection. On create it posts {"type":"2"} to Config.GET_PLAN_URL and gives
 * 42 as the request code, the same code handler switches on. The reply arrives as a Message whose
 * obj is the JSON text. Only a code 200 reply fills the name, content, way text and the rounded
 * head image. The back image closes the screen and the send button opens SubmitNeedActivity.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.xin.lv.yang.utils.utils.ImageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合辑动画
 */
public class DonghuaActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.tvDonghuaName)
    TextView tvDonghuaName;
    @BindView(R.id.tvDonghuaContent)
    TextView tvDonghuaContent;
    @BindView(R.id.tvDonghuaWay)
    TextView tvDonghuaWay;
    @BindView(R.id.buttonSend)
    Button buttonSend;

    @Override
    public void handler(Message msg) {
        // The cast runs before the switch, so every message sent here must carry a String, or
        // null, in obj.
        String result = (String) msg.obj;
        switch (msg.what) {
            case 42:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply that is not code 200 leaves the views as the layout set them, with
                    // no message to the user.
                    if (jsonObject.optInt("code") == 200) {
                        // The data member is read twice: once as text for Gson to fill ShopInfo,
                        // and once as a JSONObject for banner_icon. getJSONObject throws if data
                        // is missing or not an object, and the catch below then leaves the screen
                        // unfilled.
                        String data = jsonObject.optString("data");
                        JSONObject object = jsonObject.getJSONObject("data");
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        tvDonghuaName.setText(shopInfo.getTitle());
                        tvDonghuaContent.setText(shopInfo.getContent());
                        tvDonghuaWay.setText(shopInfo.getDescription());
                        // banner_icon is read from the JSON, not from ShopInfo, and is added to
                        // Config.IP, so the server sends a path and not a full URL.
                        ImageUtil.getInstance().loadRoundCircleImage(this, headImg, Config.IP + object.optString("banner_icon"), 0, 24);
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
        setContentView(R.layout.donghua_layout);
        // The binding must run before tvTitle is used, because the fields are null until then. The
        // Unbinder is stored in ProActivity's unbinder field.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("合辑动画");
        get();
    }

    private void get() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "2");
            // The request code 42 given here is what picks the matching case in handler.
            HttpUtils.getInstance().postJson(Config.GET_PLAN_URL, jsonObject.toString(), 42, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.buttonSend})
    public void onViewClicked(View view) {
        // Both annotated views lead here, so the view id tells the two taps apart.
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonSend:
                startActivity(new Intent(this, SubmitNeedActivity.class));
                break;
        }
    }
}
