/*
 * Checks the channel brand list, its category screen, a channel's detail and a merchant page
 * against the stub server, with every test signed in as the same account. The helpers count
 * adapter items, read labels, and tap list rows after running the clock for 100 ms so the rows are
 * bound. Collect boxes get a synthesized down-up touch. Collects and follows are checked in the
 * server's shared lists, matched by type and typeid. Detail screens are opened with either a
 * ShopInfo or a plain int id under "data".
 */
package com.wt.madhouse.channel;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.TestSupport;
import com.wt.madhouse.channel.activity.ChannelClassifyActivity;
import com.wt.madhouse.channel.activity.ChannelDetailsActivity;
import com.wt.madhouse.channel.activity.ChannelListActivity;
import com.wt.madhouse.channel.activity.ShopStoreDetailsActivity;
import com.wt.madhouse.info.ShopInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Channel list, categories, channel detail, merchant page. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Before
    public void signIn() {
        TestSupport.signIn("13800000001");
    }

    static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Runs the clock for 100 ms first so the row at pos is laid out;
     * findViewHolderForAdapterPosition returns null for an unbound row.
     */
    static void tap(Activity a, int list, int pos) {
        TestSupport.runFor(Duration.ofMillis(100));
        click(((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(pos).itemView);
    }

    /** A finger tap: the collect boxes act on touches only. */
    static void touch(View v) {
        // Both events sit at (1,1) inside the view and share the down time t; the up comes 10 ms
        // later, then 50 ms are run so the resulting request starts.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.runFor(Duration.ofMillis(50));
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> shared(String name) {
        return (List<JsonObject>) TestSupport.server().shared.get(name);
    }

    /**
     * Counts entries of a shared server list that match both type and typeid; for example,
     * records("collects", "9", "102") counts the collect on channel 102.
     */
    static int records(String list, String type, String typeid) {
        return StubServer.filter(StubServer.filter(shared(list), "type", type), "typeid", typeid).size();
    }

    /**
     * Puts either the ShopInfo or the int id under key, because the screens differ:
     * ChannelDetailsActivity is given a ShopInfo and ShopStoreDetailsActivity an int id.
     */
    static <T extends Activity> T openWith(Class<T> type, String key, ShopInfo info, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        return open(type, info != null ? intent.putExtra(key, info) : intent.putExtra(key, id));
    }

    /**
     * Builds a ShopInfo with only its id set.
     */
    static ShopInfo item(int id) {
        ShopInfo info = new ShopInfo();
        info.setId(id);
        return info;
    }

    @Test
    public void listTabsSearchRefreshAndDetail() throws Exception {
        ChannelListActivity a = open(ChannelListActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        int list = R.id.channelRecyclerView;
        // The first tab, 家具, holds three brands; the second holds two.
        waitFor("家具 brands", () -> tabs.getTabCount() == 3 && count(a, list) == 3);
        assertEquals(View.VISIBLE, a.findViewById(R.id.head_img).getVisibility());
        tabs.getTabAt(1).select();
        waitFor("灯饰 brands", () -> count(a, list) == 2);
        // Search is started for a result with code 2; its reply, the keyword 明灯, narrows the list
        // to one brand.
        click(a, R.id.imageRight);
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(2, search.getIntExtra("code", 0));
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("result", "明灯"));
        waitFor("search result", () -> count(a, list) == 1);

        SwipeRefreshLayout refresh = a.findViewById(R.id.swipeRefreshView);
        // SwipeRefreshLayout keeps its listener in the private field mListener. The test reads it
        // by reflection and calls it directly, first turning the spinner on as a pull would; the
        // screen must turn the spinner off when the reload ends.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The search keyword survives the refresh, so one brand remains.
        waitFor("refreshed", () -> !refresh.isRefreshing() && count(a, list) == 1);
        tap(a, list, 0);
        // Row 0 is brand 105, passed on as a ShopInfo under "data".
        assertEquals(105, ((ShopInfo) waitForStarted(a).getParcelableExtra("data")).getId());
    }

    @Test
    public void classifyShowsBrandsAndOpensMerchant() {
        ChannelClassifyActivity a = open(ChannelClassifyActivity.class);
        int left = R.id.classifyRecyclerView;
        int grid = R.id.contentRecyclerView;
        waitFor("categories and brands", () -> count(a, left) == 3 && count(a, grid) == 3);
        // Category 1, 灯饰, shows two brands. Brand 1 opens the merchant page with the int id 105,
        // and the category screen finishes.
        tap(a, left, 1);
        waitFor("灯饰 brands", () -> count(a, grid) == 2);
        tap(a, grid, 1);
        assertEquals(105, waitForStarted(a).getIntExtra("data", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailCollectsAndOpensShop() {
        ChannelDetailsActivity a = openWith(ChannelDetailsActivity.class, "data", item(102), 0);
        waitFor("detail", () -> text(a, R.id.tvChannelName).equals("原木工坊"));
        CheckBox collect = a.findViewById(R.id.cbCollect);
        // The first touch collects channel 102 as a type 9 collect; the second touch removes it
        // and unchecks the box.
        touch(collect);
        waitForToast("收藏成功");
        assertEquals(1, records("collects", "9", "102"));
        touch(collect);
        waitFor("uncollected", () -> !collect.isChecked() && records("collects", "9", "102") == 0);
        click(a, R.id.shopLinearLayout);
        assertEquals(102, waitForStarted(a).getIntExtra("data", 0));
    }

    @Test
    public void merchantShowsGoodsAboutAndFollows() {
        // Merchant 103 is opened by int id. Its name, two goods and about text must all load
        // before following starts.
        ShopStoreDetailsActivity a = openWith(ShopStoreDetailsActivity.class, "data", null, 103);
        waitFor("merchant", () -> text(a, R.id.storeTvName).equals("软装生活") && count(a, R.id.storeRecyclerView) == 2
                && text(a, R.id.storeTvAbout).startsWith("软装生活："));
        assertEquals("+ 关注", text(a, R.id.buttonGuanZhu));
        click(a, R.id.buttonGuanZhu);
        // Following writes a type 3 focus for 103; unfollowing removes it.
        waitFor("followed", () -> text(a, R.id.buttonGuanZhu).equals("取消关注") && records("focuses", "3", "103") == 1);
        click(a, R.id.buttonGuanZhu);
        waitFor("unfollowed", () -> text(a, R.id.buttonGuanZhu).equals("+ 关注") && records("focuses", "3", "103") == 0);
    }
}
