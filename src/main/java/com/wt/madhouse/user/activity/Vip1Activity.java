/*
 * Shows the first VIP page. On create it binds views, styles the title bar and posts a detail
 * request whose reply comes back to handler under code 89 and sets lid. The toRz button reads lid
 * at click time to choose between two certification screens, while toVip opens Vip2Activity.
 */
package com.wt.madhouse.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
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
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Vip1Activity extends ProActivity {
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

    /**
     * Receives replies posted to the shared handler; only what 89, the code passed in
     * getVipJianJie, is handled, and any other code is ignored.
     */
    @Override
    public void handler(Message msg) {
        String s = (String) msg.obj;
        switch (msg.what) {
            case 89:
                try {
                    JSONObject object = new JSONObject(s);
                    // getString throws if lid is absent; the exception is caught and lid keeps its
                    // earlier value.
                    lid = object.getString("lid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Starts empty, so a tap on toRz before the reply arrives takes the else branch; only the
     * exact string "1" opens SearchCertificationActivity.
     */
    String lid = "";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip1);
        // The unbinder is stored on the base class, and binding has to follow setContentView so
        // the views exist.
        unbinder = ButterKnife.bind(this);
        initTitleView();
        getVipJianJie();
        toVip.setOnClickListener(IntentUtil.initIntent1(Vip2Activity.class));
        toRz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lid.equals("1")){
                    Intent intent = new Intent(Vip1Activity.this, SearchCertificationActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(Vip1Activity.this, CertificationDetailsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void getVipJianJie() {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("type", "1");
            HttpUtils.getInstance().postJson(Config.VIP_DETAIL_URL, object.toString(), 89, handler);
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
