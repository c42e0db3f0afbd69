/*
 * Shows the user's need orders in a list chosen by the int argument "str1". createView reads it,
 * and 411 or 412 make initRecyclerview1 post Config.ME_NEED_ORDER with keyword 1 or 2. It then
 * shows a loading dialog and attaches a NeedAdapter. handler(Message) takes the reply under code
 * 412, closes the dialog and, on code 200 with a non-empty "data" array, replaces the rows with
 * the parsed NeedBean items.
 */
package com.wt.madhouse.user.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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
import com.wt.madhouse.base.Share;
import com.wt.madhouse.model.bean.NeedBean;
import com.wt.madhouse.user.adapter.NeedAdapter;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerFragment extends ProV4Fragment {
    private static final String TAG = "RecyclerFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private NeedAdapter adapter1;
    private List<NeedBean> lists1 = new ArrayList<>();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, view);
        // With no arguments nothing is requested and no adapter is set, so the list stays blank.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "str1" is missing, which matches no case below and also leaves
            // the list blank.
            int i = (int) bundle.getInt("str1");
            Log.d("TGA", "createView: " + i);
            initMyNeeding(i);
        }
        return view;
    }


    private void initMyNeeding(int i) {
        lists1.clear();
        // Maps the argument to the request keyword: 411 gives 1 and 412 gives 2; any other value
        // sends no request and shows no loading dialog.
        switch (i) {
            case 411:
                initRecyclerview1(1);
                break;
            case 412:
                initRecyclerview1(2);
                break;
        }
    }

    private void initRecyclerview1(int keyword) {
        lists1.clear();
        // The reply code 412 is unrelated to the argument value 412; both request kinds share it,
        // so one handler case serves both.
        HttpUtils.getInstance().postJson(Config.ME_NEED_ORDER,
                JsonUtil.getMyNeedOrder(Share.Companion.getToken(getContext()), keyword)
                , 412, handler);
        // Shown after the request is queued and closed only in the 412 case of handler(Message),
        // so each request opens one dialog and its reply closes it.
        showLoadDialog(getContext(), "获取中");
        adapter1 = new NeedAdapter(lists1);
        recyclerView.addItemDecoration(new DividerItemDecoration(act, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter1);
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 412:
                Log.d(TAG, "handler: "+ result);
                // The dialog is removed before parsing, so it closes on any 412 reply, including
                // errors.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // A non-200 or missing code leaves the list unchanged with no message; only a
                    // JSON parse failure shows the failure toast.
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        if (data != null && !(data.equals(""))) {
                            List<NeedBean> lists = gson.fromJson(data, new TypeToken<List<NeedBean>>() {
                            }.getType());
                            adapter1.updateClear(lists);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showShortToast(act, "获取失败");
                }
                break;

        }
    }
}
