/*
 * Lists the current user's uploaded works and submits them for certification. onCreate reads the
 * "code" extra (default 1) and "cid", attaches EditWorkAdapter over the shared list, and requests
 * the list as what 16, which is repeated on pull-to-refresh. buttonTiJiao calls save: with code 1
 * it posts step "3" and the ids joined by buildWorkId, finishing after a 200 reply to what 8; with
 * code 2 it posts the same ids to APPLY_DETAIL, also as what 8. delete confirms with a dialog, posts
 * the item's id as what 55, and on success asks the adapter to drop the stored row.
 */
package com.wt.madhouse.certification.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.adapter.EditWorkAdapter;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditWorkActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.editRecyclerView)
    RecyclerView editRecyclerView;

    /**
     * Chooses save's branch and is forwarded to UpWorksActivity; a value other than 1 or 2 makes
     * save send nothing.
     */
    int code = 1;
    /**
     * Defaults to 0 and is sent only by the code-2 branch of save.
     */
    int cid;

    EditWorkAdapter adapter;

    /**
     * The same instance is handed to the adapter; buildWorkId and delete read it.
     */
    List<ProInfo> list = new ArrayList<>();
    @BindView(R.id.buttonTiJiao)
    Button buttonTiJiao;
    @BindView(R.id.refreshView)
    CustomSwipeRefreshView refreshView;

    @Override
    public void handler(Message msg) {
        // The cast assumes every reply body is a String; any other type throws ClassCastException
        // here.
        String json = (String) msg.obj;
        switch (msg.what) {
            case 8://提交
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    showToastShort(jsonObject.optString("msg"));
                    // The screen closes only on a 200 reply; on any other code the toast is all
                    // the user sees.
                    if (code == 200)
                        finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 16://作品列表
                // The load dialog and the refresh spinner are stopped before parsing, so they end
                // even when the reply is bad.
                removeLoadDialog();
                refreshView.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // optString returns "" for a missing "data", so an empty reply leaves the
                        // adapter's current rows in place.
                        if (data != null && !data.equals("")) {
                            Type type = new TypeToken<List<ProInfo>>() {
                            }.getType();
                            // This local shadows the list field; updateClear receives the parsed
                            // rows.
                            List<ProInfo> list = gson.fromJson(data, type);
                            adapter.updateClear(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 55://作品删除
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    showToastShort(jsonObject.optString("msg"));
                    // Removes the row recorded by delete, because the reply itself carries no
                    // position.
                    if (code == 200)
                        adapter.clearPosition(deletePosition);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_work_layout);
        unbinder = ButterKnife.bind(this);

        tvTitle.setText("上传作品");
        imageRight.setVisibility(View.GONE);
        imageBack.setImageResource(R.drawable.delete);

        tvRightText.setText("返回上一步");

        // Both extras have defaults, so opening the screen without them selects code 1 and cid 0.
        code = getIntent().getIntExtra("code", 1);
        cid = getIntent().getIntExtra("cid", 0);

        initRecyclerView();
        getCerList();

        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCerList();
            }
        });
    }

    /**
     * Sends the inherited uid instead of the token, and shows the dialog that case 16 later
     * removes.
     */
    private void getCerList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.DESGIN_LIST_URL, jsonObject.toString(), 16, handler);
        showLoadDialog("获取中");
    }

    private void initRecyclerView() {
        editRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the field list, so what buildWorkId sends depends on the rows that
        // list holds.
        adapter = new EditWorkAdapter(this,list);
        editRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.imageBack, R.id.imageRight, R.id.buttonTiJiao, R.id.buttonWork, R.id.tvRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvRightText:
                finish();
                break;
            case R.id.buttonWork:
                // Opens the upload screen with the same code and finishes this one, so going back
                // from there does not return here.
                Intent intent = new Intent(this, UpWorksActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
                finish();
                break;
            case R.id.buttonTiJiao:
                save();
                break;
        }
    }

    private void save() {
        if (code == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                // Branch 1 sends step as the string "3"; branch 2 sends it as the number 3.
                jsonObject.put("step", "3");
                jsonObject.put("token", token);
                jsonObject.put("production_ids", buildWorkId());
                HttpUtils.getInstance().postJson(Config.CER_CAO_ZUO_URL, jsonObject.toString(), 8, handler);
                showLoadDialog("认证中");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (code == 2) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", token);
                jsonObject.put("cid", cid);
                jsonObject.put("step", 3);
                jsonObject.put("production_ids", buildWorkId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HttpUtils.getInstance().postJson(Config.APPLY_DETAIL, jsonObject.toString(), 8, handler);
            showLoadDialog("保存中");
        }
    }

    /**
     * Joins the ids with commas and trims the trailing one. Example: ids 4, 9 and 12 build
     * "4,9,12," and return "4,9,12"; an empty list returns "".
     */
    private String buildWorkId() {
        StringBuilder builder = new StringBuilder();
        for (ProInfo info : list) {
            builder.append(info.getId());
            builder.append(",");
        }
        if (builder.length() == 0)
            return "";
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Set by delete before the dialog opens and read by the what-55 branch of handler.
     */
    int deletePosition;

    public void delete(final int adapterPosition) {
        // Stored now because the server reply arrives later and does not say which row it refers
        // to.
        deletePosition = adapterPosition;
        new AlertDialog.Builder(this).setMessage("是否删除该作品信息").setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The item is looked up only when the user confirms, at the position given to
                // delete.
                ProInfo info = list.get(adapterPosition);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", info.getId());
                    jsonObject.put("token", token);
                    HttpUtils.getInstance().postJson(Config.DELETE_DESGIN_LIST_URL, jsonObject.toString(), 55, handler);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).show();
    }
}
