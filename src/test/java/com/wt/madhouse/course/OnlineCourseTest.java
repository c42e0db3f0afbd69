/*
 * Tests for the online courses: the course list with its tabs, category filter and keyword search,
 * the course detail with collect, share and study, and the lesson video page. Screens that are
 * started for a result are not run through; the test opens them itself or passes their result back
 * with `receiveResult`, then checks how the list reloads. `count` and `text` are shared with the
 * other course tests and read rows by adapter position.
 */
package com.wt.madhouse.course;

import static com.wt.madhouse.TestSupport.open;
import static com.wt.madhouse.TestSupport.waitFor;
import static com.wt.madhouse.TestSupport.waitForStarted;
import static com.wt.madhouse.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.TestSupport;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.CourseClassifyActivity;
import com.wt.madhouse.main.activity.KeDetailActivity;
import com.wt.madhouse.main.activity.LiveCoursesActivity;
import com.wt.madhouse.main.activity.ShareActivity;
import com.wt.madhouse.main.activity.ZXCourseActivity;
import com.wt.madhouse.user.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Online course list, course detail, lesson video. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCourseTest {

    @Before
    public void signIn() {
        // This account is the one whose stored token is replaced in the last test.
        TestSupport.signIn("13800000001");
    }

    static int count(RecyclerView list) {
        // Counts the rows the adapter holds, not the rows that are laid out.
        return list.getAdapter().getItemCount();
    }

    static String text(RecyclerView list, int pos, int id) {
        // Runs the main looper for 100 ms first, so the list has laid out its rows;
        // `findViewHolderForAdapterPosition` returns null for a position that has no laid-out
        // holder.
        TestSupport.runFor(Duration.ofMillis(100));
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAndCategory() {
        ZXCourseActivity a = open(ZXCourseActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Tab 0 shows all three courses and tab 2 only the live course; going back to tab 0
        // reloads all three.
        waitFor("all courses", () -> count(list) == 3);
        tabs.getTabAt(2).select();
        waitFor("live courses", () -> count(list) == 1);
        assertEquals("手绘效果图直播课", text(list, 0, R.id.tv_title1));
        tabs.getTabAt(0).select();
        waitFor("all courses again", () -> count(list) == 3);

        // The filter button starts the category picker for a result, and the test opens the picker
        // with that same intent.
        a.findViewById(R.id.saixuan).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        CourseClassifyActivity c = open(CourseClassifyActivity.class, pick);
        RecyclerView types = c.findViewById(R.id.classifyRecyclerView);
        waitFor("categories", () -> count(types) == 3);
        TestSupport.runFor(Duration.ofMillis(100));
        // The first category row closes the picker with a ShopInfo of id 1 as its "data".
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(c.isFinishing());
        assertEquals(1, ((ShopInfo) shadowOf(c).getResultIntent().getParcelableExtra("data")).getId());
        // The picker's result code and intent go back to the list screen, which then shows only
        // the courses of category 1.
        shadowOf(a).receiveResult(pick, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        waitFor("category 1", () -> count(list) == 1);
        assertEquals("软装配色入门", text(list, 0, R.id.tv_title1));
    }

    @Test
    public void searchKeywordFiltersList() {
        ZXCourseActivity a = open(ZXCourseActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor("all courses", () -> count(list) == 3);
        // The search button is started for a result; the test answers it with a "result" keyword
        // instead of running the search screen.
        a.findViewById(R.id.title_img).performClick();
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("result", "水电"));
        waitFor("search result", () -> count(list) == 1);
        assertEquals("水电施工工艺", text(list, 0, R.id.tv_title1));
        TestSupport.runFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A tapped row passes the course id under the key id33333, here course 203.
        assertEquals(203, waitForStarted(a).getIntExtra("id33333", 0));
        // A keyword that matches nothing shows a toast and empties the list.
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("result", "没有这门课"));
        waitForToast("暂无数据");
        assertEquals(0, count(list));
    }

    static LiveCoursesActivity course(int id) {
        // Opens a course detail the way the list does, with its id under id33333.
        return open(LiveCoursesActivity.class, new Intent().putExtra("id33333", id));
    }

    @Test
    public void detailChaptersCollectShareAndStudy() {
        LiveCoursesActivity a = course(201);
        RecyclerView chapters = a.findViewById(R.id.recycler_view);
        TextView title = a.findViewById(R.id.tvLiveTitle);
        // The detail is only ready once both the title and the three chapters have loaded.
        waitFor("detail", () -> "软装配色入门".contentEquals(title.getText()) && count(chapters) == 3);

        // Collecting twice toggles the state: the first tap collects, the second removes it.
        TestSupport.click(a, R.id.imageCollect);
        waitForToast("收藏成功");
        TestSupport.click(a, R.id.imageCollect);
        waitForToast("取消收藏成功");

        TestSupport.click(a, R.id.imageShare);
        // Sharing starts ShareActivity with the course as ShopInfo "data".
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("软装配色入门", ((ShopInfo) share.getParcelableExtra("data")).getTitle());

        // Study opens chapter 501, and the lesson page built from that intent plays the video at
        // Config.IP plus /uploads/video501.mp4.
        TestSupport.click(a, R.id.tvStudy);
        Intent study = shadowOf(a).getNextStartedActivity();
        assertEquals(501, study.getIntExtra("id", 0));

        KeDetailActivity k = open(KeDetailActivity.class, study);
        // The video view is the first child of the video frame.
        VideoView video = (VideoView) ((FrameLayout) k.findViewById(R.id.videoViewPager)).getChildAt(0);
        waitFor("video", () -> (Config.IP + "/uploads/video501.mp4").equals(shadowOf(video).getVideoURIString()));
        assertEquals("2026-01-10 20:00", ((TextView) k.findViewById(R.id.tvLiveTime)).getText().toString());
    }

    @Test
    public void noChaptersAndSignedInElsewhere() {
        // Course 203 has no chapters, so study only shows a toast.
        LiveCoursesActivity a = course(203);
        waitFor("detail", () -> "水电施工工艺".contentEquals(((TextView) a.findViewById(R.id.tvLiveTitle)).getText()));
        TestSupport.click(a, R.id.tvStudy);
        waitForToast("无课程可以学习");

        // With a stored token the server does not accept, opening a course starts the login screen
        // and closes the detail.
        com.wt.madhouse.base.Share.Companion.saveToken(a, "stale-token");
        LiveCoursesActivity b = course(201);
        Intent login = waitForStarted(b);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}
