/*
 * The private conversation with one user, whose id comes in the "data" extra (DesignDetailsActivity
 * passes the designer's id). On start it posts the token and that id to GET_SI_XIN_DETAILS_URL with
 * tag 69, and handler fills DetailsAdapter with the messages, oldest first. tvSend posts the typed
 * text to SEND_MESSAGE_URL with tag 68; a 200 reply clears the input and loads the conversation again.
 */
package com.wt.madhouse.user.activity;

import android.os.Bundle;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.adapter.DetailsAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSiXinActivity extends ProActivity {

    /**
     * The other user's id.
     */
    int id;
    /**
     * The list handed to DetailsAdapter; after a reload the scroll reads its size, so it is
     * expected to hold the rows the adapter shows.
     */
    List<ShopInfo> list = new ArrayList<>();
    DetailsAdapter adapter;
    RecyclerView recyclerView;
    EditText etMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_si_xin_layout);
        ((TextView) findViewById(R.id.tvTitle)).setText("私信");
        findViewById(R.id.imageBack).setOnClickListener(view -> finish());
        // Falls back to 0 when the extra is missing, and both requests then send id 0.
        id = getIntent().getIntExtra("data", 0);

        recyclerView = findViewById(R.id.siXinRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailsAdapter(this, list);
        recyclerView.setAdapter(adapter);
        etMessage = findViewById(R.id.etMessage);
        // Clicks on tvSend go through send, which checks the input before posting.
        findViewById(R.id.tvSend).setOnClickListener(view -> send());
        get();
    }

    private void get() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply returns to handler with what 69 and is parsed there.
        HttpUtils.getInstance().postJson(Config.GET_SI_XIN_DETAILS_URL, jsonObject.toString(), 69, handler);
    }

    private void send() {
        String content = etMessage.getText().toString();
        // trim only decides whether to send: whitespace-only input is refused with a toast, but
        // non-blank text is posted untrimmed.
        if (content.trim().equals("")) {
            showToastShort("请输入内容");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("id", id);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.getInstance().postJson(Config.SEND_MESSAGE_URL, jsonObject.toString(), 68, handler);
        // The dialog is removed in handler's case 68, or in its catch when a send reply can't be
        // parsed.
        showLoadDialog("发送中");
    }

    @Override
    public void handler(Message msg) {
        // msg.obj is taken to be the reply body as a String.
        String data = (String) msg.obj;
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optInt gives 0 when code is absent, so such a reply is treated as a failure in both
            // cases.
            int code = jsonObject.optInt("code");
            switch (msg.what) {
                case 69:
                    if (code == 200) {
                        // Reads the data field as a JSON array of ShopInfo; a non-200 load reply
                        // leaves the current messages as they are.
                        List<ShopInfo> infos = gson.fromJson(jsonObject.optString("data"), new TypeToken<List<ShopInfo>>() {
                        }.getType());
                        adapter.updateClear(infos);
                        // Scrolls to the newest message, the last row: with 5 messages it moves to
                        // position 4.
                        recyclerView.scrollToPosition(list.size() - 1);
                    }
                    break;
                case 68:
                    removeLoadDialog();
                    if (code == 200) {
                        // The input is cleared only on success, so after a failure the typed text
                        // stays for another try; get then reloads so the sent message appears.
                        etMessage.setText("");
                        get();
                    } else {
                        showToastShort(jsonObject.optString("msg"));
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparsable send reply still dismisses the dialog and shows a toast; an unparsable
            // load reply is only logged.
            if (msg.what == 68) {
                removeLoadDialog();
                showToastShort("发送失败");
            }
        }
    }
}
