/*
 * Fetches one JSON description from the server when the screen is created, then fills a two-column
 * grid and a header that is either a rounded image or an auto-playing video stream. onCreate binds
 * the views, sets the title and builds the grid adapter before it posts the request. The reply
 * comes back to handler with what 48, which picks the image or the video from banner_type and
 * hands two decoded bean lists to the adapter. Four of the five text buttons open other screens,
 * and each one first releases all GSY players so the header video stops.
 */
package com.wt.madhouse.main.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.base.BannerActivity;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.main.adapter.FRYGameAdapter;
import com.wt.madhouse.model.bean.FRYGameBean;
import com.wt.madhouse.util.IntentUtil;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.banner.Info;
import com.xin.lv.yang.utils.utils.HttpUtils;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FRYGameActivity extends BannerActivity{
    @BindView(R.id.title_view)
    TitleView titleView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;

    @BindView(R.id.videoViewPager)
    StandardGSYVideoPlayer videoViewPager;
    @BindView(R.id.head_img)
    ImageView headImg;

    /**
     * Handed to the adapter once during setup, before any data arrives; nothing here ever adds to
     * it, and later rows come through updateList instead.
     */
    private List<FRYGameBean> list=new ArrayList<>();
    private FRYGameAdapter adapter;
    /**
     * Two spans per row; the span lookup set in initRecyclerview decides whether an item takes one
     * span or both.
     */
    private GridLayoutManager manager=new GridLayoutManager(this,2);

    /**
     * Guards the video header so that a later reply with a non-"1" banner_type neither adds a
     * second banner entry nor restarts playback; it turns false right after the first initPlay.
     */
    private boolean isFirst=true;
    /**
     * Gets one entry, the first video path, when the first video reply arrives; nothing in this
     * class reads it.
     */
    private ArrayList<Info> banList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frygame);
        unbinder = ButterKnife.bind(this);
        initTitle();
        initRecyclerview();
        // Must run after initRecyclerview, because the reply handler calls adapter.updateList and
        // the adapter has to exist by then.
        getFenRenYuanList();
    }

    private void getFenRenYuanList(){
        // The body is empty; the reply is routed to handler with what 48, which matches the case
        // there.
        HttpUtils.getInstance().postJson(Config.GET_FENRENYUAN_JIANJIE_URL,"",48,handler);
    }

    @Override
    public void handler(Message msg) {
        // Every what value expects msg.obj to be the response body as a String.
        String jsonString = (String) msg.obj;
        switch (msg.what){
            case 48:
                try {
                    JSONObject jsonObject=new JSONObject(jsonString);
                    int code=jsonObject.optInt("code");
                    // Any other code is dropped without notice, and the grid stays empty.
                    if(code==200){
                        JSONObject data=jsonObject.optJSONObject("data");
                        if(data==null){
                            break;
                        }
                        String bannerType=data.optString("banner_type");
                        String bannerIcon=data.optString("banner_icon");
                        String bannerVideo=data.optString("banner_video");
                        // Only banner_type "1" shows the rounded image, loaded from Config.IP
                        // joined with the relative icon path, and hides the player; every other
                        // value hides the image and shows the player.
                        if(bannerType.equals("1")){
                            ImageUtil.getInstance().loadRoundCircleImage(this,headImg,Config.IP+bannerIcon,0,24);
                            headImg.setVisibility(View.VISIBLE);
                            videoViewPager.setVisibility(View.GONE);
                        }else {
                            headImg.setVisibility(View.GONE);
                            videoViewPager.setVisibility(View.VISIBLE);
                            if(isFirst){
                                Info info=new Info();
                                info.setFile(bannerVideo);
                                banList.add(info);
                                initPlay(videoViewPager,bannerVideo);
                                isFirst=false;

                            }
                        }

                        if(data!=null){
                            String describ=data.optString("describ");
                            // describ and type are JSON array strings decoded with the shared gson
                            // instance; both lists reach the adapter together in a single
                            // updateList call.
                            List<FRYGameBean> DList=gson.fromJson(describ,new TypeToken<List<FRYGameBean>>() {}.getType());

                            String type=data.optString("type");
                            List<FRYGameBean> TList=gson.fromJson(type,new TypeToken<List<FRYGameBean>>() {}.getType());

                            adapter.updateList(DList,TList);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    private void initRecyclerview(){
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 512 take one of the two spans, so two of them sit side by
                // side; every other type fills the whole row. For example, types [a, 512, 512, b]
                // give a full row, then a pair, then another full row.
                if(recyclerView.getAdapter().getItemViewType(position)==512){
                    return 1;
                }else{
                    return 2;
                }
            }
        });
        // The span lookup reads recyclerView.getAdapter(), so the adapter has to be set before the
        // first layout pass calls getSpanSize.
        adapter=new FRYGameAdapter(this);
        recyclerView.setLayoutManager(manager);
        adapter.addList(list);
        recyclerView.setAdapter(adapter);
    }

    private void initTitle(){
        titleView.setTitleCotent("疯人院赛事");
        titleView.setTitleTextColor(R.color.bottom_container_bg);
    }

    @OnClick({R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                break;
            case R.id.text2:
                // Each navigating button also stops the header video through releaseAllVideos, so
                // it does not keep playing behind the new screen.
                IntentUtil.initIntent2(ApplyActivity.class);
                GSYVideoManager.releaseAllVideos();
                break;
            case R.id.text3:
                IntentUtil.initIntent2(PartnerActivity.class);
                GSYVideoManager.releaseAllVideos();
                break;
            case R.id.text4:
                IntentUtil.initIntent2(BeforeGameActivity.class);
                GSYVideoManager.releaseAllVideos();
                break;
            case R.id.text5:
                IntentUtil.initIntent2(ContactUsActivity.class);
                GSYVideoManager.releaseAllVideos();
                break;
        }
    }

    private void initPlay(StandardGSYVideoPlayer videoPlayer, String url){
        // These IjkMediaPlayer options go to the GSYVideoManager singleton, so they apply to every
        // player started afterwards, not only to this header. They force RTSP over TCP, accept
        // video only, and keep the probe and buffer sizes small.
        VideoOptionModel videoOptionModel=new VideoOptionModel((int)IjkMediaPlayer.OPT_CATEGORY_FORMAT,"rtsp_transport","tcp");
        List<VideoOptionModel> list=new ArrayList<>();
        list.add(videoOptionModel);
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));
        // The options are set before setUp and startPlayLogic, so they are in place when playback
        // opens the stream.
        GSYVideoManager.instance().setOptionModelList(list);
        // The url is a relative path joined with Config.IP; true turns on GSY's
        // cache-while-playing, and the empty title goes with the hidden title view.
        videoPlayer.setUp(Config.IP+url,true,"");
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.startPlayLogic();
    }
}
