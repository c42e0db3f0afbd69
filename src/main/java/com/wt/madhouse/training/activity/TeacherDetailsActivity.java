/*
 * Shows one teacher, reached from BaoTrainActivity's teacher row with the int extra "teachId". onCreate
 * posts the id to the teacher detail URL with request code 51. On code 200 handler turns "data" into
 * a ShopInfo: head, name, level and introduction, and the teacher's trainings ("son") as cards in a
 * horizontal MainPeiXunAdapter row. Tapping a card opens BaoTrainActivity for that training.
 */
package com.wt.madhouse.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.wt.madhouse.main.adapter.MainPeiXunAdapter;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDetailsActivity extends ProActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.teachHead)
    ImageView teachHead;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvTeacherLevel)
    TextView tvTeacherLevel;
    @BindView(R.id.tvTeacherContent)
    TextView tvTeacherContent;
    @BindView(R.id.teacherCourseRecycler)
    RecyclerView teacherCourseRecycler;

    MainPeiXunAdapter peiXunAdapter;
    List<ProInfo> courseList = new ArrayList<>();

    /**
     * Only replies tagged GET_TEACH_CODE are handled; any other what value falls through. The
     * loading dialog is removed before parsing, so it closes even when the body is not valid JSON.
     */
    @Override
    public void handler(Message message) {
        String result = (String) message.obj;
        switch (message.what) {
            case Config.GET_TEACH_CODE:
                removeLoadDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    // A missing "code" reads as 0 through optInt, so it counts as a failure and
                    // the server's "msg" is toasted.
                    if (object.optInt("code") == 200) {
                        ShopInfo teacher = gson.fromJson(object.optString("data"), ShopInfo.class);
                        // The reply can arrive after the user has left the screen; skipping
                        // showTeacher then avoids filling views of a finishing activity.
                        if (!isFinishing()) {
                            showTeacher(teacher);
                        }
                    } else {
                        showToastShort(object.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void showTeacher(ShopInfo teacher) {
        // The image URL is Config.IP followed by the icon path from the reply, loaded with a
        // circle crop into the head view.
        ImageUtil.getInstance().loadCircleCropImage(this, teachHead, Config.IP + teacher.getIcon(), R.drawable.logo2);
        tvTeacherName.setText(teacher.getName());
        tvTeacherLevel.setText(teacher.getLevel());
        tvTeacherContent.setText(teacher.getContent());
        // A null "son" skips the update, so the course row keeps what it showed before, which is
        // empty on first load.
        if (teacher.getSon() != null) {
            peiXunAdapter.updateClear(teacher.getSon());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_details_layout);
        // Binding must come before any @BindView field is used; tvTitle is null until this call
        // fills it.
        unbinder = ButterKnife.bind(this);
        tvTitle.setText("讲师详情");
        // The adapter must exist before the request goes out, because showTeacher calls
        // peiXunAdapter when the reply arrives.
        initList();
        // Without a "teachId" extra the id is 0, and that 0 is still posted.
        getDetails(getIntent().getIntExtra("teachId", 0));
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        teacherCourseRecycler.setLayoutManager(manager);
        peiXunAdapter = new MainPeiXunAdapter(this, courseList);
        teacherCourseRecycler.setAdapter(peiXunAdapter);
        peiXunAdapter.setOnItemClickListener(new OnBindRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the id is copied into a fresh ShopInfo, so BaoTrainActivity receives an
                // entry with just its id set.
                ShopInfo shopInfo = new ShopInfo();
                shopInfo.setId(courseList.get(position).getId());
                Intent intent = new Intent(TeacherDetailsActivity.this, BaoTrainActivity.class);
                intent.putExtra("data", shopInfo);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Posts a body such as {"id":7} for teachId 7; the reply comes back to handler tagged
     * GET_TEACH_CODE.
     */
    private void getDetails(int teachId) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", teachId);
            HttpUtils.getInstance().postJson(Config.GET_TEACH_DETAILS_URL, object.toString(), Config.GET_TEACH_CODE, handler);
            // The dialog opens only after the request is queued, and handler removes it when the
            // tagged reply arrives.
            showLoadDialog("获取中");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
