/*
 * Shows the signed-in user's profile page. On each resume it posts the stored token to the
 * home-page endpoint, and the reply comes back to handler as message 411. That reply fills the
 * name, avatar, VIP label and the course, collect, need, fan and focus counts. The VIP level from
 * the reply is also saved in Share, where the VIP button's click case reads it back to choose
 * between two screens. Views are bound in createView and released in onDestroyView, and handler
 * checks userName for null so a success reply arriving after unbinding leaves the views alone.
 */
package com.wt.madhouse.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.model.netbean.MeHomepageBean;
import com.wt.madhouse.user.activity.DealDetailActivity;
import com.wt.madhouse.user.activity.HelpActivity;
import com.wt.madhouse.user.activity.LoginActivity;
import com.wt.madhouse.user.activity.MyAttentionActivity;
import com.wt.madhouse.user.activity.MyCollectActivity;
import com.wt.madhouse.user.activity.MyCourseActivity;
import com.wt.madhouse.user.activity.MyDownloadsActivity;
import com.wt.madhouse.user.activity.MyMessageBoardActivity;
import com.wt.madhouse.user.activity.MyNeedActivity;
import com.wt.madhouse.user.activity.MyWorksActivity;
import com.wt.madhouse.user.activity.ProfessionActivity;
import com.wt.madhouse.user.activity.SettingActivity;
import com.wt.madhouse.user.activity.SiXinListActivity;
import com.wt.madhouse.user.activity.UserInfoActivity;
import com.wt.madhouse.user.activity.Vip1Activity;
import com.wt.madhouse.user.activity.Vip3Activity;
import com.wt.madhouse.util.GlideUtils;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.util.JsonUtil;
import com.wt.madhouse.util.ToastUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.utils.HttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFragment extends ProV4Fragment {

    private static final String TAG ="UserFragment" ;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.item1_1)
    LinearLayout item11;
    @BindView(R.id.item1_2)
    LinearLayout item12;
    @BindView(R.id.item1_3)
    LinearLayout item13;
    @BindView(R.id.item1)
    LinearLayout item1;
    @BindView(R.id.item2)
    LinearLayout item2;
    @BindView(R.id.item3)
    LinearLayout item3;
    @BindView(R.id.item5)
    LinearLayout item5;
    @BindView(R.id.item6)
    LinearLayout item6;
    @BindView(R.id.item7)
    LinearLayout item7;
    @BindView(R.id.item8)
    LinearLayout item8;
    @BindView(R.id.item9)
    LinearLayout item9;
    @BindView(R.id.item4)
    LinearLayout item4;
    @BindView(R.id.course_num)
    TextView courseNum;
    @BindView(R.id.collect_num)
    TextView collectNum;
    @BindView(R.id.need_num)
    TextView needNum;
    @BindView(R.id.gz_num)
    TextView gzNum;
    @BindView(R.id.fs_num)
    TextView fsNum;
    @BindView(R.id.user_vip)
    TextView userVip;
    @BindView(R.id.user_issue)
    ImageView userIssue;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.linear_kecheng)
    LinearLayout linearKecheng;
    @BindView(R.id.linear_shou)
    LinearLayout linearShou;
    @BindView(R.id.linear_xuqiu)
    LinearLayout linearXuqiu;
    @BindView(R.id.linearSiXin)
    LinearLayout linearSiXin;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can unbind exactly once, since
     * UserFragment_ViewBinding.unbind throws if called a second time.
     */
    private Unbinder unbinder;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_layout,container,false);
        unbinder = ButterKnife.bind(this,view);
        titleView.setTitleLeftBackground(R.drawable.box1_1);
        titleView.setTitleLeftClickListener(IntentUtil.initIntent1(SettingActivity.class));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling after unbind makes a repeated onDestroyView a no-op instead of reaching the
        // 'Bindings already cleared' exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened here reloads the counts; 411
        // is the what code handler matches to recognise this reply.
        HttpUtils.getInstance().postJson(Config.ME_HOMEPAGE, JsonUtil.getMeHomepage(Share.Companion.getToken(getContext())),411, handler);
        // The dialog shown here is dismissed as soon as handler receives message 411, before the
        // reply is parsed, so it closes whether parsing succeeds or fails.
        showLoadDialog(getContext(),"获取中");
    }

    @Override
    public void handler(Message msg) {
        // msg.obj is cast to String before the switch, so any message routed to this handler must
        // carry a String payload.
        String data = (String) msg.obj;
        switch (msg.what){
            case 411:
                removeLoadDialog();
                try {
                    // The reply text is parsed twice: JSONObject gives raw access to the data and
                    // msg fields, while Gson maps the same text onto MeHomepageBean for the typed
                    // getters.
                    JSONObject jsonObject = new JSONObject(data);
                    Gson gson = new Gson();
                    MeHomepageBean meBean = gson.fromJson(data, MeHomepageBean.class);
                    if (meBean.getCode() == 200){
                        String data1 = jsonObject.optString("data");
                        // optString returns an empty string when data is missing, so an absent or
                        // empty data field skips the update and leaves the previous values on
                        // screen.
                        if (data1 != null && !data1.equals("")){
                            // userName is null once onDestroyView has unbound the views, so this
                            // check keeps a late reply from writing into released fields.
                            if (meBean.getData() != null && userName != null){
                                userName.setText(meBean.getData().getName());
                                Share.Companion.saveVip_level(getActivity(),meBean.getData().getVip_level());
                                // Level "1" labels the button 我的VIP (my VIP), and any other level
                                // shows 升级VIP (upgrade VIP), the same split onViewClicked uses to
                                // pick a screen.
                                if (meBean.getData().getVip_level().equals("1")){
                                    userVip.setText("我的VIP");
                                }else {
                                    userVip.setText("升级VIP");
                                }
                                GlideUtils.loadUrl(meBean.getData().getIcon(),userImg,GlideUtils.optionCircleCrop);
                                courseNum.setText(meBean.getData().getLeason_num());
                                collectNum.setText(meBean.getData().getCollect_num());
                                needNum.setText(meBean.getData().getNeed_num());
                                fsNum.setText(meBean.getData().getFans_num());
                                gzNum.setText(meBean.getData().getFocus_num());
                                Share.Companion.saveVip_level(getActivity(),meBean.getData().getVip_level());
                            }
                            removeLoadDialog();
                        }
                        break;
                    }else if (jsonObject.getString("msg").contains("您的帐号在其他地方登陆")) {
                        ToastUtil.showToast(jsonObject.optString("msg"));
                        Share.Companion.clearUidOrToken(getActivity());
                        startActivity(new Intent(getActivity(),LoginActivity.class));
                        getActivity().finish();
                    }else {
                        ToastUtil.showToast(meBean.getMsg());
                        removeLoadDialog();
                    }
                    break;

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("获取失败");
                }
        }
    }



    @OnClick({R.id.item1_1, R.id.item1_2, R.id.item1_3, R.id.item1, R.id.item2, R.id.item3, R.id.item5, R.id.item6, R.id.item7, R.id.item8, R.id.item9, R.id.item4, R.id.user_vip, R.id.user_issue, R.id.user_img,R.id.linear_kecheng, R.id.linear_shou, R.id.linear_xuqiu, R.id.linearSiXin})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1_1:
                IntentUtil.initIntent2(MyNeedActivity.class);
                break;
            case R.id.item1_2:
                IntentUtil.initIntent2(MyCourseActivity.class);
                break;
            case R.id.item1_3:
                IntentUtil.initIntent2(MyWorksActivity.class);
                break;
            case R.id.item1:

                IntentUtil.initIntent2(DealDetailActivity.class);
                break;
            case R.id.item2:
                IntentUtil.initIntent2(UserInfoActivity.class);
                break;
            case R.id.item3:
                IntentUtil.initIntent2(ProfessionActivity.class);
                break;
            case R.id.item5:
                // item5 and item7 open the same MyAttentionActivity and differ only in the extra
                // string argument, "1" here and "2" for item7.
                IntentUtil.initIntent2(MyAttentionActivity.class,"1");
                break;
            case R.id.item6:
                IntentUtil.initIntent2(MyMessageBoardActivity.class);
                break;
            case R.id.item7:
                IntentUtil.initIntent2(MyAttentionActivity.class,"2");
                break;
            case R.id.item8:
                IntentUtil.initIntent2(MyDownloadsActivity.class); //下载
                break;
            case R.id.item9:
                IntentUtil.initIntent2(HelpActivity.class);
                break;
            case R.id.item4:
                IntentUtil.initIntent2(MyCollectActivity.class);
                break;
            case R.id.user_vip:
                // Reads the level saved by handler, so the choice reflects the last successful
                // refresh: level "1" goes to Vip3Activity and anything else to Vip1Activity.
                if (Share.Companion.getVip_level(getActivity()).equals("1")) {
                    IntentUtil.initIntent2(Vip3Activity.class);
                } else {
                    IntentUtil.initIntent2(Vip1Activity.class);
                }
                break;
            case R.id.user_issue:
                IntentUtil.initIntent2(UserInfoActivity.class);
                break;
            case R.id.user_img:
                IntentUtil.initIntent2(UserInfoActivity.class);
                break;
            case R.id.linear_kecheng:
                IntentUtil.initIntent2(MyCourseActivity.class);
                break;
            case R.id.linear_shou:
                IntentUtil.initIntent2(MyCollectActivity.class);
                break;
            case R.id.linear_xuqiu:
                IntentUtil.initIntent2(MyNeedActivity.class);
                break;
            case R.id.linearSiXin:
                // Unlike the other cases, this starts the Activity directly from the fragment,
                // with act as the context.
                startActivity(new Intent(act, SiXinListActivity.class));
                break;
        }
    }

}
