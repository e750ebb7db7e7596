/*
 * Binds the title text view of WorkPlaceMoreActivity and routes clicks on txt_back to its
 * onViewClicked. unbind clears the field and the listener, and fails with IllegalStateException if
 * it is called a second time.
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

public class WorkPlaceMoreActivity_ViewBinding implements Unbinder {
  private WorkPlaceMoreActivity target;

  private View txtBackView;

  @UiThread
  public WorkPlaceMoreActivity_ViewBinding(WorkPlaceMoreActivity target) {
    // Searches the whole window from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceMoreActivity_ViewBinding(final WorkPlaceMoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description in its message if txt_title is missing or is not a
    // TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkPlaceMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
