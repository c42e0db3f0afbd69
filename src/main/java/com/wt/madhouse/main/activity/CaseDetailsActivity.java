/*
 * Shows one item's detail page with a title, a description, optional web content, a collect toggle
 * and a comment list. onCreate reads a ProInfo and a mode (code, default 2) from the intent. By
 * mode it requests work, case or course details together with that item's comments. Every request
 * carries a number that handler switches on to parse the matching reply. isFocus and focusId hold
 * the collect state shared by the detail loaders, the toggle click and the collect and uncollect
 * replies. proInfo must be set before any request is built, because each one reads its id.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.CommentAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CaseDetailsActivity extends ProActivity {
    CommentAdapter commentAdapter;
    ProInfo proInfo;
    ShopInfo shopInfo;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.tvCaseName)
    TextView tvCaseName;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Mode read from the intent in onCreate; it picks which detail and comment requests run, and
     * zan sends it as the type.
     */
    int code = 1;
    /**
     * Holds the id from a collect reply or the detail's is_collect value; cancelAttention sends
     * it, and an empty value is treated as not collected.
     */
    String focusId = "";
    List<ProInfo> contentList = new ArrayList<>();
    /**
     * Chooses what a tap on tvRightText does: true calls cancelAttention, false calls
     * addAttention; reset whenever details load or a collect or uncollect reply succeeds.
     */
    boolean isFocus = false;
    /**
     * Backing list handed to CommentAdapter; comment replies replace the adapter's items through
     * updateClear.
     */
    List<ShopInfo> commentList = new ArrayList<>();

    @Override
    public void handler(Message msg) {
        int what = msg.what;
        String obj = (String) msg.obj;
        // Each case matches the number passed to postJson by one request: 32 collect, 35
        // uncollect, 27 case details, 271 work details, 50 course details, 74 comments, 79 zan.
        switch (what) {
            case 32:
                try {
                    JSONObject object = new JSONObject(obj);
                    String message = object.optString("msg");
                    // The server message is toasted before the code is checked, so failed replies
                    // are shown too.
                    showToastShort(message);
                    int code = object.optInt("code");
                    if (code == 200) {
                        // Keeps the id from the collect reply so that a later tap can cancel this
                        // collection.
                        focusId = object.optString("id");
                        tvRightText.setText("取消收藏");
                        isFocus = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 35:
                try {
                    JSONObject object = new JSONObject(obj);
                    String message = object.optString("msg");
                    showToastShort(message);
                    int code = object.optInt("code");
                    if (code == 200) {
                        tvRightText.setText("+ 收藏");
                        isFocus = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 27:
                // Closes the load dialog before parsing, so it is dismissed even when the reply is
                // malformed or the code is not 200.
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(obj);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String data = object.optString("data");
                        ShopInfo info = gson.fromJson(data, ShopInfo.class);
                        initDetails(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 271:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(obj);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String data = object.optString("data");
                        ShopInfo info = gson.fromJson(data, ShopInfo.class);
                        initWorkDetails(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 50:
                try {
                    JSONObject object = new JSONObject(obj);
                    int code = object.optInt("code");
                    if (code == 200) {
                        String data = object.optString("data");
                        if (data != null && !data.equals("")) {
                            ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                            initDetails(shopInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 74:
                try {
                    JSONObject object = new JSONObject(obj);
                    int code = object.optInt("code");
                    if (code == 200) {
                        // Here data is an object that wraps the actual list under its own data
                        // key.
                        JSONObject data = object.optJSONObject("data");
                        String data1 = data.optString("data");
                        // optString yields the text "null" for a JSON null, so that text, like an
                        // empty string, resets the adapter to an empty list instead of being
                        // parsed.
                        if (data1 != null && !data1.equals("") && !data1.equals("null")) {
                            List<ShopInfo> list = gson.fromJson(data1, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            commentAdapter.updateClear(list);
                        } else {
                            commentAdapter.updateClear(new ArrayList<>());

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 79:
                try {
                    JSONObject object = new JSONObject(obj);
                    String str = object.optString("msg");
                    showToastShort(str);
                    int code = object.optInt("code");
                    if (code == 200) {
                        // After a successful zan the comments are fetched again with the type
                        // they were loaded with, to refresh them.
                        getAllComment(this.code == 2 ? 1 : 3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Sets the same title, description and collect state as initDetails, but stores
     * details.getSon() in contentList and loads nothing into the web view.
     */
    private void initWorkDetails(ShopInfo details) {
        this.shopInfo = details;
        tvCaseName.setText(details.getDescription());
        tvTitle.setText(details.getTitle());
        focusId = details.getIs_collect();
        // A non-empty is_collect marks the item as collected and is also the id that
        // cancelAttention will send.
        if (focusId != null && !focusId.equals("")) {
            isFocus = true;
            tvRightText.setText("取消收藏");
        } else {
            isFocus = false;
            tvRightText.setText("+ 收藏");
        }
        contentList = details.getSon();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_details_layout);
        unbinder = ButterKnife.bind(this);
        // Every request reads proInfo.getId(), so this extra must be present.
        proInfo = getIntent().getParcelableExtra("data");
        // A missing extra falls back to mode 2, which loads case details with comment type 1; a
        // value outside 1 to 3 sends no request.
        code = getIntent().getIntExtra("code", 2);
        // The adapter is built before any request goes out, so the comment reply (74) always has
        // an adapter to update.
        initCommentAdapter();
        if (code == 1) {
            getWorkDetails();
            getAllComment(3);
        } else if (code == 2) {
            getDetails();
            getAllComment(1);
        } else if (code == 3) {
            getCourseDetails();
            getAllComment(3);

        }
        // Reads isFocus at tap time: while it is true the tap uncollects by focusId, otherwise it
        // collects.
        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFocus) {
                    cancelAttention();
                } else {
                    addAttention();
                }
            }
        });
    }

    /**
     * type selects the comment category, sent together with the item id as typeid; the reply
     * arrives as 74.
     */
    private void getAllComment(int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("typeid", proInfo.getId());
            HttpUtils.getInstance().postJson(Config.GET_ALL_COMMENT_URL, object.toString(), 74, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends only the item id, with no token, unlike the work and case detail requests; the reply
     * arrives as 50.
     */
    private void getCourseDetails() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", proInfo.getId());
            HttpUtils.getInstance().postJson(Config.GET_UNLINE_DRTAILS_URL, object.toString(), 50, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getWorkDetails() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", proInfo.getId());
            object.put("token", token);
            HttpUtils.getInstance().postJson(Config.GET_WORK_DETAILS_URL, object.toString(), 271, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the item id with a fixed type 1; a successful reply (32) stores the returned id in
     * focusId and flips the toggle.
     */
    private void addAttention() {
        JSONObject object = new JSONObject();
        try {
            object.put("typeid", proInfo.getId());
            object.put("token", token);
            object.put("type", 1);
            HttpUtils.getInstance().postJson(Config.COLLECT_URL, object.toString(), 32, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends focusId, which comes from a detail load or an earlier collect reply; a successful
     * reply (35) flips the toggle back.
     */
    private void cancelAttention() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", focusId);
            object.put("token", token);
            HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL, object.toString(), 35, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDetails() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", proInfo.getId());
            object.put("token", token);
            HttpUtils.getInstance().postJson(Config.GET_CASE_DETAILS_URL, object.toString(), 27, handler);
            // The dialog is shown after the request is queued, and handler case 27 removes it.
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initDetails(ShopInfo details) {
        this.shopInfo = details;
        tvTitle.setText(details.getTitle());
        tvCaseName.setText(details.getDescription());
        focusId = details.getIs_collect();
        if (focusId != null && !focusId.equals("")) {
            isFocus = true;
            tvRightText.setText("取消收藏");
        } else {
            isFocus = false;
            tvRightText.setText("+ 收藏");
        }
        // JavaScript is turned on before details.getUrl() is loaded into the web view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(details.getUrl());
    }

    /**
     * Walks every element of the parsed HTML in document order. p and div become text entries
     * tagged "1", and img becomes an image entry tagged "2" whose src is prefixed with Config.IP.
     * Nested elements each produce their own entry, since text() includes descendants. For
     * example, <div><p>a</p></div> yields "a" twice.
     */
    private List<ProInfo> htmlJieXi(String str) {
        List<ProInfo> list = new ArrayList<>();
        Document document = Jsoup.parse(str);
        Elements allElements = document.getAllElements();
        for (Element element : allElements) {
            String nodeName = element.nodeName();
            if (nodeName.equals("p")) {
                String text = element.text();
                list.add(new ProInfo("1", text));
            }
            if (nodeName.equals("img")) {
                String src = element.attr("src");
                list.add(new ProInfo("2", Config.IP + src));
            }
            if (nodeName.equals("div")) {
                String text = element.text();
                list.add(new ProInfo("1", text));
            }
        }

        return list;
    }

    private void initCommentAdapter() {
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        commentAdapter = new CommentAdapter(this, commentList);
        commentRecyclerView.setAdapter(commentAdapter);
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Likes the given item by its id and sends this screen's code as the type; a successful reply
     * (79) reloads the comments.
     */
    public void zan(ShopInfo info) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("typeid", info.getId());
            object.put("type", code);
            HttpUtils.getInstance().postJson(Config.ZAN_URL, object.toString(), 79, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 777 returning RESULT_OK reloads the comments, with the type they were
        // loaded with.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            getAllComment(code == 2 ? 1 : 3);
        }
    }
}
