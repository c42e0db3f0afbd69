/*
 * Builds a partners page from three POST requests to one URL, sent with type 1, 2 and 3 and cid 0,
 * each tagged with its own what code. Type 1 fills a vertical list with dividers through
 * JiGouAdapter. Type 2 fills a two-column grid through MeiTiAdapter. Type 3 returns one object
 * whose title and content go into two text views. Each handler case closes the loading dialog.
 */
package com.wt.madhouse.main.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.JiGouAdapter;
import com.wt.madhouse.main.adapter.MeiTiAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合作伙伴
 */
public class AiteItem7Fragment extends ProV4Fragment {

    @BindView(R.id.imageViewHead)
    ImageView imageViewHead;
    @BindView(R.id.tvTextName)
    TextView tvTextName;
    @BindView(R.id.tvTextView)
    TextView tvTextView;
    @BindView(R.id.heZuoJiGouRecyclerView)
    RecyclerView heZuoJiGouRecyclerView;
    @BindView(R.id.heZuoRecyclerView)
    RecyclerView heZuoRecyclerView;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.he_zuo_huo_ban_layout,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // All three requests go out at once. Their replies may arrive in any order, and each case
        // in handler works on its own views only.
        super.onActivityCreated(savedInstanceState);
        get(1);
        get(2);
        get(3);
    }

    private void get(int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("cid", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The type picks the what code: 1 gives 58, 2 gives 581 and 3 gives 582. Any other type
        // sends nothing but still opens the dialog below.
        if (type == 1) {
            HttpUtils.getInstance().postJson(Config.GET_HE_ZUO_HUO_BAN_URL, object.toString(), 58, handler);
        }else if (type == 2){
            HttpUtils.getInstance().postJson(Config.GET_HE_ZUO_HUO_BAN_URL, object.toString(), 581, handler);
        }else if (type == 3){
            HttpUtils.getInstance().postJson(Config.GET_HE_ZUO_HUO_BAN_URL, object.toString(), 582, handler);
        }
        // The dialog is opened once per call, so three times here; each of the three reply cases
        // closes it.
        showLoadDialog(act, "获取中");
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 58:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        // An empty or missing data field leaves the vertical list without an
                        // adapter.
                        if (data != null && !data.equals("")) {
                            List<ShopInfo> list = gson.fromJson(data, new TypeToken<List<ShopInfo>>(){}.getType());
                            show1(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 581:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code")==200){
                        String data = object.optString("data");
                        // This case has no empty-data check and passes the parsed list straight to
                        // show2.
                        show2(gson.fromJson(data,new TypeToken<List<ShopInfo>>(){}.getType()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 582:
                // Writes the raw type-3 reply to the log before it is parsed.
                log("合作机会"+"-----------------"+result);
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code")==200){
                        String data = object.optString("data");
                        // data holds a single object, not a list. Gson returns null for an empty
                        // string, so the null check also covers a missing data field.
                        ShopInfo shopInfo = gson.fromJson(data,ShopInfo.class);
                        if (shopInfo != null) {
                            show(shopInfo);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void show(ShopInfo shopInfo) {
        tvTextName.setText(shopInfo.getTitle());
        tvTextView.setText(shopInfo.getContent());
    }

    private void show2(List<ShopInfo> list) {
        // Nested scrolling is turned off, so this grid does not take scroll gestures for itself.
        heZuoJiGouRecyclerView.setNestedScrollingEnabled(false);
        heZuoJiGouRecyclerView.setLayoutManager(new GridLayoutManager(act,2));
        MeiTiAdapter adapter = new MeiTiAdapter(act,list);
        heZuoJiGouRecyclerView.setAdapter(adapter);
        // Both callbacks are empty, so taps and long presses on grid items do nothing.
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void show1(List<ShopInfo> list) {
        heZuoRecyclerView.setNestedScrollingEnabled(false);
        // A new divider decoration is added each time show1 runs.
        heZuoRecyclerView.addItemDecoration(new DividerItemDecoration(act, DividerItemDecoration.VERTICAL));
        heZuoRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        JiGouAdapter adapter = new JiGouAdapter(act,list);
        heZuoRecyclerView.setAdapter(adapter);
        // Both callbacks are empty, so list items do not react to taps or long presses.
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
