/*
 * Checks the design-material list and detail screens, reusing ChannelTest's helpers for counts,
 * labels, row taps, touches, shared-list records and opening with a ShopInfo. The list test walks
 * through paging, category and date filters, reset, search with and without matches, and the date
 * picker's default. The detail tests compare the download path for two accounts. For one, the
 * download reaches the system DownloadManager; the other is sent to the VIP recharge screen.
 */
package com.wt.madhouse.channel;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.channel.ChannelTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.widget.DatePicker;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.TestSupport;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.sjsc.activity.ScDetailsActivity;
import com.wt.madhouse.sjsc.activity.SheJiSCActivity;
import com.wt.madhouse.user.activity.Vip1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.recyclerview.widget.RecyclerView;

/** Design material list and detail. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTest {

    /**
     * Presses the positive button of the newest AlertDialog, used for the date picker and the
     * download confirmation.
     */
    static void pressOk() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Under Robolectric this is the shadowed DownloadManager, which records enqueued requests for
     * getRequestCount and query.
     */
    static DownloadManager downloads(Activity a) {
        return (DownloadManager) a.getSystemService(Activity.DOWNLOAD_SERVICE);
    }

    @Test
    public void listPagesFiltersSearchesAndOpens() {
        TestSupport.signIn("13800000001");
        SheJiSCActivity a = open(SheJiSCActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        int list = R.id.recyclerView;
        // The first page of the first tab, 平面, holds 30 items.
        waitFor("first page of 平面", () -> tabs.getTabCount() == 2 && count(a, list) == 30);
        TestSupport.runFor(java.time.Duration.ofMillis(100));
        ((RecyclerView) a.findViewById(list)).scrollBy(0, 100000);
        waitFor("second page", () -> count(a, list) == 31);

        tap(a, R.id.classifyRecyclerView, 0);
        click(a, R.id.tvStartTime);
        ((DatePicker) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).updateDate(2024, 9, 1);
        assertEquals("2024-10-1", text(a, R.id.tvStartTime));
        // button2 applies the category and start date, leaving three items.
        click(a, R.id.button2);
        waitFor("平面 from 2024-10-1", () -> count(a, list) == 3);
        tap(a, R.id.classifyRecyclerView, 1);
        click(a, R.id.button1); // the reset drops the dates and the category
        click(a, R.id.button2);
        // After the reset, applying again shows all 30 items of the first page.
        waitFor("all categories", () -> count(a, list) == 30);

        click(a, R.id.imageRight);
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        // Search runs for a result with code 3; 素材30 matches one item, id 530.
        assertEquals(3, search.getIntExtra("code", 0));
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("result", "素材30"));
        waitFor("search", () -> count(a, list) == 1);
        tap(a, list, 0);
        assertEquals(530, ((ShopInfo) shadowOf(a).getNextStartedActivity().getParcelableExtra("data")).getId());
        click(a, R.id.imageRight);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "无此素材"));
        waitFor("a search without matches empties the grid", () -> count(a, list) == 0);

        click(a, R.id.tvEndTime);
        pressOk(); // the picker opens on today
        // LocalDate.getMonthValue is 1-based like the label's month, and no part of the date is
        // zero-padded.
        java.time.LocalDate today = java.time.LocalDate.now();
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), text(a, R.id.tvEndTime));
    }

    @Test
    public void detailCollectsSharesAndVipDownloads() {
        // For this account, confirming the download reaches the DownloadManager, unlike the
        // account in the next test.
        TestSupport.signIn("13800000002");
        ScDetailsActivity a = openWith(ScDetailsActivity.class, "data", item(502), 0);
        // The content label joins the lines, each ending in a newline.
        waitFor("detail", () -> text(a, R.id.tvShopContent).equals("平面素材02\n可商用\n"));
        touch(a.findViewById(R.id.collectCheckBox));
        waitForToast("收藏成功");
        // A material collect is stored with type 5.
        assertEquals(1, records("collects", "5", "502"));
        // imageView2 starts a screen with the material's ShopInfo, id 502.
        click(a, R.id.imageView2);
        assertEquals(502, ((ShopInfo) shadowOf(a).getNextStartedActivity().getParcelableExtra("data")).getId());

        // Confirming the download enqueues exactly one request, whose URI ends with the material's
        // file path on the server.
        click(a, R.id.tvDown);
        pressOk();
        waitForToast("已加入我的下载");
        assertEquals(1, shadowOf(downloads(a)).getRequestCount());
        Cursor c = downloads(a).query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        assertTrue(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)).endsWith("/uploads/sc502.jpg"));
    }

    @Test
    public void nonVipGetsRechargeDialogInsteadOfDownload() {
        TestSupport.signIn("13800000001");
        ScDetailsActivity a = openWith(ScDetailsActivity.class, "data", item(503), 0);
        waitFor("detail", () -> text(a, R.id.tvShopName).equals("平面素材03"));
        // The same confirmation opens Vip1Activity instead and enqueues nothing.
        click(a, R.id.tvDown);
        pressOk();
        assertEquals(Vip1Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, shadowOf(downloads(a)).getRequestCount());
    }
}
