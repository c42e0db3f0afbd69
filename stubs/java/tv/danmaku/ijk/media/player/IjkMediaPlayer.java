// Stand-in for ijkplayer's IjkMediaPlayer (not served): only the option categories the app's player options name
// (format options are category 1 and player options category 4).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
}
