/*
 * Shows one store's introduction text. The shopId given to the constructor is kept in the
 * arguments Bundle, which the framework restores when it re-creates the fragment through the empty
 * constructor. createView binds the text view and posts bid and token to GET_QUDAO_PP_DETAILS_URL
 * with tag 59, and handler shows data.content when the code is 200.
 */
package com.wt.madhouse.channel.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家详情 - 商家简介
 */
public class StoreAboutFragment extends ProV4Fragment {
    @BindView(R.id.storeTvAbout)
    TextView storeTvAbout;

    /**
     * The framework re-creates fragments with this no-argument constructor; shopId then comes back
     * from the saved arguments.
     */
    public StoreAboutFragment() {
    }

    public StoreAboutFragment(int shopId) {
        Bundle bundle = new Bundle();
        bundle.putInt("shopId", shopId);
        setArguments(bundle);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_about_fragment, container, false);
        ButterKnife.bind(this, view);
        getAbout();
        return view;
    }

    private void getAbout() {
        JSONObject object = new JSONObject();
        try {
            object.put("bid", getArguments().getInt("shopId"));
            object.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Goes to the same address with the same tag as StoreListFragment's request; this fragment
        // reads only content from the reply.
        HttpUtils.getInstance().postJson(Config.GET_QUDAO_PP_DETAILS_URL, object.toString(), 59, handler);
    }

    @Override
    public void handler(Message msg) {
        String str = (String) msg.obj;
        switch (msg.what) {
            case 59:
                //商家简介
                try {
                    JSONObject object = new JSONObject(str);
                    // Any other code is ignored and the text stays empty.
                    if (object.optInt("code") == 200) {
                        JSONObject data = object.getJSONObject("data");
                        storeTvAbout.setText(data.optString("content"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
