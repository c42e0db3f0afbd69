/*
 * Builds the partner screen from three chained POST requests to the same endpoint, with type 1, 2
 * and 3, each tagged with its own message code. handler parses each reply, stores a title bean and
 * the section's items in a pair of lists, then sends the next request, so the sections always
 * arrive in order. Only the third reply passes all six lists to the adapter and refreshes it. A
 * reply without code 200 or without data stops the chain, and later sections are never requested.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.main.adapter.AiteItem7Adapter;
import com.wt.madhouse.model.bean.Aite7Bean;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合作伙伴
 */
public class PartnerActivity extends ProActivity {

    // 列表内容
    private List<Aite7Bean> list1 = new ArrayList<>();
    /**
     * The lists work in pairs. list1, list3 and list5 each get one bean that carries only a
     * section title; list2, list4 and list6 hold that section's items for types 1, 2 and 3.
     */
    private List<Aite7Bean> list2 = new ArrayList<>();
    private List<Aite7Bean> list3 = new ArrayList<>();
    private List<Aite7Bean> list4 = new ArrayList<>();
    private List<Aite7Bean> list5 = new ArrayList<>();
    private List<Aite7Bean> list6 = new ArrayList<>();
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerview, which onCreate runs before get(1), so the adapter exists before
     * any reply is handled.
     */
    private AiteItem7Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner);
        unbinder = ButterKnife.bind(this);
        initTitle();
        initRecyclerview();
        get(1);
    }

    /**
     * Maps type to a message code: 1→58, 2→581, 3→582. handler switches on that code to learn
     * which section came back. cid is always 1. For any other type the body is built but nothing
     * is sent.
     */
    private void get(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("cid", 1);
            if (type == 1) {
                HttpUtils.getInstance().postJson(Config.GET_HE_ZUO_HUO_BAN_URL, jsonObject.toString(), 58, handler);
            } else if (type == 2) {
                HttpUtils.getInstance().postJson(Config.GET_HE_ZUO_HUO_BAN_URL, jsonObject.toString(), 581, handler);
            } else if (type == 3) {
                HttpUtils.getInstance().postJson(Config.GET_HE_ZUO_HUO_BAN_URL, jsonObject.toString(), 582, handler);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handler(Message msg) {
        // The reply body arrives as a String in msg.obj; each case parses it separately.
        String str = (String) msg.obj;
        JSONObject jsonObject;
        switch (msg.what) {
            // Type 1 reply: items go to list2 and the title "合作机构" to list1.
            case 58:
                try {
                    jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            List<Aite7Bean> beans = gson.fromJson(data, new TypeToken<List<Aite7Bean>>() {
                            }.getType());
                            list2.addAll(beans);
                            // The title bean is added only after the items parse, so a section
                            // with no data gets no title. get(2) then sends the next request.
                            Aite7Bean bean = new Aite7Bean();
                            bean.setTitle("合作机构");
                            list1.add(bean);
                            get(2);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Type 2 reply: the same steps, with items in list4, the title "合作媒体" in list3, then
            // get(3).
            case 581:
                try {
                    jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            List<Aite7Bean> beans = gson.fromJson(data, new TypeToken<List<Aite7Bean>>() {
                            }.getType());
                            list4.addAll(beans);
                            Aite7Bean bean = new Aite7Bean();
                            bean.setTitle("合作媒体");
                            list3.add(bean);
                            get(3);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Type 3 reply, the last link of the chain. It is logged raw before parsing.
            case 582:
                Log.i("result", "str---------------" + str);
                try {
                    jsonObject = new JSONObject(str);
                    if (jsonObject.optInt("code") == 200) {
                        String data = jsonObject.optString("data");
                        if (data != null && !data.equals("")) {
                            // Unlike the other two cases, data is parsed as one object, so list6
                            // holds a single item.
                            Aite7Bean beans = gson.fromJson(data, Aite7Bean.class);
                            list6.add(beans);
                            Aite7Bean bean = new Aite7Bean();
                            bean.setTitle("合作机会");
                            list5.add(bean);
                            // All six lists are now filled, and the full set is handed to the
                            // adapter again before the redraw.
                            adapter.addList(list1, list2, list3, list4, list5, list6);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void initTitle() {
        titleView.setTitleCotent("合作伙伴");
        titleView.setTitleLinearBG();
        titleView.setBackImg(R.drawable.back);
        titleView.setTitleTextColor(R.color.black);
    }

    private void initRecyclerview() {
        adapter = new AiteItem7Adapter();
        // Two columns per row; getSpanSize below decides how many each item takes.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                int type = adapter.getItemViewType(i);
                // View type 514 takes one column, so two such items sit side by side. Any other
                // type returns 2 and takes the whole row, as the titles would need to.
                if (type == 514) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        // The still-empty lists are given to the adapter before it is attached; the 582 case calls
        // addList again once the data is in.
        adapter.addList(list1, list2, list3, list4, list5, list6);
        recyclerView.setAdapter(adapter);
    }
}
