/*
 * Shows one course item. Its title and time come from intent extras, and its id is posted with the
 * token to the detail endpoint. The reply returns to handler() as message 92. On code 200, the
 * video_url from data is recorded in banList and passed to initPlay. initPlay sets player options
 * on the shared GSYVideoManager, prefixes the url with Config.IP and starts playback. Views must
 * be bound before the extras are shown, because onCreate writes to them directly.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.BannerActivity;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class KeDetailActivity extends BannerActivity {


    @Override
    public void handler(Message msg) {
        JSONObject jsonObject;
        // Every message is expected to carry the response body as a String in obj.
        String json = (String) msg.obj;
        switch (msg.what) {
            case 92:
                try {
                    jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("code");
                    // Any other code does nothing, so the player is never set up.
                    if (code == 200) {
                        JSONObject object=jsonObject.optJSONObject("data");
                        Info ee = new Info();
                        // getString throws JSONException when video_url is absent. The exception
                        // is caught below, so nothing plays and banList is not changed.
                        ee.setFile(object.getString("video_url"));
                        banList.add(ee);
                        initPlay(videoViewPager,object.getString("video_url"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @BindView(R.id.tvLiveTime)
    TextView tvLiveTime;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tvServiceText)
    TextView tvServiceText;
    @BindView(R.id.linearChooseService)
    LinearLayout linearChooseService;
    @BindView(R.id.tvShengMing)
    TextView tvShengMing;
    @BindView(R.id.linearService2)
    LinearLayout linearService2;
    private boolean isFirst = true;
    private String title = "";
    private String time = "";
    private int id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_ke_detail);
        unbinder = ButterKnife.bind(KeDetailActivity.this);
        time = getIntent().getStringExtra("time");
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when the intent has no "id" extra, and that 0 is then sent in the request.
        id = getIntent().getIntExtra("id", 0);
        initTitle();
        tvLiveTitle.setText(title);
        tvLiveTime.setText(time);
        // The reply arrives later on handler, so the player is configured only after the server
        // responds.
        getFenRenYuanList();
    }

    private ArrayList<Info> banList = new ArrayList<>();

    private void getFenRenYuanList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("token", token);
            HttpUtils.getInstance().postJson(Config.KE_DETAIL_URL, jsonObject.toString(), 92, handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        titleView.setTitleCotent("在线课程");
        titleView.setTitleTextColor(R.color.bottom_container_bg);
    }

    private void initPlay(StandardGSYVideoPlayer player, String url) {
        // player options: category 1 = format, 4 = player
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_transport", "tcp");
        // Collects all options so they can be installed together in one call below.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        VideoOptionModel videoOptionModel2 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp");
        VideoOptionModel videoOptionModel3 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video");
        list.add(videoOptionModel2);
        list.add(videoOptionModel3);

        VideoOptionModel videoOptionModel4 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000);
        list.add(videoOptionModel4);
        VideoOptionModel videoOptionModel5 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316);
        list.add(videoOptionModel5);
        VideoOptionModel videoOptionModel6 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1);
        list.add(videoOptionModel6);
        VideoOptionModel videoOptionModel7 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);
        list.add(videoOptionModel7);
        VideoOptionModel videoOptionModel8 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        list.add(videoOptionModel8);
        VideoOptionModel videoOptionModel9 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        list.add(videoOptionModel9);

        VideoOptionModel videoOptionModel11 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        list.add(videoOptionModel11);
        // The options go on the shared GSYVideoManager instance and are set before setUp, so this
        // playback starts with them.
        GSYVideoManager.instance().setOptionModelList(list);
        // The server's value is concatenated directly after Config.IP with no separator added. For
        // example, "v.mp4" becomes Config.IP + "v.mp4".
        player.setUp(Config.IP + url, true, "");
        // Hides the player's own title and back button.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        // Starts playback as soon as setup finishes, without waiting for a tap.
        player.startPlayLogic();
    }
}
