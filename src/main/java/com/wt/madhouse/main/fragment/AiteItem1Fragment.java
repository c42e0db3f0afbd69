/*
 * Shows one detail page, picked by the "str1" argument, either as native views or as a web page.
 * createView binds the views and posts a request to Config.AITE_DETAIL, whose detail number and
 * tag depend on str1; handler dispatches on that same tag. Each reply is JSON with code, data.url
 * and data.data. A non-empty url is shown in webView; otherwise the data fills the title and
 * content panel (linear3), the recyclerView list or the recyclerView2 list. Which panel is visible
 * is decided by toggling visibility in handler and the init helpers.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.adapter.Aite1Item2Adapter;
import com.wt.madhouse.main.adapter.AiteItem3Adapter;
import com.wt.madhouse.model.bean.Aite1Item2Bean;
import com.wt.madhouse.model.bean.Aite3Bean;
import com.wt.madhouse.model.netbean.NAiteGGBean;
import com.wt.madhouse.util.JsonUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 爱特的专属列表界面
 */

public class AiteItem1Fragment extends ProV4Fragment {
    /**
     * Native list filled by initRecyclerview for the 4233 reply; list1 and list2 below hold its
     * header and its items.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<Aite3Bean> list1 = new ArrayList<>();
    private List<Aite3Bean> list2 = new ArrayList<>();
    /**
     * Backs adapter2 in recyclerView2 and is cleared before each refill.
     */
    private List<Aite1Item2Bean> list3 = new ArrayList<>();
    private AiteItem3Adapter adapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.buttonDown)
    Button buttonDown;
    private Aite1Item2Adapter adapter2;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aite1, container, false);
        ButterKnife.bind(this, view);
        // Without arguments the fragment sends the same request as str1 0.
        Bundle arguments = getArguments();
        if (null != arguments) {
            // Bundle.getInt returns 0 for a missing key, so arguments without str1 also take the
            // first case.
            initHttp(arguments.getInt("str1"));
        } else {
            HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(1), 4231, handler);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is set here, after createView has already bound buttonDown.
        buttonDown.setOnClickListener(v -> {
            downLoad();
        });
    }

    private void downLoad() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps select to detail number select + 1 and tag 4231 + select. For example, select 2 sends
     * detail 3 tagged 4233, which handler routes to initRecyclerview. Any value outside 0 to 3
     * sends nothing and leaves the inflated layout as it is.
     */
    private void initHttp(int select) {
        switch (select) {
            case 0://弹幕咨询
                HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(1), 4231, handler);
                break;
            case 1://战力衡量
                HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(2), 4232, handler);
                break;
            case 2://清风攻略
                HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(3), 4233, handler);
                break;
            case 3:
                HttpUtils.getInstance().postJson(Config.AITE_DETAIL, JsonUtil.getAiteDetail(4), 4234, handler);
                // For select 3 the text panel is shown before the reply arrives; the 4234 reply
                // then chooses between it and the web view.
                recyclerView.setVisibility(View.GONE);
                linear3.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void handler(Message msg) {
        // Every case reads the reply body as the String carried in msg.obj.
        String data = (String) msg.obj;
        switch (msg.what) {
            case 4231://弹幕
                log("执行到此111111-----------");
                try {
                    JSONObject json = new JSONObject(data);
                    // A reply with any code other than 200 leaves the views as they are; malformed
                    // JSON is caught below and only logged.
                    if (json.optInt("code") == 200) {
                        JSONObject json1 = json.optJSONObject("data");
                        // optString yields an empty string for a missing key, so a reply without
                        // url takes the text branch.
                        String url = json1.optString("url");
                        String data1 = json1.optString("data");
                        if (url == null || url.equals("")) {
                            //没有链接的情况
                            webView.setVisibility(View.GONE);
                            linear3.setVisibility(View.VISIBLE);
                            // data is a JSON string nested inside the reply. Gson yields null for
                            // an empty one, hence the check before title and content are filled.
                            ProInfo proInfo = gson.fromJson(data1, ProInfo.class);
                            if (proInfo != null) {
                                title.setText(proInfo.getTitle());
                                content.setText(proInfo.getContent());
                            }
                        } else {
                            webView.setVisibility(View.VISIBLE);
                            linear3.setVisibility(View.GONE);
                            initWebView(url);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4232://战力
                // Visibility is set before the reply is parsed; initRecyclerview2 then chooses
                // between recyclerView2 and the web view.
                recyclerView.setVisibility(View.GONE);
                linear3.setVisibility(View.GONE);
                buttonDown.setVisibility(View.VISIBLE);
                initRecyclerview2(data);
                break;
            case 4233:
                linear3.setVisibility(View.GONE);
                recyclerView2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                try {
                    // initRecyclerview passes JSONException on to its caller, so it is caught
                    // here.
                    initRecyclerview(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4234:
                recyclerView2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                try {
                    JSONObject json = new JSONObject(data);
                    if (json.optInt("code") == 200) {
                        JSONObject json1 = json.optJSONObject("data");
                        String url = json1.optString("url");
                        if (url == null || url.equals("")) {
                            linear3.setVisibility(View.VISIBLE);
                            webView.setVisibility(View.GONE);
                            String data1 = json1.optString("data");
                            // Parsing runs only for non-empty data; otherwise title and content
                            // keep their earlier text.
                            if (data1 != null && !data1.equals("")) {
                                NAiteGGBean.DataBean dataBean = gson.fromJson(data1, NAiteGGBean.DataBean.class);
                                title.setText(dataBean.getTitle());
                                content.setText(dataBean.getContent());
                            }
                        } else {
                            linear3.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            initWebView(url);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Setting a WebViewClient keeps link navigation inside this WebView instead of handing it to
     * another app, and JavaScript is enabled for the loaded page.
     */
    private void initWebView(String url) {
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {

        });
        webView.setWebViewClient(new WebViewClient() {});
    }

    /**
     * Builds the recyclerView2 list from the 4232 reply, or shows the url in webView and hides
     * scrollview when data.url is set. list3 is cleared first, so a repeated reply replaces the
     * rows instead of appending to them.
     */
    private void initRecyclerview2(String data) {
        log("章程--------" + data);
        list3.clear();
        try {
            JSONObject json = new JSONObject(data);
            if (json.optInt("code") == 200) {
                JSONObject json1 = json.optJSONObject("data");
                String url = json1.optString("url");
                if (url == null || url.equals("")) {
                    webView.setVisibility(View.GONE);
                    recyclerView2.setVisibility(View.VISIBLE);
                    scrollview.setVisibility(View.VISIBLE);
                    String data1 = json1.optString("data");
                    // Gson returns null for an empty string, and addAll is then skipped.
                    List<Aite1Item2Bean> arr1 = gson.fromJson(data1, new TypeToken<List<Aite1Item2Bean>>() {}.getType());
                    if (arr1 != null) {
                        list3.addAll(arr1);
                    }
                    // A new adapter and layout manager are attached on every reply, each wrapping
                    // the same list3.
                    adapter2 = new Aite1Item2Adapter(list3);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerView2.setAdapter(adapter2);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                    scrollview.setVisibility(View.GONE);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(url);
                    webView.setWebChromeClient(new WebChromeClient() {

                    });
                    webView.setWebViewClient(new WebViewClient() {});
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills list1 with the single header bean from data.data and list2 with the beans in
     * data.list, then hands both to a new AiteItem3Adapter on recyclerView. A non-empty data.url
     * instead shows the web view and hides recyclerView2 and scrollview. A JSONException from the
     * reply text is thrown to handler.
     */
    private void initRecyclerview(String data) throws JSONException {
        // Both lists are cleared so that a repeated reply does not keep old rows.
        list1.clear();
        list2.clear();
        JSONObject json = new JSONObject(data);
        if (json.optInt("code") == 200) {
            JSONObject json1 = json.optJSONObject("data");
            String url = json1.optString("url");
            if (url == null || url.equals("")) {
                String data1 = json1.optString("data");
                Aite3Bean aite3Bean = gson.fromJson(data1, Aite3Bean.class);
                list1.add(aite3Bean);
                String data2 = json1.optString("list");
                // The TypeToken makes Gson build Aite3Bean elements rather than generic maps.
                List<Aite3Bean> arr1 = gson.fromJson(data2, new TypeToken<List<Aite3Bean>>() {}.getType());
                if (arr1 != null) {
                    list2.addAll(arr1);
                }
                adapter = new AiteItem3Adapter();
                adapter.addList(list1, list2);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
            } else {
                webView.setVisibility(View.VISIBLE);
                recyclerView2.setVisibility(View.GONE);
                scrollview.setVisibility(View.GONE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(url);
                webView.setWebChromeClient(new WebChromeClient() {

                });
                webView.setWebViewClient(new WebViewClient() {});
            }
        }
    }
}
