/*
 * Shows the details of one training entry and leads to sign-up. onCreate takes a ShopInfo from the
 * "data" extra and posts only its id to the details URL with request code 50. handler receives the
 * reply, and on code 200 turns the "data" JSON into a full ShopInfo that showShopInfo draws and
 * keeps in the shopInfo field. The click handlers read that field, so they use the fetched record
 * rather than the one from the Intent.
 */
package com.wt.madhouse.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;
import com.xin.lv.yang.utils.view.CustomImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class BaoTrainActivity extends ProActivity {


    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.trainDetailsName)
    TextView trainDetailsName;
    @BindView(R.id.tvTrainDetailsAddress)
    TextView tvTrainDetailsAddress;
    @BindView(R.id.head)
    CustomImageView head;
    @BindView(R.id.baoName)
    TextView baoName;
    @BindView(R.id.baoMoney)
    TextView baoMoney;
    @BindView(R.id.buttonBao)
    Button buttonBao;
    @BindView(R.id.imageBanner)
    ImageView imageBanner;
    ShopInfo shopInfo;

    /**
     * message.obj is taken to be the response body as a String. Only what 50 is handled, and a
     * body that is not JSON is logged and dropped.
     */
    @Override
    public void handler(Message message) {
        String result = (String) message.obj;
        switch (message.what){
            case 50:
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    // Any other code leaves the screen unchanged and shows no message.
                    if(code == 200){
                       String data= object.optString("data");
                        ShopInfo shopInfo = gson.fromJson(data,ShopInfo.class);
                        // The reply can arrive after the user has left; skipping showShopInfo then
                        // avoids writing to a closing screen.
                        if(!isFinishing()) {
                            showShopInfo(shopInfo);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Stores the record for the click handlers, then loads the banner and the round head image
     * from paths prefixed with Config.IP.
     */
    private void showShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        ImageUtil.getInstance().loadImageNoTransformation(this,imageBanner,0,Config.IP+shopInfo.getIcon());
        trainDetailsName.setText(shopInfo.getTitle());
        // City and address are joined by four spaces, for example "Beijing" and "Road 1" give
        // "Beijing    Road 1".
        tvTrainDetailsAddress.setText(shopInfo.getCity()+"    "+shopInfo.getAddress());
        ImageUtil.getInstance().loadCircleCropImage(this,head, Config.IP+shopInfo.getT_icon(),0);
        baoName.setText(shopInfo.getName());
        tvBaoStatus.setText(shopInfo.getLevel());
        // The price is shown after a yen sign.
        baoMoney.setText("￥"+shopInfo.getPrice());

    }

    @BindView(R.id.tvBaoStatus)
    TextView tvBaoStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bao_train_layout);
        ButterKnife.bind(this);
        tvTitle.setText("培训详情");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.drawable.share);
        Intent intent = getIntent();
        ShopInfo shopInfo = intent.getParcelableExtra("data");
        getDetails(shopInfo);
    }

    /**
     * Only the id is sent; the rest of the record comes from the reply. Code 50 links this request
     * to the matching case in handler.
     */
    private void getDetails(ShopInfo shopInfo){
        JSONObject object = new JSONObject();
        try {
            object.put("id",shopInfo.getId());
            HttpUtils.getInstance().postJson(Config.GET_UNLINE_DRTAILS_URL,object.toString(),50,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.buttonBao, R.id.imageBack, R.id.teachLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonBao:
                // Passes the stored record on, so FinishBaoActivity gets its id and price for the
                // order.
                Intent intent = new Intent(this,FinishBaoActivity.class);
                intent.putExtra("data",shopInfo);
                startActivity(intent);
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.teachLayout:
                if (shopInfo == null) {
                    break;
                }
                Intent intent1 = new Intent(this,TeacherDetailsActivity.class);
                // Sends getLid under the key "teachId" to the teacher screen.
                intent1.putExtra("teachId",shopInfo.getLid());
                startActivity(intent1);
                break;
        }
    }
}
