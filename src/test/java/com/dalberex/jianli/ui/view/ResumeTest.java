/*
 * Exercises the template chooser, the resume preview screens and the editable resume, with a
 * signed-in user whose data comes from the test server. The chooser tests click tiles and grid
 * items and inspect the intent each one starts. The preview tests wait for a visible field to
 * fill, then compare rows, texts and theme colours against records seeded through the API.
 * Download tests check three cases: no remaining times opens the VIP purchase screen, one
 * remaining time gives exactly one PDF even on two taps, and a paid VIP saves without times. The
 * last test follows the course entry to its editor and back.
 */
package com.dalberex.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.dalberex.jianli.AppTestSupport;
import com.dalberex.jianli.R;
import com.dalberex.jianli.fragment.IndexActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The templates screen, the resume previews and the editable resume's entries. */
public class ResumeTest extends AppTestSupport {

    /** Clicks, then lets ButterKnife's debouncing reset so that the next click counts. */
    private static String text(TextView view) {
        // Returns the view's current text as a String; used for labels and for each RecyclerView
        // row.
        return view.getText().toString();
    }

    /**
     * Reads only the rows currently attached as children, in display order; each must be a
     * TextView.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text((TextView) list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * The background must be a ColorDrawable, or the cast fails.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private int color(int id) {
        return ContextCompat.getColor(context, id);
    }

    @Test
    public void tilesMarkThemselvesAndOpenTheirTemplateWithTValue() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Tiles and their check marks are paired by index, so the two arrays must keep the same
        // length and order.
        int[] tiles = {R.id.rl_mb_one, R.id.rl_mb_two, R.id.rl_mb_three, R.id.rl_mb_four, R.id.rl_mb_five,
                R.id.rl_mb_six, R.id.rl_mb_sevev, R.id.rl_mb_eight, R.id.rl_mb_nine, R.id.rl_mb_ten,
                R.id.rl_mb_eleven, R.id.rl_mb_tweleve, R.id.rl_mb_thirdten, R.id.rl_mb_fourten, R.id.rl_mb_fifth,
                R.id.rl_mb_fives, R.id.rl_mb_sixs, R.id.rl_mb_sevens};
        int[] marks = {R.id.img_mb_one, R.id.img_mb_two, R.id.img_mb_three, R.id.img_mb_four, R.id.img_mb_five,
                R.id.img_mb_six, R.id.img_mb_seven, R.id.img_mb_eight, R.id.img_mb_nine, R.id.img_mb_ten,
                R.id.img_mb_eleven, R.id.img_mb_tweleve, R.id.img_mb_thirdten, R.id.img_mb_fourten,
                R.id.img_mb_fifth, R.id.img_mb_fives, R.id.img_mb_sixs, R.id.img_mb_senves};
        for (int i = 0; i < tiles.length; i++) {
            click(index.findViewById(tiles[i]));
            Intent intent = nextStarted();
            // Tile index 3 opens ResumeFourActivity, index 4 opens ResumeFiveActivity, and every
            // other tile opens ResumeOneActivity. t_value is the one-based index, so the fifth
            // tile sends "5".
            Class<?> template = i == 3 ? ResumeFourActivity.class : i == 4 ? ResumeFiveActivity.class
                    : ResumeOneActivity.class;
            assertEquals(template.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("t_value"));
            // After each click, only the clicked tile's mark is visible.
            for (int j = 0; j < marks.length; j++) {
                assertEquals(j == i ? View.VISIBLE : View.GONE, index.findViewById(marks[j]).getVisibility());
            }
        }
    }

    @Test
    public void specialityTemplateOpensResumeOneInItsColour() {
        signIn("13800007001");
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        GridView grid = index.findViewById(R.id.gridView1);
        waitUntil(() -> grid.getAdapter() != null);
        List<JsonObject> templates = new ArrayList<>();
        // The expected templates come from the same API with id "1", so counts and fields are
        // compared with live data.
        call("SpecialityTemplate", "getMsg", "id", "1").getAsJsonObject("data").getAsJsonArray("list")
                .forEach(t -> templates.add(t.getAsJsonObject()));
        assertEquals(templates.size(), grid.getAdapter().getCount());
        // Once its view is made again, the fragment shows each template once.
        Fragment fragment = index.getSupportFragmentManager().findFragmentById(R.id.fl_speciality);
        // Detaching and reattaching rebuilds the fragment's view. The count check afterwards shows
        // the list was not appended a second time.
        index.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        index.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        GridView again = index.findViewById(R.id.gridView1);
        waitUntil(() -> again.getAdapter() != null);
        assertEquals(templates.size(), again.getAdapter().getCount());

        // Clicking position 2 must pass that template's t_value and color, along with typeId "1".
        again.performItemClick(null, 2, 2);
        Intent intent = nextStarted();
        assertEquals(ResumeOneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(templates.get(2).get("t_value").getAsString(), intent.getStringExtra("t_value"));
        assertEquals(templates.get(2).get("color").getAsString(), intent.getStringExtra("color"));
        assertEquals("1", intent.getStringExtra("typeId"));

        ResumeOneActivity one = Robolectric.buildActivity(ResumeOneActivity.class, intent).setup().get();
        assertEquals(Color.parseColor(templates.get(2).get("color").getAsString()), background(one.bar));
    }

    @Test
    public void templateFourShowsWhatTheEditorsSavedSwitchesColoursAndOpensResumeOne() {
        String token = signIn("13800007002");
        // Seeds one work, one hobby and one honour record so the preview has known content.
        call("Work", "addWork", "token", token, "company_name", "星河科技", "position", "产品助理",
                "start_time", "2020-07", "end_time", "至今", "work_type", "全职", "content", "整理需求");
        call("Hobby", "addHobby", "token", token, "hobby_str", "摄影", "hobby_str_id", "");
        call("Honor", "addHonor", "token", token, "honor_str", "{\"type\":\"奖学金\",\"name\":\"一等奖学金\"}");

        ResumeFourActivity four = Robolectric.buildActivity(ResumeFourActivity.class).setup().get();
        waitUntil(() -> four.txtCoverName.length() > 0);
        assertEquals("用户7002", text(four.txtCoverName));
        assertEquals("13800007002", text(four.txtCoverPhone));
        assertEquals("摄影", text(four.txtHobby));
        // Work rows show company, position and date range separated by two spaces, with the
        // content on a new line. The education row was not seeded here.
        assertEquals("[星河科技  产品助理  2020-07 - 至今\n整理需求]", rows(four.recyListWork).toString());
        assertEquals("[奖学金  一等奖学金]", rows(four.infoGrid).toString());
        assertEquals("[某某大学  工商管理  2016-09 - 2020-06]", rows(four.recyListEdu).toString());

        // The bar starts in theme one. Tapping view_three repaints the bar and txtTipTwo in theme
        // three, and the resume opened from txtRight receives that colour as its color extra.
        assertEquals(color(R.color.resume_theme_one), background(four.bar));
        click(four.findViewById(R.id.view_three));
        assertEquals(color(R.color.resume_theme_three), background(four.bar));
        assertEquals(color(R.color.resume_theme_three), four.txtTipTwo.getCurrentTextColor());

        click(four.txtRight);
        Intent intent = nextStarted();
        assertEquals(ResumeOneActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(color(R.color.resume_theme_three), Color.parseColor(intent.getStringExtra("color")));
    }

    @Test
    public void templateFiveShowsTheResumeAndSwitchesColours() {
        signIn("13800007003");
        ResumeFiveActivity five = Robolectric.buildActivity(ResumeFiveActivity.class).setup().get();
        waitUntil(() -> five.txtName.length() > 0);
        assertEquals("用户7003", text(five.txtName));
        assertEquals("行政专员", text(five.txtJob));
        assertEquals(1, rows(five.recyListEdu).size());

        // Five's colour swatches repaint its tip strips, checked here for view_four and then
        // view_two.
        click(five.findViewById(R.id.view_four));
        assertEquals(color(R.color.resume_theme_four), background(five.llTipHobby));
        click(five.findViewById(R.id.view_two));
        assertEquals(color(R.color.resume_theme_two), background(five.llTipOne));
    }

    @Test
    public void downloadWithoutTimesOpensBuyVip() {
        signIn("13800007004");
        ResumeFiveActivity five = Robolectric.buildActivity(ResumeFiveActivity.class).setup().get();
        waitUntil(() -> five.txtName.length() > 0);
        click(five.findViewById(R.id.btn_down));
        // Waits until an activity start is recorded on the application and expects it to be
        // BuyVipActivity; no PDF may have been written.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(BuyVipActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, five.getFilesDir().list((dir, name) -> name.endsWith(".pdf")).length);
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void twoTapsWithOneTimeLeftWriteOnePdfAndCountItDown() throws Exception {
        String token = signIn("13800007005");
        server.giveDownTimes(token, 1);
        ResumeFourActivity four = Robolectric.buildActivity(ResumeFourActivity.class).setup().get();
        waitUntil(() -> four.txtCoverName.length() > 0);
        click(four.findViewById(R.id.btn_down));
        click(four.findViewById(R.id.btn_down));
        // Two taps produce two toasts, but only one PDF is written and the count falls to 0.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);

        File[] pdfs = four.getFilesDir().listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        File pdf = pdfs[0];
        assertTrue(pdf.getName().endsWith(".pdf"));
        // ISO-8859-1 maps each byte to one char, so PDF markers can be searched as text: the
        // header, a page count of one, and a page box equal to llPdf's size.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF"));
        assertTrue(content.contains("/Count 1 "));
        assertTrue(content.contains("/MediaBox [0 0 " + four.llPdf.getWidth() + " " + four.llPdf.getHeight() + "]"));
        assertEquals(0, call("User", "getDownTimes", "token", token).getAsJsonObject("data")
                .get("down_times").getAsInt());
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void aPaidVipDownloadsWithoutTimes() {
        String token = signIn("13800007007");
        // Buys the first VIP price through an order that the server then marks as paid; no
        // download times are given.
        String priceId = call("Vip", "getVipList").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("price_id").getAsString();
        server.markPaid(call("Order", "addOrder", "token", token, "price_id", priceId)
                .getAsJsonObject("data").get("order_id").getAsString());
        ResumeFiveActivity five = Robolectric.buildActivity(ResumeFiveActivity.class).setup().get();
        waitUntil(() -> five.txtName.length() > 0);
        click(five.findViewById(R.id.btn_down));
        // A toast starting with "已保存到" marks the download as done, after which exactly one PDF
        // must exist.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到"));
        assertEquals(1, five.getFilesDir().list((dir, name) -> name.endsWith(".pdf")).length);
    }

    @Test
    public void resumeOneEntriesOpenTheEditorsAndTheReturnedCourseShows() {
        signIn("13800007006");
        ResumeOneActivity one = Robolectric.buildActivity(ResumeOneActivity.class).setup().get();
        waitUntil(() -> one.txtCoverName.length() > 0);
        // Entries and editors are paired by index, and each entry starts its editor with a plain
        // start.
        int[] entries = {R.id.resume_entry_work, R.id.resume_entry_hobby, R.id.resume_entry_honor,
                R.id.resume_entry_subject};
        Class<?>[] editors = {WorkHistoryActivity.class, HobbyActivity.class, HonorActivity.class,
                EditCourseActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(one.findViewById(entries[i]));
            assertEquals(editors[i].getName(), nextStarted().getComponent().getClassName());
        }

        // Only the course entry starts its editor for a result, passing the current courses
        // comma-joined in "course".
        click(one.findViewById(R.id.resume_entry_course));
        Intent forResult = shadowOf(one).getNextStartedActivityForResult().intent;
        assertEquals(EditEduCourseActivity.class.getName(), forResult.getComponent().getClassName());
        assertEquals("管理学原理,大学英语,计算机应用基础,市场营销,商务沟通", forResult.getStringExtra("course"));

        EditEduCourseActivity edit = Robolectric.buildActivity(EditEduCourseActivity.class, forResult).setup().get();
        ((EditText) edit.findViewById(R.id.et_hobby_name)).setText("高等数学");
        click(edit.findViewById(R.id.img_add));
        click(edit.findViewById(R.id.btn_ok));
        // The editor's result code and intent are handed back by hand, because the two activities
        // are built separately. The resume then shows the list after its "主修课程：" prefix, with the
        // new course last.
        shadowOf(one).receiveResult(forResult, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("主修课程：管理学原理,大学英语,计算机应用基础,市场营销,商务沟通,高等数学", text(one.txtTopMesThree));
    }
}
