/*
 * Lists the user's collect entries requested with argument 1 and lets the user cancel one.
 * createView binds the views, posts the collect-list request whose reply comes back as message
 * 415, and shows a loading dialog. initView, run from onActivityCreated, creates the adapter that
 * the 415 case fills. A delete tap stores the row index and opens a confirm dialog. Confirming
 * sends a cancel request tagged 35 and queues the chosen item; the 35 reply pops that queue and
 * removes the item if the server answered code 200.
 */
package com.wt.madhouse.user.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.model.bean.Collect1Bean;
import com.wt.madhouse.user.adapter.Collect1Adapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect1Fragment extends ProV4Fragment {

    /**
     * Created in initView, so any handler case that touches it needs onActivityCreated to have run
     * first.
     */
    private Collect1Adapter adapter;
    /**
     * Index of the row chosen for cancel; the request reads it when the user confirms.
     */
    private int choosePosition;
    /** Items whose cancel request has been sent, in send order. */
    private final List<Collect1Bean> pendingCancels = new ArrayList<>();
    /**
     * Handed to the adapter; cancelCollect reads rows from it by index, and the 35 reply finds
     * them by equality.
     */
    private List<Collect1Bean> lists = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public void initView(Bundle savedInstanceState){
        adapter = new Collect1Adapter(act, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener(new Collect1Adapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                choosePosition = position;
                showDelete();
            }
        });
    }

    private void showDelete() {
        new AlertDialog.Builder(act)
                .setMessage("是否取消收藏?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelCollect();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    private void cancelCollect(){
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            // choosePosition must still be a valid index here, because the item is fetched when
            // the user confirms, not when the row was tapped.
            Collect1Bean bean = lists.get(choosePosition);
            object.put("id",bean.getIs_collect());
            // Queued just before the request goes out. If a put throws, neither the queue entry
            // nor the request is made, so the queue and the requests stay in step.
            pendingCancels.add(bean);
            HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL,object.toString(),35,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect1,container,false);
        ButterKnife.bind(this,view);
        // This request takes its token from Share, while the cancel request uses the inherited
        // token field.
        HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(getContext()),1),415,handler);
        showLoadDialog(act,"获取中");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    public void handler(Message msg) {
        String s = (String) msg.obj;
        switch (msg.what){
            case 415:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (code == 200){
                        String data = object.optString("data");
                        // optString returns an empty string when data is absent, so a missing or
                        // empty list leaves the current rows unchanged.
                        if (data != null && !data.equals("")){
                            List<Collect1Bean> list = gson.fromJson(data,new TypeToken<List<Collect1Bean>>(){}.getType());
                            adapter.updateClear(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 35:
                // The head is taken before parsing, so even an unparsable reply consumes its
                // entry. Pairing by order assumes replies come back in the order the requests were
                // sent.
                Collect1Bean cancelled = pendingCancels.isEmpty() ? null : pendingCancels.remove(0);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    showShortToast(act,object.optString("msg"));
                    if (code == 200){
                        // Removal looks up the item this request cancelled, so a second choice
                        // made before the reply does not change which row is removed.
                        int index = lists.indexOf(cancelled);
                        // indexOf gives -1 when the item is no longer in the list or no entry was
                        // queued, and then nothing is removed.
                        if (index >= 0) {
                            adapter.updateDelete(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
