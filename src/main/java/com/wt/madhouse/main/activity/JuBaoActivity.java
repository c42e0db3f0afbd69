/*
 * Lets the user pick a reason from a server-supplied list and submit it for the item passed in the
 * "data" extra. onCreate binds the views, reads that item and requests the reason list. Responses
 * arrive in handler() keyed by message code: 84 for the list and 85 for the submission. The list
 * response fills the adapter and adds one fixed trailing entry. Tapping that entry opens
 * EditJuBaoActivity instead of selecting it, any other tap sets chooseInfo, which save() requires
 * before posting, and a code 200 submit result closes the screen.
 */
package com.wt.madhouse.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.ClassifyTextAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JuBaoActivity extends ProActivity {

    /**
     * Handed to the adapter when it is built. The click listener reads its size and its entries by
     * position.
     */
    List<ProInfo> list=new ArrayList<>();
    ClassifyTextAdapter adapter;
    ShopInfo shopInfo;
    /**
     * The last tapped reason other than the trailing entry. It stays null until a tap, and save()
     * refuses to post while it is null.
     */
    ProInfo chooseInfo;
    @Override
    public void handler(Message msg) {
        JSONObject jsonObject = null;
        JSONObject object = null;
        String json = (String) msg.obj;
        // These codes match the ones passed with each request in getList() and save(). Any other
        // code is ignored.
        switch (msg.what) {
            case 84:
                try {
                    jsonObject=new JSONObject(json);
                    // Any code other than 200, or a missing or empty data string, leaves the
                    // adapter unchanged.
                    if (jsonObject.optInt("code")==200){
                        String da=jsonObject.optString("data");
                        if (da!=null&&!da.equals("")){
                            // data is parsed as a JSON array of plain strings, and each string
                            // becomes a ProInfo title. For example, ["a","b"] produces three rows:
                            // a, b, and the fixed extra entry.
                            List<String> list2=gson.fromJson(da,new TypeToken<List<String>>(){}.getType());
                            List<ProInfo> list1=new ArrayList<>();
                            for (String str:list2){
                                    ProInfo info=new ProInfo();
                                    info.setTitle(str);
                                    list1.add(info);
                            }
                            // This entry is always appended last, which is what the click
                            // listener's last-position check relies on.
                            ProInfo info=new ProInfo();
                            info.setTitle("其他原因");
                            list1.add(info);
                            adapter.updateClear(list1);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 85:
                try {
                    object=new JSONObject(json);
                    int mm=object.optInt("code");
                    // The server's msg is shown whatever the code, so failures show it too. Only
                    // code 200 closes the screen.
                    showToastShort(object.optString("msg"));
                    if (mm==200){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    @BindView(R.id.tvRightText)
    TextView tvRightText;
    @BindView(R.id.imageRight)
    ImageView imageRight;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.juBaoSure)
    Button juBaoSure;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ju_bao_layout);
        // Must follow setContentView so the lookups find the inflated layout.
        unbinder= ButterKnife.bind(JuBaoActivity.this);

        tvTitle.setText("举报");
        // Read before the adapter is set up because both the click listener and save() send this
        // item onward.
        shopInfo=getIntent().getParcelableExtra("data");
        initAdapter();
        getList();
    }
    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(JuBaoActivity.this));
        recyclerView.addItemDecoration(new DividerItemDecoration(JuBaoActivity.this, DividerItemDecoration.VERTICAL));
        adapter=new ClassifyTextAdapter(JuBaoActivity.this,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // the last entry is the free-text reason, handled on a separate screen
                if (position==list.size()-1){
                    // The passed item is forwarded and this screen finishes, so going back from
                    // the next screen skips it.
                    Intent intent=new Intent(JuBaoActivity.this,EditJuBaoActivity.class);
                    intent.putExtra("data",shopInfo);
                    startActivity(intent);
                    finish();
                }else{
                    // A later tap on another row replaces the stored choice.
                    adapter.change(position);
                    chooseInfo=list.get(position);
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
    private void getList(){
        // Posts an empty body; the reply comes back to handler as message 84.
        HttpUtils.getInstance().postJson(Config.GET_JU_BAO_REASON_URL,"",84,handler);
    }
    @OnClick({R.id.imageBack, R.id.juBaoSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.juBaoSure:
                save();
                break;
        }
    }
    private void save(){
        if (chooseInfo!=null){
            JSONObject jsonObject=new JSONObject();
            try {
                // The request body carries token, topic_id from the passed item, and the chosen
                // reason's title text. The reply comes back as message 85.
                jsonObject.put("token",token);
                jsonObject.put("topic_id",shopInfo.getId());
                jsonObject.put("reason",chooseInfo.getTitle());
                HttpUtils.getInstance().postJson(Config.JU_BAO_CAOZUO,jsonObject.toString(),85,handler);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // Shown when no reason row has been tapped yet, and nothing is posted.
            showToastShort("请选择举报类型");
        }
    }
}
