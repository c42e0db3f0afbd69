/*
 * Shows one channel shop's details and lets the user favourite it. onCreate reads the shop passed
 * as the "data" extra and requests its full details with code 38 behind a loading dialog; show
 * then fills the banner, title, round icon, content and favourite state. The favourite checkbox
 * posts a collect request (32) or a cancel request (35) only when the user touches it, and each
 * reply toasts its message and sets the box. Tapping the shop row opens ShopStoreDetailsActivity
 * with the shop id.
 */
package com.wt.madhouse.channel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道商详情
 */
public class ChannelDetailsActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.cbCollect)
    CheckBox cbCollect;
    @BindView(R.id.customBanner)
    CustomBanner customBanner;
    @BindView(R.id.tvChannelName)
    TextView tvChannelName;
    @BindView(R.id.channelHead)
    ImageView channelHead;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.shopLinearLayout)
    LinearLayout shopLinearLayout;
    @BindView(R.id.tvShopContent)
    TextView tvShopContent;
    /**
     * Set by a touch on cbCollect and cleared after the next checked change, so only user toggles
     * send requests. The setChecked calls from show and handler change the box without triggering
     * collect or unCollect.
     */
    boolean isColl = false;
    /**
     * The shop from the intent extra; its id drives the details, collect and shop-page requests.
     * The details parsed in handler go into a local variable, so this field keeps the intent's
     * instance.
     */
    ShopInfo shopInfo;
    /**
     * Server id of this user's favourite record, where empty means not collected. It is filled
     * from is_collect in show or from the collect reply, and sent back by unCollect.
     */
    String collectId = "";

    @Override
    public void handler(Message msg) {
        String obj = (String) msg.obj;
        switch (msg.what) {
            case 32: {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    int code = jsonObject.optInt("code");
                    String msg2 = jsonObject.optString("msg");
                    showToastShort(msg2);
                    if (code == 200) {
                        // Keeps the new record id so a later uncheck cancels this exact favourite.
                        collectId = jsonObject.optString("id");
                        cbCollect.setChecked(true);
                    } else {
                        // A failed collect unchecks the box the user just checked, returning it to
                        // its prior state.
                        cbCollect.setChecked(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 35: {
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    int code = jsonObject.optInt("code");
                    String msg2 = jsonObject.optString("msg");
                    showToastShort(msg2);
                    if (code == 200) {
                        cbCollect.setChecked(false);
                    } else {
                        cbCollect.setChecked(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 38: {
                // The dialog opened in getDetails closes before parsing, so it goes away even when
                // the reply is not 200 or is malformed.
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(obj);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        show(shopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    private void show(ShopInfo shopInfo) {
        ArrayList<String> list = new ArrayList<>();
        list.add(Config.IP + shopInfo.getIcon());
        CustomBanner.setPageString(customBanner, list);
        // Rotates every 5000 ms, though the banner holds only the one icon URL.
        customBanner.startTurning(5000);
        tvChannelName.setText(shopInfo.getTitle());
        ImageUtil.getInstance().loadRoundCircleImage(this, channelHead, Config.IP + shopInfo.getIcon(), 0, 6);
        tvShopName.setText(shopInfo.getTitle());
        tvShopContent.setText(shopInfo.getContent());
        collectId = shopInfo.getIs_collect();
        // Null and empty both mean no favourite. For example, is_collect "" leaves the box
        // unchecked, while "12" checks it and becomes the id unCollect sends.
        if (collectId == null || collectId.equals("")) {
            cbCollect.setChecked(false);
        } else {
            cbCollect.setChecked(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_details_layout);
        unbinder = ButterKnife.bind(this);
        shopInfo = getIntent().getParcelableExtra("data");
        getDetails();
        cbCollect.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isColl = true;
                // Returning false lets the checkbox still handle the touch, so the toggle and its
                // checked-change callback run after the flag is set.
                return false;
            }
        });
        cbCollect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isColl) {
                if (isChecked) {
                    collect();
                } else {
                    unCollect();
                }
                isColl = false;
            }
        });
    }

    private void unCollect() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", collectId);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL, jsonObject.toString(), 35, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void collect() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("typeid", shopInfo.getId());
            jsonObject.put("token", token);
            jsonObject.put("type", 9);
            HttpUtils.getInstance().postJson(Config.COLLECT_URL, jsonObject.toString(), 32, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", shopInfo.getId());
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.GET_QUDAO_DETAILS_URL, jsonObject.toString(), 38, handler);
            // The dialog is shown after the request is queued and is removed in the code-38 branch
            // of handler.
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.shopLinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.shopLinearLayout:
                Intent intent = new Intent(this, ShopStoreDetailsActivity.class);
                intent.putExtra("data", shopInfo.getId());
                startActivity(intent);
                break;
        }
    }
}
