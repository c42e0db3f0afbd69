/*
 * Covers the user's need orders, works, downloads and transaction history under Robolectric. Each
 * test seeds rows into the in-process server's shared lists with U2.add, opens the screen, waits
 * for the adapter count, and then checks row text or deletes through a confirm dialog. A delete is
 * checked in the server's list as well as in the adapter.
 */
package com.wt.madhouse.user2;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.user2.U2.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.UpWorksActivity;
import com.wt.madhouse.main.activity.SumbitOrderActivity;
import com.wt.madhouse.main.activity.UpdateWorksActivity;
import com.wt.madhouse.user.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Need orders, works, downloads, transactions. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Before
    public void setUp() {
        freshUser();
    }

    @Test
    public void needOrdersByState() {
        // One order and one demand with different states: the first tab must show only order N1,
        // with the cancel label, and the second tab must show one row marked completed.
        add("channel.orders", "{'type':'2','order_number':'N1','money':'300','area':'30','name':'张三','wx_num':'wx123',"
                + "'content':'客厅','icon':'','state':2}");
        add("channel.demands", "{'type':'2','name':'李四','wx_num':'wx9','content':'动画','price':'','area':'','state':1}");
        MyNeedActivity a = open(MyNeedActivity.class);
        RecyclerView doing = list(a, "tagtab1");
        waitRows(doing, 1);
        View r = row(doing, 0);
        assertEquals("N1", text(r, R.id.tv_order_number));
        assertEquals("取消订单", text(r, R.id.tv_state));
        assertEquals("张三", text(r, R.id.tv_wx_name));
        assertEquals("wx123", text(r, R.id.tv_wx_number));
        a.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        RecyclerView done = list(a, "tagtab2");
        waitRows(done, 1);
        assertEquals("已完成", text(row(done, 0), R.id.tv_state));
    }

    @Test
    public void worksFilterDeleteAndAdd() {
        add("cert.productions", "{'title':'作品A','icon':'','description':'a','view_num':3,'classify':1,'cid':1}");
        JsonObject b = add("cert.productions", "{'title':'作品B','icon':'','description':'b','view_num':0,'classify':1,'cid':2}");
        MyWorksActivity a = open(MyWorksActivity.class);
        RecyclerView rv = list(a.getWindow().getDecorView());
        waitRows(rv, 2);
        RecyclerView styles = a.findViewById(R.id.styleRecyclerView);
        // The style grid must hold 5 entries and the city and classify grids at least one before a
        // filter is picked; style row 1 applied with button2 then leaves only the work with cid 2.
        waitFor("the filter grids", () -> count(styles) == 5 && count(a.findViewById(R.id.cityRecyclerView)) > 0
                && count(a.findViewById(R.id.classifyRecyclerView)) > 0);
        click(row(styles, 1));
        click(a, R.id.button2);
        waitFor("style 2 only", () -> count(rv) == 1 && text(row(rv, 0), R.id.tv_title).equals("作品B"));
        confirm(rv, 0, R.id.img_delete);
        waitForToast("删除成功");
        assertEquals(0, count(rv));
        assertFalse(rows("cert.productions").contains(b));
        // button1 clears the filter and button2 applies it again, so only work A, the one left
        // after the delete, shows.
        click(a, R.id.button1);
        click(a, R.id.button2);
        waitFor("reset", () -> count(rv) == 1 && text(row(rv, 0), R.id.tv_title).equals("作品A"));
        click(a, R.id.submit_works);
        assertEquals(UpWorksActivity.class.getName(), waitForStarted(a).getComponent().getClassName());

        UpdateWorksActivity u = open(UpdateWorksActivity.class);
        click(u, R.id.addWorks);
        // The add button starts the next screen with code 2; 0 is what getIntExtra gives if the
        // extra were missing.
        assertEquals(2, waitForStarted(u).getIntExtra("code", 0));
        click(u, R.id.toNext);
        assertEquals(SumbitOrderActivity.class.getName(), waitForStarted(u).getComponent().getClassName());
        // This only checks that the order screen opens without error.
        open(SumbitOrderActivity.class);
    }

    @Test
    public void downloadsByCategoryAndDelete() {
        JsonObject d = add("channel.downloads", "{'cid':1,'title':'平面素材01','description':'简介','icon':'','ctitle':'平面'}");
        // Sets down_id to the id that add assigned on the line above.
        d.add("down_id", d.get("id"));
        add("channel.downloads", "{'cid':2,'title':'动态素材','description':'','icon':'','ctitle':'动态'}");
        MyDownloadsActivity a = open(MyDownloadsActivity.class);
        RecyclerView rv = a.findViewById(R.id.downRecyclerView);
        waitRows(rv, 1);
        assertEquals("平面素材01", text(row(rv, 0), R.id.downTvName));
        confirm(rv, 0, R.id.imageDelete);
        waitForToast("删除成功");
        assertEquals(0, count(rv));
        assertFalse(rows("channel.downloads").contains(d));
        // The second tab reloads the same RecyclerView with category 2's rows rather than
        // switching to another fragment's list.
        a.<TabLayout>findViewById(R.id.tabLayput).getTabAt(1).select();
        waitFor("category 2", () -> count(rv) == 1 && text(row(rv, 0), R.id.downTvName).equals("动态素材"));
    }

    @Test
    public void paidOrdersAreTransactions() {
        // Only the paid order is listed: type 4 shows as VIP top-up with its money negated, 199
        // becoming -199, and the unpaid 999 order is left out.
        add("channel.orders", "{'type':'4','money':'199','paid':true}");
        add("channel.orders", "{'type':'1','money':'999','paid':false}");
        DealDetailActivity a = open(DealDetailActivity.class);
        RecyclerView rv = list(a.getWindow().getDecorView());
        waitRows(rv, 1);
        assertEquals("VIP充值", text(row(rv, 0), R.id.title));
        assertEquals("-199", text(row(rv, 0), R.id.tv_money));
    }
}
