/*
 * Tests WeChat sign-in without WeChat itself. The first test taps the account screen's WeChat
 * button, calls the static WXEntryActivity.onBackText callback that the tap set, and follows the
 * app through binding a phone account. The second sets its own callback, builds the intent WeChat
 * would send with a cancelled response, and opens WXEntryActivity with it.
 */
package com.wt.madhouse.wxapi;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;

import com.wt.madhouse.R;
import com.wt.madhouse.main.activity.MainActivity;
import com.wt.madhouse.user.activity.BindAccountActivity;
import com.wt.madhouse.user.activity.LoginByAccountActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeChatSignInTest {

    @Test
    public void weChatCallbackFromTheAccountScreenLeadsToBindingThePhoneAccount() {
        LoginByAccountActivity login = open(LoginByAccountActivity.class);
        click(login, R.id.weiChatLogin);
        // WeChat itself is absent: this is what WXEntryActivity hands on once WeChat answers.
        WXEntryActivity.onBackText.get(0, "open-1", "union-1", "男", "微信用户", "");
        Intent bind = waitForStarted(login);
        assertEquals(BindAccountActivity.class.getName(), bind.getComponent().getClassName());
        // The unionid from the callback is passed on to the binding screen as an extra.
        assertEquals("union-1", bind.getStringExtra("unionid"));

        BindAccountActivity binding = open(BindAccountActivity.class, bind);
        ((EditText) binding.findViewById(R.id.inputEdPhone)).setText("13800000002");
        ((EditText) binding.findViewById(R.id.inputPwd)).setText("654321");
        // Binding with this phone and password must open the main screen and save the unionid on
        // that server user.
        click(binding, R.id.buttonSure);
        assertEquals(MainActivity.class.getName(), waitForStarted(binding).getComponent().getClassName());
        assertEquals("union-1", server().userByMobile("13800000002").get("unionid").getAsString());
    }

    @Test
    public void cancelledSignInFromWeChatReachesTheListenerAndToasts() {
        int[] status = {1};
        // Replaces the callback and keeps only its status argument.
        WXEntryActivity.setOnBackText((i, s, s1, s2, s3, s4) -> status[0] = i);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXEntryActivity entry = open(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, 1, resp));
        // The cancel code, -2, reaches the listener unchanged, a toast shows, and the entry
        // activity finishes.
        assertEquals(-2, status[0]);
        assertEquals("用户取消", lastToast());
        assertTrue(entry.isFinishing());
    }
}
