/*
 * Tests favourites, follows and fans, and private messages. Rows are seeded into the in-process
 * server's shared lists through U2.add. me is the id of the fresh user each test signs in as, and
 * it is used for rows that point at this user, such as a fan's follow or a message sent to them.
 * The favourites screen has five tabs, each a fragment found by tag; tab() selects one and waits
 * for its single row.
 */
package com.wt.madhouse.user2;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.user2.U2.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.user.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourites, follows and fans, private messages. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    int me;

    @Before
    public void setUp() {
        me = freshUser();
    }

    /**
     * Tab i's list is under tag tagtab(i+1). The wait is for exactly one row, so this only suits
     * tabs that hold one matching favourite.
     */
    RecyclerView tab(MyCollectActivity a, int i) {
        a.<TabLayout>findViewById(R.id.tabLayout).getTabAt(i).select();
        RecyclerView rv = list(a, "tagtab" + (i + 1));
        waitRows(rv, 1);
        return rv;
    }

    @Test
    public void favouritesByKindAndUncollect() {
        // None of the favourite rows carries a title, so the titles the assertions expect come
        // from the server's data for these typeids. Tab 0 must show one row even though two type 1
        // favourites are seeded.
        JsonObject kase = add("collects", "{'type':'1','typeid':101}");
        add("collects", "{'type':'5','typeid':501}");
        JsonObject topic = add("topics", "{'uid':7,'topic':'t','title':'收藏的话题','content':'c','view_num':1,'zan_num':0,"
                + "'is_better':'0','top':'0','img_arr':[]}");
        // The favourite points at the topic's generated id, so the test can check that removing
        // the favourite leaves the topic itself in place.
        JsonObject fav = add("collects", "{'type':'6','typeid':" + topic.get("id") + "}");
        add("collects", "{'type':'9','typeid':101}");
        add("collects", "{'type':'1','typeid':301}");
        MyCollectActivity a = open(MyCollectActivity.class);
        RecyclerView cases = tab(a, 0);
        assertEquals("三居室现代简约客厅", text(row(cases, 0), R.id.tv_title));
        confirm(cases, 0, R.id.img_delete);
        waitForToast("取消收藏成功");
        assertEquals(0, count(cases));
        assertFalse(rows("collects").contains(kase));
        assertEquals("平面素材01", text(row(tab(a, 1), 0), R.id.tv_title));
        RecyclerView topics = tab(a, 2);
        confirm(topics, 0, R.id.delete);
        waitFor("uncollected", () -> count(topics) == 0);
        assertFalse(rows("collects").contains(fav));
        assertTrue(rows("topics").contains(topic));
        assertEquals("北欧家具馆", text(row(tab(a, 3), 0), R.id.tv_title));
        assertEquals("城市公寓", text(row(tab(a, 4), 0), R.id.tv_title));
    }

    @Test
    public void followsWithUnfollowAndFans() {
        JsonObject follow = add("focuses", "{'type':3,'typeid':9}");
        // User 7 following this user makes one fan, listed when str1 is "2".
        add("focuses", "{'uid':7,'type':3,'typeid':" + me + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttentionActivity.class);
        // With str1 "1" the screen lists whom the user follows; tapping the row for typeid 9
        // starts a page whose ShopInfo carries id 9.
        MyAttentionActivity a = open(MyAttentionActivity.class, intent.putExtra("str1", "1"));
        RecyclerView rv = list(a.getWindow().getDecorView());
        waitRows(rv, 1);
        assertEquals("陈设计", text(row(rv, 0), R.id.user_name));
        click(row(rv, 0));
        assertEquals(9, ((ShopInfo) waitForStarted(a).getParcelableExtra("data")).getId());
        confirm(rv, 0, R.id.state);
        waitForToast("取消关注成功");
        assertEquals(0, count(rv));
        assertFalse(rows("focuses").contains(follow));

        MyAttentionActivity fans = open(MyAttentionActivity.class, intent.putExtra("str1", "2"));
        RecyclerView rv2 = list(fans.getWindow().getDecorView());
        waitRows(rv2, 1);
        assertEquals("林设计", text(row(rv2, 0), R.id.user_name));
        // On the fans list the follow-state button is hidden.
        assertEquals(View.GONE, row(rv2, 0).findViewById(R.id.state).getVisibility());
    }

    @Test
    public void conversationsAndReply() {
        // One message from 9 to this user; the conversation row must show the sender's name and
        // the count 1.
        add("messages", "{'did':9,'to':" + me + ",'content':'你好'}");
        SiXinListActivity a = open(SiXinListActivity.class);
        RecyclerView rv = list(a.getWindow().getDecorView());
        waitRows(rv, 1);
        assertEquals("陈设计", text(row(rv, 0), R.id.sendName));
        assertEquals("1", text(row(rv, 0), R.id.tvNumber));
        click(row(rv, 0));
        SendSiXinActivity s = open(SendSiXinActivity.class, waitForStarted(a));
        RecyclerView chat = s.findViewById(R.id.siXinRecyclerView);
        waitRows(chat, 1);
        click(s, R.id.tvSend);
        // An empty message is refused with a toast and adds no row to the chat.
        waitForToast("请输入内容");
        s.<EditText>findViewById(R.id.etMessage).setText("在吗");
        click(s, R.id.tvSend);
        waitRows(chat, 2);
        assertEquals("在吗", text(row(chat, 1), R.id.tvContent2));
    }
}
