/*
 * Injects the title view into EditCourseActivity and routes debounced taps on txt_back to its
 * no-argument onViewClicked. unbind clears both, once.
 */
package com.dalberex.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberex.jianli.R;

public class EditCourseActivity_ViewBinding implements Unbinder {
  private EditCourseActivity target;

  private View txtBackView;

  /**
   * Looks up views under the window's decor view, so the layout must be set before this
   * constructor runs.
   */
  @UiThread
  public EditCourseActivity_ViewBinding(EditCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCourseActivity_ViewBinding(final EditCourseActivity target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls target first so a repeated call throws, then clears the injected title and detaches the
   * back listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
