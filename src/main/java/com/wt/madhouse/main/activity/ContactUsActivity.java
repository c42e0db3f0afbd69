/*
 * Loads contact data by posting an empty body to CONTACT_WE under message 428 and shows it in nine
 * text views. Taps on the three phone fields dial the matching number. The parsed ShopInfo is kept
 * in shopInfo, which the click handler reads, so taps do nothing until a code-200 reply has
 * arrived. Calls go straight out only if CALL_PHONE is granted; otherwise the first tap just asks
 * for the permission.
 */
package com.wt.madhouse.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsActivity extends ProActivity {

    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.email1)
    TextView email1;
    @BindView(R.id.phone1)
    TextView phone1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.email2)
    TextView email2;
    @BindView(R.id.phone2)
    TextView phone2;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.email3)
    TextView email3;
    @BindView(R.id.phone3)
    TextView phone3;

    /**
     * Stays null until the first code-200 reply.
     */
    ShopInfo shopInfo;

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        JSONObject resultObj;
        int code;
        switch (msg.what) {
            case 428:
                try {
                    resultObj = new JSONObject(result);
                    code = resultObj.optInt("code");
                    if (code == 200) {
                        String data = resultObj.optString("data");
                        ShopInfo info = gson.fromJson(data, ShopInfo.class);
                        showShopInfo(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The views do not map to getters by their own names: phone1 gets mobile, phone2 gets
     * p_mobile, phone3 gets phone, name2 gets p_name and email3 gets url. Keep this in step with
     * the click switch below.
     */
    private void showShopInfo(ShopInfo info) {
        shopInfo = info;
        name1.setText(info.getName());
        email1.setText(info.getEmail());
        phone1.setText(info.getMobile());

        email2.setText(info.getP_email());
        phone2.setText(info.getP_mobile());
        address.setText(info.getAddress());

        name2.setText(info.getP_name());
        email3.setText(info.getUrl());
        phone3.setText(info.getPhone());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        unbinder = ButterKnife.bind(this);
        initTitle();
        // The endpoint is called with an empty body; the reply comes back through handler as
        // message 428.
        HttpUtils.getInstance().
                postJson(Config.CONTACT_WE, "", 428, handler);
    }

    private void initTitle() {
        titleView.setTitleCotent("联系我们");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        // This passes a colour resource id, not a resolved colour value, so TitleView must resolve
        // it itself.
        titleView.setTitleTextColor(R.color.black);
    }

    @OnClick({R.id.phone1, R.id.phone2, R.id.phone3})
    public void onViewClicked(View view) {
        // contact data not loaded yet
        if (shopInfo == null) {
            return;
        }
        // Each phone view dials the number from the same ShopInfo getter that filled its text.
        switch (view.getId()) {
            case R.id.phone1:
                showCall(shopInfo.getMobile());
                break;
            case R.id.phone2:
                showCall(shopInfo.getP_mobile());
                break;
            case R.id.phone3:
                showCall(shopInfo.getPhone());
                break;
        }
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE. Without it, only the permission request is
     * made and no call is placed, so the user must tap again after granting.
     */
    private void showCall(String phone) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            // Adds FLAG_ACTIVITY_NEW_TASK, so the dialer starts in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 5656);
        }
    }
}
