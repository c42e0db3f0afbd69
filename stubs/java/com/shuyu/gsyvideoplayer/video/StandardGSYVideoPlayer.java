// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a FrameLayout video player that takes a URL
// (setUp / setUpLazy) and plays it through android.widget.VideoView (android.media.MediaPlayer), with a top bar (back
// button, title), a thumbnail shown until playback starts, a play/pause button and a full-screen button that shows a
// second player over the whole window. The plain view is drawn in code; it has no gesture controls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final ImageView fullscreenButton;

    private String url;
    private Map<String, String> headers;
    private boolean prepared;
    private boolean pausedInBackground;
    private String playTag = "";
    private int playPosition = -1;
    private boolean autoFullWithSize;
    private boolean releaseWhenLossAudio = true;
    private boolean showFullAnimation = true;
    private boolean isTouchWiget = true;

    /** The full-screen copy while it is shown. */
    private StandardGSYVideoPlayer fullPlayer;
    private boolean hidStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                startButton.setImageResource(android.R.drawable.ic_media_play);
            } else if (prepared) {
                videoView.start();
                startButton.setImageResource(android.R.drawable.ic_media_pause);
            } else {
                startPlayLogic();
            }
        });
        videoView.setOnCompletionListener(mp -> startButton.setImageResource(android.R.drawable.ic_media_play));
        videoView.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
    }

    /** Sets the video; cacheWithPlay is accepted, this player does not cache. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, null, title);
    }

    /** As setUp, with request headers; the cache path is not used. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
                             String title) {
        return setUp(url, mapHeadData, title);
    }

    private boolean setUp(String url, Map<String, String> headers, String title) {
        if (prepared) {
            release();
        }
        this.url = url;
        this.headers = headers;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    /** Starts playing the set URL from the beginning. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (headers != null) {
            videoView.setVideoURI(Uri.parse(url), headers);
        } else {
            videoView.setVideoURI(Uri.parse(url));
        }
        prepared = true;
        thumbContainer.setVisibility(GONE);
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        GSYVideoManager.instance().addPlaying(this);
    }

    /** Stops playback and shows the not-started look again. */
    public void release() {
        if (fullPlayer != null) {
            exitFullscreen();
        }
        videoView.stopPlayback();
        prepared = false;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        GSYVideoManager.instance().removePlaying(this);
    }

    /** Pauses playback, keeping the position, while the screen is in the background. */
    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedInBackground = true;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /** Plays on from where onVideoPause paused. */
    public void onVideoResume() {
        if (pausedInBackground && prepared) {
            videoView.start();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
        pausedInBackground = false;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The view shown in place of the video until playback starts. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows a copy of this player over the whole window, playing on from the current position; its back and
     * full-screen buttons return here. statusBar hides the status bar meanwhile; actionBar is accepted.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (activity == null || fullPlayer != null) {
            return fullPlayer;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setUp(url, headers, titleTextView.getText().toString());
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hidStatusBar = true;
        }
        int position = prepared ? videoView.getCurrentPosition() : 0;
        if (prepared) {
            videoView.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
        fullPlayer = full;
        OnClickListener back = v -> exitFullscreen();
        full.backButton.setOnClickListener(back);
        full.fullscreenButton.setOnClickListener(back);
        full.startPlayLogic();
        full.videoView.seekTo(position);
        return full;
    }

    private void exitFullscreen() {
        StandardGSYVideoPlayer full = fullPlayer;
        fullPlayer = null;
        int position = full.prepared ? full.videoView.getCurrentPosition() : 0;
        boolean wasPlaying = full.videoView.isPlaying();
        full.release();
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        Activity activity = activityOf(getContext());
        if (hidStatusBar && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hidStatusBar = false;
        if (wasPlaying) {
            if (!prepared) {
                startPlayLogic();
            } else {
                videoView.start();
                startButton.setImageResource(android.R.drawable.ic_media_pause);
            }
            videoView.seekTo(position);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A tag naming the list this player is in. */
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** This player's position in its list. */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** Kept only: this player's full screen keeps the window's orientation. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    /** Kept only: this player takes no audio focus. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** Kept only: this player's full screen is not animated. */
    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    /** Kept only: this player has no brightness/volume/seek gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }
}
