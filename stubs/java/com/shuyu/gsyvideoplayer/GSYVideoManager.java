// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): the shared player settings (the option list) and the
// players that are playing, so that one call can release them all.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    public static final String TAG = "GSYVideoManager";

    private static GSYVideoManager instance;

    private final Set<StandardGSYVideoPlayer> players =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /**
     * Options for the ijk decoder. The android.media.MediaPlayer this stand-in plays through has no such options, so
     * they are kept only.
     */
    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList == null ? new ArrayList<VideoOptionModel>() : optionModelList;
    }

    /** Stops and releases every playing player; each goes back to its not-started look. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(instance().players)) {
            player.release();
        }
        instance().players.clear();
    }

    /** Pauses the players that are playing, as their screen goes to the background. */
    public static void onPause() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(instance().players)) {
            player.onVideoPause();
        }
    }

    /** Plays on the players that onPause paused. */
    public static void onResume() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(instance().players)) {
            player.onVideoResume();
        }
    }

    /** A player that starts playing registers here. */
    public void addPlaying(StandardGSYVideoPlayer player) {
        players.add(player);
    }

    public void removePlaying(StandardGSYVideoPlayer player) {
        players.remove(player);
    }
}
