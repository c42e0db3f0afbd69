/*
 * Drives the designer-certification screens under Robolectric against the stub server. Before
 * opening a screen, a test rewrites the server's shared "cert.records" list to put a user at a
 * given step and state, then checks where each button leads and what each step writes back. Child
 * activities such as the city picker, the text editor and the recorder are only started as
 * intents, so their replies are handed back by hand with receiveResult. Step checks read the
 * record again with record(uid, null, null). Upload checks take a count of save requests in the
 * server log before the action, so only new requests count.
 */
package com.wt.madhouse.cert;

import static com.wt.madhouse.TestSupport.*;
import static com.wt.madhouse.cert.DesignerTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.*;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.main.activity.ChooseCityActivity;
import com.wt.madhouse.user.activity.Vip2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.*;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Looks up the record for uid in the server's shared "cert.records" list, and first replaces
     * it when step is non-null. A replacement holds only uid, step, state and the name 周设计, so
     * fields the app wrote earlier (style, city_id, production_ids) are dropped. For example,
     * record(7, "2", "0") puts uid 7 at step three. A null step is a plain read, used after a flow
     * to see what the app stored.
     */
    @SuppressWarnings("unchecked")
    static JsonObject record(int uid, String step, String state) {
        List<JsonObject> records = (List<JsonObject>) server().shared.get("cert.records");
        if (step != null) {
            records.remove(StubServer.find(records, "uid", "" + uid));
            // Gson's default lenient parsing accepts the unquoted keys and single-quoted values of
            // this literal.
            records.add(new Gson().fromJson("{uid:" + uid + ",step:'" + step + "',state:'" + state + "',name:'周设计'}",
                    JsonObject.class));
        }
        return StubServer.find(records, "uid", "" + uid);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps Next and asserts that the newest toast equals the expected message; the tests use it to
     * walk through each required field's complaint in turn.
     */
    static void next(Activity a, String toast) {
        tap(a.findViewById(R.id.buttonNext));
        assertEquals(toast, lastToast());
    }

    /**
     * Reads a label from the activity's decor view through DesignerTest.text.
     */
    static String text(Activity a, int id) {
        return DesignerTest.text(a.getWindow().getDecorView(), id);
    }

    /**
     * Builds an explicit intent on the application context, for opening a screen with extras such
     * as "code".
     */
    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void vipCheckGuardsCertificationAndTheButtonRoutesByStepAndState() {
        // The first account is refused with the VIP toast and sent to Vip2Activity; the second
        // account reaches the certification details.
        signIn("13800000001");
        CertificationListActivity list = open(CertificationListActivity.class);
        tap(list.findViewById(R.id.buttonRenZhen));
        waitForToast("请购买VIP");
        started(list, Vip2Activity.class);
        signIn("13800000002");
        list = open(CertificationListActivity.class);
        tap(list.findViewById(R.id.buttonRenZhen));
        started(list, CertificationDetailsActivity.class);

        // Each row holds step, state, expected button label and expected target. The label follows
        // the step. At step 3 the state picks the fail screen (-1) or the search screen (1 or 2).
        Object[][] routes = {{"0", "0", "立即认证", CertificationCaoZuoActivity.class}, {"1", "0", "继续认证", WorkActivity.class},
                {"2", "0", "继续认证", EditWorkActivity.class}, {"3", "-1", "查询认证信息", CertificationFailActivity.class},
                {"3", "1", "查询认证信息", SearchCertificationActivity.class}, {"3", "2", "查询认证信息", SearchCertificationActivity.class}};
        Intent next = null;
        for (Object[] r : routes) {
            // Rewrites uid 8's record before each open, so each new CertificationDetailsActivity
            // reads that row's step and state.
            record(8, (String) r[0], (String) r[1]);
            CertificationDetailsActivity d = open(CertificationDetailsActivity.class);
            see(d, "认证流程");
            assertEquals(r[2], text(d, R.id.buttonRenZhen));
            tap(d.findViewById(R.id.buttonRenZhen));
            next = started(d, (Class<?>) r[3]);
            // The "code" extra maps state 1 to 2, state 2 to 1 and anything else to 0; for
            // example, row {3, 2} expects code 1.
            assertEquals(r[1].equals("1") ? 2 : r[1].equals("2") ? 1 : 0, next.getIntExtra("code", 0));
        }
        // next holds the intent from the last row (step 3, state 2, code 1), so the search screen
        // opens as that button would open it. It must show a passed certification with the
        // record's name.
        SearchCertificationActivity search = open(SearchCertificationActivity.class, next);
        see(search, "认证已通过");
        see(search, "周设计");
        // Opened without extras, the fail screen still shows its failure heading.
        see(open(CertificationFailActivity.class), "认证失败");
    }

    @Test
    public void stepOneAsksForEachFieldThenSavesTheIdentity() {
        signIn("13800000001");
        // Puts uid 7 at step one; the phone label must show the signed-in number.
        record(7, "0", "0");
        CertificationCaoZuoActivity a = open(CertificationCaoZuoActivity.class);
        assertEquals("13800000001", text(a, R.id.tvCerPhone));
        // Each press with the next field still empty gives that field's message, in the order
        // name, ID card, email.
        next(a, "请输入您的姓名");
        type(a, R.id.etCerName, "林设计");
        next(a, "请输入您的身份证号码");
        type(a, R.id.etCerIdCard, "110101199001011234");
        next(a, "请输入您的邮箱");
        type(a, R.id.etCerEmail, "lin@example.com");
        // With all three fields filled, Next opens the work step and the stored step goes from 0
        // to 1.
        tap(a.findViewById(R.id.buttonNext));
        started(a, WorkActivity.class);
        assertEquals("1", record(7, null, null).get("step").getAsString());
    }

    @Test
    public void stepTwoTakesCompanyCityYearsAndStyles() {
        signIn("13800000001");
        record(7, "1", "0");
        WorkActivity a = open(WorkActivity.class);
        // Company, city, years and styles are checked in that order, each by pressing Next while
        // it is still unset.
        next(a, "请输入公司名称");
        type(a, R.id.etCerCompany, "林氏设计工作室");
        next(a, "请选择城市");
        tap(a.findViewById(R.id.cityLinear));
        // The city picker's reply, a ProInfo with id 1, is delivered by hand and must fill the
        // city label; it later shows up as city_id 1.
        shadowOf(a).receiveResult(started(a, ChooseCityActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("city", new Gson().fromJson("{id:1,title:'北京市'}", ProInfo.class)));
        assertEquals("北京市", text(a, R.id.tvCityName));
        next(a, "请选择工作年限");
        tap(a.findViewById(R.id.workTimeLinear));
        // The years dialog puts a ListView as the first child of its custom frame; clicking
        // position 1 is what later stores work_limit 2.
        waitFor("years", () -> ShadowDialog.getLatestDialog() != null);
        ((ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0))
                .performItemClick(null, 1, 1);
        next(a, "请选择擅长风格");
        tap(a.findViewById(R.id.styleLinear));
        // Waits until the latest dialog carries the style list, since the years dialog stays the
        // latest one until the style dialog appears.
        waitFor("styles", () -> ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        Dialog styles = ShadowDialog.getLatestDialog();
        RecyclerView rv = styles.findViewById(R.id.recyclerView);
        // Rows 0 and 2 are picked. Saving writes their names into the style label, each followed
        // by three spaces.
        tap(row(rv, 0));
        tap(row(rv, 2));
        tap(styles.findViewById(R.id.buttonSave));
        assertEquals("现代简约   北欧   ", text(a, R.id.tvStyle));
        tap(a.findViewById(R.id.buttonNext));
        started(a, EditWorkActivity.class);
        // The four fields are joined into one string so a mismatch shows them all: step 2, style
        // ids 1,3 from rows 0 and 2, work_limit 2 from list position 1, city_id 1 from the picked
        // city.
        JsonObject r = record(7, null, null);
        assertEquals("2 1,3 2 1", r.get("step").getAsString() + " " + r.get("style").getAsString() + " "
                + r.get("work_limit").getAsString() + " " + r.get("city_id").getAsString());
    }

    /**
     * Fills one text field of the upload screen through EditTextActivity. The started intent is
     * opened as its own activity, typed into and confirmed. Its result code and intent are then
     * handed back to the upload screen, which Robolectric does not do between activities built
     * separately.
     */
    private static void editText(UpWorksActivity up, int button, String text) {
        tap(up.findViewById(button));
        Intent edit = started(up, EditTextActivity.class);
        EditTextActivity et = open(EditTextActivity.class, edit);
        type(et, R.id.etContent, text);
        tap(et.findViewById(R.id.tvRightText));
        shadowOf(up).receiveResult(edit, shadowOf(et).getResultCode(), shadowOf(et).getResultIntent());
    }

    /**
     * Chooses the photo option in the popup the button shows, then answers whatever the screen
     * started with the file's URI as the picked image.
     */
    private static void pickPicture(UpWorksActivity up, int button, File file) {
        tap(up.findViewById(button));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo));
        shadowOf(up).receiveResult(waitForStarted(up), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aRecordedVideoIsUploadedIntoTheWork() throws Exception {
        signIn("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Writes a four-byte file to the cache directory for the recorder's result to point at.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        UpWorksActivity up = open(UpWorksActivity.class, intent(UpWorksActivity.class).putExtra("code", 1));
        // The server log keeps earlier requests, so the count is taken before the tap; only a rise
        // afterwards shows that this upload sent a type 5 save.
        long videos = saves("5");
        tap(up.findViewById(R.id.tvUpVideo));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera));
        Intent recorder = started(up, com.xin.lv.yang.utils.activity.RecorderVideoActivity.class);
        // Answers the recorder intent as a finished recording, with the file's URI as data.
        shadowOf(up).receiveResult(recorder, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        waitFor("the video saved into the work", () -> saves("5") > videos);
        // The saved video becomes the only item in the work's picture list.
        assertEquals(1, ((RecyclerView) up.findViewById(R.id.picRecyclerView)).getAdapter().getItemCount());
    }

    /**
     * Counts logged production-save requests whose body holds the given "type" value; tests
     * compare counts taken before and after an action.
     */
    private static long saves(String type) {
        return server().log.stream().filter(l -> l.startsWith("/app/production/save") && l.contains("\"type\":" + type)).count();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void stepThreeUploadsAWorkThenDeletesAndSubmitsWorks() throws Exception {
        signIn("13800000001");
        record(7, "2", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.png");
        // Copies a real PNG from the app's resources so the picked cover and picture decode as
        // images. The path is relative, so the test must run from the module directory.
        Files.copy(Paths.get("src/main/res/drawable/img1.png"), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        UpWorksActivity up = open(UpWorksActivity.class, intent(UpWorksActivity.class).putExtra("code", 1));
        // The category spinner reaching three entries shows that the categories reply arrived
        // before any field is filled.
        waitFor("categories", () -> ((Spinner) up.findViewById(R.id.chooseSpinner)).getCount() == 3);
        // Baselines for cover saves (type 2) and picture saves (type 4), taken before the uploads.
        long covers = saves("2"), pictures = saves("4");
        editText(up, R.id.upTitle, "海边民宿");
        editText(up, R.id.tvUpContent, "面朝大海");
        pickPicture(up, R.id.imagePic, png);
        waitFor("cover saved", () -> saves("2") > covers);
        pickPicture(up, R.id.tvUpPicture, png);
        // Adding the picture must also produce at least one type 3 save.
        waitFor("picture and text saved", () -> saves("4") > pictures && saves("3") > 0);
        // Saving the work shows the success toast and finishes the screen; the server then holds
        // the work with two entries under "son".
        tap(up.findViewById(R.id.tvRightText));
        waitForToast("作品保存成功");
        assertTrue(up.isFinishing());
        List<JsonObject> works = (List<JsonObject>) server().shared.get("cert.productions");
        JsonObject work = StubServer.find(works, "title", "海边民宿");
        assertEquals(2, work.getAsJsonArray("son").size());

        EditWorkActivity edit = open(EditWorkActivity.class);
        RecyclerView rv = edit.findViewById(R.id.editRecyclerView);
        // The new work is listed first among three works; deleting it and confirming the dialog
        // leaves two.
        waitFor("my works", () -> rv.getAdapter().getItemCount() == 3 && DesignerTest.text(row(rv, 0), R.id.tvEdName)
                .equals("海边民宿"));
        tap(row(rv, 0).findViewById(R.id.imgDelete));
        confirm();
        waitForToast("删除成功");
        assertEquals(2, rv.getAdapter().getItemCount());
        // Submitting the remaining works moves uid 7 to step 3, state 1, with production_ids
        // 302,301.
        tap(edit.findViewById(R.id.buttonTiJiao));
        waitForToast("提交成功，请等待审核");
        assertTrue(edit.isFinishing());
        JsonObject r = record(7, null, null);
        assertEquals("3 1 302,301", r.get("step").getAsString() + " " + r.get("state").getAsString() + " "
                + r.get("production_ids").getAsString());

        // With code 2 the submit path only has to produce some toast; the count taken first tells
        // a new toast from older ones.
        int toasts = ShadowToast.shownToastCount();
        tap(open(EditWorkActivity.class, intent(EditWorkActivity.class).putExtra("code", 2)).findViewById(R.id.buttonTiJiao));
        waitFor("the contest step-3 reply", () -> ShadowToast.shownToastCount() > toasts);
    }
}
