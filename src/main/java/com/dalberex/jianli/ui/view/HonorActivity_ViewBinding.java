/*
 * Looks up the honor screen's views in a given root view and stores them in the activity's fields.
 * Clicks on five views go to HonorActivity.onViewClicked through debounced listeners. Each view
 * that gets a listener is also kept in a field of this class, so that unbind can remove the
 * listener after clearing the activity's fields. Each instance can be unbound once; a second call
 * throws.
 */
package com.dalberex.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HonorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null state to reject a repeat call.
   */
  private HonorActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the four View fields below serve the same
   * purpose.
   */
  private View txtRightView;

  private View btnOkView;

  private View txtBackView;

  private View imgAddView;

  private View txtSkillView;

  @UiThread
  public HonorActivity_ViewBinding(HonorActivity target) {
    // The decor view as root lets the lookups find any id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorActivity_ViewBinding(final HonorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup fail with the quoted field
    // description.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etSkillName = Utils.findRequiredViewAsType(source, R.id.et_skill_name, "field 'etSkillName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // Every listener forwards the clicked view, so onViewClicked tells the five sources apart by
    // id; rapid repeat clicks are dropped by the debouncing base.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'flSkill'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.descOne = Utils.findRequiredViewAsType(source, R.id.txt_desc_one, "field 'descOne'", TextView.class);
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", LinearLayout.class);
    // txt_back, img_add and txt_skill get only a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // txt_skill is looked up from the same root as the others, and the first view with that id is
    // the one that gets this listener.
    view = Utils.findRequiredView(source, R.id.txt_skill, "method 'onViewClicked'");
    txtSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.txtTitle = null;
    target.etSkillName = null;
    target.txtRight = null;
    target.flSkill = null;
    target.btnOk = null;
    target.llTip = null;
    target.ok = null;
    target.descOne = null;
    target.ts = null;

    // Detaching the listeners drops the views' references to the listeners, which capture the
    // activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    txtSkillView.setOnClickListener(null);
    txtSkillView = null;
  }
}
