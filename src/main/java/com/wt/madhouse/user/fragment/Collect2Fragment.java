/*
 * Shows the user's collect entries requested with argument 5 in a two-column grid and lets the
 * user cancel one. createView binds the views, posts the collect-list request answered as message
 * 415, and builds the grid, so the adapter exists before any reply is handled. A delete tap stores
 * the index in deletePosition and opens a confirm dialog. Its positive button sends a cancel
 * request tagged 35 and shows a loading dialog, and a code 200 reply removes the row at
 * deletePosition through the adapter.
 */
package com.wt.madhouse.user.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.model.bean.Collect1Bean;
import com.wt.madhouse.user.adapter.Collect2Adapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect2Fragment extends ProV4Fragment {
    private Collect2Adapter adapter;
    private GridLayoutManager manager = new GridLayoutManager(getContext(),2);
    private List<Collect1Bean> lists = new ArrayList<>();
    /**
     * Written on each delete tap and read twice: when the positive button is pressed and again
     * when the 35 reply arrives. Both reads use whichever row was chosen last.
     */
    private int deletePosition;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect2,container,false);
        ButterKnife.bind(this,view);
        // No loading dialog is shown for this request, and the 415 case does not remove one.
        HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(getContext()),5),415,handler);
        initRecyclerview();
        return view;
    }

    private void initRecyclerview() {
        adapter = new Collect2Adapter(act, lists);
        // Two dividers, one for each orientation, draw lines between the grid's columns and
        // between its rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.HORIZONTAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                deletePosition = position;
                showDeleteDialog();
            }
        });
    }

    private void showDeleteDialog(){
        new AlertDialog.Builder(act)
                .setMessage("是否取消收藏?")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The item is read at confirm time, so deletePosition must still index a
                        // row of lists.
                        Collect1Bean bean = lists.get(deletePosition);
                        unCollect(bean);
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    private void unCollect(Collect1Bean bean){
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            object.put("id",bean.getIs_collect());
            HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL,object.toString(),35,handler);
            // Shown only after the post call returns without an exception; the 35 case removes it.
            showLoadDialog(act,"取消中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handler(Message msg) {
        String obj = (String) msg.obj;
        switch (msg.what){
            case 35:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(obj);
                    int code = object.optInt("code");
                    // The server's msg is toasted whatever the code, so failures are reported as
                    // well.
                    showShortToast(act,object.optString("msg"));
                    if (code == 200){
                        adapter.clear(deletePosition);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 415:
                try {
                    JSONObject object = new JSONObject(obj);
                    int code = object.optInt("code");
                    if (code == 200){
                        String data = object.optString("data");
                        if (data != null && !data.equals("")){
                            List<Collect1Bean> list = gson.fromJson(data,new TypeToken<List<Collect1Bean>>(){}.getType());
                            adapter.updateClear(list);
                        }else {
                            adapter.updateClear(new ArrayList<Collect1Bean>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
