/*
 * Shows a list of BeforeGameBean items fetched from the server. onCreate inflates the layout,
 * binds views, styles the title bar and attaches an adapter over an empty list. It then posts an
 * empty body to Config.OLD_GAME tagged 427. handler receives the reply, checks the JSON envelope,
 * and on code 200 with non-empty data deserializes the list and replaces the adapter's contents.
 * initRecyclerView must run before getList so the adapter exists when the reply arrives.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.main.adapter.BeforeGameAdapter;
import com.wt.madhouse.model.bean.BeforeGameBean;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BeforeGameActivity extends ProActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private BeforeGameAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; later results replace the adapter's items through
     * updateClear rather than filling this list directly.
     */
    private List<BeforeGameBean> lists = new ArrayList();

    @Override
    public void handler(Message msg) {
        int what = msg.what;
        String obj = (String) msg.obj;
        // Only messages tagged 427, the tag getList sends, are handled; any other what value is
        // ignored.
        if (what == 427) {
            try {
                JSONObject object = new JSONObject(obj);
                int code = object.optInt("code");
                if (code == 200) {
                    String data = object.optString("data");
                    // An empty or missing data string leaves the current list as it is; a
                    // malformed reply only prints the JSONException.
                    if (data != null && !data.equals("")) {
                        List<BeforeGameBean> list = gson.fromJson(data, new TypeToken<List<BeforeGameBean>>() {
                        }.getType());
                        adapter.updateClear(list);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_game);
        unbinder = ButterKnife.bind(this);
        initTitle();
        initRecyclerView();
        getList();
    }

    private void getList() {
        // The body is an empty string, and the reply reaches handler with what equal to 427.
        HttpUtils.getInstance().postJson(Config.OLD_GAME, "", 427, handler);
    }

    private void initRecyclerView() {
        adapter = new BeforeGameAdapter(this, lists);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initTitle() {
        titleView.setTitleCotent("往届赛事");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }
}
