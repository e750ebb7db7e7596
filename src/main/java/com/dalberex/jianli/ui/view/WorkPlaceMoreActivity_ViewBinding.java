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

  private View view2131296856;

  @UiThread
  public WorkPlaceMoreActivity_ViewBinding(WorkPlaceMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkPlaceMoreActivity_ViewBinding(final WorkPlaceMoreActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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

    view2131296856.setOnClickListener(null);
    view2131296856 = null;
  }
}
