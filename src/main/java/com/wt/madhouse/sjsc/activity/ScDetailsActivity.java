/*
 * Shows the details of one material item. onCreate posts the item's id and the token to the
 * details URL, and handler parses each JSON reply by its request code, filling the views through
 * showDetails. The same handler also receives the replies to collect (32), uncollect (35) and
 * download-record (77) requests, all posted by HttpUtils with this activity's handler. The collect
 * checkbox turns user taps into collect or uncollect requests and keeps the server's collect id in
 * collectId for later removal. A receiver registered in onCreate and removed in onDestroy checks
 * the status of downloadId whenever a download completes.
 */
package com.wt.madhouse.sjsc.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.ShareActivity;
import com.wt.madhouse.user.activity.Vip1Activity;
import com.wt.madhouse.util.IntentUtil;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ScDetailsActivity extends ProActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.collectCheckBox)
    CheckBox collectCheckBox;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tvDown)
    TextView tvDown;
    @BindView(R.id.detailsFlexBoxLayout)
    FlexboxLayout detailsFlexBoxLayout;
    @BindView(R.id.detailsBanner)
    CustomBanner detailsBanner;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.tvShopJianJie)
    TextView tvShopJianJie;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.tvShopContent)
    TextView tvShopContent;
    @BindView(R.id.tvShopTime)
    TextView tvShopTime;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    /**
     * Assigned in downSc and read by checkStatus, which relies on it having been set.
     */
    DownloadManager downloadManager;
    /**
     * Id of the last enqueued request; checkStatus filters its query by this value.
     */
    long downloadId;

    @Override
    public void handler(Message msg) {
        // msg.obj is the raw response body, and msg.what is the request code passed to postJson,
        // which selects a branch below.
        String result = (String) msg.obj;
        try {
            JSONObject object;
            switch (msg.what) {
                case 13:
                    object = new JSONObject(result);
                    // Only code 200 updates the screen; any other code, or a missing one (optInt
                    // gives 0), is ignored without a message.
                    if (object.optInt("code") == 200) {
                        String data = object.optString("data");
                        ShopInfo info = gson.fromJson(data, ShopInfo.class);
                        showDetails(info);
                    }
                    break;
                // A successful collect returns the new collection's id, which is kept so that
                // UnCollection can send it.
                case 32:
                    object = new JSONObject(result);
                    showToastShort(object.optString("msg"));
                    if (object.optInt("code")==200){
                        collectId= object.optString("id");
                    }
                    break;
                // Uncollect and download-record replies only show the server's msg text, whatever
                // the code.
                case 35:
                    object = new JSONObject(result);
                    showToastShort(object.optString("msg"));
                    break;
                case 77:
                    object = new JSONObject(result);
                    showToastShort(object.optString("msg"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the views from the fetched info and stores it in shopInfo, which collection, onShare
     * and downloadFile read, so those actions depend on this reply having arrived.
     */
    private void showDetails(ShopInfo info) {
        tvTitle.setText(info.getTitle());
        shopInfo = info;
        tvShopName.setText(info.getTitle());
        tvShopJianJie.setText(info.getDescription());
        // The content field is HTML, and only the text of its span elements is shown.
        String text = jieXi(info.getContent());
        tvShopContent.setText(text);
        tvShopTime.setText(BitmapUtil.longToTime(info.getCreate_time(), "yyyy-MM-dd"));
        // is_collect carries an existing collect id, and null or empty means not collected.
        // Calling setChecked here sends no request, because isCollect becomes true only after a
        // touch.
        String collectkId =info.getIs_collect();
        if (collectkId==null||collectkId.equals("")){
            collectCheckBox.setChecked(false);
        }else {
            collectId =collectkId;
            collectCheckBox.setChecked(true);
        }
        // Clearing first keeps repeated replies from stacking tags, so the box always holds a
        // single tag with ctitle.
        detailsFlexBoxLayout.removeAllViews();
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.text_item, null);
        TextView textView = view.findViewById(R.id.text1);
        textView.setText(info.getCtitle());
        detailsFlexBoxLayout.addView(view);
        ArrayList<String> list = new ArrayList<>();
        // The banner gets one page, the icon path prefixed with Config.IP, and turns every 5000
        // ms.
        list.add(Config.IP + info.getIcon());
        CustomBanner.setPageString(detailsBanner, list);
        detailsBanner.startTurning(5000);
    }

    /**
     * Each span's text becomes one line, so "<span>a</span><span>b</span>" yields "a\nb\n". Text
     * outside any span is dropped, and a nested span's text appears again under its outer span.
     */
    private String jieXi(String data) {
        StringBuilder builder = new StringBuilder();
        Document doc = Jsoup.parse(data);
        Elements imgs = doc.select("span");
        for (Element img : imgs) {
            // 取出每个 span 的文本，逐行拼接
            String src = img.text();
            builder.append(src);
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Null until a details reply with code 200 has been shown.
     */
    ShopInfo shopInfo;
    /**
     * Empty until an id arrives, either from is_collect or from a collect reply.
     */
    String collectId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_details_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("素材详情");
        // Registered before any download can start; onDestroy unregisters it.
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Intent intent = getIntent();
        // Only the passed item's id is used; everything shown comes from the server reply.
        ShopInfo info = intent.getParcelableExtra("data");
        get(info);
        // Returning false lets the touch reach the checkbox so it still toggles, and the flag
        // marks the next change as coming from the user.
        collectCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isCollect =true;
                return false;
            }
        });
        collectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes that follow a touch send requests, and the flag is cleared after
                // one change, so later changes made in code are ignored.
                if (isCollect) {
                    if (isChecked) {
                        collection();
                    } else {
                        UnCollection();
                    }
                    isCollect = false;
                }
            }
        });
    }

    /**
     * Shared by the touch listener and the checked-change listener above.
     */
    boolean isCollect = false;

    /**
     * The reply comes back to handler as code 13.
     */
    private void get(ShopInfo info) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", info.getId());
            object.put("token", token);
            HttpUtils.getInstance().postJson(Config.SUCAI_DETAILS_URL, object.toString(), 13, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.imageView2, R.id.imageView3,R.id.tvDown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvDown:
                // VIP level "1" goes on to the download dialog, and any other level sees the
                // recharge dialog from showTwo.
                if (Share.Companion.getVip_level(this).equals("1")) {
                    downLoad();
                }else {
                    showTwo();
                }
                break;
            case R.id.imageView2:
                onShare();
                break;
        }
    }
    private void showTwo(){
        // The positive button opens Vip1Activity through IntentUtil, and the negative button only
        // dismisses.
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> IntentUtil.initIntent2(Vip1Activity.class);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("最普通dialog")
                .setMessage("我是最简单的dialog")
                .setPositiveButton("充值",listener)
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        builder.create().show();
    }

    /**
     * Sends the current item's id with type "5", so shopInfo must already be set; the reply
     * arrives as code 32.
     */
    private void collection() {
        if (shopInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("typeid", shopInfo.getId());
            object.put("token", token);
            object.put("type", "5");
            HttpUtils.getInstance().postJson(Config.COLLECT_URL, object.toString(), 32, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the collect id saved from is_collect or from the last collect reply; the reply arrives
     * as code 35.
     */
    private void UnCollection() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", collectId);
            object.put("token", token);
            HttpUtils.getInstance().postJson(Config.CENCEL_COLLECT_URL, object.toString(), 35, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the whole ShopInfo to ShareActivity under the same "data" key this screen reads.
     */
    private void onShare() {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("data", shopInfo);
        startActivity(intent);
    }

    private void downLoad() {
        DialogInterface.OnClickListener buttonListener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (shopInfo == null) {
                    return;
                }
                String file =shopInfo.getFile();
                downSc(file);
                downloadFile();
            }
        };
        DialogInterface.OnClickListener buttonListener2 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        };
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this)
                .setMessage("是否下载素材?")
                .setPositiveButton("下载", buttonListener1)
                .setNegativeButton("取消", buttonListener2);
        builder1.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * checkStatus narrows each completion event to downloadId.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {//Broadcast广播接受者，接收下载状态
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Records the download on the server with type 1 and the item id; the reply arrives as code 77
     * and only shows the server's message.
     */
    private void downloadFile() {
        JSONObject object = new JSONObject();
        try {
            object.put("token",token);
            object.put("type",1);
            object.put("typeid",shopInfo.getId());
            HttpUtils.getInstance().postJson(Config.SAVE_DOWNLOAD_RECORD_URL,object.toString(),77,handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file is saved in the public Downloads folder under the current time in milliseconds plus
     * an extension taken from the server path.
     */
    private void downSc(String fileName) {
        //创建下载任务
        String fileName2 = null;
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(Config.IP + fileName);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // This checks only the raw suffix, so "a.jpg" gives ".jpg", while "a.mov" and anything
        // else without a jpg ending gets ".mp4".
        if (fileName.endsWith("jpg")) {
            fileName2 = System.currentTimeMillis() + ".jpg";
        }else if(fileName.endsWith("mp4")){
            fileName2 = System.currentTimeMillis() + ".mp4";
        }else {
            fileName2 = System.currentTimeMillis() + ".mp4";
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName2);//指定下载路径和下载文件名
        // Either Wi-Fi or mobile data may carry the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);//设置下载网络条件
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setTitle("下载中");//下载UI标题
        downloadId = downloadManager.enqueue(request); // 将下载请求加入下载队列, 加入下载队列后会给该任务返回一个long型的id，通过该 id可以取消任务，重启任务、获取下载的文件等等
    }

    /**
     * @描述 查看状态
     */
    private void checkStatus() {
        // Looks up only the request saved in downloadId; if no row matches, nothing is shown.
        if (downloadManager == null) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Only a failure produces a message; paused, pending, running and successful states do
            // nothing.
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:

                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    break;
                case DownloadManager.STATUS_FAILED:
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Closed whether or not a row was found.
        c.close();
    }
}
