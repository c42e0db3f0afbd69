/*
 * Exercises the help centre's three tabs and the user's own message board, with a fresh signed-in
 * user for each test through U2. Each tab's list is inside a fragment found by tag (tagtab1,
 * tagtab2, tagtab3), so a tab is selected before its list is looked up. Rows are seeded into the
 * server's shared lists with U2.add, and deletes are checked both in the adapter and in those
 * lists.
 */
package com.wt.madhouse.user2;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.user2.U2.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.user.activity.HelpActivity;
import com.wt.madhouse.user.activity.HelpDetailsActivity;
import com.wt.madhouse.user.activity.MyMessageBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The help centre and the message board. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    @Before
    public void setUp() {
        freshUser();
    }

    @Test
    public void helpQuestionsDetailAndCall() {
        HelpActivity a = open(HelpActivity.class);
        assertEquals("帮助中心", text(a.getWindow().getDecorView(), R.id.title_content));
        RecyclerView faq = list(a, "tagtab1");
        waitRows(faq, 2);
        click(row(faq, 0));
        HelpDetailsActivity d = open(HelpDetailsActivity.class, waitForStarted(a));
        waitFor("answer", () -> text(d.getWindow().getDecorView(), R.id.tvTitle).equals("如何成为VIP会员?"));
        a.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        waitRows(list(a, "tagtab2"), 2);

        a.<TabLayout>findViewById(R.id.tabLayout).getTabAt(2).select();
        RecyclerView phone = list(a, "tagtab3");
        waitRows(phone, 1);
        click(row(phone, 0));
        // Without CALL_PHONE the first tap only asks for the permission, with request code 5678,
        // and places no call.
        assertEquals(5678, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the tap opens a confirm dialog, and its positive button
        // starts ACTION_CALL to the listed number.
        click(row(phone, 0));
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent call = waitForStarted(a);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    public void myTopicsAndRepliesDelete() {
        // U2.add gives both rows this user's uid, so they show on the user's own board.
        JsonObject t = add("topics", "{'topic':'讨论','title':'我的话题','content':'内容','view_num':0,'zan_num':0,"
                + "'is_better':'0','top':'0','img_arr':[]}");
        JsonObject c = add("comments", "{'type':'2','typeid':302,'pid':'','content':'我的评论','img_arr':[]}");
        MyMessageBoardActivity a = open(MyMessageBoardActivity.class);
        RecyclerView topics = list(a, "tagtab1");
        waitRows(topics, 1);
        assertEquals("我的话题", text(row(topics, 0), R.id.title));
        confirm(topics, 0, R.id.delete);
        waitFor("topic deleted", () -> count(topics) == 0);
        // The delete must reach the server: the row has to leave the shared list, not only the
        // adapter.
        assertFalse(rows("topics").contains(t));

        a.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        RecyclerView replies = list(a, "tagtab2");
        waitRows(replies, 1);
        assertEquals("我的评论", text(row(replies, 0), R.id.user_content));
        confirm(replies, 0, R.id.delete);
        waitFor("reply deleted", () -> count(replies) == 0);
        assertFalse(rows("comments").contains(c));
    }

    @Test
    public void signedOutListsToastTheServerMessage() {
        // With a token that belongs to no user, the first tab's request comes back with the
        // sign-in message as a toast.
        Share.Companion.saveToken(RuntimeEnvironment.getApplication(), "gone");
        MyMessageBoardActivity a = open(MyMessageBoardActivity.class);
        waitForToast("请先登录");
        a.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        // Counting toasts shows that the replies tab made its own request and got its own toast.
        waitFor("the replies' toast", () -> ShadowToast.shownToastCount() == 2);
    }
}
