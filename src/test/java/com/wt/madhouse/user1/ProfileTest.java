/*
 * Exercises the profile and settings screens under Robolectric, giving each test its own signed-in
 * user from freshUser. That user's JsonObject sits in the stub's user list, and the stub updates
 * that same object when a save request arrives. Tests therefore assert on both the screen text and
 * the record, using waitFor until each save has landed. Screens that return a result, such as city
 * or e-mail, are answered by hand with receiveResult on the captured intent. The helpers read view
 * text, click and report the started screen, or open the main screen and switch to the user tab.
 */
package com.wt.madhouse.user1;

import static com.wt.madhouse.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.base.Share;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.MainActivity;
import com.wt.madhouse.main.fragment.UserFragment;
import com.wt.madhouse.user.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The record created for the current test; later reads see the stub's changes because it is
     * the same object the server holds.
     */
    JsonObject user;

    @Before
    public void setUp() {
        user = freshUser("0");
    }

    /** A user of this test alone (the server lives as long as the JVM), signed in. */
    static JsonObject freshUser(String vip) {
        // The mobile is 139 followed by 10000000 + id; for example, id 42 gives 13910000042, which
        // stays eleven digits while id is below 90000000.
        JsonObject u = new JsonObject();
        int id = server().nextId();
        u.addProperty("id", id);
        u.addProperty("mobile", "139" + (10000000 + id));
        u.addProperty("password", "123456");
        u.addProperty("name", "用户" + id);
        u.addProperty("vip_level", vip);
        // Text fields start empty and numeric ones start at 0, so the tests can see each one
        // change to a set value.
        for (String key : new String[]{"icon", "sex", "email", "id_card", "style"}) {
            u.addProperty(key, "");
        }
        u.addProperty("city_id", 0);
        u.addProperty("work_limit", 0);
        server().users.add(u);
        // The record is added to the server list before signing in, so the sign-in by mobile can
        // find it.
        signIn(u.get("mobile").getAsString());
        return u;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searching from the decor view finds ids anywhere in the activity's window.
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Taps the view and returns the class of the screen the tap started. */
    static String opened(Activity a, View v) {
        // The activity passed in must be the one that starts the screen; for a view inside a
        // fragment, that is the host activity.
        click(v);
        return waitForStarted(a).getComponent().getClassName();
    }

    static String opened(Activity a, int id) {
        return opened(a, a.findViewById(id));
    }

    /** The 我的 tab, opened from the start screen. */
    static Fragment userTab() {
        // The home tab asks for location otherwise, and that request would be the first screen started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted before the main screen opens, so the location request cannot
        // be the first screen started.
        MainActivity main = open(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomView)).setSelectedItemId(R.id.tab_user);
        // The tab is found by type among the fragments the manager holds; if switching the tab
        // added none, the test fails with the error below.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    @Test
    public void userTabShowsTheProfileAndEachRowOpensItsScreen() {
        Fragment tab = userTab();
        View main = tab.requireView();
        // The name is awaited first because the profile arrives by reply; after that, the vip
        // label and the zero favourites count follow from a vip "0" user with nothing collected.
        waitFor("profile", () -> text(main, R.id.user_name).equals(user.get("name").getAsString()));
        assertEquals("升级VIP", text(main, R.id.user_vip));
        assertEquals("0", text(main, R.id.collect_num));
        // Each row pairs a view id with the middle of the expected class name; for example, item3
        // must open com.wt.madhouse.user.activity.ProfessionActivity. Several ids lead to the same
        // screen.
        Object[][] rows = {{R.id.item2, "UserInfo"}, {R.id.user_img, "UserInfo"}, {R.id.user_issue, "UserInfo"},
                {R.id.item3, "Profession"}, {R.id.user_vip, "Vip1"}, {R.id.item1, "DealDetail"}, {R.id.item9, "Help"},
                {R.id.item1_1, "MyNeed"}, {R.id.linear_xuqiu, "MyNeed"}, {R.id.item1_2, "MyCourse"},
                {R.id.linear_kecheng, "MyCourse"}, {R.id.item1_3, "MyWorks"}, {R.id.item4, "MyCollect"},
                {R.id.linear_shou, "MyCollect"}, {R.id.item5, "MyAttention"}, {R.id.item7, "MyAttention"},
                {R.id.item6, "MyMessageBoard"}, {R.id.item8, "MyDownloads"}, {R.id.linearSiXin, "SiXinList"},
                {R.id.title_right, "Setting"}};
        for (Object[] row : rows) {
            assertEquals("com.wt.madhouse.user.activity." + row[1] + "Activity", opened(tab.requireActivity(), main.findViewById((Integer) row[0])));
        }
    }

    @Test
    public void aReplySayingSignedInElsewhereSignsOutToLogin() {
        // The saved token is replaced with one the stub never issued. The reply to the tab's first
        // request must then start login, show the signed-in-elsewhere toast, clear the token and
        // finish the main screen.
        Share.Companion.saveToken(RuntimeEnvironment.getApplication(), "stale");
        Activity main = userTab().requireActivity();
        assertEquals(LoginActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
        assertTrue(lastToast().contains("您的帐号在其他地方登陆"));
        assertTrue(Share.Companion.getToken(main).isEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void nameAndSexAreSaved() {
        UserInfoActivity info = open(UserInfoActivity.class);
        waitFor("profile", () -> text(info, R.id.user_name).equals(user.get("name").getAsString()));
        click(info, R.id.item2);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_username)).setText("新名字");
        // The save must reach the stub, so the wait is on the record's name rather than on the
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitFor("name saved", () -> "新名字".equals(user.get("name").getAsString()));
        click(info, R.id.item3);
        // The second option is stored as "2" and shown on the screen as its label.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linear2).performClick();
        waitFor("sex saved", () -> "2".equals(user.get("sex").getAsString()));
        assertEquals("女", text(info, R.id.user_sex));
    }

    @Test
    public void stylesAreChosenFromTheServerList() {
        UserInfoActivity info = open(UserInfoActivity.class);
        click(info, R.id.item8);
        waitFor("style list", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView grid = dialog.findViewById(R.id.recyclerView);
        // A RecyclerView has no child views until it is measured and laid out. The width is
        // exactly 900, and a spec of 0 is UNSPECIFIED, so the height grows to fit every item
        // before layout uses it.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 900, grid.getMeasuredHeight());
        // Picking the first and third items must save the ids "1,3" and show their two names
        // joined by a comma.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        dialog.findViewById(R.id.buttonSure).performClick();
        waitForToast("修改成功");
        assertEquals("1,3", user.get("style").getAsString());
        assertEquals("现代简约,北欧", text(info, R.id.user_end));
    }

    @Test
    public void cameraAvatarIsUploadedThenSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserInfoActivity info = open(UserInfoActivity.class);
        click(info, R.id.item1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_linear1).performClick();
        // The camera intent is captured rather than launched. An 8 by 8 bitmap is then returned
        // under "data", and the save is confirmed once the icon path starts with /uploads/.
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        waitFor("avatar saved", () -> user.get("icon").getAsString().startsWith("/uploads/"));
    }

    @Test
    public void emailCityAndIdCardScreensSaveAndShowTheirValues() {
        UserInfoActivity info = open(UserInfoActivity.class);
        click(info, R.id.item6);
        Intent editEmail = shadowOf(info).getNextStartedActivityForResult().intent;
        UpdateEmailActivity email = open(UpdateEmailActivity.class, editEmail);
        type(email, R.id.etEmail, "me@example.com");
        click(email, R.id.button);
        waitFor("email saved", email::isFinishing);
        // The e-mail screen's result is handed back by hand, which is the only way the info screen
        // sees the new address.
        shadowOf(info).receiveResult(editEmail, shadowOf(email).getResultCode(), shadowOf(email).getResultIntent());
        assertEquals("me@example.com", text(info, R.id.user_number3));
        assertEquals("me@example.com", user.get("email").getAsString());

        click(info, R.id.item7);
        Intent chooseCity = shadowOf(info).getNextStartedActivityForResult().intent;
        ProInfo city = new ProInfo("", "上海市");
        city.setId(2);
        // The picked city is a ProInfo with id 2, so the saved city_id must equal that id.
        shadowOf(info).receiveResult(chooseCity, Activity.RESULT_OK, new Intent().putExtra("city", city));
        waitFor("city saved", () -> user.get("city_id").getAsInt() == 2);

        assertEquals(UpDateIdCardActivity.class.getName(), opened(info, R.id.item4));
        // The row is only checked for starting the id-card screen; a separate instance is opened
        // directly to do the save.
        UpDateIdCardActivity card = open(UpDateIdCardActivity.class);
        type(card, R.id.etIdCard, "110101199001011234");
        click(card, R.id.button);
        waitFor("id card saved", card::isFinishing);
        assertEquals("110101199001011234", user.get("id_card").getAsString());
    }

    @Test
    public void phoneRowChangesTheBoundPhoneWithAnSmsCode() {
        UserInfoActivity info = open(UserInfoActivity.class);
        assertEquals(UpdatePhoneActivity.class.getName(), opened(info, R.id.item5));
        UpdatePhoneActivity phone = open(UpdatePhoneActivity.class);
        type(phone, R.id.inputEdPhone, "13711112222");
        click(phone, R.id.buttonSure);
        // Confirming before a code is requested gives an immediate toast and does not change the
        // phone.
        assertEquals("请输入验证码", lastToast());
        click(phone, R.id.buttonSendYan);
        waitFor("sms code", () -> smsCode("13711112222") != null);
        type(phone, R.id.inputPwd, smsCode("13711112222"));
        click(phone, R.id.buttonSure);
        waitFor("phone changed", phone::isFinishing);
        assertEquals("13711112222", user.get("mobile").getAsString());
    }

    @Test
    public void workYearsAndCityAreSavedAndShownAsTitles() {
        ProfessionActivity work = open(ProfessionActivity.class);
        // A work_limit of 0 shows the unset text once the profile has loaded.
        waitFor("profile", () -> text(work, R.id.user_work_num).equals("暂未设置"));
        click(work, R.id.item1);
        waitFor("work years", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Position 1 picks the second option, and the reopened screen must show it as the 3-5 year
        // title.
        list.performItemClick(null, 1, 1);
        waitForToast("修改成功");
        click(work, R.id.item2);
        ProInfo city = new ProInfo("", "北京市");
        city.setId(1);
        shadowOf(work).receiveResult(shadowOf(work).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("city", city));
        waitFor("city saved", () -> user.get("city_id").getAsInt() == 1);
        // A new instance reads the values back from the stub, so the titles checked come from the
        // saved record and not from the earlier screen.
        ProfessionActivity again = open(ProfessionActivity.class);
        waitFor("titles", () -> text(again, R.id.user_work_num).equals("3-5年"));
        assertEquals("北京市", text(again, R.id.user_company_address));
    }

    @Test
    public void settingsChangeThePasswordAndSignOut() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.item1);
        Intent change = waitForStarted(settings);
        // Settings starts the password screen with code 2, and in that mode a successful reset
        // must start the account login screen.
        assertEquals(2, change.getIntExtra("code", 1));
        FindPwdActivity pwd = open(FindPwdActivity.class, change);
        String mobile = user.get("mobile").getAsString();
        type(pwd, R.id.inputEdPhone, mobile);
        click(pwd, R.id.tvGetYan);
        waitFor("sms code", () -> smsCode(mobile) != null);
        type(pwd, R.id.inputYan, smsCode(mobile));
        type(pwd, R.id.inputPwd, "abcdef");
        click(pwd, R.id.registerSure);
        assertEquals(LoginByAccountActivity.class.getName(), waitForStarted(pwd).getComponent().getClassName());
        assertEquals("abcdef", user.get("password").getAsString());

        // Exiting must start login and empty the saved token.
        assertEquals(LoginActivity.class.getName(), opened(settings, R.id.buttonExit));
        assertTrue(Share.Companion.getToken(settings).isEmpty());
    }

    @Test
    public void freeTextIsReturnedByDoneAndByBack() {
        InputContentActivity input = open(InputContentActivity.class);
        click(input, R.id.title_right);
        // Done with empty content only shows a toast and returns nothing.
        assertEquals("请输入内容在提交！", lastToast());
        type(input, R.id.content, "正文内容");
        input.onBackPressed();
        // Back with text entered returns it under "data" with result code 313.
        assertEquals(313, shadowOf(input).getResultCode());
        assertEquals("正文内容", shadowOf(input).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void certifiedDesignerPageShowsTheMemberCount() {
        UserCertificationActivity page = open(UserCertificationActivity.class);
        // The count is filled in by a reply, so the test waits until the label is non-empty before
        // parsing it.
        waitFor("count", () -> !text(page, R.id.person_num).isEmpty());
        assertTrue(Integer.parseInt(text(page, R.id.person_num)) >= 1);
    }
}
