/*
 * Drives the VIP screens under Robolectric against the in-process server reached through server().
 * It covers the intro screen's two links, the member page's date range, buying the yearly plan
 * with Alipay, the agreement link and a WeChat pay result. Tests add rows to the server's shared
 * lists ("cert.records", "channel.orders") or read them, so what they seed is seen by the app's
 * next request. buyYear is the path both Alipay tests share: it picks the yearly price, confirms
 * the pay dialog, waits for the toast, then returns the order stored for the user.
 * PayTask.answerForTests is static, so the test that sets it clears it in finally, leaving later
 * tests on the 6001 answer.
 */
package com.wt.madhouse.user1;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.user1.ProfileTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wt.madhouse.R;
import com.wt.madhouse.user.activity.*;
import com.wt.madhouse.widgit.PayDialog;
import com.wt.madhouse.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    @SuppressWarnings("unchecked")
    public void introLeadsToBuyingAndToCertificationOrItsState() {
        JsonObject user = freshUser("0");
        Vip1Activity intro = open(Vip1Activity.class);
        // With no certification record for this user yet, the certification link leads to the
        // details screen.
        assertEquals("com.wt.madhouse.certification.activity.CertificationDetailsActivity", opened(intro, R.id.toRz));
        assertEquals(Vip2Activity.class.getName(), opened(intro, R.id.toVip));

        // A record with step 3 and state 1 for this user: the next intro screen's request returns
        // it, and the link changes to the search screen only once that reply arrives, hence the
        // wait.
        JsonObject sent = new JsonObject();
        sent.add("uid", user.get("id"));
        sent.addProperty("step", "3");
        sent.addProperty("state", "1");
        ((List<JsonObject>) server().shared.get("cert.records")).add(sent);
        Vip1Activity again = open(Vip1Activity.class);
        waitFor("lid 1 from the reply", () -> opened(again, R.id.toRz).endsWith("SearchCertificationActivity"));
        com.wt.madhouse.certification.activity.SearchCertificationActivity state =
                open(com.wt.madhouse.certification.activity.SearchCertificationActivity.class);
        // The search screen shows the record's state 1 as the under-review text.
        waitFor("the state in the reply", () -> text(state, R.id.tvState).equals("认证审核中"));
    }

    @Test
    public void memberPageShowsCountContentAndDates() {
        signIn("13800000002");
        Fragment tab = userTab();
        waitFor("profile", () -> text(tab.requireView(), R.id.user_vip).equals("我的VIP"));
        assertEquals(Vip3Activity.class.getName(), opened(tab.requireActivity(), tab.requireView().findViewById(R.id.user_vip)));
        Vip3Activity page = open(Vip3Activity.class);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Both ends are formatted in the JVM's default time zone, so the expected range follows
        // the zone the test runs in rather than fixed strings.
        String dates = day.format(new Date(1700049600000L)) + "~" + day.format(new Date(1731672000000L));
        waitFor("member page", () -> text(page, R.id.person_time).equals(dates));
        assertTrue(text(page, R.id.content).contains("VIP会员权益"));
        // The member page of this account offers renewal rather than a first purchase.
        assertEquals("续费", text(page, R.id.toVip));
    }

    /** Buys the yearly plan with Alipay; returns the order the server stored. */
    private JsonObject buyYear(JsonObject user, String toast) {
        Vip2Activity buy = open(Vip2Activity.class);
        // Waiting for 299 makes sure the plans have loaded before linear2 is tapped, and 299 is
        // also the money the order must carry.
        waitFor("prices", () -> text(buy, R.id.money2).equals("299"));
        click(buy, R.id.linear2);
        click(buy, R.id.toPay);
        waitFor("pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        // This is the dialog's own toPay button, not the screen's button with the same id tapped
        // above.
        ShadowDialog.getLatestDialog().findViewById(R.id.toPay).performClick();
        waitForToast(toast);
        @SuppressWarnings("unchecked")
        List<JsonObject> orders = (List<JsonObject>) server().shared.get("channel.orders");
        // Orders from other tests stay in the shared list, so this user's order is matched by uid;
        // if there is none, the test fails.
        for (JsonObject order : orders) {
            if (order.get("uid").getAsInt() == user.get("id").getAsInt()) {
                return order;
            }
        }
        throw new AssertionError("no order");
    }

    @Test
    public void alipayStandInAnswersUnpaidAndNobodyBecomesVip() {
        JsonObject user = freshUser("0");
        // With no answer set, PayTask.payV2 returns resultStatus 6001 with memo "用户取消", the toast
        // awaited here.
        JsonObject order = buyYear(user, "用户取消");
        // Type 4 is the order type that DealDetailActivity lists as VIP top-up; paid stays false
        // and vip_level stays "0" because the payment was cancelled.
        assertEquals("4", order.get("type").getAsString());
        assertEquals("299", order.get("money").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("0", user.get("vip_level").getAsString());
    }

    @Test
    public void aPaidAnswerSetByTheTestShowsSuccess() {
        PayTask.answerForTests = "9000";
        try {
            // A 9000 answer makes the app show its success toast instead.
            buyYear(freshUser("0"), "充值成功");
        } finally {
            PayTask.answerForTests = null;
        }
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        freshUser("0");
        assertEquals(XieYiActivity.class.getName(), opened(open(Vip2Activity.class), R.id.xieyi));
    }

    @Test
    public void weChatPayResultReachesTheListener() {
        // Starts at 99 so that a listener that never runs cannot pass the later check for -2.
        int[] got = {99};
        WXPayEntryActivity.setBack(code -> got[0] = code);
        Bundle bundle = new Bundle();
        PayResp resp = new PayResp();
        // -2 is BaseResp.ErrCode.ERR_USER_CANCEL, the same code the cancelled sign-in test uses.
        resp.errCode = -2;
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // MMessageActV2.send starts the intent WeChat would send, and the next line takes it from
        // the application's started activities so it can be handed to the entry activity.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, fromWeChat);
        assertEquals(-2, got[0]);
        assertEquals("支付失败", lastToast());
        // The entry activity passes the code to the listener, shows the failure toast and finishes
        // itself.
        assertTrue(entry.isFinishing());
    }
}
