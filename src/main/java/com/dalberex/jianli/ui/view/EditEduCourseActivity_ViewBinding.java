/*
 * Injects the title, input field and tag layout into EditEduCourseActivity, and routes debounced
 * taps on back, add and confirm to its single onViewClicked, which switches on the view id. Each
 * lookup is required, so a layout without one of these ids, or with a view of another class, fails
 * at construction. unbind reverses all of it and works only once.
 */
package com.dalberex.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cretin.www.clearedittext.view.ClearEditText;
import com.dalberex.jianli.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditEduCourseActivity_ViewBinding implements Unbinder {
  private EditEduCourseActivity target;

  /**
   * The three click targets are stored only so unbind can remove their listeners.
   */
  private View txtBackView;

  private View imgAddView;

  private View btnOkView;

  @UiThread
  public EditEduCourseActivity_ViewBinding(EditEduCourseActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEduCourseActivity_ViewBinding(final EditEduCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.etHobbyName = Utils.findRequiredViewAsType(source, R.id.et_hobby_name, "field 'etHobbyName'", ClearEditText.class);
    target.flHobby = Utils.findRequiredViewAsType(source, R.id.fl_hobby, "field 'flHobby'", TagFlowLayout.class);
    // Each clickable view is looked up, remembered, and given a debounced listener that passes the
    // tapped view, so the activity's switch can tell back, add and confirm apart. Rapid repeat
    // taps are dropped until the listener's posted re-enable task runs.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls target before anything else so a second call throws, then clears the three injected
   * fields and detaches each listener, leaving the activity without references to these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditEduCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.etHobbyName = null;
    target.flHobby = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
