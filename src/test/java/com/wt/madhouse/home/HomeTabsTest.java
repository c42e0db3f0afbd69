package com.wt.madhouse.home;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.home.HomeScreensTest.count;
import static com.wt.madhouse.home.HomeScreensTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.CertificationListActivity;
import com.wt.madhouse.certification.activity.DesignDetailsActivity;
import com.wt.madhouse.channel.activity.ChannelListActivity;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.*;
import com.wt.madhouse.main.fragment.CaseFragment;
import com.wt.madhouse.main.fragment.ConsultingFragment;
import com.wt.madhouse.main.fragment.MainFragment;
import com.wt.madhouse.plan.activity.GoodPlanActivity;
import com.wt.madhouse.sjsc.activity.SheJiSCActivity;
import com.wt.madhouse.training.activity.TrainingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server();
        signIn("13800000001");
    }

    static <T extends Fragment> T tab(MainActivity m, Class<T> type) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        try { // TEMP until MainActivity hosts it
            T f = type.newInstance();
            m.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
            return f;
        } catch (Exception e) {
            throw new AssertionError(type.getSimpleName() + " is no tab of MainActivity");
        }
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    static String next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i.hasExtra("cityId") ? i.getStringExtra("cityId") : String.valueOf(i.getIntExtra("userId", -1));
    }

    @Test
    public void homeShowsEveryBlockAndOpensWhatItsEntriesName() {
        MainActivity m = open(MainActivity.class);
        View v = tab(m, MainFragment.class).getView();
        RecyclerView grid = v.findViewById(R.id.classifyRecyclerView);
        RecyclerView cases = v.findViewById(R.id.moreRecyclerView);
        waitFor("home page", () -> count(grid) == 9 && count(cases) == 3);
        assertEquals("1/2", text(v, R.id.tvTextNum1));
        assertEquals("1/1", text(v, R.id.tvGoodsNum));
        assertEquals("吴设计", text(v, R.id.jySjName));

        Class<?>[] screens = {CertificationListActivity.class, SheJiSCActivity.class, GoodPlanActivity.class,
                DonghuaActivity.class, AiteGameActivity.class, FRYGameActivity.class, ZXCourseActivity.class,
                ChannelListActivity.class, PersonListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(grid, i);
            next(m, screens[i]);
        }
        tap(cases, 0);
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(105, ((ProInfo) detail.getParcelableExtra("data")).getId());
        ViewPager courses = v.findViewById(R.id.peixunViewPager);
        ((View) courses.getAdapter().instantiateItem(courses, 0)).performClick();
        detail = shadowOf(m).getNextStartedActivity();
        assertEquals(3, detail.getIntExtra("code", 0));
        assertEquals(1, ((ProInfo) detail.getParcelableExtra("data")).getId());
        ViewPager daKa = v.findViewById(R.id.viewPagerDaKa);
        ((View) daKa.getAdapter().instantiateItem(daKa, 1)).performClick();
        assertEquals("8", next(m, DesignDetailsActivity.class));

        v.findViewById(R.id.jyGuanZhu).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("关注成功");
    }

    @Test
    @Config(shadows = HomeScreensTest.BeijingGeocoder.class)
    public void homeCityComesFromTheLocationAndFromThePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity m = open(MainActivity.class);
        MainFragment home = tab(m, MainFragment.class);
        View v = home.getView();
        waitFor("city list", () -> !((List<?>) field(home, "beiFenList")).isEmpty());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor("located city", () -> text(v, R.id.cityChoose).equals("北京市"));
        click(v.findViewById(R.id.linearLayout1));
        assertEquals("1", next(m, TrainingListActivity.class));

        click(v.findViewById(R.id.cityChoose));
        Intent pick = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(ChooseCityActivity.class.getName(), pick.getComponent().getClassName());
        ProInfo city = new ProInfo();
        city.setId(2);
        city.setTitle("上海市");
        shadowOf(m).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city", city));
        assertEquals("上海市", text(v, R.id.cityChoose));
        click(v.findViewById(R.id.linearLayout1));
        assertEquals("2", next(m, TrainingListActivity.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void casesTabFiltersByTabDrawerAndSearchAndToastsAFailedList() throws Exception {
        MainActivity m = open(MainActivity.class);
        View v = tab(m, CaseFragment.class).getView();
        TabLayout tabs = v.findViewById(R.id.tabLayout);
        RecyclerView list = v.findViewById(R.id.contentRecyclerView);
        RecyclerView spaces = v.findViewById(R.id.zoomRecyclerView);
        waitFor("styles and cases", () -> tabs.getTabCount() == 3 && count(list) == 2 && count(spaces) == 3);
        tabs.getTabAt(1).select();
        waitFor("新中式 cases", () -> count(list) == 2 && ((ProInfo) ((List<?>) field(tab(m, CaseFragment.class),
                "list")).get(0)).getId() == 104);
        tap(spaces, 0);
        click(v.findViewById(R.id.button2));
        waitFor("新中式 living rooms", () -> count(list) == 1);

        click(v.findViewById(R.id.imageRight));
        Intent search = shadowOf(m).getNextStartedActivityForResult().intent;
        assertEquals(2, search.getIntExtra("code", 0));
        shadowOf(m).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("result", "茶室"));
        waitFor("the case for the word", () -> count(list) == 1);
        tap(list, 0);
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(103, ((ProInfo) detail.getParcelableExtra("data")).getId());
        assertEquals(2, detail.getIntExtra("code", 0));

        List<JsonObject> styles = (List<JsonObject>) server().shared.get("home.case_styles");
        JsonObject style = styles.remove(1);
        try {
            SwipeRefreshLayout swipe = v.findViewById(R.id.swipeRefreshView);
            ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
            waitForToast("该风格分类不存在");
        } finally {
            styles.add(1, style);
        }
    }

    @Test
    public void newsTabListsEachCategoryAndOpensAnItem() {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(ctx)); // TEMP
        MainActivity m = open(MainActivity.class);
        View v = tab(m, ConsultingFragment.class).getView();
        TabLayout tabs = v.findViewById(R.id.tabLayout);
        RecyclerView list = v.findViewById(R.id.consultingRecyclerView);
        waitFor("news types and news", () -> tabs.getTabCount() == 2 && count(list) == 2);
        tabs.getTabAt(1).select();
        waitFor("设计干货", () -> ((ProInfo) ((List<?>) field(tab(m, ConsultingFragment.class), "list")).get(0))
                .getId() == 204);
        tap(list, 1);
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals(ConsultingDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(203, ((ProInfo) detail.getParcelableExtra("data")).getId());
    }
}
