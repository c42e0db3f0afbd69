/*
 * Robolectric tests for the contest screens: the three-step sign-up and how it resumes at the
 * saved step, the introduction screen's buttons, dialling from the contact screen once calling is
 * allowed, and the winner lists. Each test taps views and then checks which screen was started;
 * `next` takes that intent, checks its class and opens the screen with it, so the new screen gets
 * the extras the tapped one put in. Sign-up progress is checked on the stub server's
 * "contest.applies" list through `apply`, which can also clear a user's records before a run.
 */
package com.wt.madhouse.contest;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.contest.AiteGameTest.click;
import static com.wt.madhouse.contest.AiteGameTest.see;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.EditWorkActivity;
import com.wt.madhouse.main.activity.ApplyActivity;
import com.wt.madhouse.main.activity.ApplyDetailActivity;
import com.wt.madhouse.main.activity.BeforeGameActivity;
import com.wt.madhouse.main.activity.ContactUsActivity;
import com.wt.madhouse.main.activity.FRYGameActivity;
import com.wt.madhouse.main.activity.PartnerActivity;
import com.wt.madhouse.main.activity.WinDetailActivity;
import com.wt.madhouse.main.activity.WinList2Activity;
import com.wt.madhouse.main.activity.WinListActivity;
import com.wt.madhouse.main.activity.WorkDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ContestTest {

    /** The next screen a tap opened, from the activity or (for the app's IntentUtil) the application. */
    private static Intent started(Activity a) {
        // A one-element array, because the lambda may only capture effectively final locals but
        // must hand the found intent back.
        Intent[] i = new Intent[1];
        // The activity's queue is checked first; `||` short-circuits, so the application's queue
        // is only polled when the activity has none. Each call takes the intent off the queue it
        // came from, so one tap can be read only once.
        waitFor("a started screen", () -> (i[0] = shadowOf(a).getNextStartedActivity()) != null
                || (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    /**
     * Fails if the started screen is not of `type`, then opens `type` with the very intent that
     * was started, extras included.
     */
    private static <T extends Activity> T next(Activity a, Class<T> type) {
        Intent i = started(a);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
    }

    @SuppressWarnings("unchecked")
    private static JsonObject apply(int uid) {
        // The shared map holds untyped values; this key is read as a list of sign-up records.
        List<JsonObject> applies = (List<JsonObject>) server().shared.get("contest.applies");
        // Locks the list itself, so the removal and the lookup form one step against other code
        // that synchronizes on the same list.
        synchronized (applies) {
            // A negative uid means reset: `apply(-8)` removes every record whose uid is 8, and the
            // filter below then looks for uid -8 and returns null. A positive uid removes nothing
            // and returns that user's first record, or null if there is none.
            applies.removeIf(o -> uid < 0 && o.get("uid").getAsInt() == -uid);
            return applies.stream().filter(o -> o.get("uid").getAsInt() == uid).findFirst().orElse(null);
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void signUpGoesThroughItsStepsAndResumesAtTheSavedOne() {
        // This account's sign-up record is looked up below as uid 8.
        signIn("13800000002");
        // Clears any earlier sign-up for uid 8, so the button starts the flow at the
        // personal-details step.
        apply(-8);
        ApplyActivity notice = open(ApplyActivity.class);
        see(notice, "每人最多提交三件作品");
        click(notice.findViewById(R.id.toApply));
        ApplyDetailActivity person = next(notice, ApplyDetailActivity.class);
        click(person.findViewById(R.id.toNext));
        // With every field empty, the next button only shows this toast and starts no screen.
        assertEquals("请输入完整再继续", lastToast());
        type(person, R.id.ed_name, "周设计");
        type(person, R.id.ed_number1, "310101199001011234");
        type(person, R.id.ed_number2, "13800000002");
        type(person, R.id.ed_number3, "zhou@example.com");
        click(person.findViewById(R.id.toNext));
        WorkDetailActivity work = next(person, WorkDetailActivity.class);
        // The work step is started with cid 3; the default 0 makes a missing extra fail.
        assertEquals(3, work.getIntent().getIntExtra("cid", 0));
        // The personal details were saved on the server before the work step opened.
        assertEquals("周设计", apply(8).get("name").getAsString());

        // With a saved record, the same button now skips the personal step and goes straight to
        // the work step.
        notice = open(ApplyActivity.class);
        see(notice, "每人最多提交三件作品");
        click(notice.findViewById(R.id.toApply));
        work = next(notice, WorkDetailActivity.class);
        click(work.findViewById(R.id.toNext)); // no work years picked yet: nothing is sent
        click(work.findViewById(R.id.linear2));
        // Tapping the years row shows a dialog; the test waits until it is showing before reading
        // its list.
        waitFor("work years", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The years list is the first child of the dialog's custom view.
        ListView years = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom))
                .getChildAt(0);
        // Picks the first entry; only then does the next button go on.
        years.performItemClick(null, 0, 0);
        type(work, R.id.user_company, "周氏工作室");
        click(work.findViewById(R.id.toNext));
        EditWorkActivity works = next(work, EditWorkActivity.class);
        // The works screen gets code 2; the default 1 makes a missing extra fail.
        assertEquals(2, works.getIntent().getIntExtra("code", 1));
        assertEquals("周氏工作室", apply(8).get("company").getAsString());
        click(works.findViewById(R.id.buttonTiJiao));
        // Submitting on the works screen moves the record to step 3.
        waitFor("step 3 saved", () -> apply(8).get("step").getAsInt() == 3);

        // A third visit resumes at the works screen because the saved step is now 3.
        notice = open(ApplyActivity.class);
        see(notice, "每人最多提交三件作品");
        click(notice.findViewById(R.id.toApply));
        assertEquals(2, next(notice, EditWorkActivity.class).getIntent().getIntExtra("code", 1));
    }

    @Test
    public void madhouseContestIntroductionAndItsButtons() {
        // The introduction screen stays open while each of its buttons is tapped in turn; each
        // `next` takes one started intent, so each check sees only the latest tap.
        FRYGameActivity fry = open(FRYGameActivity.class);
        see(fry, "疯人院赛事是面向青年设计师的创意大赛");
        see(fry, "商业空间");
        assertEquals(View.VISIBLE, fry.findViewById(R.id.head_img).getVisibility());
        click(fry.findViewById(R.id.text3));
        PartnerActivity partner = next(fry, PartnerActivity.class);
        see(partner, "成为疯人院合作伙伴");
        see(partner, "建筑装饰集团");
        // The partner list shows seven entries from the stub data.
        assertEquals(7, ((RecyclerView) partner.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(fry.findViewById(R.id.text4));
        see(next(fry, BeforeGameActivity.class), "最佳创意");
        click(fry.findViewById(R.id.text2));
        next(fry, ApplyActivity.class);
    }

    @Test
    public void contactDialsOnceCallingIsAllowed() {
        FRYGameActivity fry = open(FRYGameActivity.class);
        click(fry.findViewById(R.id.text5));
        ContactUsActivity contact = next(fry, ContactUsActivity.class);
        see(contact, "钱经理");
        see(contact, "021-60000000");
        click(contact.findViewById(R.id.phone1));
        // Without the call permission, the first number only makes the screen ask for CALL_PHONE.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(contact).getLastRequestedPermission().requestedPermissions[0]);
        // Something is started, but it is not a direct call while the permission is missing.
        assertNotEquals(Intent.ACTION_CALL, started(contact).getAction());
        // Once the permission is granted, the second number is dialled directly with ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(contact.findViewById(R.id.phone2));
        Intent call = started(contact);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000002", call.getDataString());
    }

    @Test
    public void winnerListsOpenTheWinnerDetail() {
        // The winner list, its detail and the second list each show a fixed count from the stub
        // data: 10, 22 and 11 rows.
        WinListActivity list = open(WinListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());
        see(list, "works");
        // The first winner row opens the detail that shows 标题1.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        WinDetailActivity detail = next(list, WinDetailActivity.class);
        see(detail, "标题1");
        assertEquals(22, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        WinList2Activity list2 = open(WinList2Activity.class);
        assertEquals(11, ((RecyclerView) list2.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        see(list2, "name");
    }
}
