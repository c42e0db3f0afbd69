/*
 * Shows one help article. onCreate takes a HelpBean from the "data" extra and posts its id to
 * GET_HELP_DETAILS_URL under message 72. handler parses the reply's "data" into a full HelpBean
 * with the inherited gson. show then renders that bean's title and HTML content in a WebView. Only
 * status 200 updates the screen; other replies are ignored.
 */
package com.wt.madhouse.user.activity;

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
import com.wt.madhouse.model.bean.HelpBean;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 帮助中心明细
*/
public class HelpDetailsActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.tvTextDetails)
    WebView tvTextDetails;

    @Override
    public void handler(Message message) {
        // A cast rather than toString, so obj must be a String or null here.
        String body = (String) message.obj;
        switch (message.what) {
            case 72: {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        HelpBean helpBean = gson.fromJson(data, HelpBean.class);
                        show(helpBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    private void show(HelpBean data) {
        tvTitle.setText(data.getTitle());
        // JavaScript is enabled so that the script prefixed to the content can run.
        tvTextDetails.getSettings().setJavaScriptEnabled(true);
        // The script runs on page load and sets every img to 100% width with auto height, so
        // images scale to the view's width and keep their aspect ratio. The article HTML follows
        // the script.
        tvTextDetails.loadDataWithBaseURL(
                "http://webhost.net",
                "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>" + data.getContent(),
                "text/html", "UTF-8", null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_details_layout);
        unbinder = ButterKnife.bind(this);
        // The extra must be present; without it, getId fails before any request is sent.
        HelpBean bean = getIntent().getParcelableExtra("data");
        JSONObject object = new JSONObject();
        try {
            object.put("id", bean.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.GET_HELP_DETAILS_URL, object.toString(), 72, handler);
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
