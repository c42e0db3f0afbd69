/*
 * Shows the signed-in user's work-limit and city, and lets the user change both. At creation it
 * binds the layout and posts a homepage request under code 411, whose reply fills both fields.
 * Tapping item1 fetches the work-limit options (code 10) and lists them in a dialog; a pick is
 * shown and then saved (code 65). Tapping item2 opens ChooseCityActivity for request 777; the
 * returned city is shown and saved (code 4131). Every network reply arrives in handler(Message),
 * switched on the code passed with its request, and the dialog field links showChoose to its item
 * listener.
 */
package com.wt.madhouse.user.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.ChooseCityActivity;
import com.wt.madhouse.model.netbean.MeHomepageBean;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfessionActivity extends ProActivity {
    @BindView(R.id.user_work_num)
    TextView userWorkNum;
    @BindView(R.id.item1)
    LinearLayout item1;
    @BindView(R.id.user_company_address)
    TextView userCompanyAddress;
    @BindView(R.id.item2)
    LinearLayout item2;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    /**
     * Holds the option dialog built by showChoose, so the list's item listener can dismiss it;
     * each showChoose call replaces it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because binding is what fills the view fields that initTitle
        // and show write to.
        initStatusLayout();
        initView(savedInstanceState);
    }

    protected void initStatusLayout() {
        setContentView(R.layout.activity_profession);
        // Binding runs after setContentView so the ids resolve against the inflated layout; the
        // returned Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this);
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        initTitle();
        getInfo();
    }

    private void getInfo() {
        // The reply comes back under 411 and is passed to show(); the loading dialog opened here
        // is removed in that case of handler.
        HttpUtils.getInstance().postJson(Config.ME_HOMEPAGE, JsonUtil.getMeHomepage(Share.Companion.getToken(this)), 411, handler);
        showLoadDialog("获取中");
    }

    private void initTitle() {
        tvTitle.setText("职业资料");
    }

    @OnClick({R.id.imageBack, R.id.item1, R.id.item2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.item1:
                getWorkLimit();
                break;
            case R.id.item2:
                // 777 must match the requestCode checked in onActivityResult, or the picked city
                // is ignored.
                startActivityForResult(new Intent(this, ChooseCityActivity.class), 777);
                break;
        }
    }

    private void getWorkLimit() {
        // Posts an empty body; the option list comes back under code 10 and feeds showChoose.
        HttpUtils.getInstance().postJson(Config.GET_WORK_TIME_URL, "", 10, handler);
    }

    @Override
    public void handler(Message msg) {
        // Every reply handled here must carry a String in obj, since the cast runs before the
        // switch.
        String json = (String) msg.obj;
        // 10: work limit options, 411: homepage info, 65 / 4131: save results
        switch (msg.what) {
            case 10:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String data = object.optString("data");
                        // optString gives "" for a missing key, so a reply without data changes
                        // nothing on screen.
                        if (data != null && !data.equals("")) {
                            // The TypeToken keeps the generic List<ProInfo> type, so gson builds
                            // ProInfo elements rather than untyped maps.
                            List<ProInfo> lists = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                            }.getType());
                            showChoose(lists);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 411:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String data = object.optString("data");
                        if (data != null && !data.equals("")) {
                            MeHomepageBean.DataBean bean = gson.fromJson(data, MeHomepageBean.DataBean.class);
                            show(bean);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Both save replies only toast the server's msg, whatever the code; the text set on
            // screen before the request stays as it is.
            case 65:
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    String msg1 = object.optString("msg");
                    showToastShort(msg1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4131:
                try {
                    JSONObject object = new JSONObject(json);
                    int code = object.optInt("code");
                    String msg1 = object.optString("msg");
                    showToastShort(msg1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a title list parallel to lists, so one position indexes both: tapping row 2 shows
     * arr.get(2) and saves lists.get(2).
     */
    private void showChoose(List<ProInfo> lists) {
        List<String> arr = new ArrayList<>();
        for (ProInfo info : lists) {
            arr.add(info.getTitle());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter(this, R.layout.text_item, R.id.text1, arr));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The new value is shown and the dialog closed before the save request goes out,
                // without waiting for its reply.
                userWorkNum.setText(arr.get(position));
                dialog.dismiss();
                save(lists.get(position));
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(listView);
        dialog = builder.create();
        dialog.show();
    }

    private void save(ProInfo info) {
        // Sends token and the option id under work_limit; the reply returns under 65. If a put
        // throws, no request is sent.
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("work_limit", info.getId());
            HttpUtils.getInstance().postJson(Config.SAVE_STYLE_URL, object.toString(), 65, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void show(MeHomepageBean.DataBean bean) {
        String work_limit = bean.getWork_limit();
        // A null or empty work_limit shows a placeholder text instead; the city is set as
        // received.
        if (work_limit != null && !work_limit.equals("")) {
            userWorkNum.setText(work_limit);
        } else {
            userWorkNum.setText("暂未设置");
        }
        userCompanyAddress.setText(bean.getCity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city pick that ends with RESULT_OK is handled; a cancelled pick leaves the shown
        // city unchanged.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // The picker returns the city as a Parcelable ProInfo under the key "city"; its title
            // is shown and its id saved.
            ProInfo info = data.getParcelableExtra("city");
            userCompanyAddress.setText(info.getTitle());
            saveCity(info);
        }
    }

    private void saveCity(ProInfo info) {
        // Sends token and the city id under city_id; the reply returns under 4131 and is only
        // toasted.
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("city_id", info.getId());
            HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, object.toString(), 4131, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
