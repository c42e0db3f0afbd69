/*
 * Collects form details: a city returned by ChooseCityActivity, a typed company name, one
 * work-time option and any number of style options. Each option list is fetched from the server
 * when its row is tapped. Requests go through HttpUtils with a numeric tag (10 for the time list,
 * 11 for the style list, 429 for submit), and handler() switches on that same tag to process each
 * reply. The picked values wait in fields until the next button calls save(), which posts them as
 * step 2 together with the cid from the starting intent. A 200 reply opens EditWorkActivity and
 * closes this screen.
 */
package com.wt.madhouse.main.activity;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.activity.EditWorkActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkDetailActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.user_city)
    TextView userCity;
    @BindView(R.id.linear1)
    RelativeLayout linear1;
    @BindView(R.id.item7)
    LinearLayout item7;
    @BindView(R.id.user_company)
    EditText userCompany;
    @BindView(R.id.user_jy)
    TextView userJy;
    @BindView(R.id.linear2)
    RelativeLayout linear2;
    @BindView(R.id.user_fg)
    TextView userFg;
    @BindView(R.id.linear3)
    RelativeLayout linear3;
    @BindView(R.id.item8)
    LinearLayout item8;
    @BindView(R.id.toNext)
    Button toNext;
    /**
     * Reassigned on every style fetch, so the save button dismisses whichever dialog was built
     * last.
     */
    Dialog styleDialog;
    /**
     * Starts empty, so buildStyle() yields an empty string until the style dialog is saved. Saving
     * replaces the whole list with the adapter's selection.
     */
    List<ProInfo> styleList = new ArrayList<>();
    /**
     * Stays 0 until a city result arrives in onActivityResult, and save() sends it as it is.
     */
    int cityId;
    /**
     * Null until a row in the time dialog is tapped.
     */
    ProInfo chooseTime;
    /**
     * Read from the starting intent with a default of 0, then sent with the save request and
     * passed on to EditWorkActivity.
     */
    int cid;

    @Override
    public void handler(Message msg) {
        // Every case reads msg.obj as JSON text. A malformed body lands in the JSONException
        // branch and is only printed.
        String stResult = (String) msg.obj;
        switch (msg.what) {
            case 429:
                // The loading dialog from save() is removed whatever the code. A reply other than
                // 200 leaves the user on this screen with no message.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(stResult);
                    int code = object.optInt("code");
                    if (code == 200) {
                        //成功跳转
                        Intent intent = new Intent(this, EditWorkActivity.class);
                        intent.putExtra("code", 2);
                        intent.putExtra("cid", cid);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to getTime(): the data array becomes a list of options shown in a
            // single-choice list dialog.
            case 10:
                try {
                    JSONObject object = new JSONObject(stResult);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String lt = object.optString("data");
                        List<ProInfo> oriTeacherList = gson.fromJson(lt, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        //筛选列表
                        showTimeDialog(oriTeacherList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to getStyle(): the same parsing, but the options are shown in the multi-select
            // grid dialog.
            case 11:
                try {

                    JSONObject object = new JSONObject(stResult);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String lt = object.optString("data");
                        List<ProInfo> oriTeacherList = gson.fromJson(lt, new TypeToken<List<ProInfo>>() {
                        }.getType());
                        //筛选列表
                        showStyleDialog(oriTeacherList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        unbinder = ButterKnife.bind(this);
        initTitle();
        // The default 0 is used and later sent when the caller passes no cid.
        cid = getIntent().getIntExtra("cid", 0);
    }

    private void showStyleDialog(List<ProInfo> mList) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.work_style_choose, null);
        RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
        Button saveButton = layout.findViewById(R.id.buttonSave);
        // Lays out three options per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        CityAdapter adapter = new CityAdapter(this, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter keeps the selection state, and nothing here changes until the save
                // button reads getChooseList().
                adapter.changeMore(position);
            }

            @Override
            public void onItemLongClick(View v, int position) {

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleList = adapter.getChooseList();

                if (styleDialog != null) {
                    styleDialog.dismiss();
                }

                // Joins titles with three spaces, trailing ones included: titles A and B give "A
                // B   ".
                StringBuilder builder = new StringBuilder();
                for (ProInfo info : styleList) {
                    builder.append(info.getTitle());
                    builder.append("   ");
                }


                userFg.setText(builder.toString());
            }
        });

        dialog.setView(layout);
        styleDialog = dialog.create();
        styleDialog.show();
    }

    Dialog dialog;

    /**
     * The title list keeps the order of timeList, so a tapped position indexes straight back into
     * timeList.
     */
    private void showTimeDialog(List<ProInfo> timeList) {
        List<String> strings = new ArrayList<>();
        for (ProInfo proInfo : timeList) {
            strings.add(proInfo.getTitle());
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        ListView listView = new ListView(this);
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.text_item, R.id.text1, strings);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseTime = timeList.get(position);
                // The qualified name is needed because the local builder is also called dialog and
                // hides the field.
                if (WorkDetailActivity.this.dialog != null) {
                    WorkDetailActivity.this.dialog.dismiss();
                }

                userJy.setText(chooseTime.getTitle());
            }
        });

        dialog.setView(listView);
        this.dialog = dialog.create();
        this.dialog.show();

    }

    private void getTime() {
        JSONObject object = new JSONObject();
        // Posts an empty JSON object, and the reply is handled under tag 10.
        HttpUtils.getInstance().postJson(Config.GET_WORK_TIME_URL, object.toString(), 10, handler);
    }

    private void getStyle() {
        JSONObject object = new JSONObject();
        // Same empty request, tagged 11 so the reply opens the style dialog.
        HttpUtils.getInstance().postJson(Config.GET_STYLE_URL, object.toString(), 11, handler);
    }

    private void initTitle() {
        titleView.setTitleCotent("报名须知");
        titleView.setTitleCotentLeft("返回上一步");
        titleView.setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.delete);

        titleView.setTitleTextColor(R.color.black);
    }

    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3, R.id.toNext})
    public void onViewClicked(View view) {
        // Each case is one of the four ids the binding routes to this method, and any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.linear1:
                initSelect();
                break;
            case R.id.linear2:
                //选时间
                getTime();
                break;
            case R.id.linear3:
                getStyle();
                break;
            case R.id.toNext:
                save();
                break;
        }
    }

    private void save() {
        // An empty company field is sent as an empty string, and no field is checked except the
        // chosen time.
        String userC = userCompany.getText().toString();
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("cid", cid);
            object.put("step", 2);
            object.put("city_id", cityId);
            object.put("company", userC);
            //风格编号
            object.put("style", buildStyle());
            // chooseTime stays null until a time is picked, so nothing is sent before one is
            // chosen.
            if (chooseTime == null) {
                return;
            }
            // Only the id of the picked time option is sent, not its title.
            object.put("work_limit", chooseTime.getId());

            HttpUtils.getInstance().postJson(Config.APPLY_DETAIL, object.toString(), 429, handler);

            // Shown after the post is handed to HttpUtils, and removed by handler() when the tag
            // 429 reply comes back.
            showLoadDialog("保存中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String buildStyle() {
        StringBuilder builder = new StringBuilder();
        for (ProInfo info : styleList) {
            builder.append(info.getId());
            builder.append(",");
        }

        // no style chosen: nothing to strip
        if (builder.length() == 0) {
            return "";
        }
        // Drops the trailing comma: ids 3 and 7 build "3,7," and return "3,7".
        return builder.substring(0, builder.length() - 1);
    }

    private void initSelect() {
        Intent intent = new Intent(this, ChooseCityActivity.class);
        // 5678 is the request code onActivityResult checks to recognise the city result.
        startActivityForResult(intent, 5678);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the previous city in place.
        if (requestCode == 5678 && resultCode == RESULT_OK) {
            // Expects a ProInfo under "city". Its id goes into the request and its title into the
            // row.
            ProInfo info = data.getParcelableExtra("city");
            cityId = info.getId();
            userCity.setText(info.getTitle());
        }
    }
}
