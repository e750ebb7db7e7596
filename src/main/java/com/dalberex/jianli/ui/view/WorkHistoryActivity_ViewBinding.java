/*
 * Binds the views of the work-history screen into a WorkHistoryActivity's fields and sends clicks
 * on six views to the activity's single onViewClicked method. The constructor looks up each view
 * by id under a root view and casts it to the field's declared type. For each clickable view it
 * keeps a private reference so that unbind can detach the listener later. unbind may run only
 * once: it nulls the target's view fields and the listeners, and a second call throws.
 */
package com.dalberex.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.R;

/**
 * 工作经历
 */
public class WorkHistoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private WorkHistoryActivity target;

    /**
     * These six fields hold the clickable views so unbind can remove their listeners. viewTxtBack
     * is the only reference to the back view, because the target has no field for it.
     */
    private View viewTxtDateStart;
    private View viewTxtDateEnd;
    private View viewTxtQualification;
    private View viewTxtRight;
    private View viewBtnSave;
    private View viewTxtBack;

    @UiThread
    public WorkHistoryActivity_ViewBinding(WorkHistoryActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // layout are found. Call it only after the content view is set, otherwise the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkHistoryActivity_ViewBinding(final WorkHistoryActivity target, View source) {
        // Stored first so that unbind can later clear this same target.
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another class. The
        // quoted text only names the binding in that error message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // A clickable view is found once as a plain View, then cast for the field and also given a
        // listener.
        view = Utils.findRequiredView(source, R.id.txt_date_start, "field 'txtDateStart' and method 'onViewClicked'");
        target.txtDateStart = Utils.castView(view, R.id.txt_date_start, "field 'txtDateStart'", TextView.class);
        viewTxtDateStart = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // runs its re-enable post, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view shares this handler, and the activity tells them apart by
                // the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_date_end, "field 'txtDateEnd' and method 'onViewClicked'");
        target.txtDateEnd = Utils.castView(view, R.id.txt_date_end, "field 'txtDateEnd'", TextView.class);
        viewTxtDateEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_qualification, "field 'txtQualification' and method 'onViewClicked'");
        target.txtQualification = Utils.castView(view, R.id.txt_qualification, "field 'txtQualification'", TextView.class);
        viewTxtQualification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        viewTxtRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etPosition = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'etPosition'", ClearEditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", LinearLayout.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
        target.descOne = Utils.findRequiredViewAsType(source, R.id.txt_desc_one, "field 'descOne'", TextView.class);
        target.descTwo = Utils.findRequiredViewAsType(source, R.id.txt_desc_two, "field 'descTwo'", TextView.class);
        // descThree is cast to LinearLayout, so the layout must declare txt_desc_three as a
        // LinearLayout or the cast throws at bind time.
        target.descThree = Utils.findRequiredViewAsType(source, R.id.txt_desc_three, "field 'descThree'", LinearLayout.class);
        target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        target.llSug = Utils.findRequiredViewAsType(source, R.id.ll_sug, "field 'llSug'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // today_tv is bound as a Button field but gets no click listener here.
        target.today_tv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'today_tv'", Button.class);
        // The back view is bound only for its click, so no target field receives it.
        view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
        viewTxtBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local before clearing this.target, so the remaining steps can still null the
        // activity's fields.
        WorkHistoryActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDateStart = null;
        target.txtDateEnd = null;
        target.txtQualification = null;
        target.txtRight = null;
        target.etName = null;
        target.etPosition = null;
        target.etContent = null;
        target.ts = null;
        target.rg = null;
        target.listView = null;
        target.ok = null;
        target.descOne = null;
        target.descTwo = null;
        target.descThree = null;
        target.llTip = null;
        target.llSug = null;
        target.btnSave = null;
        target.today_tv = null;

        // Each listener is removed before its reference is dropped, so a late click cannot reach
        // an activity whose view fields are already null.
        viewTxtDateStart.setOnClickListener(null);
        viewTxtDateStart = null;
        viewTxtDateEnd.setOnClickListener(null);
        viewTxtDateEnd = null;
        viewTxtQualification.setOnClickListener(null);
        viewTxtQualification = null;
        viewTxtRight.setOnClickListener(null);
        viewTxtRight = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewTxtBack.setOnClickListener(null);
        viewTxtBack = null;
    }
}
