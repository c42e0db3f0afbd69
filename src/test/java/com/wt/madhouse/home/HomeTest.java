/*
 * Robolectric tests for the home tab and the screens it leads to: the entry grid, city from
 * location or from the picker, search words and history, the cases tab, case, work, course and
 * news details, and the designer list. `BeijingGeocoder` replaces the device geocoder, so any GPS
 * fix that `locate` reports resolves to 北京市. Many checks read the next started intent through
 * `next`, which folds it into a short string such as "105/0", and open lists through `tap`, which
 * binds a row itself instead of relying on layout. `field` reads private state of a fragment or
 * view by reflection when there is no view to check.
 */
package com.wt.madhouse.home;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.*;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.*;
import com.wt.madhouse.channel.activity.ChannelListActivity;
import com.wt.madhouse.db.DbUtil;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.*;
import com.wt.madhouse.main.fragment.*;
import com.wt.madhouse.plan.activity.GoodPlanActivity;
import com.wt.madhouse.sjsc.activity.SheJiSCActivity;
import com.wt.madhouse.training.activity.TrainingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The home tab, city, search, cases, news and people. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The device's geocoder: every place is in 北京市, 中国. */
    @Implements(Geocoder.class)
    public static class BeijingGeocoder {
        /**
         * Reports a geocoder as present, so the app's geocoding path runs under the test.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and the limit and always answers with one address, 北京市 in 中国.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality("北京市");
            a.setCountryName("中国");
            return Collections.singletonList(a);
        }
    }

    /**
     * The application context: its location service is shared with the screens under test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A GPS fix, reported now. */
    void locate() {
        // The fix is stamped with the current time and handed to the location manager's listeners.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
    <T extends Activity> T open(Class<T> type, Parcelable data, int code) {
        // Builds an explicit intent carrying the item as "data" and the screen mode as "code".
        return com.wt.madhouse.TestSupport.open(type, new Intent(ctx, type).putExtra("data", data).putExtra("code", code));
    }

    static ProInfo item(int id) {
        ProInfo p = new ProInfo();
        p.setId(id);
        return p;
    }

    static int count(RecyclerView rv) {
        // -1 while the list has no adapter yet, so conditions that poll before the first load do
        // not throw.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Taps row pos of the list as its item click listener sees it. */
    static void tap(RecyclerView rv, int pos) {
        // A fresh holder is created and bound for the position, so the click reaches the listener
        // set while binding even when the list was never laid out.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        h.itemView.performClick();
    }

    /** The next screen started (of class expected): its "data" id/code, else cityId, else userId. */
    static String next(Activity a, Class<?> expected) {
        // Takes the started intent off the queue, so each call sees the next tap only.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        ProInfo data = i.getParcelableExtra("data");
        // A ProInfo "data" gives "id/code", with code 0 when absent; otherwise the cityId string;
        // otherwise the userId, or "-1". A case with id 105 and no code reads "105/0".
        return data != null ? data.getId() + "/" + i.getIntExtra("code", 0)
                : i.hasExtra("cityId") ? i.getStringExtra("cityId") : String.valueOf(i.getIntExtra("userId", -1));
    }

    /** MainActivity's tab of this type. */
    static Fragment tab(MainActivity m, Class<? extends Fragment> type) {
        // Looks through the fragments the main screen's manager holds and returns the first of the
        // given type.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is no tab of MainActivity");
    }

    /** A field of a screen or view, as it is now. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) {
        // Walks up the class chain until a class declares the name. A name no class declares ends
        // with a NullPointerException once the walk passes Object, since that is not a
        // ReflectiveOperationException.
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // Returns the current value of the field, so a list read here still reflects later
                // changes made through the same reference.
                return (T) f.get(o);
            } catch (ReflectiveOperationException e) {
                // a superclass field
            }
        }
    }

    @Test
    public void homeShowsEveryBlockAndOpensWhatItsEntriesName() {
        MainActivity m = com.wt.madhouse.TestSupport.open(MainActivity.class);
        View v = tab(m, MainFragment.class).getView();
        RecyclerView grid = v.findViewById(R.id.classifyRecyclerView);
        RecyclerView cases = v.findViewById(R.id.moreRecyclerView);
        // The home page is ready once the grid has its nine entries and the case list its three.
        waitFor("home page", () -> count(grid) == 9 && count(cases) == 3);
        assertEquals("1/2 1/1 吴设计", text(v, R.id.tvTextNum1) + " " + text(v, R.id.tvGoodsNum) + " " + text(v, R.id.jySjName));
        // Grid positions 0 to 8 start these screens in this order.
        Class<?>[] screens = {CertificationListActivity.class, SheJiSCActivity.class, GoodPlanActivity.class,
                DonghuaActivity.class, AiteGameActivity.class, FRYGameActivity.class, ZXCourseActivity.class,
                ChannelListActivity.class, PersonListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(grid, i);
            next(m, screens[i]);
        }
        tap(cases, 0);
        // The first case opens its detail with id 105 and no code.
        assertEquals("105/0", next(m, CaseDetailsActivity.class));
        ViewPager courses = v.findViewById(R.id.peixunViewPager);
        ((View) courses.getAdapter().instantiateItem(courses, 0)).performClick();
        assertEquals("1/3", next(m, CaseDetailsActivity.class));
        ViewPager daKa = v.findViewById(R.id.viewPagerDaKa);
        ((View) daKa.getAdapter().instantiateItem(daKa, 1)).performClick();
        // The second design-star page passes no ProInfo, so the check reads its cityId or userId,
        // 8.
        assertEquals("8", next(m, DesignDetailsActivity.class));
        v.findViewById(R.id.jyGuanZhu).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("关注成功");
    }

    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void homeCityComesFromTheLocationAndFromThePicker() {
        MainActivity m = com.wt.madhouse.TestSupport.open(MainActivity.class);
        Fragment home = tab(m, MainFragment.class);
        View v = home.getView();
        // Locating waits until the fragment's city list has loaded.
        waitFor("city list", () -> !HomeTest.<List<?>>field(home, "beiFenList").isEmpty());
        locate();
        waitFor("located city", () -> text(v, R.id.cityChoose).equals("北京市"));
        click(v.findViewById(R.id.linearLayout1));
        // The training entry passes the located city's id, 1 for 北京市.
        assertEquals("1", next(m, TrainingListActivity.class));

        click(v.findViewById(R.id.cityChoose));
        ProInfo city = item(2);
        city.setTitle("上海市");
        // The city picker is answered with 上海市, id 2; the home tab shows it at once and passes it
        // on to the training list.
        shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("city", city));
        assertEquals("上海市", text(v, R.id.cityChoose));
        click(v.findViewById(R.id.linearLayout1));
        assertEquals("2", next(m, TrainingListActivity.class));
    }

    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void firstStartLocatesOnceThePermissionIsGranted() {
        // Permission is denied before start, so the home tab must ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity m = com.wt.madhouse.TestSupport.open(MainActivity.class);
        Fragment home = tab(m, MainFragment.class);
        waitFor("city list", () -> !HomeTest.<List<?>>field(home, "beiFenList").isEmpty());
        ShadowActivity.PermissionsRequest asked = shadowOf(m).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Two results are passed although one permission was asked; only the first, the granted
        // one, lines up with the request.
        m.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED,
                        android.content.pm.PackageManager.PERMISSION_DENIED});
        locate();
        waitFor("located city", () -> text(home.getView(), R.id.cityChoose).equals("北京市"));
    }

    @Test
    @Config(shadows = BeijingGeocoder.class)
    public void chooseCityShowsTheLocatedCityFiltersByLetterAndReturnsThePick() {
        ChooseCityActivity a = com.wt.madhouse.TestSupport.open(ChooseCityActivity.class);
        ListView all = a.findViewById(R.id.cityRecyclerView);
        // Four hot cities and ten cities in the full list.
        waitFor("cities", () -> count(a.findViewById(R.id.hotCityRecyclerView)) == 4 && all.getCount() == 10);
        locate();
        waitFor("located city", () -> text(a, R.id.tvCityName).equals("北京市"));
        ((ListView) a.findViewById(R.id.typeRecyclerView)).performItemClick(null, 19, 0); // "S"
        // Picking a letter narrows the full list to two cities.
        assertEquals(2, all.getCount());
        all.performItemClick(null, 1, 0);
        // The second city closes the picker with RESULT_OK and the city as ProInfo "city".
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("深圳市", ((ProInfo) shadowOf(a).getResultIntent().getParcelableExtra("city")).getTitle());
    }

    @Test
    public void searchPagesHotWordsAndHistoryAndHandsOnTheChosenWord() {
        // Saves 31 words, 词0 to 词30, to the local search history before the screen opens.
        for (int i = 0; i <= 30; i++) {
            DbUtil.getInstance(ctx).save("词" + i);
        }
        // Mode 2 hands the chosen word back as this screen's result.
        SearchActivity a = open(SearchActivity.class, null, 2);
        RecyclerView hot = a.findViewById(R.id.hotSearchRecyclerView);
        RecyclerView history = a.findViewById(R.id.indexSearchRecyclerView);
        waitFor("hot words", () -> count(hot) == 30);
        click(a, R.id.tvHotAgain);
        // The refresh button moves hot words to a second page of five, then back to the first page
        // of thirty.
        waitFor("hot page 2", () -> count(hot) == 5);
        click(a, R.id.tvHotAgain);
        waitFor("hot page 1 again", () -> count(hot) == 30);
        // History starts with all 31 words; its refresh button gives one word, then thirty.
        assertEquals(31, count(history));
        click(a, R.id.tvIndexAgain);
        assertEquals(1, count(history));
        click(a, R.id.tvIndexAgain);
        assertEquals(30, count(history));
        // The second hot word becomes the result and the newest history entry.
        tap(hot, 1);
        assertEquals("现代简约", shadowOf(a).getResultIntent().getStringExtra("result"));
        assertEquals("现代简约", DbUtil.getInstance(ctx).get().get(0));

        // Mode 1 does not set a result: a submitted query starts a screen with the word as
        // "result".
        SearchActivity home = open(SearchActivity.class, null, 1);
        ((SearchView) home.findViewById(R.id.searchSearchView)).setQuery("客厅", true);
        assertEquals("客厅", shadowOf(home).getNextStartedActivity().getStringExtra("result"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void casesTabFiltersByTabDrawerAndSearchAndToastsAFailedList() {
        // The controller is kept so the test can deliver a new intent to the running main screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = main.get();
        View v = tab(m, CaseFragment.class).getView();
        TabLayout tabs = v.findViewById(R.id.tabLayout);
        RecyclerView list = v.findViewById(R.id.contentRecyclerView);
        RecyclerView spaces = v.findViewById(R.id.zoomRecyclerView);
        waitFor("styles and cases", () -> tabs.getTabCount() == 3 && count(list) == 2 && count(spaces) == 3);
        tabs.getTabAt(1).select();
        // The fragment's own list, read once; as a live reference it shows each reload.
        List<ProInfo> cases = field(tab(m, CaseFragment.class), "list");
        waitFor("新中式 cases", () -> count(list) == 2 && cases.get(0).getId() == 104);
        tap(list, 0);
        assertEquals("104/2", next(m, CaseDetailsActivity.class));
        // The first space chip is applied with button2, leaving one 新中式 living-room case.
        tap(spaces, 0);
        click(v.findViewById(R.id.button2));
        waitFor("新中式 living rooms", () -> count(list) == 1);
        click(v.findViewById(R.id.imageRight));
        // A search result of 北欧 narrows the filter further, to no cases at all.
        shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "北欧"));
        waitFor("no 新中式 北欧 living room", () -> count(list) == 0);
        // A word searched from the home tab (SearchActivity mode 1) comes back: the 案例 tab shows its cases.
        main.newIntent(new Intent(ctx, MainActivity.class).putExtra("result", "茶室"));
        // The new intent switches the pager to page 1, the 案例 tab.
        assertEquals(1, ((ViewPager) m.findViewById(R.id.viewPager)).getCurrentItem());
        waitFor("the case for 茶室", () -> count(list) == 1);
        tap(list, 0);
        assertEquals("103/2", next(m, CaseDetailsActivity.class));

        // The second style is removed so a refresh fails with this toast; the finally puts it back
        // so the shared list is unchanged for later tests.
        List<JsonObject> styles = (List<JsonObject>) server().shared.get("home.case_styles");
        JsonObject style = styles.remove(1);
        try {
            // Calls the refresh listener directly, as a pull-to-refresh would.
            HomeTest.<SwipeRefreshLayout.OnRefreshListener>field(v.findViewById(R.id.swipeRefreshView),
                    "mListener").onRefresh();
            waitForToast("该风格分类不存在");
        } finally {
            styles.add(1, style);
        }
    }

    @Test
    public void aWordFromTheHomeSearchFindsItsCasesUnderEveryStyle() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = tab(main.get(), CaseFragment.class).getView().findViewById(R.id.contentRecyclerView);
        waitFor("现代简约 cases", () -> count(list) == 2);
        main.newIntent(new Intent(ctx, MainActivity.class).putExtra("result", "茶室"));
        // The search word finds the 茶室 case, case 103 with code 2, even though that case is not in
        // the style the tab showed first.
        waitFor("the 新中式 case for 茶室", () -> count(list) == 1);
        tap(list, 0);
        assertEquals("103/2", next(main.get(), CaseDetailsActivity.class));
    }

    /** The page the detail's web view loaded, as the server answers it. */
    public static String page(Activity a) throws java.io.IOException {
        // Reads the URL the detail's web view last loaded and fetches it from the server; an
        // IOException goes to the caller.
        String url = shadowOf((android.webkit.WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Adds a comment of type 1 on item 102 from uid 8. Gson's lenient parser accepts the unquoted
     * keys and single-quoted strings.
     */
    @SuppressWarnings("unchecked")
    private static void addComment(int id) {
        ((List<JsonObject>) server().shared.get("comments")).add(JsonParser.parseString("{id:" + id
                + ",uid:8,type:'1',typeid:102,pid:'',content:'好看',create_time:1736000000}").getAsJsonObject());
    }

    @Test
    public void caseDetailCollectsUncollectsAndReloadsItsOwnComments() throws Exception {
        addComment(9101);
        // Case 102 in mode 2 starts with the one comment added above.
        CaseDetailsActivity a = open(CaseDetailsActivity.class, item(102), 2);
        RecyclerView comments = a.findViewById(R.id.commentRecyclerView);
        waitFor("detail", () -> text(a, R.id.tvTitle).equals("简约主卧设计") && count(comments) == 1);
        assertTrue(page(a).contains("<h1>简约主卧设计</h1>"));
        click(a, R.id.tvRightText);
        waitForToast("收藏成功");
        click(a, R.id.tvRightText);
        waitForToast("取消收藏成功");
        // After uncollecting, the button reads "+ 收藏" again.
        assertEquals("+ 收藏", text(a, R.id.tvRightText));

        // A like, then a reply, reload the case's comments (type 1): one more each time.
        addComment(9102);
        // Measuring and laying out the list creates the holder at position 0, which the clicks
        // below need.
        comments.measure(0, 0);
        comments.layout(0, 0, 1000, 2000);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageZan).performClick();
        waitFor("comments reloaded", () -> count(comments) == 2);
        addComment(9103);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageComment).performClick();
        // The reply screen is answered with RESULT_OK and no data, which is enough to reload the
        // comments.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        waitFor("comments reloaded after the reply", () -> count(comments) == 3);
    }

    @Test
    public void workCourseAndNewsDetailsShowTheirItem() throws Exception {
        // One detail screen serves works, cases and courses, chosen by code: 1 shows work 301 and
        // 3 shows course 1.
        CaseDetailsActivity w = open(CaseDetailsActivity.class, item(301), 1);
        waitFor("work detail", () -> text(w, R.id.tvTitle).equals("城市公寓"));
        CaseDetailsActivity c = open(CaseDetailsActivity.class, item(1), 3);
        waitFor("course detail", () -> text(c, R.id.tvTitle).equals("软装搭配实战班"));
        assertTrue(page(c).contains("<h1>软装搭配实战班</h1>"));
        ConsultingDetailsActivity n = open(ConsultingDetailsActivity.class, item(203), 0);
        waitFor("news detail", () -> text(n, R.id.detailsName).equals("小户型收纳十招"));
        // The news line starts with its category and a date.
        assertTrue(text(n, R.id.detailsStyle).startsWith("[ 家居别墅 ] 2025/01/0"));
    }

    @Test
    public void newsTabListsEachCategoryAndOpensAnItem() {
        // Counts the first type's list requests already logged, since the log can hold earlier
        // entries.
        long loads = firstTypeLoads();
        MainActivity m = com.wt.madhouse.TestSupport.open(MainActivity.class);
        View v = tab(m, ConsultingFragment.class).getView();
        TabLayout tabs = v.findViewById(R.id.tabLayout);
        RecyclerView list = v.findViewById(R.id.consultingRecyclerView);
        // The first type is asked for twice (its tab is selected as it is added, then loaded as the default); both
        // are answered before the switch, so neither reply lands after the second type's.
        waitFor("news types and news", () -> tabs.getTabCount() == 2 && count(list) == 2 && firstTypeLoads() == loads + 2);
        tap(list, 0);
        assertEquals("202/0", next(m, ConsultingDetailsActivity.class));
        tabs.getTabAt(1).select();
        // Each poll taps the first row and takes one started intent, until the row opens news 204.
        waitFor("设计干货", () -> {
            tap(list, 0);
            return next(m, ConsultingDetailsActivity.class).equals("204/0");
        });
    }

    private static long firstTypeLoads() {
        // Counts logged news-list requests whose body asks for typeid "1".
        return server().log.stream().filter(l -> l.startsWith("/app/news/news_list") && l.contains("\"typeid\":\"1\"")).count();
    }

    @Test
    public void personListOpensADetailAndTheDetailFollowsUnfollowsAndFollowsAgain() {
        PersonListActivity list = com.wt.madhouse.TestSupport.open(PersonListActivity.class);
        tap(list.findViewById(R.id.personRecyclerView), 0);
        // Only checks that a detail opens from the list's intent; the rest of the test uses
        // designer 7.
        com.wt.madhouse.TestSupport.open(PersonDetailsActivity.class, shadowOf(list).getNextStartedActivity());

        ShopInfo designer = new ShopInfo();
        designer.setId(7);
        PersonDetailsActivity a = open(PersonDetailsActivity.class, designer, 0);
        RecyclerView works = a.findViewById(R.id.detailsRecyclerView);
        waitFor("profile and works", () -> text(a, R.id.detailsName).equals("林设计") && count(works) == 2);
        // Following and unfollowing twice: the button text switches between 取消关注 and + 关注.
        click(a, R.id.tvFocusOn);
        waitFor("followed", () -> text(a, R.id.tvFocusOn).equals("取消关注"));
        click(a, R.id.tvFocusOn);
        waitForToast("取消关注成功");
        click(a, R.id.tvFocusOn);
        waitFor("followed again", () -> text(a, R.id.tvFocusOn).equals("取消关注"));
        click(a, R.id.tvFocusOn);
        waitFor("unfollowed again", () -> text(a, R.id.tvFocusOn).equals("+ 关注"));
        tap(works, 0);
        // A work from the designer's list opens with code 1.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("code", 0));
    }
}
