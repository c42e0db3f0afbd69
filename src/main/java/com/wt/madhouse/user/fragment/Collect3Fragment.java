/*
 * Runs in one of two modes, chosen by whether the fragment has arguments, and uses one list and
 * one adapter for both. With arguments it asks ME_LIU_YAN for the list, passing 2 when str1 is "2"
 * and 1 otherwise, and handles the reply as message 418. Without arguments it requests the collect
 * list with argument 6, answered as 415. Either reply replaces the adapter's rows on code 200. A
 * delete tap stores the index and shows a confirm dialog. Its positive button posts a
 * mode-specific request tagged 76 and queues the item; the 76 reply pops that queue and removes
 * the item's row on success.
 */
package com.wt.madhouse.user.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.adapter.Collect3Adapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows either the user's messages (when arguments are present) or collected items of type 6; on
 * confirm it deletes the topic, or in the favourites mode cancels the collect.
 */
public class Collect3Fragment extends ProV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<ShopInfo> lists = new ArrayList<>();
    private Collect3Adapter adapter;
    /**
     * Set on each delete tap and read when the positive button is pressed.
     */
    private int choosePosition;
    /**
     * Items whose delete or cancel request has been sent, oldest first; each 76 reply takes the
     * head.
     */
    private final List<ShopInfo> pendingDeletes = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect3,container,false);
        ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        if (bundle != null){
            String str1 = bundle.getString("str1");
            // The adapter is built even when str1 is null. In that case no request is sent and the
            // list stays empty.
            initReyclerView();
            if (str1 != null){
                // Example: str1 "2" sends 2 to getMyliuyan, while "1" or any other value sends 1.
                if (str1.equals("2")){
                    HttpUtils.getInstance().postJson(Config.ME_LIU_YAN, JsonUtil.getMyliuyan(Share.Companion.getToken(act),2),418,handler);
                }else {
                    HttpUtils.getInstance().postJson(Config.ME_LIU_YAN, JsonUtil.getMyliuyan(Share.Companion.getToken(act),1),418,handler);
                }
            }
        }else {
            HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(act),6),415,handler);
            initReyclerView();
        }
        return view;
    }

    private void initReyclerView(){
        adapter = new Collect3Adapter(act, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                choosePosition = position;
                showDeleteDialog();
            }
        });
    }

    private void showDeleteDialog(){
        new AlertDialog.Builder(act)
                .setMessage(getArguments() == null ? "是否取消收藏?" : "是否删除当前话题?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("token",token);
                            // My topics delete the topic by its own id; favourites cancel the
                            // collect record is_collect.
                            boolean collect = getArguments() == null;
                            // Both ids are read from the row at choosePosition as it stands at
                            // confirm time.
                            object.put("id",collect ? lists.get(choosePosition).getIs_collect() : lists.get(choosePosition).getId());
                            // Both modes share tag 76, so one handler case serves either endpoint.
                            HttpUtils.getInstance().postJson(collect ? Config.CENCEL_COLLECT_URL : Config.DELETE_TOPIC_URL,object.toString(),76,handler);
                            // Queued only after the post call returns. If a put throws, neither
                            // the request nor the queue entry happens.
                            pendingDeletes.add(lists.get(choosePosition));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }

    @Override
    public void handler(Message msg) {
        String s = (String) msg.obj;
        switch (msg.what){
            case 415:
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    if (code == 200){
                        String data = object.optString("data");
                        // An empty or missing data field leaves the current rows in place.
                        if (data != null && !data.equals("")){
                            List<ShopInfo> list = gson.fromJson(data,new TypeToken<List<ShopInfo>>(){}.getType());
                            adapter.updateClear(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 418:
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    // Unlike the 415 case, this case toasts the server's msg whenever the reply
                    // parses, whether the code is 200 or not.
                    showShortToast(act,object.optString("msg"));
                    if (code == 200){
                        String data = object.optString("data");
                        if (data != null && !data.equals("")){
                            List<ShopInfo> list = gson.fromJson(data,new TypeToken<List<ShopInfo>>(){}.getType());
                            adapter.updateClear(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 76:
                // Taken before parsing, so a malformed reply still consumes one entry and later
                // replies stay paired in order.
                ShopInfo deleted = pendingDeletes.isEmpty() ? null : pendingDeletes.remove(0);
                try {
                    JSONObject object = new JSONObject(s);
                    int code = object.optInt("code");
                    showShortToast(act,object.optString("msg"));
                    if (code == 200){
                        // Removes the row that currently holds the item this 76 reply answers.
                        int index = lists.indexOf(deleted);
                        // -1 means the item was already gone or nothing was queued, and then no
                        // row changes.
                        if (index >= 0){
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
