/*
 * Shows the detail of one news item. onCreate reads a ProInfo from the "data" extra and posts its
 * id to the detail endpoint under message 46. handler parses a code-200 reply into a ShopInfo and
 * fills the title, a label-and-date line, and a WebView with the item's HTML content. Replies with
 * any other code leave the views empty.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultingDetailsActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.detailsName)
    TextView detailsName;
    @BindView(R.id.detailsStyle)
    TextView detailsStyle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void handler(Message msg) {
        // The cast assumes HttpUtils delivers the reply body as a String; any other type throws
        // ClassCastException.
        String result = (String) msg.obj;
        JSONObject jsonObject;
        int code;
        switch (msg.what) {
            case 46:
                try {
                    jsonObject = new JSONObject(result);
                    code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        showShopInfo(shopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void showShopInfo(ShopInfo shopInfo) {
        detailsName.setText(shopInfo.getTitle());
        // create_time is formatted as yyyy/MM/dd through BitmapUtil.longToTime after a fixed
        // bracketed label.
        detailsStyle.setText("[ 家居别墅 ] " + BitmapUtil.longToTime(shopInfo.getCreate_time(), "yyyy/MM/dd"));

        // Script put in front of the content; when the page loads it sets every img to 100% width
        // and auto height, so wide images shrink to the WebView width and keep their proportions.
        String p = "<script type='text/javascript'> " +
                "window.onload = function(){var $img = document.getElementsByTagName('img');" +
                "for(var p in  $img){" +
                "$img[p].style.width = '100%'; " +
                "$img[p].style.height ='auto'" +
                "}" +
                "}</script>";
        String html = p + shopInfo.getContent();
        // Loaded with a fixed base URL so relative links in the content resolve against it; no
        // history URL is set.
        webView.loadDataWithBaseURL("http://webhost.net", html, "text/html", "UTF-8", null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consuiting_details_layout);

        unbinder = ButterKnife.bind(this);

        tvTitle.setText("资讯详情");

        Intent intent = getIntent();
        // getParcelableExtra returns null when the "data" extra is missing, and get would then
        // throw on getId.
        ProInfo proInfo = intent.getParcelableExtra("data");

        get(proInfo);
    }

    /**
     * Sends only the item id as JSON; the reply comes back through handler under message 46.
     */
    private void get(ProInfo proInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", proInfo.getId());
            HttpUtils.getInstance().postJson(Config.ZIXUN_DETAILS_URL,
                    jsonObject.toString(), 46, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
