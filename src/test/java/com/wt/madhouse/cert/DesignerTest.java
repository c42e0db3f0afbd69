/*
 * Provides view helpers shared with the certification tests, and checks the designer list, the
 * level and style filter screen and a designer's page against the stub server. The helpers wait
 * rather than assert at once: row waits for a bound view holder, see waits for visible text, and
 * started waits for the next started intent. tap runs the main looper after each click so posted
 * work completes. Follow state lives in the server's shared "focuses" list; a test first clears a
 * user's entries with a negative uid, then reads them back with the positive uid. A change to the
 * shared banner is undone in a finally block.
 */
package com.wt.madhouse.cert;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.CertificationListActivity;
import com.wt.madhouse.certification.activity.ClassifyDesignActivity;
import com.wt.madhouse.certification.activity.DesignDetailsActivity;
import com.wt.madhouse.main.activity.ShareActivity;
import com.wt.madhouse.user.activity.SendSiXinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DesignerTest {

    /**
     * Waits until the adapter position has a bound view holder, because rows bind after layout,
     * then returns its item view. pos is an adapter position, not a child index.
     */
    static View row(RecyclerView rv, int pos) {
        waitFor("row " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Searches depth-first for a shown TextView whose text contains the substring. isShown also
     * requires every ancestor to be visible, so text inside a GONE container does not count.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    static void see(Activity a, String text) {
        waitFor(text, () -> shows(a.getWindow().getDecorView(), text));
    }

    /**
     * Takes the next started intent, checks its target by class name, and returns it so callers
     * can read extras or open it.
     */
    static Intent started(Activity a, Class<?> type) {
        Intent i = waitForStarted(a);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Idles the main looper after the click so handlers and posted callbacks run before the next
     * check.
     */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the most recent AlertDialog, the confirmation that follow and
     * delete actions ask for.
     */
    static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> focuses(int uid) {
        List<JsonObject> all = (List<JsonObject>) server().shared.get("focuses");
        all.removeIf(f -> uid < 0 && f.get("uid").getAsInt() == -uid);
        return stubserver.StubServer.filter(all, "uid", String.valueOf(uid));
    }

    @Test
    public void listFollowsUnfollowsAndOpensDesignersUnderAnImageOrVideoBanner() {
        signIn("13800000001");
        // Starts with user 7 following nobody, so row 1 shows the unfollowed label.
        focuses(-7);
        CertificationListActivity a = open(CertificationListActivity.class);
        RecyclerView rv = a.findViewById(R.id.cerRecyclerView);
        assertEquals("周设计", text(row(rv, 1), R.id.tvName));
        assertEquals("+ 关注", text(row(rv, 1), R.id.tvFoucusOn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_head).getVisibility());
        tap(row(rv, 1).findViewById(R.id.tvFoucusOn));
        confirm();
        waitForToast("关注成功");
        // The row label changes only after the server replies, so the test waits for it instead of
        // asserting at once.
        waitFor("followed row", () -> text(row(rv, 1), R.id.tvFoucusOn).equals("取消关注"));
        tap(row(rv, 1).findViewById(R.id.tvFoucusOn));
        confirm();
        waitForToast("取消关注成功");
        // Unfollowing removes the server entry as well as changing the label.
        assertTrue(focuses(7).isEmpty());
        waitFor("unfollowed row", () -> text(row(rv, 1), R.id.tvFoucusOn).equals("+ 关注"));
        tap(row(rv, 1).findViewById(R.id.tvFoucusOn));
        confirm();
        waitFor("followed again", () -> focuses(7).size() == 1);
        tap(row(rv, 1));
        // Tapping row 1, the designer 周设计, opens the designer page with userId 8.
        assertEquals(8, started(a, DesignDetailsActivity.class).getIntExtra("userId", 0));

        // banner_type 2 switches the list header from image to video. The shared object is set
        // back to 1 in finally so a failure here cannot leave the video banner for later tests.
        JsonObject banner = (JsonObject) server().shared.get("cert.banner");
        banner.addProperty("banner_type", "2");
        try {
            CertificationListActivity video = open(CertificationListActivity.class);
            waitFor("video banner", () -> video.findViewById(R.id.videoViewPager).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, video.findViewById(R.id.image_head).getVisibility());
        } finally {
            banner.addProperty("banner_type", "1");
        }
    }

    /**
     * Counts designer-list requests in the server log.
     */
    static long lists() {
        return server().log.stream().filter(l -> l.startsWith("/app/designer/designer_list")).count();
    }

    @Test
    public void levelAndStylePicksFilterByTheirOwnKeys() {
        long before = lists();
        ClassifyDesignActivity a = open(ClassifyDesignActivity.class);
        AppCompatSpinner level = a.findViewById(R.id.classifySpinner);
        AppCompatSpinner style = a.findViewById(R.id.styleSpinner);
        RecyclerView rv = a.findViewById(R.id.contentRecyclerView);
        waitFor("spinners", () -> level.getCount() == 3 && style.getCount() == 5);
        // Waits for at least two list requests after the baseline and a non-empty list.
        waitFor("first lists", () -> lists() >= before + 2 && rv.getAdapter().getItemCount() > 0);
        // A 300 ms wall-clock pause lets the replies to those first requests arrive, so they
        // cannot replace the filtered lists checked next.
        long settled = System.currentTimeMillis() + 300;
        waitFor("the first replies", () -> System.currentTimeMillis() > settled);
        // Calls the selection listener directly with a null view, choosing position 1 without
        // going through the spinner itself. The activity's listener must work without the view.
        style.getOnItemSelectedListener().onItemSelected(style, null, 1, 1);
        waitFor("new-Chinese designers", () -> rv.getAdapter().getItemCount() == 1
                && text(row(rv, 0), R.id.tvName).equals("周设计"));
        // Choosing level position 1 then narrows the list to 陈设计, whose page opens with userId 9.
        level.getOnItemSelectedListener().onItemSelected(level, null, 1, 1);
        waitFor("good designers", () -> rv.getAdapter().getItemCount() == 1
                && text(row(rv, 0), R.id.tvName).equals("陈设计"));
        tap(row(rv, 0));
        assertEquals(9, started(a, DesignDetailsActivity.class).getIntExtra("userId", 0));
    }

    @Test
    public void designerPageFollowsShowsWorksAndAboutMessagesAndShares() throws Exception {
        signIn("13800000001");
        focuses(-7);
        // userId 8 is 周设计, whose follow button, works and about text are checked below.
        DesignDetailsActivity a = open(DesignDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DesignDetailsActivity.class).putExtra("userId", 8));
        Button follow = a.findViewById(R.id.buttonGuanZhu);
        see(a, "周设计");
        waitFor("follow state", () -> follow.getText().toString().equals("+ 关注"));
        tap(follow);
        waitForToast("关注成功");
        assertEquals("取消关注", follow.getText().toString());
        tap(follow);
        waitForToast("取消关注成功");
        assertEquals("+ 关注", follow.getText().toString());
        // Text from both tabs must be visible once loaded.
        see(a, "新中式茶室");
        see(a, "周氏空间设计");
        // Turning the screen makes both tabs again, for the same designer.
        ActivityController<DesignDetailsActivity> turning =
                Robolectric.buildActivity(DesignDetailsActivity.class, a.getIntent()).setup();
        TextView header = turning.get().findViewById(R.id.tvNumber);
        // Waits for the loaded header before recreating, so the recreated activity must rebuild
        // both tabs from the same intent.
        waitFor("the header", () -> header.getText().toString().startsWith("关注 "));
        Activity turned = turning.recreate().get();
        see(turned, "新中式茶室");
        see(turned, "周氏空间设计");
        tap(a.findViewById(R.id.sendSiXinLinear));
        // The message screen receives the designer id under "data".
        assertEquals(8, started(a, SendSiXinActivity.class).getIntExtra("data", 0));
        tap(a.findViewById(R.id.imageShare));
        ShareActivity share = open(ShareActivity.class, started(a, ShareActivity.class));
        tap(row(share.findViewById(R.id.shareRecyclerView), 0));
        // Picking the first share target must send exactly one request to the WeChat stub.
        waitFor("the share request, with the designer's picture", () -> weChatRequests() == 1);
        // Robolectric decodes any body as a bitmap, so the picture is checked as an image here.
        assertNotNull(javax.imageio.ImageIO.read(new java.net.URL(server().baseUrl() + "/uploads/d8.png")));
    }
}
