/*
 * Shows the signed-in user's profile and lets each row be edited. Creation posts the stored token
 * to fetch the profile, and the reply fills the text rows and the avatar. Tapping a row opens a
 * dialog, a picker or another activity; the result is shown at once and also posted to the server.
 * Every server reply arrives in handler(Message) under the integer code sent with its request, so
 * each send site and its switch case must use the same number. An avatar change takes two
 * requests: the image upload returns an id (reply 0 or 102), which is then posted as a user-info
 * update (reply 4133).
 */
package com.wt.madhouse.user.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.ChooseCityActivity;
import com.wt.madhouse.main.adapter.CityAdapter;
import com.wt.madhouse.model.netbean.MeHomepageBean;
import com.wt.madhouse.util.GlideUtils;
import com.wt.madhouse.util.JsonUtil;
import com.wt.madhouse.util.ToastUtil;
import com.wt.madhouse.widgit.NameDialog;
import com.wt.madhouse.widgit.SexDialog;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The unbinder, gson, token and handler fields used below are not declared here, so they come from
 * ProActivity; handler is the callback that HttpUtils replies are routed to.
 */
public class UserInfoActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.item1)
    LinearLayout item1;
    @BindView(R.id.item3)
    LinearLayout item3;
    @BindView(R.id.item2)
    LinearLayout item2;
    @BindView(R.id.item4)
    LinearLayout item4;
    @BindView(R.id.item5)
    LinearLayout item5;
    @BindView(R.id.item6)
    LinearLayout item6;
    @BindView(R.id.item7)
    LinearLayout item7;
    @BindView(R.id.item8)
    LinearLayout item8;
    /**
     * Kept as a field only for the avatar-source dialog, so its listener can dismiss it; the sex
     * dialog in initDialog(2) uses a local of the same name.
     */
    private SexDialog dialog;
    /**
     * Holds the content URI of the last gallery pick, set in onActivityResult for request 312.
     */
    private Uri imageUri;
    private RxPermissions rxPermissions;
    @BindView(R.id.user_img)
    ImageView userImg;
    /**
     * idSb and titleSb are filled together by showStyle, one entry per selected style with a
     * trailing comma each, and idSb is then read by saveStyle; both are reset on every confirm.
     */
    StringBuilder idSb = new StringBuilder();
    StringBuilder titleSb = new StringBuilder();
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_number1)
    TextView userNumber1;
    @BindView(R.id.user_number2)
    TextView userNumber2;
    @BindView(R.id.user_number3)
    TextView userNumber3;
    @BindView(R.id.user_city)
    TextView userCity;
    @BindView(R.id.user_end)
    TextView userEnd;
    /**
     * Kept so the confirm button inside the style grid, handled in showStyle, can close the dialog
     * that showChooseStyle created.
     */
    Dialog styleDialog;

    /**
     * The layout must be set and bound before initView runs, because initView writes to the bound
     * tvTitle.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusLayout();
        rxPermissions = new RxPermissions(this);
        initView(savedInstanceState);
    }

    protected void initStatusLayout() {
        setContentView(R.layout.activity_user_info);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * The loading dialog shown here is removed only when reply 411 reaches handler.
     */
    public void initView(Bundle savedInstanceState) {
        initTitle();
        HttpUtils.getInstance().postJson(Config.ME_HOMEPAGE, JsonUtil.getMeHomepage(Share.Companion.getToken(this)), 411, handler);
        showLoadDialog("获取中");
    }

    private void initTitle() {
        tvTitle.setText("个人资料");
    }

    /**
     * item2 opens the name dialog (mode 3) and item3 the sex dialog (mode 2). The results for
     * requests 888 and 777 come back in onActivityResult, while item4 starts its activity without
     * expecting a result.
     */
    @OnClick({R.id.imageBack, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item7, R.id.item6, R.id.item8, R.id.item5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item5:
                startActivity(new Intent(UserInfoActivity.this, UpdatePhoneActivity.class));
                break;
            case R.id.item8:
                getStyle();
                break;
            case R.id.item6:
                startActivityForResult(new Intent(UserInfoActivity.this, UpdateEmailActivity.class), 888);
                break;
            case R.id.item7:
                startActivityForResult(new Intent(UserInfoActivity.this, ChooseCityActivity.class), 777);
                break;
            case R.id.item4:
                startActivity(new Intent(UserInfoActivity.this, UpDateIdCardActivity.class));//个人认证
                break;
            case R.id.imageBack:
                finish();//返回
                break;
            case R.id.item1:
                initDialog(1);
                break;
            case R.id.item2:
                initDialog(3);
                break;
            case R.id.item3:
                initDialog(2);
                break;
        }
    }

    /**
     * The empty body still posts a request; reply 11 carries the style list that showChooseStyle
     * turns into a picker.
     */
    private void getStyle() {
        HttpUtils.getInstance().postJson(Config.GET_STYLE_URL, "", 11, handler);
    }

    /**
     * Mode 1 picks the avatar source, mode 2 sets the sex and mode 3 edits the name; each mode
     * builds a fresh dialog on every tap.
     */
    private void initDialog(int i) {
        switch (i) {
            case 1:
                dialog = new SexDialog(UserInfoActivity.this);
                dialog.setOnShareListener(new SexDialog.OnShareListener() {
                    @Override
                    public void onShareListener(int type) {
                        switch (type) {
                            case 0://拍照
                                // The permission request completes asynchronously, so the dialog
                                // is dismissed right after the request is made, without waiting
                                // for the grant; initPhoto runs only if the grant arrives.
                                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            initPhoto();
                                        } else {
                                            ToastUtil.showToast("没有授权，无法使用");
                                        }
                                    }
                                });
                                dialog.dismiss();
                                break;
                            case 1://选择
                                // A gallery pick needs the storage grant; choosePhoto then starts
                                // request 312.
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            choosePhoto();
                                        } else {
                                            ToastUtil.showToast("没有授权，无法使用");
                                        }
                                    }
                                });
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                // setImg is called after show(), and setSex after show() in mode 2, so the same
                // SexDialog class is configured for the chosen mode once it is visible.
                dialog.setImg();
                break;
            case 2:
                SexDialog dialog = new SexDialog(UserInfoActivity.this);
                dialog.setOnShareListener(new SexDialog.OnShareListener() {
                    @Override
                    public void onShareListener(int type) {
                        switch (type) {
                            case 0://男
                                // The male choice sends 1 and the female choice sends 2, the same
                                // codes that reply 411 maps back to the sex label. The label is
                                // updated before the server answers, and reply 4131 or 4132 only
                                // shows a toast.
                                HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, JsonUtil.updateUserInfo(Share.Companion.getToken(UserInfoActivity.this), null, 1, 0), 4131, handler);
                                userSex.setText("男");
                                dialog.dismiss();
                                break;
                            case 1://女
                                HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, JsonUtil.updateUserInfo(Share.Companion.getToken(UserInfoActivity.this), null, 2, 0), 4132, handler);
                                userSex.setText("女");
                                dialog.dismiss();
                                break;
                        }
                    }
                });
                dialog.show();
                dialog.setSex();
                break;
            case 3:
                NameDialog nameDialog = new NameDialog(UserInfoActivity.this);
                nameDialog.setOnShareListener(new NameDialog.OnShareListener() {
                    @Override
                    public void onShareListener(int type) {
                        // NameDialog reports 0 to clear its field, 1 to cancel and 2 to confirm;
                        // only 2 sends anything.
                        switch (type) {
                            case 0:
                                nameDialog.initCleanEdit();
                                break;
                            case 1:
                                nameDialog.dismiss();
                                break;
                            case 2:
                                String name = nameDialog.getEditContent();
                                // The name is sent with 0 in both numeric slots, the same pair
                                // sent by the sex and avatar updates in their unused positions.
                                String nameStr = JsonUtil.updateUserInfo(Share.Companion.getToken(UserInfoActivity.this), name, 0, 0);
                                HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, nameStr, 4134, UserInfoActivity.this.handler);
                                // As with sex, the new name is shown locally straight away; reply
                                // 4134 only shows the server's msg.
                                userName.setText(name);
                                nameDialog.dismiss();
                                break;
                        }
                    }
                });
                nameDialog.show();
                break;
        }
    }

    @Override
    public void handler(Message msg) {
        String result = (String) msg.obj;
        switch (msg.what) {
            case 411://获取个人资料
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 fills the rows; any other code shows the server's msg, and an
                    // empty or missing data field leaves the rows as they are.
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        if (data != null && !data.equals("")) {
                            MeHomepageBean.DataBean dataBean = gson.fromJson(data, MeHomepageBean.DataBean.class);
                            // Empty profile fields are shown as a placeholder label rather than a
                            // blank row, and this pattern is repeated for id card, email, city and
                            // style.
                            if (!dataBean.getName().equals("")) {
                                userName.setText(dataBean.getName());
                            } else {
                                userName.setText("未设置");
                            }
                            GlideUtils.loadUrl(dataBean.getIcon(), userImg, GlideUtils.optionCircleCrop);
                            // A sex value other than "1" or "2" leaves the label unchanged from
                            // the layout default.
                            if (dataBean.getSex().equals("1")) {
                                userSex.setText("男");
                            } else if (dataBean.getSex().equals("2")) {
                                userSex.setText("女");
                            }
                            if (!dataBean.getId_card().equals("")) {
                                userNumber1.setText(dataBean.getId_card());
                            } else {
                                userNumber1.setText("未设置");
                            }
                            userNumber2.setText(dataBean.getMobile());
                            if (!dataBean.getEmail().equals("")) {
                                userNumber3.setText(dataBean.getEmail());
                            } else {
                                userNumber3.setText("未设置");
                            }
                            // Unlike the other fields, city is also checked for null before the
                            // empty check.
                            if (dataBean.getCity() == null || dataBean.getCity().equals("")) {
                                userCity.setText("未设置");
                            } else {
                                userCity.setText(dataBean.getCity());
                            }
                            if (!dataBean.getStyle().equals("")) {
                                userEnd.setText(dataBean.getStyle());
                            } else {
                                userEnd.setText("未设置");
                            }
                        }
                    } else {
                        ToastUtil.showToast(object.optString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                try {
                    // A list reply with a non-200 code is ignored without a toast, so nothing
                    // appears on screen.
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        // The TypeToken subclass keeps the generic List<ProInfo> type at runtime
                        // so that Gson can build ProInfo elements.
                        Type type = new TypeToken<List<ProInfo>>() {
                        }.getType();
                        List<ProInfo> dataBeanList = gson.fromJson(data, type);
                        showChooseStyle(dataBeanList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reply to a camera upload: the returned id becomes the avatar in a second request
            // whose reply is 4133. optInt gives 0 when "id" is absent, and that 0 is still sent.
            case 0://上传图片
                try {
                    JSONObject object = new JSONObject(result);
                    int id = object.optInt("id");
                    String update = JsonUtil.updateUserInfo(Share.Companion.getToken(UserInfoActivity.this), "", 0, id);
                    HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, update, 4133, UserInfoActivity.this.handler);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            // Reply to a gallery upload, handled the same way as reply 0.
            case 102://上传图片
                try {
                    JSONObject object = new JSONObject(result);
                    int id = object.optInt("id");
                    String update = JsonUtil.updateUserInfo(Share.Companion.getToken(UserInfoActivity.this), "", 0, id);
                    HttpUtils.getInstance().postJson(Config.UPDATE_USER_INFO, update, 4133, UserInfoActivity.this.handler);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            case 4131://修改性别
                try {
                    ToastUtil.showToast(new JSONObject(result).optString("msg"));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            case 4132://修改性别
                try {
                    ToastUtil.showToast(new JSONObject(result).optString("msg"));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            case 4133://修改头像
                try {
                    ToastUtil.showToast(new JSONObject(result).optString("msg"));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            case 4134://修改名字
                try {
                    ToastUtil.showToast(new JSONObject(result).optString("msg"));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            // Replies 64 and 65 only show the server's msg; 65 is shared by saveStyle and setCity,
            // so the toast alone does not say which of them succeeded.
            case 64:
                try {
                    ToastUtil.showToast(new JSONObject(result).optString("msg"));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;
            case 65://保存风格或城市
                try {
                    ToastUtil.showToast(new JSONObject(result).optString("msg"));
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                break;

        }

    }

    /**
     * Builds the style picker as a three-column grid backed by CityAdapter. A tap toggles
     * selection through changeMore, and the confirm button passes the adapter to showStyle, which
     * reads back the chosen items.
     */
    private void showChooseStyle(List<ProInfo> dataBeanList) {
        View view = getLayoutInflater().inflate(R.layout.choose_style_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        Button buttonSure = view.findViewById(R.id.buttonSure);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        CityAdapter cityAdapter = new CityAdapter(this, dataBeanList);
        recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                cityAdapter.changeMore(position);
            }

            @Override
            public void onItemLongClick(View itemView, int position) {

            }
        });
        buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStyle(cityAdapter);
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        styleDialog = builder.create();
        styleDialog.show();
    }

    /**
     * Example: if styles with ids 3 and 7 and titles A and B are chosen, idSb becomes "3,7," and
     * titleSb becomes "A,B,".
     */
    private void showStyle(CityAdapter cityAdapter) {
        List<ProInfo> cityAdapterChooseList = cityAdapter.getChooseList();
        idSb.setLength(0);
        titleSb.setLength(0);
        for (ProInfo proInfo : cityAdapterChooseList) {
            idSb.append(proInfo.getId()).append(",");
            titleSb.append(proInfo.getTitle()).append(",");
        }
        // nothing selected: keep the dialog open
        if (titleSb.length() == 0) {
            return;
        }
        // Drops the trailing comma, so "A,B," is shown as "A,B".
        userEnd.setText(titleSb.subSequence(0, titleSb.length() - 1));
        if (styleDialog != null) {
            styleDialog.dismiss();
        }
        saveStyle();
    }

    /**
     * Must run only after showStyle has filled idSb with at least one entry, because the length -
     * 1 trim fails on an empty builder. Continuing the example, "style" is sent as "3,7". The
     * endpoint and reply code are the same ones setCity uses.
     */
    private void saveStyle() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("style", idSb.subSequence(0, idSb.length() - 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpUtils.getInstance().postJson(Config.SAVE_STYLE_URL, jsonObject.toString(), 65, handler);
    }

    /**
     * No output URI is given to the camera, so the result holds only the small bitmap in the
     * "data" extra, and that bitmap is what gets uploaded.
     */
    private void initPhoto() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        this.startActivityForResult(takePhotoIntent, 311);
    }

    private void choosePhoto() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
        // Limits the gallery pick to JPEG images in external media; the result comes back as
        // request 312.
        openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
        this.startActivityForResult(openAlbumIntent, 312);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip every case; the super call still runs for all request
        // codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 311:
                    try {
                        Bitmap bitmapTake = (Bitmap) data.getParcelableExtra("data");
                        // The bitmap is written to a file first because the upload takes a path.
                        // The preview is set locally at once, while the avatar change is only
                        // recorded after reply 0 triggers the follow-up update.
                        HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL, initFileBack(bitmapTake), 0, handler);
                        GlideUtils.loadLocationBitmap(bitmapTake, userImg, GlideUtils.optionCircleCrop);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 312:
                    try {
                        imageUri = data.getData();
                        if (imageUri != null) {
                            Bitmap bit = null;
                            // Decodes the full-size picked image from the content resolver; a
                            // failed open or decode falls through to the catch below.
                            try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                                bit = BitmapFactory.decodeStream(in);
                            }
                            Log.i("bit", String.valueOf(bit));
                            // Uses reply code 102 so gallery uploads are told apart from camera
                            // uploads (0), although handler treats both the same way.
                            HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL, initFileBack(bit), 102, handler);
                            GlideUtils.loadLocationBitmap(bit, userImg, GlideUtils.optionCircleCrop);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 888:
                    // The email editor returns the new address in the "result" extra; it is only
                    // displayed here, and nothing is posted from this screen.
                    String result = data.getStringExtra("result");
                    userNumber3.setText(result);
                    break;
                case 777:
                    // The city picker returns a ProInfo whose title is shown and whose id is
                    // posted by setCity.
                    ProInfo proInfo = data.getParcelableExtra("city");
                    userCity.setText(proInfo.getTitle());
                    setCity(proInfo);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends only token and city_id to the same endpoint as saveStyle, so the server tells the two
     * saves apart by which field is present.
     */
    private void setCity(ProInfo proInfo) {
        JSONObject jsonObjectCity = new JSONObject();
        try {
            jsonObjectCity.put("token", token);
            jsonObjectCity.put("city_id", proInfo.getId());
            HttpUtils.getInstance().postJson(Config.SAVE_STYLE_URL, jsonObjectCity.toString(), 65, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //将图片保存到本地并返回文件路径
    private String initFileBack(Bitmap bitmap) {
        // The file sits in the external storage root and is named by the current time in
        // milliseconds, so each capture gets a new file.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator +
                System.currentTimeMillis() + ".jpg");
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest JPEG setting, so the file is as large as the encoding
            // allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        // The path is returned only when the write succeeded; a failed write is rethrown
        // unchecked, so the callers' catch blocks skip the upload.
        return file.getPath();
    }
}
