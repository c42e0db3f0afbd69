/*
 * Shows one topic in detail: its header fields, images and comments, with actions to collect,
 * share, report and comment. onCreate reads the ShopInfo passed under "data", sets up two lists
 * that do not scroll on their own, and posts a detail request (73) and a comment-list request
 * (74). Every reply comes back through handler, keyed by the what code given to postJson.
 * joupShopInfo from the intent is used to reload comments, while shopInfo is the server copy set
 * in showShopInfo and is used by collect, share, report and posting a comment, so those depend on
 * the detail reply having arrived. isCollect decides whether a tap on the collect icon adds or
 * removes.
 */
package com.wt.madhouse.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.PicInfo;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.CommentAdapter;
import com.wt.madhouse.main.adapter.PicOrTextAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaTiDetailsActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvHuaTitle)
    TextView tvHuaTitle;
    @BindView(R.id.tvHuaName)
    TextView tvHuaName;
    @BindView(R.id.tvHuaTime)
    TextView tvHuaTime;
    @BindView(R.id.tvHuaComment)
    TextView tvHuaComment;
    @BindView(R.id.tvHuaSee)
    TextView tvHuaSee;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRecyclerView;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.editTextComment)
    EditText editTextComment;

    PicOrTextAdapter picOrTextAdapter;
    CommentAdapter commentAdapter;
    /**
     * joupShopInfo is the object from the intent; shopInfo stays null until showShopInfo runs on
     * reply 73.
     */
    ShopInfo joupShopInfo,shopInfo;

    /**
     * A non-empty value means collected and holds the id sent when cancelling; null or empty means
     * not collected.
     */
    String isCollect;

    @Override
    public void handler(Message msg) {
        String jsonString = (String) msg.obj;
        switch (msg.what) {
            // Collect reply: the server's msg is always toasted, and only on success is the
            // returned id stored, so the next tap cancels.
            case 32:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int code = jsonObject.optInt("code");
                    String msg0 = jsonObject.optString("msg");
                    showToastShort(msg0);
                    if (code == 200) {
                        isCollect=jsonObject.optString("id");
                        imageView1.setImageResource(R.drawable.market_game_detail_collection_selected);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Detail reply; if data is absent or empty, the screen keeps its initial state.
            case 73:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String dataString = jsonObject.optString("data");
                        if (dataString != null && !dataString.equals("")) {
                            ShopInfo s = gson.fromJson(dataString, ShopInfo.class);
                            this.showShopInfo(s);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Comment list, read from data.data. An empty or missing list leaves the comments
            // already shown in place instead of clearing them.
            case 74:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        JSONObject jsonObject2 = jsonObject.optJSONObject("data");
                        String string = jsonObject2.optString("data");
                        if (string != null && !string.equals("")) {
                            List<ShopInfo> list = gson.fromJson(string,
                                    new TypeToken<List<ShopInfo>>() {
                                    }.getType());
                            if (list != null && list.size() != 0) {
                                commentAdapter.updateClear(list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A posted comment (71) and a like (79) both reload the list for the intent's topic on
            // success, so new entries and counts show up.
            case 71:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        getComment(joupShopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 79:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        getComment(joupShopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Cancel reply: on success isCollect is cleared, so the next tap on the icon collects
            // again.
            case 35:
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    int code = jsonObject.optInt("code");
                    String m = jsonObject.optString("msg");
                    showToastShort(m);
                    if (code == 200) {
                        isCollect="";
                        imageView1.setImageResource(R.drawable.market_game_detail_collection_unselected);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        tvHuaTitle.setText(shopInfo.getTopic());
        tvHuaName.setText(shopInfo.getName());
        // create_time is formatted as a date with longToTime and placed after the "| " separator.
        tvHuaTime.setText("| " + BitmapUtil.longToTime(shopInfo.getCreate_time(), "yyyy-MM-dd"));
        tvHuaComment.setText(String.valueOf(shopInfo.getComment_num()));
        tvHuaSee.setText(String.valueOf(shopInfo.getView_num()));
        // The server's is_collect sets both the starting icon and the add-or-remove choice in
        // caozuo.
        isCollect=shopInfo.getIs_collect();
        if (isCollect == null||isCollect.equals("")) {
            imageView1.setImageResource(R.drawable.market_game_detail_collection_unselected);
        } else {
            imageView1.setImageResource(R.drawable.market_game_detail_collection_selected);
        }
        List<PicInfo> list = shopInfo.getImg_arr();
        // With no images, the method returns before touching picOrTextAdapter, so whatever it
        // already holds stays shown.
        if (list == null || list.size() == 0) {
            return;
        }
        List<ProInfo> arrayList = new ArrayList<>();
        for (PicInfo picInfo : list) {
            ProInfo pro = new ProInfo();
            // Each image becomes a ProInfo of type "2" whose pic is Config.IP plus the relative
            // path; for example, "img/a.jpg" becomes Config.IP followed by "img/a.jpg".
            pro.setType("2");
            pro.setPic(Config.IP + picInfo.getPath());
            arrayList.add(pro);
        }
        picOrTextAdapter.updateClear(arrayList);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hua_ti_details_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("详情");
        // This icon shows only until reply 73 swaps in the selected or unselected image.
        imageView1.setImageResource(R.drawable.collect_y);
        joupShopInfo = getIntent().getParcelableExtra("data");

        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both lists have nested scrolling turned off, so they scroll with the page instead of on
        // their own.
        contentRecyclerView.setNestedScrollingEnabled(false);
        picOrTextAdapter = new PicOrTextAdapter(this, new ArrayList<ProInfo>());
        contentRecyclerView.setAdapter(picOrTextAdapter);

        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(this, new ArrayList<ShopInfo>());
        commentRecyclerView.setAdapter(commentAdapter);

        get(joupShopInfo);
        // The detail and comment requests go out back to back, and their replies may come in
        // either order because each has its own what code.
        getComment(joupShopInfo);

        editTextComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A comment is sent only on the IME_ACTION_PREVIOUS action; returning false also
                // lets the editor run its default handling.
                if (actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                    comment();
                }
                return false;
            }
        });
    }

    private void getComment(ShopInfo shopInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "2");
            // Comments are always fetched for the intent's topic id with type "2".
            jsonObject.put("typeid", shopInfo.getId());
            HttpUtils.getInstance().postJson(Config.GET_ALL_COMMENT_URL, jsonObject.toString(),
                    74, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void get(ShopInfo shopInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", shopInfo.getId());
            HttpUtils.getInstance().postJson(Config.HUA_TI_DETAILS_URL, jsonObject.toString(),
                    73, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.imageView1, R.id.imageView2,R.id.imageJuBao,R.id.commentLinearLayout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageView1:
                caozuo();
                break;
            case R.id.commentLinearLayout:
                comment();
                break;
            case R.id.imageView2:
                Intent intent=new Intent(this,ShareActivity.class);
                intent.putExtra("data",shopInfo);
                startActivity(intent);
                break;
            case R.id.imageJuBao:
                Intent juBaoActivity=new Intent(this,JuBaoActivity.class);
                juBaoActivity.putExtra("data",shopInfo);
                startActivity(juBaoActivity);
                break;
        }
    }

    private void caozuo() {
        // Non-empty isCollect sends that id to cancel (reply 35); otherwise the topic id from
        // shopInfo goes out with type 6 to collect (reply 32).
        if (isCollect != null && !isCollect.equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", isCollect);
                jsonObject.put("token", token);
                HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL, jsonObject.toString(),
                        35, handler);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (shopInfo == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("typeid", shopInfo.getId());
                jsonObject.put("token", token);
                jsonObject.put("type", 6);
                HttpUtils.getInstance().postJson(Config.COLLECT_URL, jsonObject.toString(),
                        32, handler);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void comment() {
        String str = editTextComment.getText().toString();
        // Only an exactly empty string is rejected; text made of spaces is still sent.
        if (str.equals("")) {
            showToastShort("请输入评论内容");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 2);
            jsonObject.put("typeid", shopInfo.getId());
            jsonObject.put("token", token);
            jsonObject.put("content", str);
            jsonObject.put("pid", "");
            HttpUtils.getInstance().postJson(Config.SEND_COMMENT_URL,
                    jsonObject.toString(), 71, handler);
            // The field is cleared as soon as the request is posted, not when reply 71 reports
            // success.
            editTextComment.setText("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Likes the given item, sending its id as typeid with type 2; reply 79 then reloads the
     * comment list.
     */
    public void zan(ShopInfo shopInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("typeid", shopInfo.getId());
            jsonObject.put("type", 2);
            HttpUtils.getInstance().postJson(Config.ZAN_URL, jsonObject.toString(),
                    79, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 777 with RESULT_OK reloads the comments; other results are ignored.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            getComment(joupShopInfo);
        }
    }

}
