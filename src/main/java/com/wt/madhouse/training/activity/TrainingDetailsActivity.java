/*
 * Shows one training entry as an overview: head picture, name and address, its sessions
 * ("liucheng") as horizontal cards, its teachers ("son") as a two-column TeacherAdapter grid and its
 * introduction. It takes the entry from the "data" extra, as BaoTrainActivity does, and posts its id
 * to the details URL with request code 50. A teacher card opens TeacherDetailsActivity;
 * buttonLiaoJie opens BaoTrainActivity, where the user signs up.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.ProActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.adapter.ClassifyTextAdapter;
import com.wt.madhouse.main.adapter.MainPeiXunAdapter;
import com.wt.madhouse.training.adapter.TeacherAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainingDetailsActivity extends ProActivity {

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
    @BindView(R.id.trainDetailsRecycler)
    RecyclerView trainDetailsRecycler;
    @BindView(R.id.trainShowRecycler)
    RecyclerView trainShowRecycler;
    @BindView(R.id.jianJieRecyclerView)
    RecyclerView jianJieRecyclerView;
    @BindView(R.id.buttonLiaoJie)
    Button buttonLiaoJie;
    @BindView(R.id.imageViewHead)
    ImageView imageViewHead;

    /**
     * Starts as the "data" extra and is replaced by the full server object in showShopInfo;
     * buttonLiaoJie passes whichever of the two is current.
     */
    ShopInfo shopInfo;
    MainPeiXunAdapter peiXunAdapter;
    /**
     * The backing lists handed to the three adapters; the teacher click reads the tapped row from
     * teacherList by position.
     */
    List<ProInfo> peiXunList = new ArrayList<>();
    TeacherAdapter teacherAdapter;
    List<ProInfo> teacherList = new ArrayList<>();
    ClassifyTextAdapter jianJieAdapter;
    List<ProInfo> jianJieList = new ArrayList<>();

    /**
     * Only request code 50 is handled. No loading dialog is shown for this request, and a reply
     * with any code other than 200 leaves the screen unchanged.
     */
    @Override
    public void handler(Message message) {
        String result = (String) message.obj;
        switch (message.what) {
            case 50:
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 200) {
                        ShopInfo info = gson.fromJson(object.optString("data"), ShopInfo.class);
                        // The reply may arrive after the user has left, so views of a finishing
                        // activity are not filled.
                        if (!isFinishing()) {
                            showShopInfo(info);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showShopInfo(ShopInfo info) {
        shopInfo = info;
        ImageUtil.getInstance().loadImageNoTransformation(this, imageViewHead, 0, Config.IP + info.getIcon());
        trainDetailsName.setText(info.getTitle());
        // City and address are joined by four spaces; for example, city "Hangzhou" and address
        // "No. 1 Road" show as "Hangzhou    No. 1 Road".
        tvTrainDetailsAddress.setText(info.getCity() + "    " + info.getAddress());
        // A null "liucheng" or "son" skips that list's update, so the list keeps what it showed
        // before.
        if (info.getLiucheng() != null) {
            peiXunAdapter.updateClear(info.getLiucheng());
        }
        if (info.getSon() != null) {
            teacherAdapter.updateClear(info.getSon());
        }
        // The introduction goes through a list adapter as one row: a new one-item list built from
        // "1" and the description, which replaces any previous row.
        List<ProInfo> list = new ArrayList<>();
        list.add(new ProInfo("1", info.getDescription()));
        jianJieAdapter.updateClear(list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.training_details_layout);
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("培训详情");
        // The launching entry supplies the id that getDetails posts, so the extra must carry at
        // least the id.
        shopInfo = getIntent().getParcelableExtra("data");
        // The adapters must exist before the request goes out, because showShopInfo uses all three
        // when the reply arrives.
        initList();
        getDetails();
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        trainDetailsRecycler.setLayoutManager(manager);
        peiXunAdapter = new MainPeiXunAdapter(this, peiXunList);
        trainDetailsRecycler.setAdapter(peiXunAdapter);

        // With nested scrolling off, the grid does not scroll on its own inside a scrolling parent
        // and moves with the page instead.
        trainShowRecycler.setNestedScrollingEnabled(false);
        // Two columns: teachers 0 and 1 share the first row, and teachers 2 and 3 share the
        // second.
        trainShowRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        teacherAdapter = new TeacherAdapter(this, teacherList);
        trainShowRecycler.setAdapter(teacherAdapter);
        teacherAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(TrainingDetailsActivity.this, TeacherDetailsActivity.class);
                // TeacherDetailsActivity reads this extra under the same key with getIntExtra.
                intent.putExtra("teachId", teacherList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        jianJieRecyclerView.setNestedScrollingEnabled(false);
        jianJieRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        jianJieAdapter = new ClassifyTextAdapter(this, jianJieList);
        jianJieRecyclerView.setAdapter(jianJieAdapter);
    }

    /**
     * Posts {"id": entry id} with request code 50, so the reply reaches the case 50 branch of
     * handler.
     */
    private void getDetails() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", shopInfo.getId());
            HttpUtils.getInstance().postJson(Config.GET_UNLINE_DRTAILS_URL, object.toString(), 50, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.imageBack, R.id.buttonLiaoJie})
    public void onViewClicked(View view) {
        // Both click targets share one method and are told apart by view id.
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonLiaoJie:
                Intent intent = new Intent(this, BaoTrainActivity.class);
                intent.putExtra("data", shopInfo);
                startActivity(intent);
                break;
        }
    }
}
