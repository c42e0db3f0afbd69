package com.wt.madhouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.wt.madhouse.base.Share;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests share: the stand-in server, a signed-in user, taps, and waiting for replies on the main looper.
 * Each test calls server() (or open()) before any app class is touched, so that Config.IP points at the server.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The stand-in server; the app's Config.IP points at it. Call before any app class is touched. */
    public static StubServer server() {
        return StubServer.start();
    }

    /** Signs the seeded user with this phone in, as a sign-in reply would: uid, token, vip level and phone saved. */
    public static JsonObject signIn(String mobile) {
        JsonObject user = server().userByMobile(mobile);
        Share.Companion.saveUid(RuntimeEnvironment(), user.get("id").getAsInt());
        Share.Companion.saveToken(RuntimeEnvironment(), server().newToken(user));
        Share.Companion.saveVip_level(RuntimeEnvironment(), user.get("vip_level").getAsString());
        Share.Companion.savePhone(RuntimeEnvironment(), mobile);
        return user;
    }

    private static android.content.Context RuntimeEnvironment() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Starts the activity (created, started, resumed, visible) with the intent. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        server();
        try {
            // A tap left pending by an earlier test (whose looper was reset) would block every later tap.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps the view and runs the main looper, as the app's ButterKnife click listeners need: they ignore a tap until
     * the main looper has run after the previous one.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment(), type));
    }

    /** Runs the main looper until the condition holds (replies arrive from the server's threads); fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    public static void waitForToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Lets the main looper's clock run on (timers, countdowns). */
    public static void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor("an activity started by " + activity.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * The intent WeChat starts a wxapi activity with to hand back resp (command: 1 sign-in, 2 share, 5 payment), signed
     * as the WeChat SDK checks it.
     */
    public static Intent fromWeChat(Class<? extends Activity> target, int command,
                                    com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        android.os.Bundle extras = new android.os.Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(RuntimeEnvironment(), target).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", command)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
    }

    /** Waits until the activity starts one of this class (skipping any other it started) and returns that intent. */
    public static Intent waitForStarted(Activity activity, Class<? extends Activity> target) {
        Intent[] started = new Intent[1];
        waitFor(target.getSimpleName() + " started by " + activity.getClass().getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** How many requests reached the WeChat SDK's sendReq (WeChat is absent here, so it logs each and sends none). */
    public static long weChatRequests() {
        return org.robolectric.shadows.ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(l -> l.msg.startsWith("sendReq")).count();
    }

    /** The SMS code the server logged for this phone. */
    @SuppressWarnings("unchecked")
    public static String smsCode(String mobile) {
        return ((Map<String, String>) server().shared.get("smsCodes")).get(mobile);
    }
}
