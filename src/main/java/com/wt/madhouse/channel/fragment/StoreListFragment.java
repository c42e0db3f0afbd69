/*
 * Lists one store's goods in a two-column grid. The shopId from the constructor goes into the
 * arguments. createView sets up the grid with a ChannelAdapter over the list field, then posts bid
 * and token to GET_QUDAO_PP_DETAILS_URL with tag 59. handler turns data.goods into ShopInfo items
 * with Gson and hands them to the adapter's updateClear, or hands it an empty list when goods is
 * empty.
 */
package com.wt.madhouse.channel.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.channel.adapter.ChannelAdapter;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家详情 - 全部商品
 */
public class StoreListFragment extends ProV4Fragment {
    @BindView(R.id.storeRecyclerView)
    RecyclerView storeRecyclerView;

    /**
     * The adapter is built over this list; later results go in through updateClear.
     */
    List<ShopInfo> list = new ArrayList<>();
    ChannelAdapter adapter;

    public StoreListFragment() {
    }

    public StoreListFragment(int shopId) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        setArguments(bundle);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_list_fragment, container, false);
        ButterKnife.bind(this, view);
        storeRecyclerView.setLayoutManager(new GridLayoutManager(act, 2));
        adapter = new ChannelAdapter(act, list);
        storeRecyclerView.setAdapter(adapter);
        getList();
        return view;
    }

    private void getList() {
        JSONObject object = new JSONObject();
        try {
            object.put("bid", getArguments().getInt("shopId"));
            object.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same address and tag as StoreAboutFragment's request; this fragment reads goods from the
        // reply.
        HttpUtils.getInstance().postJson(Config.GET_QUDAO_PP_DETAILS_URL, object.toString(), 59, handler);
    }

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {
            case 59:
                //商家商品
                try {
                    JSONObject object = new JSONObject(str);
                    if (object.optInt("code") == 200) {
                        JSONObject data = object.getJSONObject("data");
                        // optString gives "" when goods is absent and the array's JSON text when
                        // it is present, which Gson then parses.
                        String goods = data.optString("goods");
                        if (goods != null && !goods.equals("")) {
                            // The anonymous TypeToken keeps the List<ShopInfo> element type, so
                            // Gson can build ShopInfo objects.
                            List<ShopInfo> ilist = gson.fromJson(goods, new TypeToken<List<ShopInfo>>() {
                            }.getType());
                            adapter.updateClear(ilist);
                        } else {
                            // An empty goods value passes an empty list, so the grid shows nothing
                            // for it.
                            adapter.updateClear(new ArrayList<>());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
