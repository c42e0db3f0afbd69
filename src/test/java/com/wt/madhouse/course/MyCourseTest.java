/*
 * Tests for the signed-in user's course screen: the online and offline tabs, paid training
 * sign-ups among the offline courses, and the collected-courses mode opened from the title bar.
 * `record` puts an order or collection row for uid 8 into a shared stub-server list before a
 * screen is opened, so each test sets up its own data. The collected mode is checked by opening
 * the same activity with the intent the first screen started.
 */
package com.wt.madhouse.course;

import static com.wt.madhouse.TestSupport.open;
import static com.wt.madhouse.TestSupport.waitFor;
import static com.wt.madhouse.TestSupport.waitForStarted;
import static com.wt.madhouse.course.OnlineCourseTest.count;
import static com.wt.madhouse.course.OnlineCourseTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.TestSupport;
import com.wt.madhouse.user.activity.MyCourseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My courses (online, offline incl. paid sign-ups) and collected courses. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {

    /**
     * Every test runs as the account whose records carry uid 8.
     */
    @Before
    public void signIn() {
        TestSupport.signIn("13800000002");
    }

    /**
     * Builds one row owned by uid 8 with a fresh server id, a type and a typeid. When `flag` is
     * not null, that property is added as true, so `record(list, "1", 3, "paid")` gives a paid
     * order for item 3. The row is appended to the named shared list.
     */
    @SuppressWarnings("unchecked")
    static void record(String list, String type, int typeid, String flag) {
        JsonObject r = new JsonObject();
        r.addProperty("id", TestSupport.server().nextId());
        r.addProperty("uid", 8);
        r.addProperty("type", type);
        r.addProperty("typeid", typeid);
        if (flag != null) {
            r.addProperty(flag, true);
        }
        ((List<JsonObject>) TestSupport.server().shared.get(list)).add(r);
    }

    @Test
    public void myCoursesAndCollectedCourses() {
        // A paid order for training 3 and an unpaid one for training 1; the offline tab lists both
        // rows.
        record("channel.orders", "1", 3, "paid");
        record("channel.orders", "1", 1, null);
        MyCourseActivity a = open(MyCourseActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitFor("offline courses", () -> count(list) == 2);
        // Rows are checked by position: the title of row 1 and the price of row 0.
        assertEquals("施工工艺精讲", text(list, 1, R.id.tv_title1));
        assertEquals("￥2999", text(list, 0, R.id.tv_money));

        a.findViewById(R.id.title_right).performClick();
        // The title bar's right button starts the same screen in collected mode, marked by str1
        // "1".
        Intent collected = waitForStarted(a);
        assertEquals("1", collected.getStringExtra("str1"));
        // Collections of type 7 and of type 1 are added; the collected online tab shows only one
        // row, the live course.
        record("collects", "7", 202, null);
        record("collects", "1", 3, null);
        MyCourseActivity c = open(MyCourseActivity.class, collected);
        RecyclerView list2 = c.findViewById(R.id.recycler_view);
        waitFor("collected online courses", () -> count(list2) == 1);
        assertEquals("手绘效果图直播课", text(list2, 0, R.id.tv_title1));
        // In collected mode each row shows a delete icon.
        assertEquals(View.VISIBLE, list2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).getVisibility());
        c.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        // The second tab of the collected mode shows the collected training.
        waitFor("collected trainings", () -> count(list2) == 1 && "施工工艺精讲".equals(text(list2, 0, R.id.tv_title1)));
    }
}
