package com.wt.madhouse.base;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Base of the screens with a banner at the top that shows a picture or plays a video
 * (StandardGSYVideoPlayer, set up by each screen). The screens release the video themselves when
 * they open another screen; the base pauses it while another screen covers this one and releases
 * it when the screen is destroyed, so a video never plays on after its screen is gone.
 */
public abstract class BannerActivity extends ProActivity {

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
