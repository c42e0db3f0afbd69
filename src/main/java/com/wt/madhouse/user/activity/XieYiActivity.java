/*
 * Shows the platform user agreement. onCreate sets the layout and title, then posts an empty
 * request to the agreement endpoint; handler receives the reply under code 88. When the reply's
 * code is 200, the HTML in data.content has an image-scaling script prepended and is loaded into
 * the WebView. Any other code leaves the page empty.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class XieYiActivity extends ProActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.title_view)
    TitleView titleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_xieyi);
        ButterKnife.bind(this);
        initTitle();
        get();
    }

    private void initTitle() {
        titleView.setTitleCotent("平台用户协议");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);

    }

    /**
     * Sends an empty body; the tag 88 routes the reply to the matching case in handler.
     */
    private void get() {
        HttpUtils.getInstance().postJson(Config.XIEYI_URL, "", 88, handler);
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 88:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt returns 0 when "code" is absent, so such a reply is skipped instead
                    // of throwing.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        String content = object.getString("content");
                        // JavaScript has to be on before the page loads, or the prepended onload
                        // script would not run.
                        webview.getSettings().setJavaScriptEnabled(true);
                        // Script that scales every image to the page width
                        String html = "<script type='text/javascript'> " +
                                "window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){" +
                                "$img[p].style.width = '100%'; " +
                                "$img[p].style.height ='auto'" +
                                "}}" +
                                "</script>" + content;
                        // Loads the HTML as UTF-8 with a base URL, so relative paths inside the
                        // content resolve against that base. No history URL is given.
                        webview.loadDataWithBaseURL("http://webhost.net", html, "text/html", "UTF-8", null);
                    }
                } catch (JSONException e) {
                    // A 200 reply that lacks "data" or "content" ends up here; the error is
                    // printed and the page stays blank.
                    e.printStackTrace();
                }
                break;

        }
    }
}
