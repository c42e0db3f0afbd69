/*
 * Tests for the training screens: the list with its category strip, city pick and teacher search,
 * the training and teacher details, and the sign-up form that creates an unpaid order. `with`
 * builds the intent each screen reads, a ShopInfo carrying only a training id under "data". The
 * sign-up test checks both the payment intent and the order row stored on the stub server.
 */
package com.wt.madhouse.course;

import static com.wt.madhouse.TestSupport.click;
import static com.wt.madhouse.TestSupport.open;
import static com.wt.madhouse.TestSupport.waitFor;
import static com.wt.madhouse.TestSupport.waitForStarted;
import static com.wt.madhouse.TestSupport.waitForToast;
import static com.wt.madhouse.course.OnlineCourseTest.count;
import static com.wt.madhouse.course.OnlineCourseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.TestSupport;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.training.activity.BaoTrainActivity;
import com.wt.madhouse.training.activity.FinishBaoActivity;
import com.wt.madhouse.training.activity.PayActivity;
import com.wt.madhouse.training.activity.TeacherDetailsActivity;
import com.wt.madhouse.training.activity.TrainingDetailsActivity;
import com.wt.madhouse.training.activity.TrainingListActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Training list and filters, training and teacher detail, sign-up. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    @Before
    public void signIn() {
        // Every test runs as this account; its phone number is also typed into the sign-up form.
        TestSupport.signIn("13800000001");
    }

    static Intent with(int trainingId) {
        // Only the id is set, so each screen must load the rest of the training from the server.
        ShopInfo info = new ShopInfo();
        info.setId(trainingId);
        return new Intent().putExtra("data", info);
    }

    @Test
    public void listFiltersAndSearch() {
        // cityId "1" starts the list on Beijing: two trainings, two categories and four cities.
        TrainingListActivity a = open(TrainingListActivity.class, new Intent().putExtra("cityId", "1"));
        RecyclerView list = a.findViewById(R.id.trainRecyclerView);
        RecyclerView strip = a.findViewById(R.id.classifyRecycler);
        RecyclerView cities = a.findViewById(R.id.cityRecyclerView);
        waitFor("Beijing trainings", () -> count(list) == 2 && count(strip) == 2 && count(cities) == 4);
        assertEquals("北京市", text(list, 0, R.id.trainCity));

        TestSupport.runFor(Duration.ofMillis(100));
        // The first category in the strip narrows Beijing's list to one training.
        strip.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("软装 in Beijing", () -> count(list) == 1);

        // button1, the second city row, then button2 switch the list to Shanghai, where only
        // 室内手绘速成 remains.
        click(a, R.id.button1);
        TestSupport.runFor(Duration.ofMillis(100));
        cities.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(a, R.id.button2);
        waitFor("Shanghai", () -> count(list) == 1 && "室内手绘速成".equals(text(list, 0, R.id.trainName)));

        // Searching with an empty teacher name only shows a toast.
        click(a, R.id.imageSearch);
        waitForToast("请输入");
        // button1 is tapped again before the teacher name is typed; searching 王雅琴 then gives her
        // two trainings.
        click(a, R.id.button1);
        ((EditText) a.findViewById(R.id.etTeacherName)).setText("王雅琴");
        click(a, R.id.imageSearch);
        waitFor("teacher's trainings", () -> count(list) == 2);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = waitForStarted(a);
        // A tapped row hands its training to the detail screen as ShopInfo "data", here id 1.
        assertEquals(1, ((ShopInfo) detail.getParcelableExtra("data")).getId());
    }

    @Test
    public void detailTeacherAndOverview() {
        BaoTrainActivity a = open(BaoTrainActivity.class, with(2));
        // Training 2 costs ￥2999 and is taught by 陈立.
        waitFor("detail", () -> "￥2999".contentEquals(((TextView) a.findViewById(R.id.baoMoney)).getText()));
        assertEquals("陈立", ((TextView) a.findViewById(R.id.baoName)).getText().toString());
        click(a, R.id.teachLayout);
        Intent teacher = waitForStarted(a);
        // The teacher row passes the teacher's id as teachId, 52 here.
        assertEquals(52, teacher.getIntExtra("teachId", 0));

        TeacherDetailsActivity t = open(TeacherDetailsActivity.class, teacher);
        RecyclerView courses = t.findViewById(R.id.teacherCourseRecycler);
        // The teacher page is ready once the level text and the one course have loaded.
        waitFor("teacher", () -> "讲师".contentEquals(((TextView) t.findViewById(R.id.tvTeacherLevel)).getText())
                && count(courses) == 1);
        assertEquals("室内手绘速成", text(courses, 0, R.id.tvShopName));
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The teacher's course opens training 2, the one this test started from.
        assertEquals(2, ((ShopInfo) waitForStarted(t).getParcelableExtra("data")).getId());

        // The overview of training 1 lists one teacher and two detail rows; its button starts the
        // sign-up detail screen.
        TrainingDetailsActivity o = open(TrainingDetailsActivity.class, with(1));
        RecyclerView teachers = o.findViewById(R.id.trainShowRecycler);
        waitFor("overview", () -> count(teachers) == 1 && count(o.<RecyclerView>findViewById(R.id.trainDetailsRecycler)) == 2);
        assertEquals("王雅琴", text(teachers, 0, R.id.tvTeacherName));
        click(o, R.id.buttonLiaoJie);
        assertEquals(BaoTrainActivity.class.getName(), waitForStarted(o).getComponent().getClassName());
    }

    @Test
    public void signUpLeadsToUnpaidOrder() throws Exception {
        BaoTrainActivity b = open(BaoTrainActivity.class, with(1));
        waitFor("detail", () -> "￥1999".contentEquals(((TextView) b.findViewById(R.id.baoMoney)).getText()));
        click(b, R.id.buttonBao);
        FinishBaoActivity a = open(FinishBaoActivity.class, waitForStarted(b));
        // The form is checked in the order name, phone, WeChat id: each tap with the next field
        // empty shows that field's toast and sends nothing.
        click(a, R.id.buttonFinish);
        waitForToast("请输入您的姓名");
        ((EditText) a.findViewById(R.id.etBaoName)).setText("林设计");
        click(a, R.id.buttonFinish);
        waitForToast("请输入您的电话号码");
        ((EditText) a.findViewById(R.id.etBaoPhone)).setText("13800000001");
        click(a, R.id.buttonFinish);
        waitForToast("请输入您的微信号");
        ((EditText) a.findViewById(R.id.etBaoWeiChat)).setText("lin_wx");
        click(a, R.id.buttonFinish);
        // Once all three fields are filled, the order is placed and the payment screen opens.
        waitForToast("下单成功");
        Intent pay = waitForStarted(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the order as a JSON string in "data"; its money matches the
        // ￥1999 price.
        JSONObject order = new JSONObject(pay.getStringExtra("data"));
        assertEquals("1999", order.getString("money"));
        @SuppressWarnings("unchecked")
        JsonObject stored = StubServer.find((List<JsonObject>) TestSupport.server().shared.get("channel.orders"),
                "order_number", order.getString("order_number"));
        assertEquals("1", stored.get("typeid").getAsString());
        assertFalse(stored.get("paid").getAsBoolean());
    }

    @Test
    public void signUpForUnknownTrainingIsRefused() {
        // Training 99 does not exist, so the filled form gets the server's refusal as a toast and
        // the screen stays open.
        FinishBaoActivity a = open(FinishBaoActivity.class, with(99));
        ((EditText) a.findViewById(R.id.etBaoName)).setText("林设计");
        ((EditText) a.findViewById(R.id.etBaoPhone)).setText("13800000001");
        ((EditText) a.findViewById(R.id.etBaoWeiChat)).setText("lin_wx");
        click(a, R.id.buttonFinish);
        waitForToast("培训不存在");
        assertFalse(a.isFinishing());
    }
}
