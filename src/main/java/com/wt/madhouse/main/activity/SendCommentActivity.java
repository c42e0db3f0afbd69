/*
 * Lets the user write a comment on the ShopInfo passed in the "data" extra, with optional photos.
 * Tapping the last grid cell opens a camera/gallery popup. Picked images are compressed in
 * takeSuccess and uploaded one at a time with tag 0. Each successful upload reply puts the image
 * URL into list and its id into picIdList. Tapping the publish text runs save, which posts the
 * comment with tag 71. A 200 reply to that post returns RESULT_OK and closes the screen.
 */
package com.wt.madhouse.main.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.CustomPop;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.certification.adapter.ShowPicAdapter;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendCommentActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    /**
     * Taken from the "data" extra in onCreate. save reads its type, typeid and id.
     */
    ShopInfo shopInfo;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    ShowPicAdapter adapter;
    /**
     * Ids are inserted at index 0 in the same step as their URLs in list, so both lists keep the
     * newest upload first.
     */
    List<String> picIdList = new ArrayList<>();
    /**
     * Starts as a single "" placeholder added in initComment. Uploads are inserted before it, so
     * the placeholder always stays the last cell: uploads A then B give [IP+B, IP+A, ""].
     */
    List<String> list = new ArrayList<>();

    @Override
    public void handler(Message msg) {
        String data = (String) msg.obj;
        try {
            switch (msg.what) {
                // 0 is the tag used for each image upload in takeSuccess.
                case 0:
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        String s = jsonObject.optString("pic");
                        // Config.IP is prefixed to the returned "pic" path to build the address
                        // the grid shows.
                        list.add(0, Config.IP + s);
                        adapter.notifyDataSetChanged();
                        String id = jsonObject.optString("id");
                        picIdList.add(0, id);

                    }
                    break;
                // 71 is the tag used by save when posting the comment.
                case 71:
                    JSONObject jsonObject1 = new JSONObject(data);
                    int code2 = jsonObject1.optInt("code");
                    String msg2 = jsonObject1.optString("msg");
                    // The server message is shown for every reply, including failures, before the
                    // code is checked.
                    showToastShort(msg2);
                    if (code2 == 200) {
                        setResult(RESULT_OK);
                        finish();
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read from the "code" extra with a default of 0. save uses it as the comment type when
     * shopInfo has none.
     */
    int code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_comment_layout);
        unbinder = ButterKnife.bind(this);
        shopInfo = getIntent().getParcelableExtra("data");
        code = getIntent().getIntExtra("code", 0);
        tvTitle.setText("发布评论");
        tvRightText.setText("发布");
        tvRightText.setVisibility(View.VISIBLE);
        initComment();
    }


    private void initComment() {
        list.add("");
        commentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ShowPicAdapter(this, list, true);
        adapter.setShowCode(2);
        commentRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the last cell, which is the placeholder, opens the chooser. Taps on
                // uploaded images do nothing.
                if (position == list.size() - 1) {
                    showChoose();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void showChoose() {
        CustomPop customPop = new CustomPop(this, 1);
        // The background is dimmed to 0.6 while the popup is open. Every path that dismisses the
        // popup restores full opacity.
        setAlpha(0.6f);
        customPop.show(new CustomPop.OnCheckListener() {
            @Override
            public void onCamera() {
                if (checkCamera()) {
                    Uri imageUri = BitmapUtil.getUri();
                    getTakePhoto().onPickFromCapture(imageUri);
                    setAlpha(1.0f);
                    customPop.dismiss();
                } else {
                    // Without camera permission, the permission is requested with code 1234 and
                    // the popup stays open and dimmed.
                    checkCamera(1234);
                }
            }

            @Override
            public void onPhoto() {
                if (checkPhoto()) {
                    // Allows up to 9 gallery images in one pick. Previously uploaded images are
                    // not counted against this limit.
                    getTakePhoto().onPickMultiple(9);
                    setAlpha(1.0f);
                    customPop.dismiss();
                } else {
                    checkPhoto(3456);
                }
            }

            @Override
            public void onClose() {
                setAlpha(1.0f);
                customPop.dismiss();
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Each picked image is limited to 800 pixels and 50 * 1024 = 51200 bytes before upload.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxPixel(800)
                .setMaxSize(50 * 1024)
                .create();
        CompressImageImpl.of(this, config, result.getImages(),
                new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        for (TImage image : images) {
                            // Every compressed image is sent in its own request. Each reply is
                            // handled separately in handler, which adds one cell per successful
                            // upload.
                            HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL, image.getCompressPath(), 0, handler);
                        }
                    }

                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        showToastShort("图片压缩失败");
                    }
                }).compress();
    }

    @OnClick({R.id.imageBack, R.id.tvRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvRightText:
                save();
                break;
        }
    }

    private void save() {
        String content = etComment.getText().toString();
        // Only completely empty text is rejected. Whitespace-only input is still posted.
        if (content.equals("")) {
            showToastShort("请输入评论内容");
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            // A non-empty type from shopInfo takes precedence. Otherwise the int from the intent
            // is used: type "" with code 3 sends "type":3.
            String type=shopInfo.getType();
            if (type!=null&&!type.equals("")){
                jsonObject.put("type", type);
            }else {
                jsonObject.put("type", code);
            }
            jsonObject.put("typeid", shopInfo.getTypeid());
            // token comes from ProActivity and identifies the user to the comment endpoint.
            jsonObject.put("token", token);
            jsonObject.put("content", content);
            jsonObject.put("pid", code == 2 ? "" : shopInfo.getId());
            jsonObject.put("img_arr", buildPic());
            HttpUtils.getInstance().postJson(Config.SEND_COMMENT_URL, jsonObject.toString(), 71, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the uploaded ids with commas and trims the final comma, so ["7","5"] gives "7,5". An
     * empty list gives "".
     */
    private String buildPic() {
        if (picIdList == null || picIdList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : picIdList) {
            builder.append(s).append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Drops the id of the picture deleted at this grid position; ids and URLs share indexes.
     */
    public void deleteId(int position) {
        picIdList.remove(position);
    }

}
