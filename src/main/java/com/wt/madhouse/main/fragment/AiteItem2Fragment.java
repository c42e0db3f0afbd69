/*
 * Shows a two-column list built from one detail reply, or a web page when the reply carries a url.
 * onActivityCreated sets up the grid and an adapter over an empty list, then posts detail 5 tagged
 * 4231; handler routes that tag to initRecyclerview. Items under data.data are marked status "1"
 * and items under data.list status "2", and the combined list goes to the adapter's updateClear.
 */
package com.wt.madhouse.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.main.adapter.AiteItem2Adapter;
import com.wt.madhouse.model.netbean.NAite2Bean;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 荣耀列表界面
 */

public class AiteItem2Fragment extends ProV4Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter at setup while still empty; replies reach the adapter through
     * updateClear with a new list instead.
     */
    private List<NAite2Bean.DataBean.ListBean> list = new ArrayList<>();
    private AiteItem2Adapter adapter;
    /**
     * Replaced in onActivityCreated, where the span lookup is attached before the manager is used.
     */
    private GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        manager = new GridLayoutManager(getContext(), 2);
        // Rows of view type 0x200 take one of the two spans, so two of them sit side by side;
        // every other type returns 2 and fills a whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup asks whichever adapter is attached to recyclerView, so it only works
                // once setAdapter below has run.
                int type = recyclerView.getAdapter().getItemViewType(position);
                if (type == 0x200) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });

        adapter = new AiteItem2Adapter();
        recyclerView.setLayoutManager(manager);
        adapter.addList(list);
        recyclerView.setAdapter(adapter);

        // Sent after the adapter is attached, so the reply has an adapter to update.
        HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(5), 4231, handler);
    }

    private void initRecyclerview(String data) {
        try {
            JSONObject json = new JSONObject(data);
            if (json.optInt("code") == 200) {
                JSONObject json1 = json.optJSONObject("data");
                String url = json1.optString("url");
                if (url == null || url.equals("")) {
                    webView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Built fresh for each reply, with data items first and then list items. For 2
                    // data items and 3 list items it holds 5 entries, and the first two have
                    // status "1".
                    List<NAite2Bean.DataBean.ListBean> arr = new ArrayList<>();
                    String data1 = json1.optString("data");
                    if (null != data1 && !data1.equals("")) {
                        List<NAite2Bean.DataBean.ListBean> arr1 = gson.fromJson(data1, new TypeToken<List<NAite2Bean.DataBean.ListBean>>() {}.getType());
                        // A null parse result becomes an empty list so that the size log and the
                        // loop still run.
                        if (arr1 == null) {
                            arr1 = new ArrayList<>();
                        }
                        log("arr-------------------" + arr1.size());
                        for (NAite2Bean.DataBean.ListBean listBean : arr1) {
                            listBean.setStatus("1");
                            arr.add(listBean);
                        }
                    }

                    String data2 = json1.optString("list");
                    Log.i("result", "result--------" + data2);
                    if (null != data2 && !data2.equals("")) {
                        List<NAite2Bean.DataBean.ListBean> arr2 = gson.fromJson(data2, new TypeToken<List<NAite2Bean.DataBean.ListBean>>() {}.getType());
                        for (NAite2Bean.DataBean.ListBean listBean : arr2) {
                            listBean.setStatus("2");
                            arr.add(listBean);
                        }
                    }
                    // The combined list is passed to the adapter through updateClear.
                    adapter.updateClear(arr);
                } else {
                    initWebView(url);
                    webView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the url with JavaScript enabled; the empty WebViewClient keeps navigation inside the
     * view.
     */
    private void initWebView(String url) {
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

        });
        webView.setWebChromeClient(new WebChromeClient() {

        });
    }

    @Override
    public void handler(Message msg) {
        String data = (String) msg.obj;
        // Only tag 4231 is handled, matching the single request sent in onActivityCreated.
        switch (msg.what) {
            case 4231:
                initRecyclerview(data);
                break;
            default:
                break;
        }
    }
}
