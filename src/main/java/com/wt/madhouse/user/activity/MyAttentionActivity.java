/*
 * The people the user follows ("str1" "1", with unfollow) or the user's fans ("str1" "2"), from
 * ME_PERSON with what 4171. A row opens PersonDetailsActivity (AttentionAdapter). Unfollow asks
 * first, then posts the follow record id (is_focus) to CANCEL_ATTENTION_URL with what 34; a 200
 * reply removes the row.
 */
package com.wt.madhouse.user.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.model.bean.AttentionBean;
import com.wt.madhouse.user.adapter.AttentionAdapter;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的关注 / 我的粉丝
 */
public class MyAttentionActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The list given to AttentionAdapter; showCancel looks up the chosen row in it by position.
     */
    private List<AttentionBean> lists = new ArrayList<>();
    private AttentionAdapter adapter;
    /**
     * "1" my follows, "2" my fans.
     */
    private String type;
    /**
     * Set by the delete listener just before the confirm dialog opens. It supplies the row whose
     * is_focus is posted, and the row that the reply tagged 34 deletes, whatever it holds when
     * that reply arrives.
     */
    private int choosePosition;

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {
            case 4171:
                // The loading dialog belongs only to the list request, so it is removed before
                // parsing; the unfollow request never opens one.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(str);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        // optString yields "" rather than null when "data" is absent, so such a
                        // reply leaves the list as it was.
                        if (data != null && !data.equals("")) {
                            // A TypeToken subclass keeps the generic List<AttentionBean> type for
                            // Gson, which a plain class literal would lose to erasure.
                            List<AttentionBean> list = gson.fromJson(data, new TypeToken<List<AttentionBean>>() {
                            }.getType());
                            adapter.updateClear(list);
                        }
                    } else {
                        showToastShort(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 34:
                try {
                    JSONObject object = new JSONObject(str);
                    // The server's message is toasted for both success and failure.
                    showToastShort(object.optString("msg"));
                    if (object.optInt("code") == 200) {
                        // The row is removed locally only after the server confirms with 200; on
                        // any other code it stays.
                        adapter.delete(choosePosition);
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
        setContentView(R.layout.activity_my_attention);
        unbinder = ButterKnife.bind(this);
        type = getIntent().getStringExtra("str1");
        // A missing "str1" extra falls back to "1", the follows list.
        if (type == null) {
            type = "1";
        }
        initTitle();
        initRecyclerView();
        getList();
    }

    private void initTitle() {
        // Any type other than "2", including the default "1", gets the follows title.
        titleView.setTitleCotent(type.equals("2") ? "我的粉丝" : "我的关注");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    private void initRecyclerView() {
        adapter = new AttentionAdapter(this, lists, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The delete callback only records the position and asks for confirmation; nothing is sent
        // until the user confirms.
        adapter.setDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                choosePosition = position;
                showCancel();
            }
        });
    }

    private void getList() {
        JSONObject object = new JSONObject();
        try {
            // The body carries the token and the list type, for example type "2" for fans; the
            // reply comes back tagged 4171.
            object.put("token", token);
            object.put("type", type);
            HttpUtils.getInstance().postJson(Config.ME_PERSON, object.toString(), 4171, handler);
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showCancel() {
        new AlertDialog.Builder(this)
                .setMessage("是否取消关注?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("token", token);
                            // Posts the row's follow record id (is_focus), not the person's id.
                            object.put("id", lists.get(choosePosition).getIs_focus());
                            HttpUtils.getInstance().postJson(Config.CANCEL_ATTENTION_URL, object.toString(), 34, handler);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel does nothing beyond closing the dialog, so choosePosition keeps its
                    // value until the next delete tap.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }
}
