/*
 * Posts to the community under Robolectric against the stub server: a new topic, an answer to a
 * comment, reports with a listed or a typed reason, and a WeChat share from a topic. Each posting
 * test first taps submit with fields empty and checks the prompt each missing field gives, then
 * fills them and reads what the server stored through the shared helpers. Pictures go in through
 * addPicture, and the server's upload log tells which upload survives a delete. Rows a test adds
 * to the shared topic lists are removed at its end so other tests see the seeded data.
 */
package com.wt.madhouse.community;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.community.Community.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.wt.madhouse.R;
import com.wt.madhouse.main.activity.*;
import com.wt.madhouse.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** New topics, answers, reports and shares. */
@RunWith(RobolectricTestRunner.class)
public class PostTest {

    /**
     * Fails unless exactly one picture was attached, so a deleted picture must not reach the
     * server; returns that picture's stored path.
     */
    private static String path(JsonObject row) {
        assertEquals(1, row.getAsJsonArray("img_arr").size());
        return row.getAsJsonArray("img_arr").get(0).getAsJsonObject().get("path").getAsString();
    }

    /**
     * Reads the upload log from its end: back 0 is the newest upload and back 1 the one before, so
     * after two uploads lastUpload(1) is the first.
     */
    private static String lastUpload(int back) {
        return server().uploads.get(server().uploads.size() - 1 - back).get("pic").getAsString();
    }

