/*
 * Builds the home screen: when the activity is created it posts an index request and a city-list
 * request, and starts location lookup once a location permission is held or granted. Replies come
 * back through handler, keyed by message code: 6 fills the banner, category grid, course carousel,
 * two designer carousels, one featured designer card and the recommended case list; 33 shows the
 * follow result; 901 stores the city list. Location fixes and ChooseCityActivity results both set
 * chooseCity, which a linearLayout1 tap passes on as cityId. Each carousel inflates one view per
 * item, hands the views to a CoverFlowAdapter, and updates a counter or dot when the page changes.
 */
package com.wt.madhouse.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProV4Fragment;
import com.wt.madhouse.certification.activity.CertificationListActivity;
import com.wt.madhouse.certification.activity.DesignDetailsActivity;
import com.wt.madhouse.channel.activity.ChannelListActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.AiteGameActivity;
import com.wt.madhouse.main.activity.CaseDetailsActivity;
import com.wt.madhouse.main.activity.ChooseCityActivity;
import com.wt.madhouse.main.activity.DonghuaActivity;
import com.wt.madhouse.main.activity.FRYGameActivity;
import com.wt.madhouse.main.activity.PersonListActivity;
import com.wt.madhouse.main.activity.SearchActivity;
import com.wt.madhouse.main.activity.ZXCourseActivity;
import com.wt.madhouse.main.adapter.MoreAdapter;
import com.wt.madhouse.main.adapter.TextPicAdapter;
import com.wt.madhouse.plan.activity.GoodPlanActivity;
import com.wt.madhouse.sjsc.activity.SheJiSCActivity;
import com.wt.madhouse.training.activity.TrainingListActivity;
import com.wt.madhouse.user.activity.Vip2Activity;
import com.xin.lv.yang.utils.adapter.CoverFlowAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;
import com.xin.lv.yang.utils.view.CustomImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends ProV4Fragment {

    @BindView(R.id.cityChoose)
    TextView cityChoose;
    @BindView(R.id.imageSearch)
    ImageView imageSearch;
    @BindView(R.id.imageLogo)
    ImageView imageLogo;
    @BindView(R.id.tvOpenVip)
    ImageView tvOpenVip;
    @BindView(R.id.customBanner)
    CustomBanner customBanner;
    @BindView(R.id.classifyRecyclerView)
    RecyclerView classifyRecyclerView;
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.tvTextNum1)
    TextView tvTextNum1;
    @BindView(R.id.viewPagerDaKa)
    ViewPager viewPagerDaKa;
    @BindView(R.id.linearLayoutSheJi)
    LinearLayout linearLayoutSheJi;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.goodViewPager)
    ViewPager goodViewPager;
    @BindView(R.id.goodLinear)
    LinearLayout goodLinear;
    @BindView(R.id.jyImageHead)
    CustomImageView jyImageHead;
    @BindView(R.id.jySjName)
    TextView jySjName;
    @BindView(R.id.jySheJiStyle)
    TextView jySheJiStyle;
    @BindView(R.id.jyGuanZhu)
    ImageView jyGuanZhu;
    @BindView(R.id.jyImagePic)
    ImageView jyImagePic;
    @BindView(R.id.jyLinearLayout)
    LinearLayout jyLinearLayout;
    @BindView(R.id.peixunViewPager)
    ViewPager peixunViewPager;
    @BindView(R.id.pointRadioGroup)
    RadioGroup pointRadioGroup;
    @BindView(R.id.moreRecyclerView)
    RecyclerView moreRecyclerView;
    /**
     * titleList and picArr are parallel arrays that initIndexClassify reads by the same index, so
     * they must stay the same length. Their order also has to match the position-based routing in
     * initClassify, where position 0 opens certification and position 7 opens channels.
     */
    private String[] titleList = {"设计师认证", "设计素材", "方案优化", "动画漫游", "艾特奖赛事", "疯人院赛事", "线上课程", "渠道资源"};
    private int[] picArr = {R.drawable.box5, R.drawable.box6, R.drawable.box7, R.drawable.box8, R.drawable.box9, R.drawable.box10, R.drawable.box11, R.drawable.box12};
    /**
     * City used for the training list. It stays null until a location fix matches an entry in
     * beiFenList or the user picks a city, and while it is null linearLayout1 opens the list
     * without a cityId.
     */
    private ProInfo chooseCity;
    /**
     * Request code sent with the ChooseCityActivity launch and checked again in onActivityResult.
     */
    private static final int CHOOSE_CITY = 1;
    /**
     * City list from the 901 reply. It is empty until that reply arrives, so a location fix that
     * comes first matches nothing and leaves chooseCity unchanged.
     */
    private List<ProInfo> beiFenList = new ArrayList<>();
    /**
     * Created only in locatico, so it stays null when no location permission was ever granted;
     * onDestroy checks for that.
     */
    private LocationClient mLocationClient;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Backing list for MoreAdapter. initTui clears and refills it, so the adapter always sees the
     * same list object.
     */
    private List<ProInfo> moreList = new ArrayList<>();

    @Override
    public View createView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself. Binding
        // right after inflating points the @BindView fields into this view before any handler
        // reply touches them.
        View view = inflater.inflate(R.layout.main_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void handler(Message msg) {
        // Every request this fragment posts delivers its raw reply body as a String in msg.obj, so
        // the cast holds for each case below.
        String result = (String) msg.obj;
        switch (msg.what) {
            case 6://首页
                // Closes the dialog opened in getIndex before any parsing, so it also closes when
                // the code is not 200 or the JSON fails to parse.
                removeLoadDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    Integer code = json.optInt("code");
                    // Only code 200 fills the page. For any other code the sections keep whatever
                    // they showed before.
                    if (code == 200) {
                        JSONObject data = json.optJSONObject("data");
                        // optString returns an empty string for a missing key, so the empty check
                        // below is what skips a section the server left out. Each section is
                        // parsed on its own, so one missing key does not block the others.
                        String banner = data.optString("banner");
                        Log.i("result", "轮播图-----------" + banner);
                        if (banner != null && !banner.equals("")) {
                            List<ProInfo> list = gson.fromJson(banner, new TypeToken<List<ProInfo>>() {

                            }.getType());
                            initBanner(list);
                        }
                        String firstStr = data.optString("first");
                        Log.i("result", "轮播图---firstStr--------" + firstStr);
                        if (firstStr != null && !firstStr.equals("")) {
                            // If "first" is missing, or Gson turns it into null, the built-in
                            // eight categories from titleList and picArr are used instead. The
                            // grid is therefore never left unset.
                            List<ProInfo> list1 = gson.fromJson(firstStr, new TypeToken<List<ProInfo>>() {

                            }.getType());
                            if (list1 != null) {
                                initClassify(list1);
                            } else {
                                initIndexClassify();
                            }
                        } else {
                            initIndexClassify();
                        }
                        String courseStr = data.optString("course");
                        Log.i("result", "---courseStr--------" + courseStr);
                        if (courseStr != null && !courseStr.equals("")) {
                            // Courses go to initPeiXun, which also rebuilds the dot indicator so
                            // it has one dot per page.
                            List<ShopInfo> courseList = gson.fromJson(courseStr, new TypeToken<List<ShopInfo>>() {

                            }.getType());
                            initPeiXun(courseList);
                        }

                        String designerDkStr = data.optString("designer_dk");
                        Log.i("result", "---designerDkStr--------" + designerDkStr);
                        if (designerDkStr != null && !designerDkStr.equals("")) {
                            List<ShopInfo> desDkList = gson.fromJson(designerDkStr, new TypeToken<List<ShopInfo>>() {

                            }.getType());
                            // When designer_dk is empty there is no else branch, so its pager and
                            // counter keep their layout defaults. This differs from designer_yx
                            // below.
                            initDaKaSheJiShi(desDkList);
                        }

                        String goodStr = data.optString("designer_yx");
                        Log.i("result", "---goodStr--------" + goodStr);
                        if (goodStr != null && !goodStr.equals("")) {
                            List<ShopInfo> designerYxList = gson.fromJson(goodStr, new TypeToken<List<ShopInfo>>() {

                            }.getType());
                            // An empty designer_yx hides both the pager and its header row, so no
                            // empty carousel is shown.
                            initGood(designerYxList);
                        } else {
                            goodViewPager.setVisibility(View.GONE);
                            goodLinear.setVisibility(View.GONE);
                        }

                        String jyStr = data.optString("designer_jy");
                        if (jyStr != null && !jyStr.equals("")) {
                            List<ShopInfo> designerJyList = gson.fromJson(jyStr, new TypeToken<List<ShopInfo>>() {

                            }.getType());
                            // The featured card is shown only when the parsed list has at least
                            // one entry. This guarantees the get(0) inside showJinYing, and the
                            // card is hidden in every other case.
                            if (designerJyList != null && !designerJyList.isEmpty()) {
                                showJinYing(designerJyList);
                                jyLinearLayout.setVisibility(View.VISIBLE);
                            } else {
                                jyLinearLayout.setVisibility(View.GONE);
                            }
                        } else {
                            jyLinearLayout.setVisibility(View.GONE);
                        }

                        String tuiStr = data.optString("example");
                        Log.i("result", "轮播图---tuiStr--------" + tuiStr);
                        if (tuiStr != null && !tuiStr.equals("")) {
                            List<ProInfo> tuiJianList = gson.fromJson(tuiStr, new TypeToken<List<ProInfo>>() {

                            }.getType());
                            // Recommended cases fill the non-scrolling list at the bottom of the
                            // page.
                            initTui(tuiJianList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 33://关注、取消关注
                try {
                    JSONObject json = new JSONObject(result);
                    // Reply to the follow request sent from showGuanZhu. The server msg is shown
                    // whatever the code is, so failures are reported through the same toast.
                    showShortToast(act, json.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 901:
                try {
                    JSONObject json = new JSONObject(result);
                    Integer code = json.optInt("code");
                    // Reply to getCityList(0). On code 200 the list is replaced as a whole; on any
                    // other code the previous list is kept.
                    if (code == 200) {
                        String data = json.optString("data");
                        beiFenList = gson.fromJson(data, new TypeToken<List<ProInfo>>() {

                        }.getType());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only the first designer in jyList is shown, and the caller guarantees the list is not empty.
     * The head image is circle-cropped from icon, while the larger picture comes from icon3 with
     * corner radius 6; both paths are prefixed with Config.IP. The listeners capture this
     * shopInfo, so a later index reply rebinds them to the new designer.
     */
    private void showJinYing(List<ShopInfo> jyList) {
        ShopInfo shopInfo = jyList.get(0);
        ImageUtil.getInstance().loadCircleCropImage(act, jyImageHead, Config.IP + shopInfo.getIcon(), 0);
        ImageUtil.getInstance().loadRoundCircleImage(act, jyImagePic, Config.IP + shopInfo.getIcon3(), 0, 6);
        jySjName.setText(shopInfo.getName());
        jySheJiStyle.setText(shopInfo.getStyle());
        // The follow button asks for confirmation first instead of posting at once.
        jyGuanZhu.setOnClickListener(v -> {
            showGuanZhu(shopInfo);
        });
        // A tap anywhere else on the card opens the designer details, with the designer id sent as
        // "userId".
        jyLinearLayout.setOnClickListener(v -> {
            Intent intent = new Intent(act, DesignDetailsActivity.class);
            intent.putExtra("userId", shopInfo.getId());
            startActivity(intent);
        });
    }

    /**
     * Confirmation dialog for following a designer. Only the positive button posts typeid, the
     * inherited token and type 3 to ATTENTION_URL, and its reply comes back under code 33. The
     * negative button only lets the dialog close.
     */
    private void showGuanZhu(ShopInfo shopInfo) {
        new AlertDialog.Builder(act)
                .setMessage("是否关注此设计师?")
                .setPositiveButton("关注", (dialog, which) -> {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("typeid", shopInfo.getId());
                        json.put("token", token);
                        json.put("type", 3);
                        HttpUtils.getInstance().postJson(Config.ATTENTION_URL, json.toString(), 33, handler);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .show();
    }

    /**
     * Builds the fallback category list from the local arrays. Each ProInfo gets a title and a
     * drawable resource id rather than a URL. Example: index 2 pairs the third title with
     * R.drawable.box7.
     */
    private void initIndexClassify() {
        List<ProInfo> list = new ArrayList<>();
        for (int i = 0; i < titleList.length; i++) {
            ProInfo info = new ProInfo();
            info.setTitle(titleList[i]);
            info.setIntPic(picArr[i]);
            list.add(info);
        }
        initClassify(list);
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The index request is posted before the permission check, so the page content loads
        // whether or not location is ever allowed.
        getIndex();
        // Either fine or coarse permission is enough to start locating. If both are missing, the
        // permissions are requested here, and onRequestPermissionsResult starts locating once one
        // is granted.
        int hasPermission = ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION);
        int hasPermission1 = ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasPermission == PackageManager.PERMISSION_GRANTED
                || hasPermission1 == PackageManager.PERMISSION_GRANTED) {
            locatico();
        } else {
            requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    3456);
        }
        // With 0 the reply comes back as code 901 and fills beiFenList, which chooseCheckCity then
        // searches.
        getCityList(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions,
                                           @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first granted entry for request 3456 starts location and returns, so locatico runs
        // at most once per result even when both permissions are granted. Example: fine denied and
        // coarse granted means the second pass starts it.
        for (int result : grantResults) {
            if (requestCode == 3456 && result == PackageManager.PERMISSION_GRANTED) {
                locatico();
                return;
            }
        }
    }

    /**
     * is_hot is sent as given. A value of 1 routes the reply to message code 9, and any other
     * value routes it to 901.
     */
    private void getCityList(int aHot) {
        JSONObject json = new JSONObject();
        try {
            json.put("is_hot", aHot);
            if (aHot == 1) {
                HttpUtils.getInstance().postJson(Config.GET_CITY_URL, json.toString(), 9, handler);
            } else {
                HttpUtils.getInstance().postJson(Config.GET_CITY_URL, json.toString(), 901, handler);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new client and registers the shared myListener, so fixes reach
     * MyLocationListener. It uses the application context taken from getActivity(), so it must run
     * while the fragment is attached, as it does from onActivityCreated and the permission result.
     */
    private void locatico() {
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setLocationNotify(false);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        //可选
        //如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        mLocationClient.setLocOption(option);
        // Starting happens after setLocOption so the options apply to the first request. The Wi-Fi
        // cache timeout above is 5*60*1000 = 300000 ms, which is five minutes.
        mLocationClient.start();
    }

    @Override
    public void onDestroy() {
        // The client is stopped before super.onDestroy. It is null when locatico never ran because
        // no permission was granted.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Picks the first list entry whose title contains the whole located city name. Example: a
     * title "Suzhou City" matches a fix of "Suzhou". A null city, or no match, leaves chooseCity
     * as it was.
     */
    private void chooseCheckCity(String city) {
        if (city == null) {
            return;
        }
        for (ProInfo info : beiFenList) {
            if (info.getTitle().contains(city)) {
                chooseCity = info;
                return;
            }
        }
    }

    /**
     * Runs for every fix the client delivers. It updates the label and then tries to match the
     * city against the list.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //获取纬度信息
            double latitude = location.getLatitude();
            //获取经度信息
            double longitude = location.getLongitude();
            //获取定位精度，默认值为0.0f
            int radius = (int) location.getRadius();
            //获取经纬度坐标类型，以LocationClientOption中设置过的坐标类型为准
            String coorType = location.getCoorType();
            Log.i("toby", "onReceiveLocation: " + location.getLocType());
            // The label is set even when no list entry matches, so the shown city and chooseCity
            // can differ until the user picks one.
            cityChoose.setText(location.getCity());
            chooseCheckCity(location.getCity());
        }
    }


    /**
     * Posts an empty JSON body and shows the loading dialog; the reply comes back as code 6, and
     * case 6 closes the dialog.
     */
    private void getIndex() {
        JSONObject json = new JSONObject();
        HttpUtils.getInstance().postJson(Config.INDEX_URL, json.toString(), 6, handler);
        showLoadDialog(act, "获取中");
    }

    private void initTui(List<ProInfo> tuiJianList) {
        moreList.clear();
        moreList.addAll(tuiJianList);
        // Vertical scrolling is turned off so the list lays out at full height inside the page's
        // own scrolling.
        moreRecyclerView.setLayoutManager(new LinearLayoutManager(act) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        moreRecyclerView.addItemDecoration(new DividerItemDecoration(act, DividerItemDecoration.VERTICAL));
        MoreAdapter adapter = new MoreAdapter(act, moreList);
        moreRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(act, CaseDetailsActivity.class);
                // Clicks read from tuiJianList. Its order matches moreList because moreList was
                // copied from it just above.
                intent.putExtra("data", tuiJianList.get(position));
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });

    }

    /**
     * Views for the designer_yx carousel. They are rebuilt on each index reply.
     */
    private List<View> goodList = new ArrayList<>();

    /**
     * Clears the old pages, then inflates one da_ka_item per designer; lid 2 sets the "youxiu"
     * badge. The counter starts at "1/n" and follows the selected page: with 4 designers, page
     * index 2 shows "3/4". An offscreen limit of 5 keeps up to five pages on each side alive. A
     * tap opens the designer details by id.
     */
    private void initGood(List<ShopInfo> designerYxList) {
        goodList.clear();
        goodViewPager.removeAllViews();
        for (ShopInfo shopInfo : designerYxList) {
            View view = getLayoutInflater().inflate(R.layout.da_ka_item, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView tvDakaName = view.findViewById(R.id.tvDakaName);
            TextView tvDaKaContent = view.findViewById(R.id.tvDaKaContent);
            TextView tvDaKaJianJie = view.findViewById(R.id.tvDaKaJianJie);
            TextView tvCollectNum = view.findViewById(R.id.tvCollectNum);
            TextView tvCommentNum = view.findViewById(R.id.tvCommentNum);
            TextView tvShareNum = view.findViewById(R.id.tvShareNum);
            TextView tvPersonNum = view.findViewById(R.id.tvPersonNum);
            ImageView imageScorl = view.findViewById(R.id.image_scorl);
            tvDakaName.setText(shopInfo.getName());
            tvDaKaContent.setText(shopInfo.getWork() + "/" + "从事设计" + shopInfo.getWork_limit() + "年");
            tvDaKaJianJie.setText(shopInfo.getContent());
            tvCollectNum.setText(shopInfo.getCollect_num());
            tvCommentNum.setText(shopInfo.getPl_num());
            tvShareNum.setText(shopInfo.getZan_num());
            tvPersonNum.setText(shopInfo.getFans_num());
            if (shopInfo.getLid() == 2) {
                imageScorl.setImageResource(R.drawable.youxiu);
            }
            ImageUtil.getInstance().loadRoundCircleImage(act, imageView, Config.IP + shopInfo.getIcon(), 0, 20);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(act, DesignDetailsActivity.class);
                intent.putExtra("userId", shopInfo.getId());
                startActivity(intent);
            });
            goodList.add(view);
        }
        tvGoodsNum.setText("1/" + goodList.size());
        CoverFlowAdapter adapter = new CoverFlowAdapter(goodList, act, true);
        goodViewPager.setAdapter(adapter);
        goodViewPager.addOnPageChangeListener(adapter);
        goodViewPager.setOffscreenPageLimit(5);
        adapter.setOnPageSelectListener(page -> {
            tvGoodsNum.setText((page + 1) + "/" + goodList.size());
        });
    }

    /**
     * Views for the designer_dk carousel. They are rebuilt on each index reply.
     */
    private List<View> daKaLiat = new ArrayList<>();

    /**
     * Works like initGood, but lid 1 sets the "daka" badge and the counter is tvTextNum1. Example:
     * 3 designers start at "1/3", and selecting page index 1 shows "2/3".
     */
    private void initDaKaSheJiShi(List<ShopInfo> designerDkList) {
        daKaLiat.clear();
        viewPagerDaKa.removeAllViews();
        for (ShopInfo shopInfo : designerDkList) {
            View view = getLayoutInflater().inflate(R.layout.da_ka_item, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            TextView tvDakaName = view.findViewById(R.id.tvDakaName);
            TextView tvDaKaContent = view.findViewById(R.id.tvDaKaContent);
            TextView tvDaKaJianJie = view.findViewById(R.id.tvDaKaJianJie);
            TextView tvCollectNum = view.findViewById(R.id.tvCollectNum);
            TextView tvCommentNum = view.findViewById(R.id.tvCommentNum);
            TextView tvShareNum = view.findViewById(R.id.tvShareNum);
            TextView tvPersonNum = view.findViewById(R.id.tvPersonNum);
            ImageView imageScorl = view.findViewById(R.id.image_scorl);
            tvDakaName.setText(shopInfo.getName());
            tvDaKaContent.setText(shopInfo.getWork() + "/" + "从事设计" + shopInfo.getWork_limit() + "年");
            tvDaKaJianJie.setText(shopInfo.getContent());
            tvCollectNum.setText(shopInfo.getCollect_num());
            tvCommentNum.setText(shopInfo.getPl_num());
            tvShareNum.setText(shopInfo.getZan_num());
            tvPersonNum.setText(shopInfo.getFans_num());
            if (shopInfo.getLid() == 1) {
                imageScorl.setImageResource(R.drawable.daka);
            }
            ImageUtil.getInstance().loadRoundCircleImage(act, imageView, Config.IP + shopInfo.getIcon(), 0, 20);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(act, DesignDetailsActivity.class);
                intent.putExtra("userId", shopInfo.getId());
                startActivity(intent);
            });
            daKaLiat.add(view);
        }
        tvTextNum1.setText("1/" + daKaLiat.size());
        CoverFlowAdapter adapter = new CoverFlowAdapter(daKaLiat, act, true);
        viewPagerDaKa.setAdapter(adapter);
        viewPagerDaKa.addOnPageChangeListener(adapter);
        viewPagerDaKa.setOffscreenPageLimit(5);
        adapter.setOnPageSelectListener(page -> {
            tvTextNum1.setText((page + 1) + "/" + daKaLiat.size());
        });
    }

    private List<View> peiXunList = new ArrayList<>();

    /**
     * Builds one page and one dot RadioButton per course, both added in the same order. Because of
     * this, page index n always matches child n of pointRadioGroup, which the page listener
     * depends on. The start time is formatted with the given pattern through
     * BitmapUtil.longToTime. A tap opens CaseDetailsActivity with a ProInfo that carries only the
     * course id, together with code 3.
     */
    private void initPeiXun(List<ShopInfo> courseList) {
        peiXunList.clear();
        pointRadioGroup.removeAllViews();
        peixunViewPager.removeAllViews();
        for (ShopInfo shopInfo : courseList) {
            View view = getLayoutInflater().inflate(R.layout.pei_xun_item, null);
            TextView tvShopName = view.findViewById(R.id.tvShopName);
            TextView tvShopContent = view.findViewById(R.id.tvShopContent);
            LinearLayout itemLinear = view.findViewById(R.id.itemLinear);
            ImageView itemImageView = view.findViewById(R.id.itemImageView);
            TextView tvPeiXunTime = view.findViewById(R.id.tvPeiXunTime);
            TextView tvPeiXunYuYue = view.findViewById(R.id.tvPeiXunYuYue);
            tvShopName.setText(shopInfo.getTitle());
            tvShopContent.setText(shopInfo.getDescription());
            tvPeiXunTime.setText(BitmapUtil.longToTime(shopInfo.getStart_time(), "yyyy年MM月dd日 HH点") + "开课");
            tvPeiXunYuYue.setText("已预约" + shopInfo.getNum() + "人");
            ImageUtil.getInstance().loadRoundCircleImage(act, itemImageView, Config.IP + shopInfo.getIcon(), 0, 24);
            peiXunList.add(view);
            RadioButton button = new RadioButton(act);
            button.setPadding(8, 0, 0, 0);
            button.setButtonDrawable(R.drawable.point_selector);
            view.setOnClickListener(v -> {
                Intent intent = new Intent(act, CaseDetailsActivity.class);
                ProInfo proInfo = new ProInfo();
                proInfo.setId(shopInfo.getId());
                intent.putExtra("data", proInfo);
                intent.putExtra("code", 3);
                startActivity(intent);
            });
            pointRadioGroup.addView(button);
        }
        // The first dot is checked so it matches the first page. getChildAt returns null when the
        // course list was empty, hence the check.
        RadioButton btn = ((RadioButton) pointRadioGroup.getChildAt(0));
        if (btn != null) {
            btn.setChecked(true);
        }
        CoverFlowAdapter adapter = new CoverFlowAdapter(peiXunList, act, false);
        peixunViewPager.setAdapter(adapter);
        peixunViewPager.addOnPageChangeListener(adapter);
        peixunViewPager.setOffscreenPageLimit(5);
        adapter.setOnPageSelectListener(page -> {
            ((RadioButton) pointRadioGroup.getChildAt(page)).setChecked(true);
        });
    }

    /**
     * Image URLs come from mobile_icon prefixed with Config.IP. The banner turns automatically
     * every 5000 ms, which is five seconds.
     */
    private void initBanner(List<ProInfo> data) {
        List<String> urls = new ArrayList<>();
        for (ProInfo datum : data) {
            urls.add(Config.IP + datum.getMobile_icon());
        }
        CustomBanner.setPageString(customBanner, urls);
        customBanner.setIndicatorRes(R.drawable.box3, R.drawable.box4);
        customBanner.startTurning(5000);
    }

    /**
     * A 4-column grid with vertical and nested scrolling off, so the outer page does the
     * scrolling; eight items lay out as two rows. Clicks are routed by position only, so a
     * server-sent "first" list opens these screens in its own order.
     */
    private void initClassify(final List<ProInfo> list) {
        classifyRecyclerView.setHasFixedSize(true);
        classifyRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(act, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        classifyRecyclerView.setLayoutManager(linearLayoutManager);
        TextPicAdapter adapter = new TextPicAdapter(act, list, 1);
        classifyRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (position == 0) {
                    startActivity(new Intent(act, CertificationListActivity.class));
                } else if (position == 1) {
                    startActivity(new Intent(act, SheJiSCActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(act, GoodPlanActivity.class));
                } else if (position == 3) {
                    startActivity(new Intent(act, DonghuaActivity.class));
                } else if (position == 4) {
                    startActivity(new Intent(act, AiteGameActivity.class));
                } else if (position == 5) {
                    startActivity(new Intent(act, FRYGameActivity.class));
                } else if (position == 6) {
                    startActivity(new Intent(act, ZXCourseActivity.class));
                } else if (position == 7) {
                    startActivity(new Intent(act, ChannelListActivity.class));
                } else {
                    Intent intent = new Intent(act, PersonListActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
    }

    @OnClick({R.id.cityChoose, R.id.imageSearch, R.id.tvOpenVip, R.id.linearLayout1})
    public void onViewClicked(View view) {
        // Butterknife routes taps from the four ids listed in @OnClick here.
        switch (view.getId()) {
            case R.id.cityChoose:
                // The picked city comes back through onActivityResult under CHOOSE_CITY.
                startActivityForResult(new Intent(act, ChooseCityActivity.class), CHOOSE_CITY);
                break;
            case R.id.imageSearch:
                Intent intent = new Intent(act, SearchActivity.class);
                intent.putExtra("code", 1);
                startActivity(intent);
                break;
            case R.id.tvOpenVip:
                startActivity(new Intent(act, Vip2Activity.class));
                break;
            case R.id.linearLayout1:
                Intent intent1 = new Intent(act, TrainingListActivity.class);
                // cityId is sent as the string form of the city id, and it is left out when no
                // city is known yet.
                if (chooseCity != null)
                    intent1.putExtra("cityId", String.valueOf(chooseCity.getId()));
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for CHOOSE_CITY is used. The "city" extra is read as a ProInfo, and it
        // replaces both chooseCity and the label even when they came from a location fix.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_CITY) {
            chooseCity = data.getParcelableExtra("city");
            cityChoose.setText(chooseCity.getTitle());
        }
    }
}
