/*
 * Shows one merchant. It reads the shop id from the "data" int extra, requests details under code
 * 59, and fills the header with icon, name, counts and follow state. A ViewPager under a TabLayout
 * holds a product-list fragment and an about fragment, both built with the same id. The follow
 * button sends either an add request (code 33) or a cancel request (code 34), depending on
 * isGuanZhu. The responses update isGuanZhu, guanZhuId and the button text, and guanZhuId is what
 * a later cancel sends.
 */
package com.wt.madhouse.channel.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.channel.fragment.StoreAboutFragment;
import com.wt.madhouse.channel.fragment.StoreListFragment;
import com.wt.madhouse.info.StoreInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopStoreDetailsActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.storeImageHead)
    ImageView storeImageHead;
    @BindView(R.id.storeTvName)
    TextView storeTvName;
    @BindView(R.id.storeTvContent)
    TextView storeTvContent;
    @BindView(R.id.buttonGuanZhu)
    Button buttonGuanZhu;
    @BindView(R.id.storeTabLayout)
    TabLayout storeTabLayout;
    @BindView(R.id.storeViewPager)
    ViewPager storeViewPager;

    List<Fragment> fragmentList=new ArrayList<>();
    int shopId;
    @Override
    public void handler(Message msg) {
        String str=(String)msg.obj;
        switch (msg.what){
            case 59:
                // Closes the dialog opened in getDetails before parsing, so it disappears even on
                // a failed response.
                removeLoadDialog();
                //商家详情
                try {
                    JSONObject object=new JSONObject(str);
                    if (object.optInt("code")==200){
                        String data=object.optString("data");
                        StoreInfo info=gson.fromJson(data,StoreInfo.class);
                        showDetails(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 33:
                //添加关注
                try {
                    JSONObject object=new JSONObject(str);
                    int code=object.optInt("code");
                    // The server message is shown whatever the code; follow state changes only on
                    // 200.
                    showToastShort(object.optString("msg"));
                    if (code==200){
                        // The returned id names the follow record, and unGuanzhu sends it instead
                        // of the shop id.
                        guanZhuId=object.optString("id");
                        isGuanZhu=true;
                        buttonGuanZhu.setText("取消关注");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 34:
                //取消关注
                try {
                    JSONObject object=new JSONObject(str);
                    int code=object.optInt("code");
                    showToastShort(object.optString("msg"));
                    if (code==200){
                        // guanZhuId is left as is but unused while isGuanZhu is false; the next
                        // successful add replaces it.
                        isGuanZhu=false;
                        buttonGuanZhu.setText("+ 关注");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Empty until the details response or an add-follow response supplies a follow record id.
     */
    String guanZhuId="";
    boolean isGuanZhu=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_store_details_layout);
        unbinder= ButterKnife.bind(this);
        tvTitle.setText("商家详情");
        // Defaults to 0 when the extra is missing; the same id feeds the details request and both
        // fragments.
        shopId=getIntent().getIntExtra("data",0);

        getDetails(shopId);

        // Order matters: index 0 is the product list and index 1 the about page, matching the
        // titles in getPageTitle.
        fragmentList.add(new StoreListFragment(shopId));
        fragmentList.add(new StoreAboutFragment(shopId));

        storeViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position==0){
                    return "全部商品";
                }else if (position==1) {
                    return "商家简介";
                }
                // Positions past 1 get an empty title.
                return "";
            }
        });

        storeViewPager.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set first.
        storeTabLayout.setupWithViewPager(storeViewPager);

        // All three callbacks are empty; page switching comes from setupWithViewPager.
        storeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getDetails(int shopId) {
        JSONObject object=new JSONObject();
        try {
            // A JSON error is only printed, and the request is still sent with whatever fields
            // were added.
            object.put("bid",shopId);
            object.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.GET_QUDAO_PP_DETAILS_URL,object.toString(),59,handler);
        // The dialog stays up until handler receives code 59.
        showLoadDialog("获取中");
    }

    private void showDetails(StoreInfo info) {
        ImageUtil.getInstance().loadCircleCropImage(this,storeImageHead,Config.IP+info.getIcon(),0);
        storeTvName.setText(info.getTitle());
        String collectNum=info.getCollect_num();
        String fansNum=info.getFans_num();

        // Null, empty and the literal text "null" all count as zero. For example, collect_num
        // "null" and fans_num "12" display as 0 and 12.
        if (collectNum==null||collectNum.equals("")||collectNum.equals("null")){
            collectNum="0";
        }

        if (fansNum==null||fansNum.equals("")||fansNum.equals("null")){
            fansNum="0";
        }
        storeTvContent.setText("关注:"+collectNum+" | 粉丝:"+fansNum);
        // A non-empty is_focus holds the follow record id and means the user already follows this
        // shop.
        if (info.getIs_focus()==null||info.getIs_focus().equals("")){
            isGuanZhu=false;
            buttonGuanZhu.setText("+ 关注");
        }else{
            guanZhuId=info.getIs_focus();
            isGuanZhu=true;
            buttonGuanZhu.setText("取消关注");
        }
    }

    @OnClick({R.id.imageBack, R.id.buttonGuanZhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonGuanZhu:
                //添加或取消关注
                if (isGuanZhu){
                    unGuanzhu();
                }else{
                    addGuanZhu();
                }
                break;
        }
    }

    private void addGuanZhu() {
        JSONObject object=new JSONObject();
        try {
            // Follows by shop id with type 3; the type value is sent as given.
            object.put("typeid",shopId);
            object.put("token",token);
            object.put("type",3);
            HttpUtils.getInstance().postJson(Config.ATTENTION_URL,object.toString(),33,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void unGuanzhu() {
        JSONObject object=new JSONObject();
        try {
            // Cancels by follow record id rather than shop id.
            object.put("id",guanZhuId);
            object.put("token",token);
            HttpUtils.getInstance().postJson(Config.CANCEL_ATTENTION_URL,object.toString(),34,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
