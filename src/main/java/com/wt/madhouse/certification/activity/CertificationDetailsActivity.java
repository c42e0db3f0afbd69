/*
 * Shows the user's certification progress and sends them to the next certification screen. Each
 * time the screen resumes, get posts the token to the certification endpoint with tag 7. Handler
 * case 7 then reads the designer's step and state into fields, relabels the button by step, loads
 * the banner logo and fills the recycler with the list entries. onViewClicked later reads the same
 * step and state fields to choose which activity to start, so the button's target follows the
 * latest successful reply.
 */
package com.wt.madhouse.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.adapter.CerDetailsAdapter;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationDetailsActivity extends ProActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;


    @BindView(R.id.imageViewLogo)
    ImageView imageViewLogo;

    @BindView(R.id.buttonRenZhen)
    Button buttonRenZhen;
    @BindView(R.id.tvRightText)
    TextView tvRightText;

    @BindView(R.id.cerRecyclerView)
    RecyclerView cerRecyclerView;
    /**
     * The certification progress as the server sends it, kept as a string; it is set only in
     * handler on a code 200 reply and read by onViewClicked to pick the next screen.
     */
    String step;
    /**
     * The status within step "3"; onViewClicked maps "-1" to the failure screen and "1" or "2" to
     * the search screen.
     */
    String state;
    /**
     * Handler makes this visible only on a code 200 reply, so the content is shown once data has
     * arrived.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_details_layout);
        // Binding has to follow setContentView so the views exist; the returned Unbinder is kept
        // in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);

        tvTitle.setText("设计师认证");

    }

    /**
     * Reloading here rather than in onCreate fetches step and state again whenever the user comes
     * back from a certification screen, so the button label and target follow any progress made
     * there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        get();
    }

    private void get() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tag 7 is what handler's case 7 matches; the loading dialog shown next is closed in that
        // case.
        HttpUtils.getInstance().postJson(Config.CERTIFICAL_URL, jsonObject.toString(), 7, handler);
        showLoadDialog("获取中");
    }

    @Override
    public void handler(Message msg) {
        // Every tag is handled on the assumption that msg.obj carries the response body as a
        // String.
        String data = (String) msg.obj;
        switch (msg.what) {
            case 7:
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optInt gives 0 when code is missing, so such a reply is treated like any
                    // other non-200 reply: only the dialog closes.
                    int code = jsonObject.optInt("code");

                    if (code == 200) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");

                        nestedScrollView.setVisibility(View.VISIBLE);
                        JSONObject jsonObject2 = jsonObject1.optJSONObject("designer");

                        step = jsonObject2.optString("step");
                        state = jsonObject2.optString("state");

                        // Steps "0" to "2" mean certification is not finished; any other value
                        // gets the query label, including the empty string optString returns when
                        // step is absent. Example: step "2" shows the continue label and step "3"
                        // shows the query label.
                        switch (step) {
                            case "0":
                                buttonRenZhen.setText("立即认证");
                                break;
                            case "1":
                                buttonRenZhen.setText("继续认证");
                                break;
                            case "2":
                                buttonRenZhen.setText("继续认证");
                                break;
                            default:
                                buttonRenZhen.setText("查询认证信息");

                                break;
                        }

                        // banner and list are read with optString so that Gson can parse them,
                        // because optString returns a nested object or array as its JSON text.
                        String banner = jsonObject1.optString("banner");

                        ProInfo proInfo = gson.fromJson(banner, ProInfo.class);

                        showBanner(proInfo);

                        String list = jsonObject1.optString("list");

                        // The anonymous TypeToken subclass keeps the generic List<ShopInfo> type,
                        // which Gson needs in order to build ShopInfo elements instead of maps.
                        Type type = new TypeToken<List<ShopInfo>>() {
                        }.getType();
                        List<ShopInfo> shopInfos = gson.fromJson(list, type);

                        show(shopInfos);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Prefixes the banner's mobile_icon path with Config.IP and loads it into the logo view,
     * passing 0 and 6 through to ImageUtil.
     */
    private void showBanner(ProInfo proInfo) {


        ImageUtil.getInstance().loadRoundCircleImage(this, imageViewLogo, Config.IP + proInfo.getMobile_icon(), 0, 6);
    }

    /**
     * Builds a new adapter on every successful reload instead of updating the old one, and turns
     * nested scrolling off on the list.
     */
    private void show(List<ShopInfo> shopInfos) {

        cerRecyclerView.setNestedScrollingEnabled(false);
        cerRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        CerDetailsAdapter cerDetailsAdapter = new CerDetailsAdapter(this, shopInfos);
        cerRecyclerView.setAdapter(cerDetailsAdapter);
    }

    @OnClick({R.id.buttonRenZhen, R.id.imageBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonRenZhen:
                // Routes by step: "0" starts certification, "1" opens WorkActivity, "2" opens
                // EditWorkActivity and "3" branches on state; any other step value starts nothing.
                switch (step) {
                    case "0":
                        Intent intent = new Intent(this, CertificationCaoZuoActivity.class);
                        startActivity(intent);
                        break;
                    case "1":
                        Intent intent1 = new Intent(this, WorkActivity.class);
                        startActivity(intent1);
                        break;
                    case "2":
                        Intent intent2 = new Intent(this, EditWorkActivity.class);

                        startActivity(intent2);
                        break;
                    case "3":
                        // For state "1" the search screen gets code extra 2, and for "2" it gets
                        // 1; a state not listed here does nothing.
                        switch (state) {
                            case "-1":
                                startActivity(new Intent(this, CertificationFailActivity.class));
                                break;
                            case "1":
                                Intent intent3 = new Intent(this, SearchCertificationActivity.class);
                                intent3.putExtra("code", 2);
                                startActivity(intent3);
                                break;
                            case "2":
                                Intent intent4 = new Intent(this, SearchCertificationActivity.class);
                                intent4.putExtra("code", 1);
                                startActivity(intent4);
                                break;
                        }

                        break;
                }
                break;
            case R.id.imageBack:
                finish();
                break;
        }
    }
}
