/*
 * Walks the design-plan, pricing, payment and animation-demand screens under Robolectric against
 * the stub server, signed in as one fixed user. The main flow reads a plan, computes a price from
 * an area on a second screen, hands that result back by hand, fills the demand form one required
 * field at a time, uploads a drawing and checks the order the server stored and the payment screen
 * built from it. A second test delays an earlier price reply to show the newest area wins. The
 * server's shared lists and request log carry state between steps and are what the assertions
 * read.
 */
package com.wt.madhouse.channel;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.channel.ChannelTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.TestSupport;
import com.wt.madhouse.main.activity.DonghuaActivity;
import com.wt.madhouse.main.activity.SubmitNeedActivity;
import com.wt.madhouse.plan.activity.GoodPlanActivity;
import com.wt.madhouse.plan.activity.PlanGetMoneyActivity;
import com.wt.madhouse.plan.activity.PlanSendActivity;
import com.wt.madhouse.training.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.Route;
import stubserver.StubServer;

/** Plan, price, demand with drawing, payment; animation demand. */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Runs before every test; the order and demand forms below are filled with this same phone
     * number.
     */
    @Before
    public void signIn() {
        TestSupport.signIn("13800000001");
    }

    /**
     * setText fires the field's text watchers, so typing into the area box is what sends a price
     * request; the id must name an EditText or the cast fails.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the button and waits for the toast it leads to. */
    static void send(Activity a, int button, String toast) {
        // Each tap on a submit button is expected to end in exactly one toast, either a prompt for
        // the first empty field or the success message.
        click(a, button);
        waitForToast(toast);
    }

    @Test
    public void planPriceDemandAndPay() throws Exception {
        GoodPlanActivity plan = open(GoodPlanActivity.class);
        // The plan's unit price and its three list rows arrive asynchronously, so the test waits
        // for both before tapping anything.
        waitFor("plan", () -> text(plan, R.id.tvPlanNomalMoney).equals("￥50/平米") && count(plan, R.id.planRecyclerView) == 3);
        // Sending before any price exists only prompts for the price calculation; no form opens.
        send(plan, R.id.buttonSend, "请核算价格");
        click(plan, R.id.btGetMoney);
        // This call consumes the recorded request, and the same intent is passed to receiveResult
        // below so the plan screen sees a matching request.
        Intent priceIntent = shadowOf(plan).getNextStartedActivityForResult().intent;
        PlanGetMoneyActivity price = open(PlanGetMoneyActivity.class, priceIntent);
        type(price, R.id.edInputMoney, "120");
        // 120 square metres at the plan's 50 per square metre gives 6000, the total the price
        // screen must show.
        waitFor("price", () -> text(price, R.id.tvAllMoney).equals("6000元"));
        click(price, R.id.buttonGet);
        // Robolectric does not carry results between activities, so the price screen's result code
        // and intent are delivered to the plan screen by hand.
        shadowOf(plan).receiveResult(priceIntent, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        click(plan, R.id.buttonSend);

        PlanSendActivity form = open(PlanSendActivity.class, waitForStarted(plan));
        // The form checks fields in a fixed order: name first, then the description, then the
        // drawing; phone and WeChat id are filled without a prompt being checked for them.
        send(form, R.id.buttonPlanSend, "请输入您的姓名");
        type(form, R.id.etPlanName, "林设计");
        type(form, R.id.etPlanPhone, "13800000001");
        type(form, R.id.etPlanWeiChat, "lin_wx");
        send(form, R.id.buttonPlanSend, "请详细描述您的设计需求");
        type(form, R.id.etPlanContent, "客厅改造");
        send(form, R.id.buttonPlanSend, "请上传设计图");
        // A real 20x20 PNG is written to the cache so the upload has a decodable file behind the
        // Uri.
        File drawing = new File(form.getCacheDir(), "cad.png");
        try (FileOutputStream out = new FileOutputStream(drawing)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(form, R.id.sendLinearLayout);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The picker is answered with a file Uri; the upload is done once the drawing label
        // switches to its uploaded text.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(drawing)));
        waitFor("uploaded", () -> text(form, R.id.tvCad).equals("已上传"));
        click(form, R.id.buttonPlanSend);
        // A complete form starts the payment screen and finishes itself; the stored order is
        // looked up by the name typed above, and its area is the 120 carried over from the price
        // screen.
        Intent payIntent = waitForStarted(form, PayActivity.class);
        assertTrue(form.isFinishing());
        JsonObject order = StubServer.find(shared("channel.orders"), "name", "林设计");
        assertEquals("120", order.get("area").getAsString());

        PayActivity pay = open(PayActivity.class, payIntent);
        String number = order.get("order_number").getAsString();
        // The payable amount is the 6000 computed from the area, and the order number shown must
        // be the one the server assigned.
        assertEquals("应付款:6000元", text(pay, R.id.tvPayMoney));
        assertEquals("订单号: " + number, text(pay, R.id.tvOrderNumber));
        click(pay, R.id.weiChatPay);
        waitFor("the WeChat pay request", () -> weChatRequests() == 1);
        // Without a real payment app the Alipay path ends in the user-cancelled toast.
        click(pay, R.id.alipayPay);
        waitForToast("用户取消");
        // Both payment buttons log one pay request each for this order, giving 2, and neither
        // marks the order paid.
        assertEquals(2, TestSupport.server().log.stream()
                .filter(l -> l.startsWith("pay requested for order " + number)).count());
        assertFalse(order.get("paid").getAsBoolean());
    }

    @Test
    public void priceNeedsAnAreaAndShowsTheNewest() throws Exception {
        PlanGetMoneyActivity price = open(PlanGetMoneyActivity.class);
        // Typing and then clearing the area shows the empty-area prompt, so the check runs on each
        // text change.
        type(price, R.id.edInputMoney, "1");
        type(price, R.id.edInputMoney, "");
        waitForToast("请输入方案优化面积");

        // The reply for an earlier area arrives after the newest one.
        Route total = server().routeFor("/app/public/total_price");
        CountDownLatch late = new CountDownLatch(1);
        // Replies for area 1 are held until the latch opens or five seconds pass, so they reach
        // the screen after the reply for 12.
        server().route("/app/public/total_price", req -> {
            if (req.str("area").equals("1")) {
                late.await(5, TimeUnit.SECONDS);
            }
            return total.handle(req);
        });
        try {
            type(price, R.id.edInputMoney, "1");
            type(price, R.id.edInputMoney, "12");
            // 12 square metres at 50 each gives 600.
            waitFor("price of 12", () -> text(price, R.id.tvAllMoney).equals("600元"));
            late.countDown();
            // After releasing the stale reply, a second of wall time passes so it has every chance
            // to land before the final check.
            long until = System.currentTimeMillis() + 1000;
            waitFor("the late reply", () -> System.currentTimeMillis() > until);
        } finally {
            // Restoring in finally keeps the normal handler for later tests even when an assertion
            // above fails.
            server().route("/app/public/total_price", total);
        }
        assertEquals("600元", text(price, R.id.tvAllMoney));
        click(price, R.id.buttonGet);
        // The result extras carry the newest area and its total as strings, 12 and 600, not the
        // stale request's values.
        assertEquals("12", shadowOf(price).getResultIntent().getStringExtra("area"));
        assertEquals("600", shadowOf(price).getResultIntent().getStringExtra("money"));
    }

    @Test
    public void animationDemandFromHomeGrid() {
        // The animation screen's button opens the demand form, which asks for the name first and
        // the WeChat id second; on success it finishes and the server stores the typed content
        // under the given name.
        DonghuaActivity donghua = open(DonghuaActivity.class);
        waitFor("animation", () -> text(donghua, R.id.tvDonghuaName).equals("合辑动画"));
        click(donghua, R.id.buttonSend);
        SubmitNeedActivity need = open(SubmitNeedActivity.class, waitForStarted(donghua));
        send(need, R.id.toNext, "请输入您的姓名");
        type(need, R.id.ed_name, "周先生");
        type(need, R.id.ed_number1, "13800000009");
        send(need, R.id.toNext, "请输入您的微信号码");
        type(need, R.id.ed_number2, "zhou_wx");
        type(need, R.id.ed_number3, "楼盘漫游动画");
        send(need, R.id.toNext, "提交成功");
        assertTrue(need.isFinishing());
        assertEquals("楼盘漫游动画", StubServer.find(shared("channel.demands"), "name", "周先生").get("content").getAsString());
    }
}
