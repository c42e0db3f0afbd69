/*
 * Fetches help entries from Config.ME_HELP and lists them with a divider between rows. The value
 * in getCode, 1 unless setGetCode changed it earlier, is the only input to the request. createView
 * sends it under code 420 and sets up a Help1Adapter; handler(Message) parses a code-200 "data"
 * array into HelpBean items and passes them to updateListClear.
 */
package com.wt.madhouse.user.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.model.bean.HelpBean;
import com.wt.madhouse.user.adapter.Help1Adapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Help1Fragment extends ProV4Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<HelpBean>lists=new ArrayList<>();
    private Help1Adapter adapter;

    public int getGetCode() {
        return getCode;
    }

    public void setGetCode(int getCode) {
        this.getCode = getCode;
    }

    /**
     * Read only in createView, so setGetCode must be called before the view is created; a later
     * change does not refetch a list already shown.
     */
    private int getCode=1;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_help1,container,false);
        ButterKnife.bind(this,view);
        // Code 420 ties this request to the matching case in handler(Message).
        HttpUtils.getInstance().postJson(Config.ME_HELP, JsonUtil.getHelp(getCode),420,handler);
        initReyclerView();
        return view;
    }

    private void initReyclerView() {
        adapter=new Help1Adapter(act,lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a vertical divider between rows; each call to initReyclerView would add another.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void handler(Message msg) {
        String result=(String)msg.obj;
        switch (msg.what){
            case 420:
                try {
                    JSONObject object = new JSONObject(result);
                    // Non-200 replies, and those with no "code" (read as 0), are dropped silently.
                    if(object.optInt("code")==200){
                        String data=object.optString("data");
                        // Only a non-empty "data" replaces the rows; a body that is not valid JSON
                        // is caught and leaves them as they are.
                        if(data!=null&&!(data.equals(""))){
                            List<HelpBean> lists=gson.fromJson(data,new TypeToken<List<HelpBean>>(){}.getType());
                            adapter.updateListClear(lists);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
