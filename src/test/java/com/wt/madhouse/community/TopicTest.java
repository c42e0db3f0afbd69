/*
 * Tests the community tab of the main screen and a topic's detail screen under Robolectric against
 * the stub server. openTab signs in, switches the bottom navigation to the community fragment and
 * stores the activity, that fragment's view and its topic list in fields, which titles, select and
 * newestFirst then read, so it must run first in each test that uses them. Row 0 of the list is a
 * pinned notice, so topic rows start at 1. The tests switch the fragment's tabs, answer a search,
 * force a refresh, open a topic's pictures and comment screens, and on the detail screen post
 * comments, like and collect.
 */
package com.wt.madhouse.community;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.community.Community.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.main.activity.*;
import com.wt.madhouse.main.fragment.ExchangeFragment;
import com.wt.madhouse.training.activity.ShowPicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The 交流 tab's topic list, and a topic's detail. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /**
     * Set by openTab and shared by the helpers below.
     */
    private MainActivity main;
    private View tab;
    private RecyclerView rv;

    private void openTab() {
        signIn("13800000001");
        // The home tab asks for location otherwise, and that unanswered request would take the search screen's result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = open(MainActivity.class);
        BottomNavigationView bottom = main.findViewById(R.id.bottomView);
        // Item 2 of the bottom menu is the community tab.
        bottom.setSelectedItemId(bottom.getMenu().getItem(2).getItemId());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the view of the ExchangeFragment among the fragments the manager holds; the
            // other fragments leave the field unchanged.
            tab = f instanceof ExchangeFragment ? f.getView() : tab;
        }
        rv = tab.findViewById(R.id.recycler_view);
        // At least four rows means the pinned notice plus three or more topics have loaded.
        waitFor("the topics", () -> count(rv) >= 4);
    }

    /** Titles of the topic rows (row 0 is the pinned one). */
    private List<String> titles() {
        List<String> out = new ArrayList<>();
        // Starts at 1 to skip the pinned notice.
        for (int i = 1; i < count(rv); i++) {
            out.add(text(row(rv, i).findViewById(R.id.title)));
        }
        return out;
    }

    private void select(int position, int rows) {
        ((TabLayout) tab.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // A negative rows means the count for that tab is not fixed, so the wait only needs more
        // than two rows; otherwise it waits for that exact count, e.g. select(1, 2) means the
        // pinned row plus one topic.
        waitFor("tab " + position, () -> rows < 0 ? count(rv) > 2 : count(rv) == rows);
    }

    private boolean newestFirst() {
        List<String> t = titles();
        // The three seeded titles must appear in this relative order when the newest topics come
        // first.
        return t.indexOf("窗帘选什么材质") < t.indexOf("老房翻新预算") && t.indexOf("老房翻新预算") < t.indexOf("北欧风客厅怎么配色");
    }

    @Test
    public void tabsSearchAndRefreshFilterTheTopics() throws Exception {
        openTab();
        assertEquals("发言请遵守社区公约，文明交流。", text(row(rv, 0).findViewById(R.id.tvContent)));
        assertTrue(newestFirst());
        // Tab 1 leaves one topic, the pinned row plus that topic giving 2.
        select(1, 2);
        assertEquals("北欧风客厅怎么配色", titles().get(0));
        select(2, -1);
        List<String> hot = titles();
        // The hot tab orders the same three topics the other way round.
        assertTrue(hot.indexOf("北欧风客厅怎么配色") < hot.indexOf("老房翻新预算"));
        assertTrue(hot.indexOf("老房翻新预算") < hot.indexOf("窗帘选什么材质"));
        select(0, -1);
        // The hot list has as many rows, so the switch back shows in the order alone.
        waitFor("newest first", this::newestFirst);

        // The search icon starts the search screen for a result with code 2; the keyword answered
        // back filters the list down to the pinned row and one topic.
        tap(tab.findViewById(R.id.soso));
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SearchActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(2, search.intent.getIntExtra("code", 0));
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("result", "软装"));
        waitFor("the search", () -> count(rv) == 2);
        assertEquals("窗帘选什么材质", titles().get(0));

        // A copy of topic 304 under a new id is added to the server's topics; the refresh keeps
        // the search, so the copy joins the result and the list grows to three rows.
        JsonObject posted = stored("topics", "id", "304").deepCopy();
        posted.addProperty("id", 399);
        rows("topics").add(posted);
        // The pull gesture is replaced by reading the layout's private refresh listener through
        // reflection and calling it directly.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(tab.findViewById(R.id.swipeRefreshView))).onRefresh();
        waitFor("the refresh", () -> count(rv) == 3);
        // Removed so later tests see the seeded topics only.
        rows("topics").remove(posted);
    }

    @Test
    public void rowsOpenTheTopicItsPicturesAndTheCommentScreen() {
        openTab();
        // Adds 1 because titles skips the pinned row while row indexes count it.
        int i = titles().indexOf("北欧风客厅怎么配色") + 1;
        tap(row(rv, i));
        assertEquals(HuaTiDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Tapping the picture area opens the viewer with the topic's picture URLs, the second of
        // which is topic302b; the viewer's counter shows its position out of two.
        tap(row(rv, i).findViewById(R.id.flexBox));
        Intent pics = shadowOf(main).getNextStartedActivity();
        assertEquals(server().baseUrl() + "/uploads/topic302b.jpg", pics.getStringArrayListExtra("data").get(1));
        assertEquals("1/2", text(open(ShowPicActivity.class, pics).findViewById(R.id.tvPicNum)));
        tap(tab.findViewById(R.id.buttonNew));
        assertEquals(SendNewTalkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a comment on the topic itself, from the row's comment count
        tap(row(rv, i).findViewById(R.id.number1Text));
        // The row's comment count opens the comment screen for the topic itself rather than for a
        // reply.
        SendCommentActivity comment = open(SendCommentActivity.class, shadowOf(main).getNextStartedActivity());
        ((EditText) comment.findViewById(R.id.etComment)).setText("原木色选浅一点");
        tap(comment.findViewById(R.id.tvRightText));
        waitFor("the comment", comment::isFinishing);
        JsonObject stored = stored("comments", "content", "原木色选浅一点");
        // An empty parent id marks a comment on the topic, and typeid holds the topic id 302.
        assertEquals("", stored.get("pid").getAsString());
        assertEquals("302", stored.get("typeid").getAsString());
        rows("comments").remove(stored);
    }

    @Test
    public void detailShowsTheTopicAndItsPictures() {
        // No sign-in is needed to read a topic and its comments.
        HuaTiDetailsActivity a = detail(302);
        RecyclerView comments = a.findViewById(R.id.commentRecyclerView);
        waitFor("the comments", () -> count(comments) > 0);
        assertEquals("设计", text(a.findViewById(R.id.tvHuaTitle)));
        assertEquals("2", text(a.findViewById(R.id.tvHuaComment)));
        // The commenter's name is shown followed by a colon and two spaces.
        assertEquals("周设计:  ", text(row(comments, 0).findViewById(R.id.tvName)));
        tap(row(a.findViewById(R.id.contentRecyclerView), 1).findViewById(R.id.img_image_view));
        Intent pics = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowPicActivity.class.getName(), pics.getComponent().getClassName());
        // Tapping the second content picture opens the viewer with topic302b first in its list.
        assertEquals(server().baseUrl() + "/uploads/topic302b.jpg", pics.getStringArrayListExtra("data").get(0));
    }

    @Test
    public void detailCommentsFromTheInputBarLikesAndCollects() {
        signIn("13800000001");
        HuaTiDetailsActivity a = detail(303);
        RecyclerView comments = a.findViewById(R.id.commentRecyclerView);
        waitFor("the comments", () -> count(comments) > 0);
        int before = count(comments);
        EditText input = a.findViewById(R.id.editTextComment);
        // Fires the editor action the field's IME options name, as the keyboard's send key would;
        // with the box empty only the prompt toast appears.
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        assertEquals("请输入评论内容", lastToast());
        input.setText("墙面用乳胶漆就好");
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        waitFor("the comment", () -> count(comments) == before + 1);
        input.setText("再补充一句");
        // The send button next to the input posts the same way as the keyboard action, adding a
        // second comment.
        tap(a.findViewById(R.id.commentLinearLayout));
        waitFor("the second comment", () -> count(comments) == before + 2);

        // The like icon toggles: the first tap sets the count to 1, the second takes it back to 0.
        tap(row(comments, 0).findViewById(R.id.imageZan));
        waitFor("the like", () -> text(row(comments, 0).findViewById(R.id.tvZan)).equals("1"));
        tap(row(comments, 0).findViewById(R.id.imageZan));
        waitFor("the like taken back", () -> text(row(comments, 0).findViewById(R.id.tvZan)).equals("0"));

        // The collect icon toggles too, adding one server row for topic 303 and then removing it.
        tap(a.findViewById(R.id.imageView1));
        waitForToast("收藏成功");
        assertEquals(1, stubserver.StubServer.filter(rows("collects"), "typeid", "303").size());
        tap(a.findViewById(R.id.imageView1));
        waitForToast("取消收藏成功");
        assertTrue(stubserver.StubServer.filter(rows("collects"), "typeid", "303").isEmpty());
    }
}
