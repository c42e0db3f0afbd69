/*
 * Builds and saves a work entry for the category passed in the "code" extra. On start it fetches
 * the category list for the spinner and the saved entry (title, cover, pieces). Each edit is
 * posted at once to Config.UP_WORK_URL, with a "type" number naming the changed part. Media is
 * uploaded first; handler() gets the reply by its message tag, shows the result in the adapter or
 * cover, then posts the returned id. chooseCode is set by the button tapped and read when the
 * image reply comes back, so it must be set before a picker opens.
 */
package com.wt.madhouse.certification.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.CustomPop;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.PicOrVideoAdapter;
import com.xin.lv.yang.utils.activity.RecorderVideoActivity;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * token, gson, handler, unbinder, the load dialog, the toast helpers and getTakePhoto() are used
 * here without being declared, so they come from ProActivity or above.
 */
public class UpWorksActivity extends ProActivity {
    /**
     * Request codes passed to checkCamera(int) and checkPhoto(int) when checkCamera() returns
     * false in the picker dialog.
     */
    public static final int CANERA_CODE = 1234;//相机
    public static final int PHOTO_CODE = 2345;//相册
    /**
     * Request codes for the system video picker and the recorder; onActivityResult uploads the
     * chosen or recorded video under either.
     */
    private static final int REQUEST_VIDEO_CODE = 11;//视频
    private static final int RECORD_CODE = 22;//录制
    /**
     * TITLE and CONTENT are both request codes for EditTextActivity and the keys that pick the
     * branch in onActivityResult.
     */
    public static final int TITLE = 2;//标题
    public static final int CONTENT = 3;//内容
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.picRecyclerView)
    RecyclerView picRecyclerView;
    /**
     * Built in initRecyclerView over picVideoList; the title, content and upload replies add items
     * to it one at a time, and the entry reply replaces them all.
     */
    PicOrVideoAdapter picOrVideoAdapter;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.upTitle)
    TextView upTitle;
    @BindView(R.id.tvUpContent)
    TextView tvUpContent;
    @BindView(R.id.tvUpPicture)
    TextView tvUpPicture;
    @BindView(R.id.tvUpVideo)
    TextView tvUpVideo;
    @BindView(R.id.etWorkTitle)
    EditText etWorkTitle;
    @BindView(R.id.chooseSpinner)
    AppCompatSpinner chooseSpinner;
    @BindView(R.id.imagePic)
    ImageView imagePic;
    /**
     * Category id from the launching intent, 1 if absent; sent as "classify" in every post, so all
     * edits on this screen go to the same entry.
     */
    int code = 1;
    /**
     * Style defaults sent by saveTitle and saveContent until EditTextActivity returns new values;
     * size must stay a numeric string, because the title branch passes it to Integer.parseInt.
     */
    String size = "14";
    String type = "1";
    String align = "2";
    String content = "";
    /**
     * Backing list handed to the adapter; the adapter's update methods change what is shown.
     */
    List<ProInfo> picVideoList = new ArrayList<>();
    /**
     * Read in handler case 0: 1 adds the uploaded image as a list item, 3 makes it the cover, and
     * 2 leaves image replies unhandled.
     */
    int chooseCode = 1;//1图片 2视频 3上传大图
    /**
     * Set to the category object at the spinner's current position.
     */
    ProInfo chooseInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.up_works_layout);
        // Views must be bound before any of the field accesses below, which would otherwise hit
        // null.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("上传作品");
        tvRightText.setText("保存");
        tvRightText.setVisibility(View.VISIBLE);
        // Read before get() and before any save, since every request body carries it as
        // "classify".
        code = getIntent().getIntExtra("code",1);
        // The adapter must exist before get(), because the entry reply (tag 82) passes its pieces
        // to the adapter.
        initRecyclerView();
        get();

        tvRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        // Pressing Done on the keyboard posts the typed title right away; returning false leaves
        // the action unconsumed, so the editor's default Done handling still runs.
        etWorkTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i == EditorInfo.IME_ACTION_DONE){
                    try {
                        saveTitle(etWorkTitle.getText().toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void handler(Message msg) {
        // Every reply handled here is cast to a String of JSON; msg.what equals the tag given to
        // the postJson or upload call that started the request.
        String data = (String) msg.obj;
        switch (msg.what){
            case 17://加载分类
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a 200 reply with a non-empty "data" fills the spinner; any other reply
                    // is ignored without a message.
                    if(jsonObject.optInt("code") == 200){
                        String pic = jsonObject.optString("data");
                        if(pic != null && !pic.equals("")){
                            // The TypeToken subclass keeps the generic List<ProInfo> type, which
                            // would be lost to erasure with a plain class literal.
                            initClassify(gson.fromJson(pic,new TypeToken<List<ProInfo>>(){}.getType()));
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 82://加载设置作品信息
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if(jsonObject.optInt("code") == 200){
                        String pic = jsonObject.optString("data");
                        if(pic != null && !pic.equals("")){
                            // Reply to the tag-82 request from get(): it fills in the title, cover
                            // and piece list.
                            showShopInfo(gson.fromJson(pic,ShopInfo.class));
                        }
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 102://上传视频
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Video upload reply: "pic" becomes the icon of a type "3" list item, and "id"
                    // is then posted to the entry as video_id.
                    if(jsonObject.optInt("code") == 200){
                        String pic = jsonObject.optString("pic");
                        int id = jsonObject.optInt("id");
                        ProInfo proInfo = new ProInfo();
                        proInfo.setType("3");
                        proInfo.setIcon(pic);
                        picOrVideoAdapter.updateData(proInfo);
                        saveVideo(id);
                    }else {
                        showToastShort(jsonObject.optString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 0://上传图片
                // Closes the loading dialog before parsing, so it closes even when the JSON is bad
                // or the code is not 200.
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if(jsonObject.optInt("code") == 200){
                        String pic = jsonObject.optString("pic");
                        int id = jsonObject.optInt("id");
                        // The same upload reply is sent to different places depending on which
                        // button started the pick; a later tap changes chooseCode before older
                        // uploads finish.
                        if(chooseCode == 1){//上传图片
                            ProInfo proInfo = new ProInfo();
                            proInfo.setType("2");
                            proInfo.setIcon(pic);
                            picOrVideoAdapter.updateData(proInfo);
                            savePic(id);
                        }else if(chooseCode == 3){//上传大图
                            // The returned path is relative; Config.IP is put in front to load the
                            // cover, rounded with radius 6.
                            ImageUtil.getInstance().loadRoundCircleImage(this,imagePic,Config.IP + pic,0,6);
                            saveTopPic(id);
                        }
                    }else {
                        showToastShort(jsonObject.optString("msg"));
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
            case 22://保存完成
                removeLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // This local code hides the category field inside this case; the field itself
                    // is unchanged.
                    int code = jsonObject.optInt("code");
                    showToastShort(jsonObject.optString("msg"));
                    // The screen closes only on 200; on any other code the toast shows the server
                    // message and the user stays on the screen.
                    if(code == 200){
                        finish();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Posts the uploaded cover image id as type 2. Like the other part saves, it uses tag 221, and
     * handler() has no branch for 221.
     */
    private void saveTopPic(int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("type",2);
            jsonObject.put("icon",id);//图标
            jsonObject.put("classify",code);//分类
            HttpUtils.getInstance().postJson(Config.UP_WORK_URL,jsonObject.toString(),
                    221,handler);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Loads the saved entry. A null or empty piece list leaves the adapter as it is, and
     * updateClear replaces the current items otherwise.
     */
    private void showShopInfo(ShopInfo shopInfo){
        etWorkTitle.setText(shopInfo.getTitle());
        // Uses the add_pic drawable as the placeholder, which is also the tap target shown when no
        // cover exists.
        ImageUtil.getInstance().loadRoundCircleImage(this,imagePic,Config.IP + shopInfo.getIcon(),R.drawable.add_pic,6);
        List<ProInfo> proInfoList = shopInfo.getSon();
        if(proInfoList != null && proInfoList.size() != 0){
            picOrVideoAdapter.updateClear(proInfoList);
        }
    }

    /**
     * Posts an uploaded image id as type 4 so it is added to the entry's pieces.
     */
    private void savePic(int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("type",4);
            jsonObject.put("icon",id);//图标
            jsonObject.put("classify",code);//分类
            HttpUtils.getInstance().postJson(Config.UP_WORK_URL,jsonObject.toString(),
                    221,handler);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Posts an uploaded video id as type 5; this body uses the key "video_id" where the image
     * saves use "icon".
     */
    private void saveVideo(int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("type",5);
            jsonObject.put("video_id",id);//video id
            jsonObject.put("classify",code);//分类
            HttpUtils.getInstance().postJson(Config.UP_WORK_URL,jsonObject.toString(),
                    221,handler);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Shows category titles in list order, so a spinner position is also an index into
     * proInfoList; proInfoList is final so the listener can read it.
     */
    private void initClassify(final List<ProInfo> proInfoList){
        List<String> strings = new ArrayList<>();
        for (ProInfo proInfo : proInfoList) {
            strings.add(proInfo.getTitle());
        }
        chooseSpinner.setAdapter(new ArrayAdapter(this,android.R.layout.simple_list_item_1,android.R.id.text1,strings));
        chooseSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                chooseInfo = proInfoList.get(position);
                if(view instanceof TextView){
                    TextView textView = (TextView) view;
                    // The selected item view is set to 14 text size.
                    textView.setTextSize(14);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Posts text content as type 3 with the current size and align; style is always sent empty.
     */
    private void saveContent(String content){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("type",3);
            jsonObject.put("content",content);
            jsonObject.put("style","");
            jsonObject.put("size",size);//大小
            jsonObject.put("align",align);
            jsonObject.put("classify",code);//分类
            HttpUtils.getInstance().postJson(Config.UP_WORK_URL,jsonObject.toString(),
                    221,handler);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Posts the title as type 1; unlike the other savers it throws JSONException, so both callers
     * wrap it in try/catch.
     */
    private void saveTitle(String title) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("token",token);
        jsonObject.put("type",1);
        jsonObject.put("content",title);
        jsonObject.put("style","");
        jsonObject.put("size",size);//大小
        jsonObject.put("align",align);
        jsonObject.put("classify",code);//分类
        HttpUtils.getInstance().postJson(Config.UP_WORK_URL,jsonObject.toString(),
                221,handler);
    }

    /**
     * Starts two independent requests whose replies may come in either order: the category list
     * (tag 17, empty body) and the saved entry (tag 82, with token).
     */
    private void get(){
        HttpUtils.getInstance().postJson(Config.GET_DESGIN_LEVEL_URL,"",17,handler);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            HttpUtils.getInstance().postJson(Config.GET_EMPAY_DETAILS_URL,jsonObject.toString(),82,handler);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Posts type 6 to finish the entry; the reply comes back as tag 22, which closes the dialog
     * and, on 200, the screen.
     */
    private void save(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("type",6);
            jsonObject.put("classify",code);//分类
            HttpUtils.getInstance().postJson(Config.UP_WORK_URL,jsonObject.toString(),
                    22,handler);
            // Shown after the request is queued; a JSONException while building the body skips
            // both the request and the dialog.
            showLoadDialog("保存中");
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    private void initRecyclerView(){
        // Nested scrolling is turned off so the list scrolls with its parent layout.
        picRecyclerView.setNestedScrollingEnabled(false);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        picOrVideoAdapter = new PicOrVideoAdapter(this,picVideoList);
        picRecyclerView.setAdapter(picOrVideoAdapter);
    }

    /**
     * ButterKnife routes clicks on these six views here. The picker buttons set chooseCode before
     * opening the picker, because the upload reply reads it later.
     */
    @OnClick({R.id.imageBack, R.id.tvUpContent, R.id.tvUpPicture, R.id.tvUpVideo, R.id.upTitle,R.id.imagePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack://返回
                finish();
                break;
            case R.id.upTitle://标题
                startActivityForResult(new Intent(this, EditTextActivity.class), TITLE);
                break;
            case R.id.tvUpContent://内容
                startActivityForResult(new Intent(this, EditTextActivity.class), CONTENT);
                break;
            case R.id.tvUpPicture://图片
                chooseCode = 1;
                showChoosePic(1);
                break;
            case R.id.tvUpVideo://视频
                chooseCode = 2;
                showChoosePic(2);
                break;
            case R.id.imagePic:
                chooseCode = 3;
                // The cover uses the image picker (argument 1) but chooseCode 3, so its upload
                // reply goes to the cover image instead of the list.
                showChoosePic(1);
                break;
        }
    }

    /**
     * 显示是否拍照或者相册
     */
    private void showChoosePic(final int code) {
        // The parameter code (1 image, 2 video) hides the category field inside this method and
        // its callbacks.
        final CustomPop customPop = new CustomPop(this, code);
        // Dims the window to 60% while the dialog is open; every callback dismisses the dialog and
        // restores full alpha.
        setAlpha(0.6f);
        customPop.show(new CustomPop.OnCheckListener() {
            @Override
            public void onCamera() {
                customPop.dismiss();
                setAlpha(1.0f);
                if (checkCamera()) {//有此权限
                    if (code == 1) {
                        //编辑
                        CropOptions cropOptions = new CropOptions.Builder().setOutputX(500).setOutputY(500).create();
                        getTakePhoto().onPickFromCaptureWithCrop(BitmapUtil.getUri(), cropOptions);
                    } else {
                        getVideo();
                    }
                } else {
                    checkCamera(CANERA_CODE);
                }
            }

            @Override
            public void onPhoto() {
                customPop.dismiss();
                setAlpha(1.0f);
                if (checkCamera()) {//有此权限
                    if (code == 1) {
                        // A gallery image goes to takeSuccess without cropping, unlike a camera
                        // photo.
                        getTakePhoto().onPickFromGallery();
                    } else {
                        openChooseVideo();
                    }
                } else {
                    checkPhoto(PHOTO_CODE);
                }
            }

            @Override
            public void onClose() {
                customPop.dismiss();
                setAlpha(1.0f);
            }
        });
    }

    /**
     * 打开视频选择
     */
    private void openChooseVideo() {
        // Opens the system picker for external video; the chosen Uri returns under
        // REQUEST_VIDEO_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_VIDEO_CODE);
    }

    /**
     * 获取视频
     */
    private void getVideo() {
        // Starts the in-app recorder under RECORD_CODE.
        startActivityForResult(new Intent(this, RecorderVideoActivity.class), RECORD_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_VIDEO_CODE://选择视频
            case RECORD_CODE://录制
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK result is read; the Uri is checked for null before upload.
                    Uri selectedVideo = data.getData();
                    //上传
                    if(selectedVideo != null){
                        // The video goes to the same upload URL as images, tagged 102, so
                        // handler() treats its reply as a video.
                        HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL,getVideoPath(selectedVideo),
                                102,handler);
                    }
                }
                break;
            case TITLE://标题
                if(resultCode == RESULT_OK){
                    // size, align and content are kept in fields so later text saves use the same
                    // style; size must be an integer string, or parseInt throws.
                    size = data.getStringExtra("size");
                    align = data.getStringExtra("align");
                    content = data.getStringExtra("content");
                    etWorkTitle.setText(content);
                    etWorkTitle.setTextSize(Integer.parseInt(size));
                    // The title is always centred on screen, whatever align value came back; align
                    // only goes into the request.
                    etWorkTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                    try {
                        // The returned title is posted straight away, the same as pressing Done in
                        // the field.
                        saveTitle(content);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                break;
            case CONTENT://内容
                if(resultCode == RESULT_OK){
                    size = data.getStringExtra("size");
                    align = data.getStringExtra("align");
                    content = data.getStringExtra("content");
                    // The text is posted first, then shown at once as a type "1" list item,
                    // without waiting for a reply.
                    saveContent(content);
                    ProInfo proInfo = new ProInfo();
                    proInfo.setType("1");
                    proInfo.setContent(content);
                    picOrVideoAdapter.updateData(proInfo);
                }
                break;
        }
    }
    private String getVideoPath(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Compression limits: size 50 * 1024 and pixel size 800, applied to every image in the
        // result.
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        CompressImageImpl.of(this, compressConfig, result.getImages(),
                new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        for (TImage image : images) {
                            // Each image is uploaded with tag 0, so several images produce several
                            // replies, each handled with the chooseCode in force when it arrives.
                            HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL, image.getCompressPath(), 0, handler);
                        }
                    }

                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        showToastShort(msg);
                    }
                }).compress();
    }

    public void deleteId(int type) {

    }
}
