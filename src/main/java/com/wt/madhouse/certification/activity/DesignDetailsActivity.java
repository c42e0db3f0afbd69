/*
 * Shows one designer's profile page. onCreate reads the "userId" extra and posts it with the
 * session token to DESIGNER_USER_DETAILS_URL. The what-19 branch of handler parses the reply into
 * a ShopInfo and passes it to show, which fills the header views and sets both the button text and
 * isGuanZhu. Two fragments built from the same userId fill a tab-linked ViewPager. Clicking
 * buttonGuanZhu posts to ATTENTION_URL or CANCEL_ATTENTION_URL depending on isGuanZhu, and the
 * what-33 and what-34 replies flip that flag; shopInfo stays null until the details reply arrives,
 * and the button and sendSiXinLinear clicks both read it.
 */
package com.wt.madhouse.certification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.fragment.AboutFragment;
import com.wt.madhouse.certification.fragment.MoreFragment;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.ShareActivity;
import com.wt.madhouse.user.activity.SendSiXinActivity;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * gson, token, handler, unbinder and showToastShort come from ProActivity; the request codes
 * passed to HttpUtils here (19, 33, 34) are the msg.what values that handler(Message) switches on.
 */
public class DesignDetailsActivity extends ProActivity {
    @BindView(R.id.fr1)
    FrameLayout fr1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.designViewPager)
    ViewPager designViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.imageShare)
    ImageView imageShare;
    @BindView(R.id.designHead)
    ImageView designHead;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.buttonGuanZhu)
    Button buttonGuanZhu;
    @BindView(R.id.image_daka)
    ImageView imageDaka;
    /**
     * Falls back to 0 when the Intent has no "userId"; the same value goes to the details request
     * and to both fragments.
     */
    int userId;
    /**
     * show sets it from is_focus, a 200 reply to request 33 sets it true and a 200 reply to
     * request 34 sets it false; the click handler reads it to choose which request to send.
     */
    boolean isGuanZhu = false;//是否关注

    /**
     * Null until a what-19 reply with code 200 reaches show.
     */
    private ShopInfo shopInfo;

    /**
     * Fixed order: MoreFragment at index 0 and AboutFragment at index 1, matching the titles that
     * getPageTitle returns.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();


    @Override
    public void handler(Message msg) {
        // Every reply is parsed as JSON; a body that is not valid JSON falls into the
        // JSONException catch, which only prints the trace and leaves the views and flags
        // unchanged.
        String json = msg.obj.toString();
        switch (msg.what) {
            case 19://设计师信息
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // optInt returns 0 when "code" is absent, so a reply without a code is treated
                    // like any other non-200 reply.
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String data = jsonObject.optString("data");
                        // This local shadows the field; show copies it into this.shopInfo.
                        ShopInfo shopInfo = gson.fromJson(data, ShopInfo.class);
                        show(shopInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 33://关注
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    // The server's "msg" text is toasted whether or not the code is 200.
                    showToastShort(jsonObject.optString("msg"));
                    if (code == 200) {
                        // The id from a successful reply is kept so that a later cancel can send
                        // it; optString gives "" if the reply has no "id".
                        guanZhuId = jsonObject.optString("id");
                        isGuanZhu = true;
                        buttonGuanZhu.setText("取消关注");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 34://取消关注
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    showToastShort(jsonObject.optString("msg"));
                    if (code == 200) {
                        isGuanZhu = false;
                        buttonGuanZhu.setText("+ 关注");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Caches the ShopInfo for the click handlers and refreshes every header view from it.
     */
    private void show(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;

        // The icon path is appended to Config.IP; logo2 is the image passed for when no icon can
        // be shown.
        ImageUtil.getInstance().loadCircleCropImage(this, designHead, Config.IP + shopInfo.getIcon(), R.drawable.logo2);
        name.setText(shopInfo.getName());
        // Both counters go into one label, zan_num first and fans_num second, for example "关注 3 |
        // 粉丝 10".
        tvNumber.setText("关注 " + shopInfo.getZan_num() + " | 粉丝 " + shopInfo.getFans_num());

        String is_focus = shopInfo.getIs_focus();

        // lid 1 and lid 2 each pick a badge; any other lid leaves imageDaka with whatever image
        // the layout gave it.
        if (shopInfo.getLid() == 1)
            imageDaka.setImageResource(R.drawable.daka);
        if (shopInfo.getLid() == 2)
            imageDaka.setImageResource(R.drawable.youxiu);

        // A non-empty is_focus marks the designer as already in the attention state; the click
        // handler reuses that value as the id to cancel.
        if (!is_focus.equals("")) {

            isGuanZhu = true;
            buttonGuanZhu.setText("取消关注");
        } else {
            buttonGuanZhu.setText("+ 关注");
            isGuanZhu = false;
        }
    }

    /**
     * Lets the AppBarLayout be dragged by touch. It only takes effect when the app bar's
     * CoordinatorLayout params carry an AppBarLayout.Behavior; otherwise it does nothing.
     */
    public void addScroll() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.design_details_layout);
        unbinder = ButterKnife.bind(this);

        // The details request is sent before the tabs exist; its reply arrives later through
        // handler.
        userId = getIntent().getIntExtra("userId", 0);
        getUserInfo();

        fragments.add(new MoreFragment(userId));
        fragments.add(new AboutFragment(userId));

        // Because setupWithViewPager runs before an adapter is set, TabLayout builds its tabs once
        // the adapter below is attached and takes their text from getPageTitle.
        tabLayout.setupWithViewPager(designViewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index.
                designViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        designViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above rather than creating new ones, so the pager
                // always shows exactly two pages.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0)
                    return "代表作品";
                else if (position == 1)
                    return "关于我";

                // Any position other than 0 or 1 gets an empty title.
                return "";
            }
        });

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });


    }


    /**
     * Posts the designer id and token; the reply is delivered to handler as what 19.
     */
    private void getUserInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", userId);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.DESIGNER_USER_DETAILS_URL, jsonObject.toString(), 19, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.imageShare, R.id.buttonGuanZhu, R.id.sendSiXinLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageShare:
                startActivity(new Intent(this, ShareActivity.class).putExtra("data", shopInfo));
                break;
            case R.id.buttonGuanZhu:
                if (shopInfo == null)
                    break;
                if (isGuanZhu) {//取消关注
                    // guanZhuId is still null when no what-33 reply has been seen on this screen.
                    // Example: a page opened with is_focus "57" has isGuanZhu true and a null
                    // guanZhuId, so "57" is sent to cancel.
                    if (guanZhuId == null)
                        guanZhuId = shopInfo.getIs_focus();
                    unGuanZhu();
                } else {//关注
                    guanzhu(shopInfo);
                }
                break;
            case R.id.sendSiXinLinear: {
                if (shopInfo == null)
                    break;
                Intent intent = new Intent(this, SendSiXinActivity.class);
                // The designer id is passed under the extra key "data".
                intent.putExtra("data", shopInfo.getId());
                startActivity(intent);
            }
            break;
        }
    }

    //关注
    private void guanzhu(ShopInfo shopInfo) {
        // Sends the designer id as "typeid" together with type 3; the reply arrives as what 33.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("typeid", shopInfo.getId());
            jsonObject.put("token", token);
            jsonObject.put("type", 3);
            HttpUtils.getInstance().postJson(Config.ATTENTION_URL, jsonObject.toString(), 33, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The id that unGuanZhu sends; it is set by a successful attention reply or taken from
     * is_focus on click.
     */
    String guanZhuId;

    //取消关注
    private void unGuanZhu() {
        // Posts guanZhuId and the token; the reply arrives as what 34.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", guanZhuId);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.CANCEL_ATTENTION_URL, jsonObject.toString(), 34, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
