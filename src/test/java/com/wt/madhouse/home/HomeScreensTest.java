package com.wt.madhouse.home;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.db.DbUtil;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.CaseDetailsActivity;
import com.wt.madhouse.main.activity.ChooseCityActivity;
import com.wt.madhouse.main.activity.ConsultingDetailsActivity;
import com.wt.madhouse.main.activity.MainActivity;
import com.wt.madhouse.main.activity.PersonDetailsActivity;
import com.wt.madhouse.main.activity.PersonListActivity;
import com.wt.madhouse.main.activity.SearchActivity;
import com.wt.madhouse.main.activity.SendCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /** The device's geocoder: every place is in 北京市, 中国. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京市");
            a.setCountryName("中国");
            return Collections.singletonList(a);
        }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        signIn("13800000001");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Taps row pos of the list as its item click listener sees it. */
    static void tap(RecyclerView rv, int pos) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        h.itemView.performClick();
    }

    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void chooseCityShowsTheLocatedCityFiltersByLetterAndReturnsThePick() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ChooseCityActivity a = open(ChooseCityActivity.class);
        RecyclerView hot = a.findViewById(R.id.hotCityRecyclerView);
        ListView all = a.findViewById(R.id.cityRecyclerView);
        waitFor("cities", () -> count(hot) == 4 && all.getAdapter() != null && all.getAdapter().getCount() == 10);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor("located city", () -> text(a, R.id.tvCityName).equals("北京市"));

        ListView letters = a.findViewById(R.id.typeRecyclerView);
        letters.performItemClick(null, 19, 0); // "S"
        assertEquals(2, all.getAdapter().getCount());
        all.performItemClick(null, 1, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ProInfo city = shadowOf(a).getResultIntent().getParcelableExtra("city");
        assertEquals("深圳市", city.getTitle());
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchPagesHotWordsAndHistoryAndReturnsTheChosenWord() {
        for (int i = 0; i <= 30; i++) {
            DbUtil.getInstance(ctx).save("词" + i);
        }
        SearchActivity a = open(SearchActivity.class, new Intent(ctx, SearchActivity.class).putExtra("code", 2));
        RecyclerView hot = a.findViewById(R.id.hotSearchRecyclerView);
        RecyclerView history = a.findViewById(R.id.indexSearchRecyclerView);
        waitFor("hot words", () -> count(hot) == 30);
        click(a, R.id.tvHotAgain);
        waitFor("hot page 2", () -> count(hot) == 5);
        click(a, R.id.tvHotAgain);
        waitFor("hot page 1 again", () -> count(hot) == 30);

        assertEquals(31, count(history));
        click(a, R.id.tvIndexAgain);
        assertEquals(1, count(history));
        click(a, R.id.tvIndexAgain);
        assertEquals(30, count(history));

        tap(hot, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("现代简约", shadowOf(a).getResultIntent().getStringExtra("result"));
        assertEquals("现代简约", DbUtil.getInstance(ctx).get().get(0));
    }

    @Test
    public void searchFromHomeOpensTheCaseListForTheWord() {
        SearchActivity a = open(SearchActivity.class, new Intent(ctx, SearchActivity.class).putExtra("code", 1));
        ((SearchView) a.findViewById(R.id.searchSearchView)).setQuery("客厅", true);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("客厅", main.getStringExtra("result"));
        assertTrue(a.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static void addComment(int id, int caseId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("uid", 8);
        c.addProperty("type", "1");
        c.addProperty("typeid", caseId);
        c.addProperty("pid", "");
        c.addProperty("content", "评论" + id);
        c.addProperty("create_time", 1736000000L);
        ((List<JsonObject>) server().shared.get("comments")).add(c);
    }

    @Test
    public void caseDetailCollectsUncollectsAndReloadsItsOwnComments() {
        addComment(9101, 102);
        ProInfo item = new ProInfo();
        item.setId(102);
        CaseDetailsActivity a = open(CaseDetailsActivity.class,
                new Intent(ctx, CaseDetailsActivity.class).putExtra("data", item).putExtra("code", 2));
        RecyclerView comments = a.findViewById(R.id.commentRecyclerView);
        waitFor("detail", () -> text(a, R.id.tvTitle).equals("简约主卧设计") && count(comments) == 1);
        assertEquals("+ 收藏", text(a, R.id.tvRightText));
        click(a, R.id.tvRightText);
        waitForToast("收藏成功");
        assertEquals("取消收藏", text(a, R.id.tvRightText));
        click(a, R.id.tvRightText);
        waitForToast("取消收藏成功");
        assertEquals("+ 收藏", text(a, R.id.tvRightText));

        // A like reloads the case's comments (type 1), which now hold a second one.
        addComment(9102, 102);
        comments.measure(0, 0);
        comments.layout(0, 0, 1000, 2000);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageZan).performClick();
        waitForToast("点赞成功");
        waitFor("comments reloaded", () -> count(comments) == 2);

        // So does a reply sent from SendCommentActivity.
        addComment(9103, 102);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageComment).performClick();
        Intent reply = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SendCommentActivity.class.getName(), reply.getComponent().getClassName());
        shadowOf(a).receiveResult(reply, Activity.RESULT_OK, new Intent());
        waitFor("comments reloaded after the reply", () -> count(comments) == 3);
    }

    @Test
    public void workAndNewsDetailsShowTheirItem() {
        ProInfo work = new ProInfo();
        work.setId(301);
        CaseDetailsActivity w = open(CaseDetailsActivity.class,
                new Intent(ctx, CaseDetailsActivity.class).putExtra("data", work).putExtra("code", 1));
        waitFor("work detail", () -> text(w, R.id.tvTitle).equals("城市公寓"));
        assertEquals("九十平米的现代简约公寓。", text(w, R.id.tvCaseName));

        ProInfo news = new ProInfo();
        news.setId(203);
        ConsultingDetailsActivity n = open(ConsultingDetailsActivity.class,
                new Intent(ctx, ConsultingDetailsActivity.class).putExtra("data", news));
        waitFor("news detail", () -> text(n, R.id.detailsName).equals("小户型收纳十招"));
        assertTrue(text(n, R.id.detailsStyle).startsWith("[ 家居别墅 ] 2025/01/0"));
    }

    @Test
    public void personListOpensADetailAndTheDetailFollowsUnfollowsAndFollowsAgain() {
        PersonListActivity list = open(PersonListActivity.class);
        tap(list.findViewById(R.id.personRecyclerView), 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertNotNull(started.getParcelableExtra("data"));
        open(PersonDetailsActivity.class, started); // an empty row: opens without crashing

        ShopInfo designer = new ShopInfo();
        designer.setId(7);
        PersonDetailsActivity a = open(PersonDetailsActivity.class,
                new Intent(ctx, PersonDetailsActivity.class).putExtra("data", designer));
        RecyclerView works = a.findViewById(R.id.detailsRecyclerView);
        waitFor("profile and works", () -> text(a, R.id.detailsName).equals("林设计") && count(works) == 2);
        assertEquals("+ 关注", text(a, R.id.tvFocusOn));
        click(a, R.id.tvFocusOn);
        waitForToast("关注成功");
        assertEquals("取消关注", text(a, R.id.tvFocusOn));
        click(a, R.id.tvFocusOn);
        waitForToast("取消关注成功");
        assertEquals("+ 关注", text(a, R.id.tvFocusOn));
        click(a, R.id.tvFocusOn);
        waitFor("followed again", () -> text(a, R.id.tvFocusOn).equals("取消关注"));

        tap(works, 0);
        Intent work = shadowOf(a).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(1, work.getIntExtra("code", 0));
    }
}
