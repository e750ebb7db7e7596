/*
 * Drives the hobby, honour, course and work-history editor screens under Robolectric the way a
 * user would: typing into fields, pressing add, delete and save buttons, picking from dialogs and
 * reading toasts. Screens that save talk to the test server through the base class's sign-in and
 * call helpers. Each scenario checks the stored record with the same API, then opens a fresh
 * activity to see the record reload into the same tags or fields. Loading and saving finish later,
 * so the tests wait on something visible (a tag count, a toast, the activity finishing) before
 * asserting. Small private helpers read tags out of flow layouts, items out of list dialogs and
 * private fields by reflection.
 */
package com.dalberex.jianli.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dalberex.jianli.AppTestSupport;
import com.dalberex.jianli.R;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The resume editors: hobbies, honours, courses, the course name and work history. */
public class EditorsTest extends AppTestSupport {

    /**
     * Covers the whole life of a hobby record: the empty-input toasts, typed tags, picked tags,
     * the first save, an edit and the delete, each checked against the stored record.
     */
    @Test
    public void hobbyTypedAndPickedTagsAreAddedEditedReopenedAndDeleted() {
        String token = signIn("13900000001");
        HobbyActivity a = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        checkTipPanel(a, R.id.et_hobby_name, "兴趣爱好能展现");

        // Each button refuses empty input with its own toast before any tag exists: img_add needs
        // a typed name, img_add2 a second-level category, and btn_ok at least one tag.
        click(a, R.id.img_add);
        assertEquals("请输入兴趣名称", ShadowToast.getTextOfLatestToast());
        click(a, R.id.img_add2);
        assertEquals("请选择兴趣分类", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_ok);
        assertEquals("请先添加兴趣爱好", ShadowToast.getTextOfLatestToast());

        // Adding "临时" and then deleting index 1 checks that the delete icon inside a tag removes
        // only that tag and leaves the earlier one.
        addTyped(a, R.id.et_hobby_name, "钓鱼");
        addTyped(a, R.id.et_hobby_name, "临时");
        tag(a, R.id.fl_hobby, 1).findViewById(R.id.img_del).performClick();
        assertEquals(Arrays.asList("钓鱼"), tags(a, R.id.fl_hobby));

        // The category list has come once the first picker exists (nothing shows before a tap).
        waitUntil(() -> field(a, "mHobbyPickerView") != null);
        // The first-level dialog lists six categories, and picking index 0 writes its name into
        // cat1. That pick also starts loading the second-level list, whose picker field is then
        // awaited the same way.
        click(a, R.id.cat1);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("运动健身", items(picker).get(0));
        assertEquals(6, items(picker).size());
        shadowOf(picker).clickOnItem(0);
        assertEquals("运动健身", text(a, R.id.cat1));
        waitUntil(() -> field(a, "mHobbyPickerViewEr") != null);
        click(a, R.id.cat2);
        picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("篮球", items(picker).get(0));
        // Index 1 of the second list is "足球"; img_add2 appends it after the typed tag, so typed
        // and picked tags share one flow.
        shadowOf(picker).clickOnItem(1);
        click(a, R.id.img_add2);
        assertEquals(Arrays.asList("钓鱼", "足球"), tags(a, R.id.fl_hobby));

        click(a, R.id.btn_ok);
        waitUntil(a::isFinishing);
        // The saved record keeps the two kinds apart: typed names go comma-joined into hobby_str,
        // and picked tags go into hobby_str_id as ids, here "2" for "足球".
        JsonObject saved = call("Hobby", "getHobbyInfo", "token", token).getAsJsonObject("data");
        assertEquals("钓鱼", saved.get("hobby_str").getAsString());
        assertEquals("2", saved.get("hobby_str_id").getAsString());

        // Reopening must rebuild the typed tags first and then the picked ones. Adding "读书" and
        // saving now edits the existing record, hence "编辑成功"; hobby_str becomes "钓鱼,读书" while the
        // id list stays "2".
        HobbyActivity b = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(b, R.id.fl_hobby).size() == 2);
        assertEquals(Arrays.asList("钓鱼", "足球"), tags(b, R.id.fl_hobby));
        addTyped(b, R.id.et_hobby_name, "读书");
        click(b, R.id.btn_ok);
        waitUntil(b::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        saved = call("Hobby", "getHobbyInfo", "token", token).getAsJsonObject("data");
        assertEquals("钓鱼,读书", saved.get("hobby_str").getAsString());
        assertEquals("2", saved.get("hobby_str_id").getAsString());

        // The right-hand title action deletes the record, after which the API's data comes back as
        // JSON null.
        HobbyActivity c = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(c, R.id.fl_hobby).size() == 3);
        click(c, R.id.txt_right);
        waitUntil(c::isFinishing);
        assertTrue(call("Hobby", "getHobbyInfo", "token", token).get("data").isJsonNull());
    }

    @Test
    public void aHobbyRecordOfOneKindOfTagReopensWithJustThoseTags() {
        String token = signIn("13900000006");
        // Seeds records straight through the API with one of the two fields empty. Reopening must
        // show only the non-empty kind, with no blank tag for the empty string.
        call("Hobby", "addHobby", "token", token, "hobby_str", "钓鱼,读书", "hobby_str_id", "");
        HobbyActivity typed = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(typed, R.id.fl_hobby).size() == 2);
        assertEquals(Arrays.asList("钓鱼", "读书"), tags(typed, R.id.fl_hobby));

        // Here the typed part is cleared and only id "2" is kept, which reopens as the single tag
        // "足球".
        call("Hobby", "editHobby", "token", token, "hobby_str", "", "hobby_str_id", "2");
        HobbyActivity picked = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(picked, R.id.fl_hobby).size() == 1);
        assertEquals(Arrays.asList("足球"), tags(picked, R.id.fl_hobby));
    }

    @Test
    public void aHobbyEditThatRemovesAWholeKindOfTagIsSaved() {
        String token = signIn("13900000007");
        call("Hobby", "addHobby", "token", token, "hobby_str", "钓鱼", "hobby_str_id", "2");
        HobbyActivity a = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(a, R.id.fl_hobby).size() == 2);
        // Deleting index 0, the typed "钓鱼", leaves only the picked tag. The reopen shows that the
        // save cleared hobby_str rather than keeping its old value.
        tag(a, R.id.fl_hobby, 0).findViewById(R.id.img_del).performClick();
        click(a, R.id.btn_ok);
        waitUntil(a::isFinishing);

        HobbyActivity b = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(b, R.id.fl_hobby).size() == 1);
        assertEquals(Arrays.asList("足球"), tags(b, R.id.fl_hobby));
        addTyped(b, R.id.et_hobby_name, "读书");
        // The mirror case: after typing "读书" the tags read "足球","读书", and deleting index 0 drops
        // the picked kind, so the saved id list must end up empty.
        tag(b, R.id.fl_hobby, 0).findViewById(R.id.img_del).performClick();
        click(b, R.id.btn_ok);
        waitUntil(b::isFinishing);

        HobbyActivity c = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> tags(c, R.id.fl_hobby).size() == 1);
        assertEquals(Arrays.asList("读书"), tags(c, R.id.fl_hobby));
    }

    @Test
    public void hobbyPickersTappedWhenTheirListFailedToComeSaySo() throws IOException {
        signIn("13900000008");
        HobbyActivity a = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        // Waits for the first-level list before making the server busy, so only the second-level
        // request fails.
        waitUntil(() -> field(a, "mHobbyPickerView") != null);
        serverBusy();
        click(a, R.id.cat1);
        // Picking a category asks for its second-level list; that request fails with the server's
        // "busy" toast, and cat2 then answers "分类还没有加载" instead of opening a picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.cat2);
        assertEquals("分类还没有加载", ShadowToast.getTextOfLatestToast());

        // Resetting means the waits below only see toasts from the second activity. There the
        // first-level load fails at startup with both the server message and "网络请求失败", and cat1
        // then gives the same not-loaded toast.
        ShadowToast.reset();
        HobbyActivity b = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        waitUntil(() -> ShadowToast.showedToast("busy") && ShadowToast.showedToast("网络请求失败"));
        click(b, R.id.cat1);
        assertEquals("分类还没有加载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFirstSaveThatFailedAddsTheRecordWhenSavedAgain() {
        String token = signIn("13900000009");
        HobbyActivity hobby = Robolectric.buildActivity(HobbyActivity.class).setup().get();
        // Waiting for the loading dialog to close makes sure each screen's first fetch, which
        // finds no record, has finished before anything is typed.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        HonorActivity honor = Robolectric.buildActivity(HonorActivity.class).setup().get();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        addTyped(hobby, R.id.et_hobby_name, "钓鱼");
        addTyped(honor, R.id.et_skill_name, "国家奖学金");
        // Logging out makes both saves fail with "请先登录". Resetting toasts inside the loop stops
        // one activity's toast from satisfying the other's wait.
        call("User", "logout", "token", token);
        for (Activity activity : new Activity[]{hobby, honor}) {
            ShadowToast.reset();
            click(activity, R.id.btn_ok);
            waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        }

        // After signing in again, the same still-open screens must add new records, as the stored
        // hobby string and the one-item honour list show.
        String again = signIn("13900000009");
        click(hobby, R.id.btn_ok);
        click(honor, R.id.btn_ok);
        waitUntil(() -> hobby.isFinishing() && honor.isFinishing());
        assertEquals("钓鱼", call("Hobby", "getHobbyInfo", "token", again).getAsJsonObject("data").get("hobby_str").getAsString());
        assertEquals(1, call("Honor", "getHonorInfo", "token", again).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void honorTagsWithTheirTypeAreAddedEditedReopenedAndDeleted() {
        String token = signIn("13900000002");
        HonorActivity a = Robolectric.buildActivity(HonorActivity.class).setup().get();
        checkTipPanel(a, R.id.et_skill_name, "荣誉证书是证明");

        click(a, R.id.img_add);
        assertEquals("请输入荣誉名称", ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_ok);
        assertEquals("请先添加荣誉", ShadowToast.getTextOfLatestToast());

        // The type dialog offers only "默认"; the pick is shown in txt_skill and attached to tags
        // added afterwards.
        click(a, R.id.txt_skill);
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("默认"), items(types));
        shadowOf(types).clickOnItem(0);
        assertEquals("默认", text(a, R.id.txt_skill));

        addTyped(a, R.id.et_skill_name, "国家奖学金");
        addTyped(a, R.id.et_skill_name, "临时");
        tag(a, R.id.fl_skill, 1).findViewById(R.id.img_del).performClick();
        assertEquals(Arrays.asList("国家奖学金"), tags(a, R.id.fl_skill));
        click(a, R.id.btn_ok);
        waitUntil(a::isFinishing);
        JsonObject saved = call("Honor", "getHonorInfo", "token", token).getAsJsonObject("data");
        // Each honour is stored as a JSON object string holding type and name, and getHonorInfo
        // also returns a parsed list.
        assertEquals("{\"type\":\"默认\",\"name\":\"国家奖学金\"}", saved.get("honor_str").getAsString());

        HonorActivity b = Robolectric.buildActivity(HonorActivity.class).setup().get();
        waitUntil(() -> tags(b, R.id.fl_skill).size() == 1);
        // On reopen, each tag carries its type in its own txt_skill view.
        assertEquals("默认", ((TextView) tag(b, R.id.fl_skill, 0).findViewById(R.id.txt_skill)).getText().toString());
        addTyped(b, R.id.et_skill_name, "英语六级");
        click(b, R.id.btn_ok);
        // The edit is awaited through its toast. The list then has two entries, with the new one
        // last.
        waitUntil(() -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        saved = call("Honor", "getHonorInfo", "token", token).getAsJsonObject("data");
        assertEquals(2, saved.getAsJsonArray("list").size());
        assertEquals("英语六级", saved.getAsJsonArray("list").get(1).getAsJsonObject().get("name").getAsString());

        click(b, R.id.txt_right);
        waitUntil(b::isFinishing);
        assertTrue(call("Honor", "getHonorInfo", "token", token).get("data").isJsonNull());
    }

    @Test
    public void eduCourseShowsTheGivenCoursesAndReturnsTheEditedList() {
        // The course screen gets its list as the comma-joined "course" extra and needs no server,
        // so its clicks take effect with no waiting.
        Intent start = new Intent(context, EditEduCourseActivity.class).putExtra("course", "Math,Art");
        EditEduCourseActivity a = Robolectric.buildActivity(EditEduCourseActivity.class, start).setup().get();
        assertEquals(Arrays.asList("Math", "Art"), tags(a, R.id.fl_hobby));

        click(a, R.id.img_add);
        assertEquals("请输入课程名称", ShadowToast.getTextOfLatestToast());
        addTyped(a, R.id.et_hobby_name, "Music");
        // Index 1 is "Art", so after "Music" is added the list reads Math, Music, and ok returns
        // it comma-joined with RESULT_OK.
        tag(a, R.id.fl_hobby, 1).findViewById(R.id.img_del).performClick();
        assertEquals(Arrays.asList("Math", "Music"), tags(a, R.id.fl_hobby));

        click(a, R.id.btn_ok);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Math,Music", shadowOf(a).getResultIntent().getStringExtra("course"));
    }

    @Test
    public void editCourseBackReturnsCanceled() {
        EditCourseActivity a = Robolectric.buildActivity(EditCourseActivity.class).setup().get();
        assertEquals("编辑科目名称", text(a, R.id.txt_title));
        click(a, R.id.txt_back);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void workHistoryIsCheckedAddedEditedReopenedAndDeleted() {
        String token = signIn("13900000003");
        WorkHistoryActivity a = Robolectric.buildActivity(WorkHistoryActivity.class).setup().get();
        assertEquals("工作经历", text(a, R.id.txt_title));
        // Saving an empty form stops at the first check, the company name.
        click(a, R.id.btn_save);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());

        // DatePicker months count from zero, so month 6 shows as "2019-07" and month 1 as
        // "2021-02"; only year and month are displayed.
        pickDate(a, R.id.txt_date_start, 2019, 6);
        assertEquals("2019-07", text(a, R.id.txt_date_start));
        pickDate(a, R.id.txt_date_end, 2021, 1);
        assertEquals("2021-02", text(a, R.id.txt_date_end));
        // today_tv replaces the end date with "至今", which is also the value stored as end_time.
        click(a, R.id.today_tv);
        assertEquals("至今", text(a, R.id.txt_date_end));
        click(a, R.id.txt_qualification);
        AlertDialog kinds = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("全职", "兼职", "实习"), items(kinds));
        shadowOf(kinds).clickOnItem(2);
        assertEquals("实习", text(a, R.id.txt_qualification));
        type(a, R.id.et_name, "星海科技");
        type(a, R.id.et_position, "测试工程师");
        type(a, R.id.et_content, "写测试");
        click(a, R.id.btn_save);
        waitUntil(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = call("Work", "getWorkInfo", "token", token).getAsJsonObject("data");
        assertEquals("星海科技", saved.get("company_name").getAsString());
        assertEquals("2019-07", saved.get("start_time").getAsString());
        assertEquals("至今", saved.get("end_time").getAsString());
        assertEquals("实习", saved.get("work_type").getAsString());

        // Reopening fills every field from the stored record, and the company name is awaited as
        // the sign that loading is done. Changing it and saving updates the same record.
        WorkHistoryActivity b = Robolectric.buildActivity(WorkHistoryActivity.class).setup().get();
        waitUntil(() -> "星海科技".equals(text(b, R.id.et_name)));
        assertEquals("测试工程师", text(b, R.id.et_position));
        assertEquals("2019-07", text(b, R.id.txt_date_start));
        assertEquals("至今", text(b, R.id.txt_date_end));
        assertEquals("实习", text(b, R.id.txt_qualification));
        assertEquals("写测试", text(b, R.id.et_content));
        type(b, R.id.et_name, "云帆网络");
        click(b, R.id.btn_save);
        waitUntil(b::isFinishing);
        assertEquals("云帆网络", call("Work", "getWorkInfo", "token", token)
                .getAsJsonObject("data").get("company_name").getAsString());

        WorkHistoryActivity c = Robolectric.buildActivity(WorkHistoryActivity.class).setup().get();
        waitUntil(() -> "云帆网络".equals(text(c, R.id.et_name)));
        // txt_right deletes the record, leaving data as JSON null.
        click(c, R.id.txt_right);
        waitUntil(c::isFinishing);
        assertTrue(call("Work", "getWorkInfo", "token", token).get("data").isJsonNull());
    }

    /**
     * Focusing the field opens the tip row, the tip button shows the tip panel with the article's
     * text, and ok closes the row and brings the save button back.
     */
    private void checkTipPanel(Activity a, int fieldId, String tipText) {
        // The tip article arrives later, so this waits until its text contains the expected
        // opening before focusing the field.
        waitUntil(() -> text(a, R.id.txt_desc_one).contains(tipText));
        // Focus shows the tip row and hides btn_ok, so the two never show at the same time.
        a.findViewById(fieldId).requestFocus();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tip).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btn_ok).getVisibility());
        // Advances the main looper clock by 300 ms so that delayed work posted on focus has run
        // before the tip button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        a.findViewById(R.id.emoji_btn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.emoji).getVisibility());
        a.findViewById(R.id.ok).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_tip).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_ok).getVisibility());
        // Runs whatever ok posted, so the caller continues from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the dialog through the view, sets the date and presses the positive button; idling
     * then runs the date callback. The day is fixed at 15 because only year and month reach the
     * text.
     */
    private void pickDate(Activity a, int viewId, int year, int month) {
        click(a, viewId);
        DatePickerDialog dialog = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.updateDate(year, month, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then lets ButterKnife's debouncing (re-enabled by a post) and any dialog settle. */
    private static void click(Activity a, int id) {
        // Looks the view up in the given activity and hands it to the base class's click.
        click(a.findViewById(id));
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Types into the field and presses img_add, the add button on every tag editor here.
     */
    private static void addTyped(Activity a, int fieldId, String s) {
        type(a, fieldId, s);
        click(a, R.id.img_add);
    }

    /**
     * Returns the i-th child of a flow layout, which is one tag view with its own delete icon.
     */
    private static View tag(Activity a, int flowId, int i) {
        return ((ViewGroup) a.findViewById(flowId)).getChildAt(i);
    }

    /**
     * Collects each tag's label in layout order, so assertions on the list also check ordering.
     */
    private static List<String> tags(Activity a, int flowId) {
        List<String> list = new ArrayList<>();
        ViewGroup flow = a.findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            list.add(((TextView) flow.getChildAt(i).findViewById(R.id.txt_tag)).getText().toString());
        }
        return list;
    }

    /**
     * Reads a list dialog's entries through its adapter, converting each item with String.valueOf.
     */
    private static List<String> items(AlertDialog dialog) {
        List<String> list = new ArrayList<>();
        ListAdapter adapter = dialog.getListView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add(String.valueOf(adapter.getItem(i)));
        }
        return list;
    }

    /**
     * Looks the field up on the runtime class only, so it must be declared there and not
     * inherited. The value may be null while the list behind it is still loading.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so a renamed field fails the test
            // without needing a throws clause.
            throw new AssertionError(e);
        }
    }
}
