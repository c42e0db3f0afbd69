/*
 * Shows the designer certification page. onCreate binds the views, sets up the title bar, and
 * posts the token with type "2" to VIP_DETAIL_URL with reply tag 89. handler parses that reply: it
 * loads the HTML content into the WebView, shows the count, and keeps lid.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCertificationActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.line_vip)
    LinearLayout lineVip;
    @BindView(R.id.person_time)
    TextView personTime;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.content)
    TextView content;

    /**
     * Starts empty and is replaced only by a tag-89 reply that parses successfully.
     */
    String lid = "";

    @Override
    public void handler(Message msg) {
        // Only tag 89 is handled, and other messages are ignored.
        String result = (String) msg.obj;

        if(msg.what== 89){
            try {
                JSONObject json=new JSONObject(result);
                // getString throws if a key is missing, which skips all the steps after it, so a
                // reply without count updates nothing.
                String count=json.getString("count");
                String contentUrl=json.getString("content");
                // Skips loading when the content value comes back as the text "null".
                if(!contentUrl.equals("null")){
                    webView.getSettings().setJavaScriptEnabled(true);
                    // The prepended script runs on page load and sets every img to full width and
                    // auto height, so images fit the WebView; JavaScript is turned on for this
                    // script.
                    webView.loadDataWithBaseURL("http://webhost.net", "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>"
                            + contentUrl, "text/html", "UTF-8", null);
                }
                // Runs after the page load starts, so a missing lid key leaves the page shown but
                // the count not set.
                lid=json.getString("lid");
                personNum.setText(count);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_ren_detail);
        unbinder=ButterKnife.bind(this);
        initTitleView();
        getVipJianJie();

    }

    private void getVipJianJie() {
        JSONObject json =new JSONObject();
        try {
            json.put("token",token);
            json.put("type","2");
           // Tag 89 is the one handler waits for.
           HttpUtils.getInstance().postJson(Config.VIP_DETAIL_URL,json.toString(),89,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * setTitleLinearBG is called with no arguments, before the text color is set.
     */
    private void initTitleView(){
        titleView.setTitleCotent("认证设计师");
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleLinearBG();
        titleView.setTitleTextColor(R.color.black);
    }
}
