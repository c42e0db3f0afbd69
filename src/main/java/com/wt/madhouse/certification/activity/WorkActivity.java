/*
 * Collects the second step of a certification form: a typed company name, a city returned by
 * ChooseCityActivity, a work length and one or more styles. The work-length and style options are
 * fetched from the server when their row is tapped, then picked in a dialog. Every server call
 * goes through HttpUtils with a request code (8 submit, 10 work lengths, 11 styles), and handler
 * switches on that code to parse the JSON reply. The picks are held in chooseCity, chooseTime and
 * styleList. save checks all four inputs before posting, and a 200 reply moves on to
 * EditWorkActivity.
 */
package com.wt.madhouse.certification.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.ChooseCityActivity;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写工作信息
 */
public class WorkActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.buttonNext)
    Button buttonNext;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.cityLinear)
    LinearLayout cityLinear;
    @BindView(R.id.workTimeLinear)
    LinearLayout workTimeLinear;
    @BindView(R.id.styleLinear)
    LinearLayout styleLinear;
    @BindView(R.id.etCerCompany)
    EditText etCerCompany;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.tvWorkTime)
    TextView tvWorkTime;
    @BindView(R.id.tvStyle)
    TextView tvStyle;

    ProInfo chooseCity;  //选取的城市

    ProInfo chooseTime;   //选中的工作时间

    /**
     * Work-length dialog, kept as a field so the list's click listener can dismiss it.
     */
    Dialog dialog;

    /**
     * Style dialog, kept as a field so its Save button can dismiss it.
     */
    Dialog styleDialog;

    /**
     * Styles chosen in the last style dialog. Each Save replaces the whole list, and an empty list
     * makes save refuse to submit.
     */
    List<ProInfo> styleList = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView so the views exist to bind. Its result
        // goes into unbinder, an inherited field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("工作信息");
        imageBack.setImageResource(R.drawable.delete);
        tvRightText.setText("返回上一步");
    }

    @OnClick({R.id.imageBack, R.id.buttonNext, R.id.tvRightText, R.id.cityLinear, R.id.workTimeLinear, R.id.styleLinear})
    public void onViewClicked(View view) {
        // The back image and the right-hand text both just close the screen. The three row layouts
        // each open a picker.
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonNext:
                save();
                break;
            case R.id.tvRightText:
                finish();
                break;
            case R.id.cityLinear:
                Intent intent = new Intent(this, ChooseCityActivity.class);
                // 345 is the request code that onActivityResult checks before it accepts the
                // returned city.
                startActivityForResult(intent, 345);
                break;
            case R.id.workTimeLinear:
                showChooseWorkTime();
                break;
            case R.id.styleLinear:
                getStyle();
                break;
        }
    }

    /**
     * Posts an empty JSON object, and the reply comes back in handler under code 11, which opens
     * the style dialog. Every tap on the style row fetches the list again.
     */
    private void getStyle() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.getInstance().postJson(Config.GET_STYLE_URL, jsonObject.toString(), 11, handler);
    }

    /**
     * Checks the company, city, work length and styles in that order. On the first one missing it
     * shows a toast and returns without sending a request.
     */
    private void save() {
        String cerCompany = etCerCompany.getText().toString();
        if (cerCompany.equals("")) {
            showToastShort("请输入公司名称");
            return;
        }
        if (chooseCity == null) {
            showToastShort("请选择城市");
            return;
        }
        if (chooseTime == null) {
            showToastShort("请选择工作年限");
            return;
        }
        if (styleList == null || styleList.isEmpty()) {
            showToastShort("请选择擅长风格");
            return;
        }
        // city_id and work_limit take the ids of the picked items, and style takes the
        // comma-joined id string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("step", "2");
            jsonObject.put("token", token);
            jsonObject.put("city_id", chooseCity.getId());
            jsonObject.put("company", cerCompany);
            jsonObject.put("work_limit", chooseTime.getId());
            jsonObject.put("style", buildStyle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Code 8 sends the reply to the submit branch of handler. The loading dialog appears right
        // after the post is issued.
        HttpUtils.getInstance().postJson(Config.CER_CAO_ZUO_URL, jsonObject.toString(), 8, handler);
        showLoadDialog("认证中");
    }

    /**
     * Joins the style ids with commas and no trailing separator. For example, ids 3, 7 and 12 give
     * "3,7,12", and a single style gives just its id.
     */
    private String buildStyle() {
        int count = styleList.size();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            stringBuilder.append(styleList.get(i).getId());
            if (i < count - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }


    /**
     * Only starts the fetch. The dialog opens later, once the server reply reaches handler.
     */
    private void showChooseWorkTime() {
        getTime();
    }

    private void getTime() {
        JSONObject jsonObject = new JSONObject();
        HttpUtils.getInstance().postJson(Config.GET_WORK_TIME_URL, jsonObject.toString(), 10, handler);
    }


    /**
     * Receives the replies to this activity's posts. msg.obj holds the raw JSON text and msg.what
     * holds the request code given when posting.
     */
    @Override
    public void handler(Message msg) {
        String json = (String) msg.obj;
        JSONObject jsonObject;
        switch (msg.what) {
            case 8:
                removeLoadDialog();
                try {
                    jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    String msgStr = jsonObject.optString("msg");
                    // The server's message is shown whatever the code, on success and on failure.
                    showToastShort(msgStr);
                    // Only 200 moves on. The next screen starts and this one finishes, so pressing
                    // back does not return here.
                    if (code == 200) {
                        startActivity(new Intent(WorkActivity.this, EditWorkActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                try {
                    jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    // On any other code nothing is shown and no dialog opens.
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // Parses the data field as a JSON array of ProInfo with gson. The
                        // TypeToken subclass keeps the generic List type for the parse.
                        List<ProInfo> timeList = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        showTimeDialog(timeList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        List<ProInfo> styles = gson.fromJson(data, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        showStyleDialog(styles);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Lays out the fetched styles as a three-column grid inside a custom dialog. Taps go to the
     * adapter, and only Save copies the adapter's chosen list into styleList.
     */
    private void showStyleDialog(List<ProInfo> styles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.work_style_choose, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Button buttonSave = view.findViewById(R.id.buttonSave);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        CityAdapter adapter = new CityAdapter(this, styles);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View child, int position) {
                // Passes the tapped position to the adapter's changeMore. The selection state is
                // held in the adapter, not here.
                adapter.changeMore(position);
            }

            @Override
            public void onItemLongClick(View child, int position) {

            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwrites the previous choice even when the new list is empty. An empty list
                // then makes save refuse to submit.
                styleList = adapter.getChooseList();
                if (styleDialog != null) {
                    styleDialog.dismiss();
                }
                // Each title is followed by three spaces, the last one included. For example, two
                // styles give "A   B   ".
                StringBuilder builder1 = new StringBuilder();
                for (ProInfo proInfo : styleList) {
                    builder1.append(proInfo.getTitle());
                    builder1.append("   ");
                }
                tvStyle.setText(builder1.toString());
            }
        });


        builder.setView(view);
        styleDialog = builder.create();
        styleDialog.show();
    }

    /**
     * Shows the work-length titles in a plain list. A row's position indexes straight back into
     * timeList because nameList was filled in the same order.
     */
    private void showTimeDialog(final List<ProInfo> timeList) {
        List<String> nameList = new ArrayList<>();
        for (ProInfo time : timeList) {
            nameList.add(time.getTitle());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ListView listView = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.text_item, R.id.text1, nameList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One tap stores the pick and closes the dialog, so there is no separate confirm
                // step.
                chooseTime = timeList.get(position);
                if (dialog != null) {
                    dialog.dismiss();
                }
                tvWorkTime.setText(chooseTime.getTitle());
            }
        });

        builder.setView(listView);
        dialog = builder.create();
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the city picker is left without a choice
        if (requestCode == 345 && data != null) {
            chooseCity = data.getParcelableExtra("city");
            tvCityName.setText(chooseCity.getTitle());
        }
    }
}
