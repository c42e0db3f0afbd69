/*
 * Collects contact details, a written requirement and one uploaded design picture, then submits
 * them together with the area and money passed in by the caller. Tapping the layout opens the
 * gallery. takeSuccess compresses the chosen image and uploads it with request id 0, and handler()
 * stores the returned id in picId. The send button runs save(), which checks every field and
 * picId, then posts the demand with id 44. On a 200 reply the handler opens PayActivity with the
 * reply's data and closes this screen; the two ids keep the upload and submit replies apart in the
 * shared handler.
 */
package com.wt.madhouse.plan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.training.activity.PayActivity;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.StatusBarUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlanSendActivity extends ProActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.etPlanName)
    EditText etPlanName;
    @BindView(R.id.etPlanPhone)
    EditText etPlanPhone;
    @BindView(R.id.etPlanWeiChat)
    EditText etPlanWeiChat;
    @BindView(R.id.sendLinearLayout)
    LinearLayout sendLinearLayout;
    @BindView(R.id.etPlanContent)
    EditText etPlanContent;
    @BindView(R.id.buttonPlanSend)
    Button buttonPlanSend;
    /**
     * Id of the uploaded picture. 0 means none yet, and save() refuses to submit while it is 0; a
     * later upload replaces it.
     */
    int picId = 0;
    /**
     * area and money come from the starting intent's extras. If an extra is absent the value is
     * null, and JSONObject.put then leaves that key out of the request.
     */
    String area;
    String money;
    @BindView(R.id.tvCad)
    TextView tvCad;

    @Override
    public void handler(Message msg) {
        String message = (String) msg.obj;
        switch (msg.what) {
            //设计图上传结果
            case 0:
                // Any reply under id 0 dismisses the loading dialog, whatever its code.
                removeLoadDialog();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(message);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        jsonObject.optString("pic");
                        // optInt returns 0 when "id" is absent, which save() treats as no picture.
                        picId = jsonObject.optInt("id");
                        tvCad.setText("已上传");
                    } else {
                        showToastShort(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            //需求提交结果
            case 44:
                removeLoadDialog();
                JSONObject jsonObject1 = null;
                try {
                    jsonObject1 = new JSONObject(message);
                    int code = jsonObject1.optInt("code");
                    // The server's message is shown for every reply, including failures. On
                    // success "提交成功" is shown after it.
                    String sdata = jsonObject1.optString("msg");
                    showToastShort(sdata);
                    if (code == 200) {
                        String data = jsonObject1.optString("data");
                        showToastShort("提交成功");
                        // The reply's data string goes to PayActivity as the "data" extra.
                        // finish() removes this form, so going back from payment does not return
                        // to it.
                        Intent intent = new Intent(PlanSendActivity.this, PayActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLightMode(getWindow(), true);
        setContentView(R.layout.plan_send_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("提交需求");
        // Read once on creation. They are sent unchanged and are not shown or editable here.
        area = getIntent().getStringExtra("area");
        money = getIntent().getStringExtra("money");
    }

    @OnClick({R.id.imageBack, R.id.sendLinearLayout, R.id.buttonPlanSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.sendLinearLayout:
                chooseDialog();
                break;
            case R.id.buttonPlanSend:
                save();
                break;
        }
    }

    private void chooseDialog() {
        // The result arrives through takeSuccess.
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public void takeSuccess(TResult result) {

        super.takeSuccess(result);
        // Images are compressed to at most 50 * 1024 = 51200 bytes, with a pixel limit of 800,
        // before upload.
        CompressImageImpl.of(this, new CompressConfig.Builder().setMaxSize(50 * 1024).
                        setMaxPixel(800).create(), result.getImages(),
                new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        for (TImage image : images) {
                            // Each image is posted with id 0. With several images, picId keeps the
                            // id from whichever reply is handled last.
                            HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL, image.getCompressPath(), 0, handler);
                        }
                    }

                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        showToastShort("图片压缩失败");
                    }
                }).compress();
    }

    private void save() {
        String etplanName = etPlanName.getText().toString();
        String etplanPhone = etPlanPhone.getText().toString();
        String etplanWeChat = etPlanWeiChat.getText().toString();
        String etplanContent = etPlanContent.getText().toString();
        // Checks run in form order and stop at the first empty field, so only one prompt appears.
        // Text made only of spaces passes.
        if (etplanName.equals("")) {
            showToastShort("请输入您的姓名");
            return;
        }
        if (etplanPhone.equals("")) {
            showToastShort("请输入您的电话号码");
            return;
        }
        if (etplanWeChat.equals("")) {
            showToastShort("请输入您的微信号码");
            return;
        }
        if (etplanContent.equals("")) {
            showToastShort("请详细描述您的设计需求");
            return;
        }
        // The picture is checked last, so the text fields are prompted for first.
        if (picId == 0) {
            showToastShort("请上传设计图");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            // type is sent as the string "2", while typeid and file_id are sent as numbers.
            jsonObject.put("type", "2");
            jsonObject.put("typeid", 1);
            jsonObject.put("name", etplanName);
            jsonObject.put("mobile", etplanPhone);
            jsonObject.put("wx_num", etplanWeChat);
            jsonObject.put("area", area);
            jsonObject.put("money", money);
            jsonObject.put("content", etplanContent);
            jsonObject.put("file_id", picId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 44 tags the reply for the handler. The loading dialog stays until that reply is handled.
        HttpUtils.getInstance().postJson(Config.SEND_DEMAND_URL, jsonObject.toString(), 44, handler);
        showLoadDialog("提交中");
    }

}
