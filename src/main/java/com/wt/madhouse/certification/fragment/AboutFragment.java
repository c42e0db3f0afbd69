/*
 * Shows a designer's profile details. Once the host activity is created, it posts the designer id
 * and the session token to the designer-details endpoint with request code 19. The reply comes
 * back through handler, which parses the data object into a ShopInfo and fills the six bound text
 * views. The views are bound in createView, so they exist before any reply is rendered.
 */
package com.wt.madhouse.certification.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设计师-关于他
 */
public class AboutFragment extends ProV4Fragment {

    /**
     * Designer id, given through the constructor and kept in the arguments, so that a fragment the
     * system makes again has it too. It is sent as "id" in the details request.
     */
    private int userId;

    public AboutFragment() {
    }

    public AboutFragment(int userId) {
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        setArguments(bundle);
    }

    @BindView(R.id.desginName)
    TextView desginName;
    @BindView(R.id.tvDesginEmail)
    TextView tvDesginEmail;
    @BindView(R.id.tvDesginCity)
    TextView tvDesginCity;
    @BindView(R.id.tvDesginYear)
    TextView tvDesginYear;
    @BindView(R.id.tvDesginStyle)
    TextView tvDesginStyle;
    @BindView(R.id.tvDesginCompany)
    TextView tvDesginCompany;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.desgin_about_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userId = getArguments().getInt("userId");
        // The request is sent here rather than in createView, after binding has already happened,
        // so show always has its text views to fill.
        getUserInfo();
    }

    @Override
    public void handler(Message msg) {
        // Only replies tagged 19 are handled. A reply whose code is not 200 leaves the views
        // unchanged, and malformed JSON is only logged.
        String obj = msg.obj.toString();
        if (msg.what == 19) {
            try {
                JSONObject jsonObject = new JSONObject(obj);
                if (jsonObject.optInt("code") == 200) {
                    String data = jsonObject.optString("data");
                    // The data field is a JSON object string, mapped onto ShopInfo's fields by the
                    // shared gson instance.
                    ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                    show(shopInfo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void show(ShopInfo shopInfo) {
        desginName.setText(shopInfo.getName());
        tvDesginEmail.setText(shopInfo.getEmail());
        tvDesginCity.setText(shopInfo.getCity());
        tvDesginYear.setText(shopInfo.getWork_limit());
        tvDesginStyle.setText(shopInfo.getStyle());
        tvDesginCompany.setText(shopInfo.getCompany().toString());
    }

    private void getUserInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("token", token);
            // Code 19 ties the response to the single branch in handler.
            HttpUtils.getInstance().postJson(Config.DESIGNER_USER_DETAILS_URL, jsonObject.toString(), 19, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
