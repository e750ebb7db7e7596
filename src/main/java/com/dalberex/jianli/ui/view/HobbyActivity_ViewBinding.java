/*
 * Looks up the hobby screen's views in a given root view and stores them in the activity's fields.
 * Clicks on seven of those views go to the activity's single onViewClicked handler through
 * debounced listeners. Each view that gets a listener is also kept in a field of this class,
 * because unbind needs it to remove that listener after the activity's fields are cleared. Each
 * instance can be unbound once; a second call throws.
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

public class HobbyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind depends on this.
   */
  private HobbyActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other View fields below do the same
   * for their ids.
   */
  private View txtRightView;

  private View cat1View;

  private View cat2View;

  private View btnOkView;

  private View txtBackView;

  private View imgAddView;

  private View imgAdd2View;

  @UiThread
  public HobbyActivity_ViewBinding(HobbyActivity target) {
    // Searching from the window's decor view lets the lookups reach every id in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyActivity_ViewBinding(final HobbyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is absent or, in the AsType
    // form, is not of the given class, so a layout that drops any of these ids stops binding here.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
    target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
    txtRightView = view;
    // The same forwarding body is used for all seven clickable views, so onViewClicked has to tell
    // them apart by the clicked view's id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.check_hobby_name = Utils.findRequiredViewAsType(source, R.id.check_hobby_name, "field 'check_hobby_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cat1, "field 'cat1' and method 'onViewClicked'");
    target.cat1 = Utils.castView(view, R.id.cat1, "field 'cat1'", TextView.class);
    cat1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cat2, "field 'cat2' and method 'onViewClicked'");
    target.cat2 = Utils.castView(view, R.id.cat2, "field 'cat2'", TextView.class);
    cat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", ClearEditText.class);
    target.flHobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'flHobby'", TagFlowLayout.class);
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
    // txt_back, img_add and img_add2 have no field on the activity, so only their listener is set
    // and the view is kept for unbind.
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
    view = Utils.findRequiredView(source, R.id.img_add2, "method 'onViewClicked'");
    imgAdd2View = view;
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
    HobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later unbind call fails at the check above
    // instead of running again.
    this.target = null;

    target.txtTitle = null;
    target.txtRight = null;
    target.check_hobby_name = null;
    target.cat1 = null;
    target.cat2 = null;
    target.etHobbyName = null;
    target.flHobby = null;
    target.btnOk = null;
    target.llTip = null;
    target.ok = null;
    target.descOne = null;
    target.ts = null;

    // The listeners capture the activity, so detaching them stops these views from holding it
    // after unbind.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    cat1View.setOnClickListener(null);
    cat1View = null;
    cat2View.setOnClickListener(null);
    cat2View = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    imgAdd2View.setOnClickListener(null);
    imgAdd2View = null;
  }
}
