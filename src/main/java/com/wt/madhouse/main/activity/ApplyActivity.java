/*
 * Shows the application notice from the server and sends the user to the right step of the
 * application. initTitle sets up the header and posts the token as request 426. handler parses the
 * reply, keeps the application id in cid and the step in typeWay, turns the HTML content into text
 * with jieXi, and only then enables the button. onViewClicked picks the next screen from typeWay
 * and passes cid along.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.activity.EditWorkActivity;
import com.wt.madhouse.model.bean.ApplyBean;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ApplyActivity extends ProActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.toApply)
    Button toApply;
    /**
     * Stays 0 until a reply sets it: 0 opens ApplyDetailActivity, 1 opens WorkDetailActivity, and
     * any other value opens EditWorkActivity with code 2.
     */
    private int typeWay = 0;
    private int cid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);

        unbinder = ButterKnife.bind(this);
        // Stays disabled until handler has parsed a successful reply.
        toApply.setEnabled(false);
        initTitle();
    }

    private void initTitle() {
        titleView.setTitleCotent("报名须知");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // token comes from ProActivity; if the put throws, the request is still sent without that
        // key.
        HttpUtils.getInstance().postJson(Config.APPLY_MESSAGE,object.toString(),426, handler);
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 426:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    if (code == 200) {
                        // data is read as a string and parsed again, which works whether the
                        // server sends an object or a string that holds JSON.
                        String data = object.optString("data");
                        JSONObject object1 = new JSONObject(data);
                        ApplyBean bean = new ApplyBean();
                        int id = object1.optInt("id");
                        bean.setCid(id);
                        // "step" is the last application step the user has saved.
                        typeWay = object1.optInt("step");
                        this.cid = id;
                        String content1 = object1.optString("content");
                        //解析html代码
                        content.setText((jieXi(content1)));
                        toApply.setEnabled(true);
                    }
                } catch (Exception e ) {
                    // Any failure here is logged, and the screen stays without content and with
                    // the button disabled.
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Turns the HTML into plain text, one line per p element followed by one line per span
     * element that is not inside a p.
     */
    private String jieXi(String html) {
        // Example: for <p>A<span>B</span></p><span>C</span> the result is "AB\nC\n", since the
        // inner span's text already came with its p.
        Document document = Jsoup.parse(html);
        Elements plist = document.select("p");
        StringBuilder stringBuilder = new StringBuilder();
        if(null!=plist&&plist.size()!=0) {
            for (Element p:plist
            ) {
                String p1 = p.text();
                stringBuilder.append(p1);
                stringBuilder.append("\n");
            }
        }

        Elements span = document.select("span");
        if(null!=span&&span.size()!=0) {
            for (Element s:span
            ) {
                // True when any ancestor is a p element, not only the direct parent.
                if (s.parents().is("p")) {
                    continue;
                }
                String s1 = s.text();
                stringBuilder.append(s1);
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    @OnClick(R.id.toApply)
    public void onViewClicked() {
        Intent intent =null;
        switch (typeWay) {
            case 0:
                intent = new Intent(ApplyActivity.this, ApplyDetailActivity.class);
                break;
            case 1:
                intent = new Intent(ApplyActivity.this, WorkDetailActivity.class);
                break;
            default:
                intent = new Intent(ApplyActivity.this, EditWorkActivity.class);
                intent.putExtra("code",2);
                break;
        }
        // The button is enabled only after the 426 response has set cid.
        intent.putExtra("cid",cid);
        startActivity(intent);
    }
}
