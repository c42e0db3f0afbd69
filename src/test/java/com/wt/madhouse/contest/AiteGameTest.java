/*
 * Drives the design contest screen under Robolectric on a tall screen, against the stub server.
 * The screen builds its seven tabs from server data; re-selecting the current tab opens a popup of
 * its sections, which the tests use to switch sub-pages. Text checks go through see, which
 * advances the loopers in small steps and walks the view tree until a visible TextView holds the
 * text. The tests cover the introduction and rules, the guide and activities, awarded works and
 * their details, news pages, and the ceremony video and partner logos.
 */
package com.wt.madhouse.contest;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.main.activity.AiteGameActivity;
import com.wt.madhouse.main.activity.WebViewActivity;
import com.wt.madhouse.main.activity.WinWorkDetailActivity;
import com.wt.madhouse.model.bean.Aite4Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The 3000dp height lets long sections lay out fully, so their text counts as shown and off-screen
 * rows get view holders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AiteGameTest {

    /** True when a visible TextView under v shows text. */
    static boolean shows(View v, String text) {
        // Matches on contained text, so part of a longer line is enough; isShown also requires
        // every ancestor to be visible.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps v once the looper has let ButterKnife's click guard reset. */
    static void click(View v) {
        // Advancing the clock by a millisecond first lets the click guard from an earlier tap
        // reset, or the tap could be swallowed.
        runFor(Duration.ofMillis(1));
        v.performClick();
    }

    static void see(Activity a, String text) {
        waitFor(text, () -> {
            // Each poll runs the loopers for 50ms so pending server replies and posted work reach
            // the views before the tree is searched.
            runFor(Duration.ofMillis(50));
            return shows(a.getWindow().getDecorView(), text);
        });
    }

    /** Opens the screen as the home grid does and selects tab i once the tab names have arrived. */
    private static AiteGameActivity tab(int i) {
        AiteGameActivity a = open(AiteGameActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Tab names come from the server, so a tab can only be selected once all seven exist.
        waitFor("tab names", () -> tabs.getTabCount() == 7);
        tabs.getTabAt(i).select();
        return a;
    }

    private static View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // The holder stays null until the adapter is filled and the row laid out.
        waitFor("row " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void bannerIntroductionAndTheSectionMenu() {
        AiteGameActivity a = tab(0);
        see(a, "爱特设计大赛简介");
        waitFor("image banner", () -> a.findViewById(R.id.head_img).getVisibility() == View.VISIBLE);
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(0).select();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.tab2));
        see(a, "第二条 作品要求");
        assertEquals(View.VISIBLE, a.getSupportFragmentManager().findFragmentByTag("tagtab1").getView()
                .findViewById(R.id.buttonDown).getVisibility());
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(0).select();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tab3));
        see(a, "室内设计学会理事");
    }

    @Test
    public void guideAndActivitySections() {
        AiteGameActivity a = tab(1);
        see(a, "上传参赛作品");
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).select();
        see(a, "擂主作品公开挑战");
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(2).select();
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tab3));
        see(a, "上海巡展");
    }

    @Test
    public void awardedWorksOpenTheirDetails() {
        AiteGameActivity a = tab(3);
        see(a, "创意突出");
        // Awarded row 1 starts a detail whose parcelled bean has id 52; setClass points that
        // intent at the detail screen for open.
        click(row(a, R.id.recycler_view, 1));
        Intent detail = waitForStarted(a);
        assertEquals(52, ((Aite4Bean) detail.getParcelableExtra("data")).getId());
        WinWorkDetailActivity w = open(WinWorkDetailActivity.class, detail.setClass(a, WinWorkDetailActivity.class));
        see(w, "独栋别墅改造");
        TabLayout criteria = a.getSupportFragmentManager().findFragmentByTag("tagtab4").getView()
                .findViewById(R.id.tabLayout);
        // The criteria tabs inside the fragment tagged tagtab4 load separately, so the test waits
        // for both before picking the second.
        waitFor("criteria", () -> criteria.getTabCount() == 2);
        criteria.getTabAt(1).select();
        see(a, "周设计   新中式");
    }

    @Test
    public void newsRowOpensItsPage() throws Exception {
        AiteGameActivity a = tab(4);
        see(a, "热门资讯");
        click(row(a, R.id.recycler_view, 1));
        Intent page = waitForStarted(a);
        WebViewActivity w = open(WebViewActivity.class, page.setClass(a, WebViewActivity.class));
        // HomeTest.page returns what the web view loaded, which must hold the news item's heading.
        assertTrue(com.wt.madhouse.home.HomeTest.page(w).contains("<h1>评审名单公布</h1>"));
    }

    @Test
    public void ceremonyAndPartners() {
        AiteGameActivity a = tab(5);
        see(a, "第四届爱特颁奖盛典");
        see(a, "地点：上海国际会议中心");
        see(a, "颁奖现场精彩片段");
        StandardGSYVideoPlayer player = a.findViewById(R.id.videoPlayer);
        // Starting playback adds a VideoView child whose URI must be the ceremony video under the
        // stub server.
        player.startPlayLogic();
        assertEquals(server().baseUrl() + "/uploads/grand.mp4",
                shadowOf((VideoView) player.getChildAt(0)).getVideoURIString());
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(6).select();
        see(a, "成为爱特合作伙伴");
        see(a, "室内设计协会");
        RecyclerView logos = a.findViewById(R.id.heZuoJiGouRecyclerView);
        // The media partner logo list holds a single entry once its adapter is set.
        waitFor("media logos", () -> logos.getAdapter() != null && logos.getAdapter().getItemCount() == 1);
    }
}
