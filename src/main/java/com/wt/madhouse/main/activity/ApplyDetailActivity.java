/*
 * Collects name, ID card number, phone and email for application cid and submits them as step 1.
 * onViewClicked sends nothing while any field is empty. When request 429 returns code 200, handler
 * opens WorkDetailActivity with the same cid and finishes this screen, so back does not return
 * here.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.util.ToastUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyDetailActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_number1)
    EditText edNumber1;
    @BindView(R.id.ed_number2)
    EditText edNumber2;
    @BindView(R.id.ed_number3)
    EditText edNumber3;
    @BindView(R.id.toNext)
    Button toNext;
    int cid=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);

        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // Defaults to 0 when the launching intent carries no cid.
        cid = intent.getIntExtra("cid", 0);
        initTitle();
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 429:
               try {
                    JSONObject object = new JSONObject(result);
                    if(object.optInt("code")==200) {
                        Intent intent = new Intent(ApplyDetailActivity.this, WorkDetailActivity.class);
                        intent.putExtra("cid",cid);
                        startActivity(intent);
                        // Any other code leaves the user here with no message shown.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void initTitle() {
        titleView.setTitleCotent("报名信息");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    @OnClick(R.id.toNext)
    public void onViewClicked() {
        String name = edName.getText().toString();
        String idcard = edNumber1.getText().toString();
        String tel = edNumber2.getText().toString();
        String offen = edNumber3.getText().toString();
        //判断输入字段是否完整
        if(name.equals("")||idcard.equals("")||tel.equals("")||offen.equals("")) {
            ToastUtil.showToast("请输入完整再继续");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            object.put("cid",cid);
            object.put("name",name);
            object.put("id_card",idcard);
            object.put("mobile",tel);
            object.put("email",offen);
            // Step 1 is what ApplyActivity later reads back to open WorkDetailActivity directly.
            object.put("step",1);
            HttpUtils.getInstance().postJson(Config.APPLY_DETAIL,object.toString(),429,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
