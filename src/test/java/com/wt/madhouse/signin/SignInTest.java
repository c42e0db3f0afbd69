/*
 * Drives the sign-in screens under Robolectric against the stub server reached through server().
 * Each test checks which screen a flow starts and which session values end up in Share. Tests open
 * an activity, type into its fields and click, then advance time with runFor or poll with waitFor
 * so that replies and countdowns land before any assertion. The server's user records are shared
 * by every test in the JVM, so a test that changes a seeded password or route puts it back before
 * it ends.
 */
package com.wt.madhouse.signin;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.main.activity.LoadActivity;
import com.wt.madhouse.main.activity.MainActivity;
import com.wt.madhouse.user.activity.BindAccountActivity;
import com.wt.madhouse.user.activity.FindPwdActivity;
import com.wt.madhouse.user.activity.LoginActivity;
import com.wt.madhouse.user.activity.LoginByAccountActivity;
import com.wt.madhouse.user.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.Reply;
import stubserver.Route;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        // server() is called before any activity is opened, so each test talks to the same stub
        // that its assertions later read from.
        server();
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the class name of whatever screen the given activity started, whether that is login
     * or main, not only main.
     */
    private static String mainOpenedFrom(android.app.Activity a) {
        Intent started = waitForStarted(a);
        return started.getComponent().getClassName();
    }

    @Test
    public void splashCountsDownThenOpensLoginWithoutUserAndMainWithOne() {
        LoadActivity load = open(LoadActivity.class);
        TextView time = load.findViewById(R.id.tvTimeText);
        // The loop advances one second at a time until the label shows the three-second text,
        // which needs both the banner reply and the first tick; two more seconds then run the
        // countdown out.
        waitFor("banner reply, then the first tick", () -> {
            runFor(Duration.ofSeconds(1));
            return time.getText().toString().equals("3秒跳过");
        });
        runFor(Duration.ofSeconds(2));
        // No user is signed in yet, so the splash screen must hand over to login.
        assertEquals(LoginActivity.class.getName(), mainOpenedFrom(load));

        // Once a user is signed in, a fresh splash screen must go to main; here the wait is on the
        // screen finishing rather than on the label text.
        signIn("13800000001");
        LoadActivity again = open(LoadActivity.class);
        waitFor("countdown", () -> {
            runFor(Duration.ofSeconds(1));
            return again.isFinishing();
        });
        assertEquals(MainActivity.class.getName(), mainOpenedFrom(again));

        // A failed banner reply still counts down.
        Route banner = server().routeFor("/app/public/get_banner");
        server().route("/app/public/get_banner", req -> Reply.fail(500, "服务器错误"));
        try {
            LoadActivity failed = open(LoadActivity.class);
            waitFor("countdown without a banner", () -> {
                runFor(Duration.ofSeconds(1));
                return failed.isFinishing();
            });
        } finally {
            server().route("/app/public/get_banner", banner);
        }
    }

    @Test
    public void passwordSignInSavesTheSessionAndOpensMain() {
        LoginByAccountActivity login = open(LoginByAccountActivity.class);
        type(login, R.id.inputPhone, "13800000002");
        type(login, R.id.inputPwd, "654321");
        click(login, R.id.btLogin);
        assertEquals(MainActivity.class.getName(), mainOpenedFrom(login));
        // The stub's record for this phone has id 8 and vip level 1, and all four values must be
        // stored in Share after the reply.
        assertEquals(8, Share.Companion.getUid(login));
        assertFalse(Share.Companion.getToken(login).isEmpty());
        assertEquals("1", Share.Companion.getVip_level(login));
        assertEquals("13800000002", Share.Companion.getPhone(login));
    }

    @Test
    public void wrongPasswordOrEmptyPhoneStaysWithAToast() {
        LoginByAccountActivity login = open(LoginByAccountActivity.class);
        // With both fields empty, the toast is read at once without waiting, so the empty-phone
        // check must run before any request is sent.
        click(login, R.id.btLogin);
        assertEquals("请输入电话号码", lastToast());
        type(login, R.id.inputPhone, "13800000001");
        type(login, R.id.inputPwd, "000000");
        click(login, R.id.btLogin);
        waitForToast("密码错误");
        // A wrong password must start no screen and leave the uid at 0, so nothing from the failed
        // reply is saved.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals(0, Share.Companion.getUid(login));
    }

    @Test
    public void smsCodeSignIn() {
        LoginByAccountActivity login = open(LoginByAccountActivity.class);
        click(login, R.id.tvChangeWay);
        // Typing, clearing and retyping the phone takes the button check through its non-empty,
        // empty and non-empty cases; the assertion below needs the button clickable with no
        // password entered.
        type(login, R.id.inputPhone, "1");
        type(login, R.id.inputPhone, "");
        type(login, R.id.inputPhone, "13800000001");
        click(login, R.id.getYanButton);
        runFor(Duration.ofSeconds(1));
        // One second after the code is requested, the button label must already read 59S.
        assertEquals("59S", ((TextView) login.findViewById(R.id.getYanButton)).getText().toString());
        // smsCode stays null until the stub has recorded a code for this number.
        waitFor("sms code", () -> smsCode("13800000001") != null);
        type(login, R.id.inputYan, smsCode("13800000001"));
        assertTrue("a retyped phone enables the button without a password", login.findViewById(R.id.btLogin).isClickable());
        click(login, R.id.btLogin);
        assertEquals(MainActivity.class.getName(), mainOpenedFrom(login));
        assertEquals(7, Share.Companion.getUid(login));
    }

    @Test
    public void registerThenSignsInAutomatically() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.inputEdPhone, "13900000009");
        click(register, R.id.tvGetYan);
        waitFor("sms code", () -> smsCode("13900000009") != null);
        type(register, R.id.inputYan, smsCode("13900000009"));
        type(register, R.id.inputPwd, "abc123");
        type(register, R.id.inputPwd1, "abc124");
        click(register, R.id.registerSure);
        // The mismatched confirmation is rejected with an immediate toast and no request.
        assertEquals("两次密码输入不一致", lastToast());
        type(register, R.id.inputPwd1, "abc123");
        click(register, R.id.registerSure);
        assertEquals(MainActivity.class.getName(), mainOpenedFrom(register));
        // The uid saved after automatic sign-in must equal the id the stub gave the newly
        // registered record.
        assertEquals(server().userByMobile("13900000009").get("id").getAsInt(), Share.Companion.getUid(register));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        // The extra code is 1 here; the settings screen in ProfileTest starts this same activity
        // with 2.
        FindPwdActivity find = open(FindPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FindPwdActivity.class).putExtra("code", 1));
        type(find, R.id.inputEdPhone, "13800000001");
        click(find, R.id.tvGetYan);
        waitFor("sms code", () -> smsCode("13800000001") != null);
        type(find, R.id.inputYan, "wrong");
        type(find, R.id.inputPwd, "newpass");
        click(find, R.id.registerSure);
        waitForToast("验证码错误");
        // The error reply must also dismiss the latest dialog, so it does not stay over the screen
        // for the retry.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(find, R.id.inputYan, smsCode("13800000001"));
        click(find, R.id.registerSure);
        waitFor("screen closes", find::isFinishing);

        LoginByAccountActivity login = open(LoginByAccountActivity.class);
        type(login, R.id.inputPhone, "13800000001");
        type(login, R.id.inputPwd, "newpass");
        click(login, R.id.btLogin);
        assertEquals(MainActivity.class.getName(), mainOpenedFrom(login));
        // Puts back the password of the seeded record, since the server's users outlast this test.
        server().userByMobile("13800000001").addProperty("password", "123456");
    }
}
