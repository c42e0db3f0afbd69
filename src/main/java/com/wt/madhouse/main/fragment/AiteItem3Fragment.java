/*
 * Shows a loading dialog and requests one of three detail pages, picked by the "str1" argument.
 * The reply is then shown as a list made of a header plus items, or its url is shown in a web
 * view. str1 0 sends detail 6 tagged 4231; str1 1 and 2 send details 7 and 8, both tagged 4232.
 * handler treats both tags alike: initRecyclerview parses the reply and rebuilds the adapter, and
 * then the dialog is removed.
 */
package com.wt.madhouse.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.main.adapter.AiteItem3Adapter;
import com.wt.madhouse.model.bean.Aite3Bean;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 荣耀列表界面
 */
public class AiteItem3Fragment extends ProV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * list1 holds at most the one header bean from data.data, and list2 holds the beans from
     * data.list; both are cleared on each reply.
     */
    private List<Aite3Bean> list1 = new ArrayList<>();
    private List<Aite3Bean> list2 = new ArrayList<>();
    private AiteItem3Adapter adapter;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aite3, container, false);
        ButterKnife.bind(this, view);
        // handler removes this dialog once a reply is parsed; with no arguments, or with a str1
        // outside 0 to 2, no request is sent.
        showLoadDialog(getActivity(), "加载中");
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Bundle.getInt returns 0 for a missing key, so arguments without str1 take the first
            // case.
            switch (arguments.getInt("str1")) {
                case 0://守关揭榜
                    HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(6), 4231, handler);
                    break;
                case 1://引导
                    HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(7), 4232, handler);
                    break;
                case 2://活动
                    HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(8), 4232, handler);
                    break;
                default:
                    break;
            }
        }
        return view;
    }

    private void initRecyclerview(String data) {
        list1.clear();
        list2.clear();
        try {
            JSONObject json = new JSONObject(data);
            if (json.optInt("code") == 200) {
                JSONObject json1 = json.optJSONObject("data");
                // A missing data object skips both branches, so such a reply ends with an empty
                // adapter.
                if (json1 != null) {
                    String url = json1.optString("url");
                    if (url == null || url.equals("")) {
                        webView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        String data1 = json1.optString("data");
                        // Each string is parsed only when it is non-empty, so a reply without data
                        // or list leaves that list empty.
                        if (data1 != null && !data1.equals("")) {
                            Aite3Bean aite3Bean = gson.fromJson(data1, Aite3Bean.class);
                            list1.add(aite3Bean);
                        }
                        String data2 = json1.optString("list");
                        if (data2 != null && !data2.equals("")) {
                            // The TypeToken makes Gson build Aite3Bean elements instead of maps.
                            List<Aite3Bean> arr1 = gson.fromJson(data2, new TypeToken<List<Aite3Bean>>() {}.getType());
                            if (arr1 != null) list2.addAll(arr1);
                        }
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        webView.loadUrl(url);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setWebViewClient(new WebViewClient() {

                        });
                        webView.setWebChromeClient(new WebChromeClient() {

                        });
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is rebuilt after the try block whether the reply was listed, shown as a web
        // page, not code 200 or unparseable as JSON. In the last three cases both lists are empty.
        recyclerView.setLayoutManager(new LinearLayoutManager(act));
        adapter = new AiteItem3Adapter();
        adapter.addList(list1, list2);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void handler(Message msg) {
        String data = (String) msg.obj;
        switch (msg.what) {
            case 4231:
                initRecyclerview(data);
                // The dialog is removed only after the list has been rebuilt.
                removeLoadDialog();
                break;
            case 4232:
                initRecyclerview(data);
                removeLoadDialog();
                break;
            default:
                break;
        }
    }
}
