/*
 * Shows the VIP page for a user whose membership is already active (the class comment says VIP is
 * already opened). onCreate binds the layout, reveals the membership block and posts a detail
 * request. The reply comes back in handler under message code 89. handler fills in the member
 * count, the description and the membership date range. It also stores lid, which the
 * certification button reads later to choose which screen to open. The renew button opens
 * Vip2Activity.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.activity.CertificationDetailsActivity;
import com.wt.madhouse.certification.activity.SearchCertificationActivity;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已经开通VIP
 */

public class Vip3Activity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.toVip)
    Button toVip;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.toRz)
    Button toRz;
    @BindView(R.id.person_time)
    TextView personTime;
    @BindView(R.id.line_vip)
    LinearLayout lineVip;
    /**
     * Set only from the reply's "lid" field. The certification click compares it with "1", so
     * until the reply is handled, the empty default sends the user to
     * CertificationDetailsActivity.
     */
    String lid = "";

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 89:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String count = jsonObject.getString("count");
                    String contentText = jsonObject.getString("content");
                    // JSONObject.getString turns a JSON null into the text "null". In that case
                    // the TextView keeps whatever text it already had.
                    if (!contentText.equals("null")) {
                        content.setText(contentText);
                    }
                    lid = jsonObject.getString("lid");
                    long start_time = jsonObject.getLong("vip_start_time");
                    long end_time = jsonObject.getLong("vip_end_time");
                    // A timestamp of zero means unset. For example, both set gives "start~end",
                    // start 0 with an end gives "~end", and both 0 leaves personTime unchanged.
                    // Dates are shown as yyyy-MM-dd.
                    if (start_time != 0 && end_time != 0) {
                        personTime.setText(BitmapUtil.longToTime(start_time, "yyyy-MM-dd") + "~" + BitmapUtil.longToTime(end_time, "yyyy-MM-dd"));
                    } else if (start_time == 0 && end_time != 0) {
                        personTime.setText("~" + BitmapUtil.longToTime(end_time, "yyyy-MM-dd"));
                    } else if (start_time != 0) {
                        personTime.setText(BitmapUtil.longToTime(start_time, "yyyy-MM-dd") + "~");

                    }
                    personNum.setText(count);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip1);
        unbinder = ButterKnife.bind(this);
        // Makes the membership block visible so the count and date range that handler fills in can
        // be seen.
        lineVip.setVisibility(View.VISIBLE);

        initTitleView();
        // The request is sent before the click listeners are attached. Its reply arrives
        // asynchronously through handler, so lid is still empty while this method runs.
        getVipJianJie();
        toVip.setText("续费");
        toVip.setOnClickListener(IntentUtil.initIntent1(Vip2Activity.class));
        toRz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lid.equals("1")) {
                    Intent intent = new Intent(Vip3Activity.this, SearchCertificationActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Vip3Activity.this, CertificationDetailsActivity.class);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Posts the token plus type "2" as JSON to the VIP detail endpoint, tagging the reply 89 to
     * match the case in handler. If building the body throws JSONException, it is printed and no
     * request is sent.
     */
    private void getVipJianJie() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("type", "2");

            HttpUtils.getInstance().postJson(Config.VIP_DETAIL_URL, jsonObject.toString(), 89, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTitleView() {
        titleView.setTitleCotent("VIP会员");
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleLinearBG();
        titleView.setTitleTextColor(R.color.black);

    }
}
