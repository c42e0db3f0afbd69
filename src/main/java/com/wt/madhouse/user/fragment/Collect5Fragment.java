/*
 * Shows a collection list of the signed-in user as a vertical list of Collect1Bean rows.
 * createView posts a request to Config.ME_COLLECT built from the stored token and the value 4,
 * then builds a Collect1Adapter. handler(Message) takes the reply under code 415 and, on code 200
 * with a non-empty "data" array, hands the parsed beans to the adapter's updateClear.
 */
package com.wt.madhouse.user.fragment;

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

public class Collect5Fragment extends ProV4Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty list given to the adapter when it is built; the rows from a reply are passed to
     * updateClear as a separate list.
     */
    private List<Collect1Bean> lists =new ArrayList<>();
    private Collect1Adapter adapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_collect5,container,false);
        ButterKnife.bind(this,view);
        // The value 4 selects what the request asks for, and 415 must match the case in
        // handler(Message) for the reply to be handled.
        HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(getContext()),4),415,handler);
        initReyclerView();
        return view;
    }

    private void initReyclerView() {
        adapter=new Collect1Adapter(act,lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void handler(Message msg) {
        String result=(String)msg.obj;
        switch (msg.what){
            case 415:
                try {
                    JSONObject object = new JSONObject(result);
                    // A reply without "code" reads as 0 through optInt and is ignored like any
                    // other non-200 code.
                    if(object.optInt("code")==200){
                        String data=object.optString("data");
                        // Empty "data" means no update; invalid JSON ends in the catch and also
                        // keeps the current rows.
                        if(data!=null&&!(data.equals(""))){
                            List<Collect1Bean> lists=gson.fromJson(data,new TypeToken<List<Collect1Bean>>(){}.getType());
                            adapter.updateClear(lists);
                        }


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


        }
    }
}