    @Test
    public void newTopicNamesEmptyFieldsThenPublishesWithItsRemainingPicture() throws Exception {
        signIn("13800000001");
        SendNewTalkActivity a = open(SendNewTalkActivity.class);
        // The title bar's right-hand text is the publish button; with nothing filled in, the topic
        // name is the first field it asks for.
        tap(a.findViewById(R.id.tvRightText));
        assertEquals("请输入话题名称", lastToast());
        tap(a.findViewById(R.id.etTalkName));
        // Tapping the name field opens a list dialog of topic types; item 3 is the one the stored
        // topic later shows as its type.
        waitFor("the topic types", () -> ShadowDialog.getLatestDialog() != null);
        ((ListView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).performItemClick(null, 3, 3);
        tap(a.findViewById(R.id.tvRightText));
        assertEquals("请输入标题", lastToast());
        ((EditText) a.findViewById(R.id.etTalkTitle)).setText("吊顶要不要做");
        tap(a.findViewById(R.id.tvRightText));
        assertEquals("请输入内容", lastToast());
        ((EditText) a.findViewById(R.id.etTalkContent)).setText("层高两米七");
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        addPicture(a, grid);
        addPicture(a, grid);
        // The grid puts the newest picture at row 0, so deleting row 0 below removes the second
        // upload and keeps the first.
        String kept = lastUpload(1);
        tap(row(grid, 0).findViewById(R.id.imageViewDelete));
        tap(a.findViewById(R.id.tvRightText));
        // Publishing finishes the screen once the server has accepted the topic.
        waitFor("the topic", a::isFinishing);
        JsonObject topic = stored("topics", "title", "吊顶要不要做");
        assertEquals("施工", topic.get("topic").getAsString());
        assertEquals(kept, path(topic));
        // Removed so the topic lists seen by other tests keep their seeded rows.
        rows("topics").remove(topic);
    }

    @Test
    public void answersACommentWithAPicture() throws Exception {
        signIn("13800000001");
        // Topic 303 has at least two comments; the reply icon on comment row 1 opens the comment
        // screen for a result.
        HuaTiDetailsActivity detail = detail(303);
        RecyclerView comments = detail.findViewById(R.id.commentRecyclerView);
        waitFor("the comments", () -> count(comments) > 1);
        tap(row(comments, 1).findViewById(R.id.imageComment));
        // Kept so its intent can be answered later, letting the detail screen refresh after the
        // answer.
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        SendCommentActivity a = open(SendCommentActivity.class, started.intent);
        tap(a.findViewById(R.id.tvRightText));
        assertEquals("请输入评论内容", lastToast());
        RecyclerView grid = a.findViewById(R.id.commentRecyclerView);
        addPicture(a, grid);
        addPicture(a, grid);
        // With the newest picture at row 0, deleting row 1 drops the older upload and keeps the
        // newest.
        String kept = lastUpload(0);
        tap(row(grid, 1).findViewById(R.id.imageViewDelete));
        ((EditText) a.findViewById(R.id.etComment)).setText("预算表可以发我一份吗");
        tap(a.findViewById(R.id.tvRightText));
        waitFor("the answer", a::isFinishing);
        JsonObject answer = stored("comments", "content", "预算表可以发我一份吗");
        // The parent id 404 ties the answer to the comment tapped at row 1.
        assertEquals("404", answer.get("pid").getAsString());
        assertEquals(kept, path(answer));
        // Only the result code is returned; the detail then reloads and shows the answer nested
        // under that comment.
        shadowOf(detail).receiveResult(started.intent, shadowOf(a).getResultCode(), null);
        waitFor("the answer under its comment",
                () -> ((ViewGroup) row(comments, 1).findViewById(R.id.linearLayoutSon)).getChildCount() == 1);
    }

    /**
     * Opens the report screen for topic 302 and waits until all five reasons are listed.
     */
    private JuBaoActivity reportScreen() {
        signIn("13800000001");
        HuaTiDetailsActivity detail = detail(302);
        tap(detail.findViewById(R.id.imageJuBao));
        JuBaoActivity a = open(JuBaoActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor("the reasons", () -> count(a.findViewById(R.id.recyclerView)) == 5);
        return a;
    }

    @Test
    public void reportsWithAListedReason() {
        JuBaoActivity a = reportScreen();
        tap(a.findViewById(R.id.juBaoSure));
        assertEquals("请选择举报类型", lastToast());
        // Reason row 1 is chosen; the stored report carries that reason text and the topic's id
        // 302.
        tap(row(a.findViewById(R.id.recyclerView), 1));
        tap(a.findViewById(R.id.juBaoSure));
        waitFor("the report", a::isFinishing);
        assertEquals("举报成功", lastToast());
        assertEquals(302, stored("reports", "reason", "色情").get("topic_id").getAsInt());
    }

    @Test
    public void otherReasonIsTypedOnItsOwnScreen() {
        JuBaoActivity a = reportScreen();
        // The last reason, row 4, is typed by hand: picking it finishes this screen and starts the
        // free-text report screen.
        tap(row(a.findViewById(R.id.recyclerView), 4));
        assertTrue(a.isFinishing());
        EditJuBaoActivity edit = open(EditJuBaoActivity.class, shadowOf(a).getNextStartedActivity());
        tap(edit.findViewById(R.id.juBaoSure));
        assertEquals("请输入举报原因", lastToast());
        ((EditText) edit.findViewById(R.id.etJuBao)).setText("盗用他人图片");
        tap(edit.findViewById(R.id.juBaoSure));
        waitFor("the report", edit::isFinishing);
        assertEquals(302, stored("reports", "reason", "盗用他人图片").get("topic_id").getAsInt());
    }

    @Test
    public void sharesToWeChatAndItsAnswerClosesTheDialog() {
        HuaTiDetailsActivity detail = detail(302);
        tap(detail.findViewById(R.id.imageView2));
        ShareActivity a = open(ShareActivity.class, shadowOf(detail).getNextStartedActivity());
        // Row 0 of the share targets sends to WeChat; with no WeChat app present the share dialog
        // stays open.
        tap(row(a.findViewById(R.id.shareRecyclerView), 0));
        // WeChat is absent: the real SDK gets the request and sends nothing
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // An empty send-message response is serialized into extras, the form in which the SDK
        // hands a reply to the app's entry activity.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendreq";
        // The extras carry command type 2 and WeChat's package as sender, so the entry activity
        // handles the intent as a reply to the share.
        open(WXEntryActivity.class, new Intent(a, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 2)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0, "com.tencent.mm")));
        // Handling the reply toasts completion and closes the share dialog still showing from the
        // share screen.
        assertEquals("操作完成", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
