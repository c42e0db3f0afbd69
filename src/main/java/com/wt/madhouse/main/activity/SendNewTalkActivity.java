/*
 * Lets the user compose a new talk post: pick a topic name from a list fetched from the server,
 * enter a title and content, attach photos, and publish. Photos are captured or picked through the
 * TakePhoto flow of the base class, compressed in takeSuccess, then uploaded one by one. Each
 * upload reply in handler puts the image URL at the front of list and the returned id at the front
 * of picIdList, so both stay in the same newest-first order. The grid's last cell is always the
 * blank add tile. save checks the fields and sends the ids joined by commas, and the screen closes
 * when the reply's code is 200.
 */
package com.wt.madhouse.main.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SendNewTalkActivity extends ProActivity {

    ShowPicAdapter adapter;
    /**
     * Holds the most recent topic picker so the row click listener can dismiss it; each call to
     * showChooseTopic replaces it.
     */
    Dialog dialog;

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    /**
     * A plain TextView rather than an input: its text is set only from the topic picker, and
     * tapping it fetches the topic list.
     */
    @BindView(R.id.etTalkName)
    TextView etTalkName;
    @BindView(R.id.etTalkTitle)
    EditText etTalkTitle;
    @BindView(R.id.etTalkContent)
    EditText etTalkContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Server ids of uploaded images, newest first, matching the image URLs at the front of list
     * index for index; buildStr joins them for the publish request.
     */
    List<String> picIdList = new ArrayList<>();

    @Override
    public void handler(Message msg) {
        // Every branch reads msg.obj as the raw response text.
        String response = (String) msg.obj;
        switch (msg.what) {
            // Upload reply, tag 0 as passed in takeSuccess. On code 200 the server's relative pic
            // path is prefixed with Config.IP and inserted at index 0, so the blank add tile stays
            // last.
            case 0:
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    if(code == 200){
                        String pic = json.optString("pic");
                        list.add(0,Config.IP + pic);
                        adapter.notifyDataSetChanged();
                        String id = json.optString("id");
                        // Inserted at the same index as the URL, so grid position i maps to
                        // picIdList.get(i).
                        picIdList.add(0,id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Publish reply, tag 70 as passed in save. The server message is always toasted, and
            // the screen closes only when code is 200.
            case 70:
                removeLoadDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    String msgNew = json.optString("msg");
                    showToastShort(msgNew);
                    if(code == 200){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Topic list reply, tag 81 as passed in getTopicList. data is an array of plain
            // strings, and each is wrapped in a ProInfo title before the picker opens. A code
            // other than 200 opens nothing.
            case 81:
                try {
                    JSONObject json = new JSONObject(response);
                    int code = json.optInt("code");
                    if(code == 200){
                        List<ProInfo> infos = new ArrayList<>();
                        JSONArray array = json.optJSONArray("data");
                        for(int i = 0;i < array.length();i++){
                            ProInfo proInfo = new ProInfo();
                            proInfo.setTitle(array.getString(i));
                            infos.add(proInfo);
                        }
                        showChooseTopic(infos);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds and shows a dialog that holds a ListView of topic titles, then fills it through an
     * ArrayAdapter over types.
     */
    private void showChooseTopic(List<ProInfo> list){
        ListView listView = new ListView(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(listView);
        dialog = builder.create();
        dialog.show();

        List<String> types = new ArrayList<>();
        for(ProInfo proInfo : list){
            types.add(proInfo.getTitle());
        }
        // 数据源
        ArrayAdapter<String> adp = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1,
                types);

        // 为列表设置数据源
        listView.setAdapter(adp);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(dialog != null){
                    dialog.dismiss();
                }
                // The adapter shows types in order, so the clicked index i selects the tapped
                // title.
                String title = types.get(i);
                etTalkName.setText(title);
            }
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_new_talk_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("发布新话题");
        tvRightText.setText("发布");
        initRecyclerView();
        // Every tap requests the list again, so each tap opens a new dialog built from the
        // server's current reply.
        etTalkName.setOnClickListener(view -> {
            getTopicList();
        });
    }

    /**
     * Posts an empty JSON object; the reply is handled in case 81.
     */
    private void getTopicList(){
        JSONObject jsonObject = new JSONObject();
        HttpUtils.getInstance().postJson(Config.TOPIC_LIST_URL,jsonObject.toString(),81,handler);
    }

    /**
     * Sets up a four-column grid over list. Because uploads are inserted before the seeded blank
     * entry, the add tile is always at list.size()-1.
     */
    private void initRecyclerView(){
        list.add("");//这里加空白的为了显示图标
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ShowPicAdapter(this, list, true);
        adapter.setShowCode(2);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the last cell opens the source chooser, and taps on uploaded images do
                // nothing here. With two uploads, list has size 3 and position 2 is the add tile.
                if (position == list.size()-1) {
                    showChoose();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Backing data for the grid: image URLs followed by one blank entry. The adapter shares this
     * list, so changes need notifyDataSetChanged.
     */
    List<String> list = new ArrayList<>();

    /**
     * Opens the camera-or-gallery chooser and dims the window to 0.6. Each branch that dismisses
     * the popup restores alpha to 1.
     */
    private void showChoose() {
        final CustomPop customPop = new CustomPop(this, 1);
        setAlpha(0.6f);
        customPop.show(new CustomPop.OnCheckListener() {
            @Override
            public void onCamera() {
                // Without camera permission the popup stays open and a permission request is made
                // instead of a capture.
                if (checkCamera()) {
                    // Capture target from BitmapUtil; the taken photo comes back through
                    // takeSuccess.
                    Uri imageUri = BitmapUtil.getUri();
                    getTakePhoto().onPickFromCapture(imageUri);
                    setAlpha(1);
                    customPop.dismiss();
                } else checkCamera(1234);
            }

            @Override
            public void onPhoto() {
                if (checkPhoto()) {
                    getTakePhoto().onPickFromGallery();
                    setAlpha(1);
                    customPop.dismiss();
                } else checkPhoto(3456);

            }

            @Override
            public void onClose() {
                setAlpha(1);
                customPop.dismiss();
            }
        });
    }

    /**
     * Receives the captured or picked images and compresses them with a max pixel setting of 800
     * and a max size of 50 * 1024 = 51200 bytes before uploading.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        CompressImageImpl.of(this,
                new CompressConfig.Builder().setMaxPixel(800).setMaxSize(50 * 1024)
                        .create(),
                result.getImages(),
                new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        // One upload per image, all tagged 0; case 0 handles each reply on its
                        // own.
                        for (TImage image : images) {
                            HttpUtils.getInstance().postImageOneNoProgress(Config.UPLOAD_PIC_URL, image.getCompressPath(), 0, handler);
                        }
                    }

                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        showToastShort(msg);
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

    /*
    保存并发布
     */
    private void save(){
        String topicName = etTalkName.getText().toString();
        String topicTitle = etTalkTitle.getText().toString();
        String topicContent = etTalkContent.getText().toString();
        // Fields are checked in on-screen order, and only the first empty one is reported. Text
        // that holds only spaces passes the check.
        if(topicName.equals("")){
            showToastShort("请输入话题名称");
            return;
        }
        if(topicTitle.equals("")){
            showToastShort("请输入标题");
            return;
        }
        if(topicContent.equals("")){
            showToastShort("请输入内容");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("title",topicTitle);
            jsonObject.put("content",topicContent);
            // img_arr is a comma-joined id string, or empty when no image was uploaded.
            jsonObject.put("img_arr",buildStr());
            jsonObject.put("topic",topicName);
            // The reply arrives as tag 70; the loading dialog is shown after the request is made.
            HttpUtils.getInstance().postJson(Config.SEND_NEW_TALK_URL,jsonObject.toString(),70,handler);
            showLoadDialog("保存中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins ids with commas and drops the trailing one: ids ["12", "7"] build "12,7," and return
     * "12,7". Newest uploads come first because ids are inserted at index 0.
     */
    private String buildStr(){
        if(picIdList == null || picIdList.size() == 0){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for(String id : picIdList){
            stringBuilder.append(id);
            stringBuilder.append(",");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Removes the id at a grid position. Ids and URLs share indexes, so position must be the
     * image's index in list; the add tile at list.size()-1 has no id.
     */
    public void deleteId(int position){
        picIdList.remove(position);
    }
}
