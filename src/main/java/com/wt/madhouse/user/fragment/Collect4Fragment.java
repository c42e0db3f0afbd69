/*
 * Loads one of the signed-in user's collection lists and shows it in a vertical list. createView
 * posts a request to Config.ME_COLLECT built from the stored token and the value 3, then attaches
 * a Collect4Adapter. The reply comes back through handler(Message) under code 415, where a
 * code-200 body has its "data" array parsed into Collect3Bean items that replace the adapter's
 * rows.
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
import com.wt.madhouse.model.bean.Collect3Bean;
import com.wt.madhouse.user.adapter.Collect4Adapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Collect4Fragment extends ProV4Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Starts empty and is the list given to the adapter at construction; parsed replies go to the
     * adapter through updateClear, not into this field.
     */
    private List<Collect3Bean> lists =new ArrayList<>();
    private Collect4Adapter adapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_collect4,container,false);
        ButterKnife.bind(this,view);
        // The 415 here is the code handler(Message) switches on, so the two must change together
        // or the reply is ignored.
        HttpUtils.getInstance().postJson(Config.ME_COLLECT, JsonUtil.getMyCollect(Share.Companion.getToken(getContext()),3),415,handler);
        initReyclerView();
        return view;
    }

    private void initReyclerView() {
        adapter=new Collect4Adapter(lists);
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
                    // optInt gives 0 when "code" is absent, so a missing or non-200 code leaves
                    // the rows unchanged with no message.
                    if(object.optInt("code")==200){
                        String data=object.optString("data");
                        // An empty "data" also skips the update; a body that is not valid JSON
                        // lands in the catch with the same result.
                        if(data!=null&&!(data.equals(""))){
                            List<Collect3Bean> lists=gson.fromJson(data,new TypeToken<List<Collect3Bean>>(){}.getType());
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
