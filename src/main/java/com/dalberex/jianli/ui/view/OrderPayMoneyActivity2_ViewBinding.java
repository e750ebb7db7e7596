/*
 * Connects OrderPayMoneyActivity2 to its layout. The constructor looks up five views into the
 * activity's fields and routes clicks on txt_back and btn_ok to onViewClicked; unbind undoes all
 * of this. Views are found under the given source, which by default is the window's decor view, so
 * setContentView has to have run first.
 */
package com.dalberex.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberex.jianli.R;

public class OrderPayMoneyActivity2_ViewBinding implements Unbinder {
  private OrderPayMoneyActivity2 target;

  private View txtBackView;
  private View btnOkView;

  @UiThread
  public OrderPayMoneyActivity2_ViewBinding(OrderPayMoneyActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayMoneyActivity2_ViewBinding(final OrderPayMoneyActivity2 target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.rbPayZfb = Utils.findRequiredViewAsType(source, R.id.rb_pay_zfb, "field 'rbPayZfb'", RadioButton.class);
    target.rbPayWx = Utils.findRequiredViewAsType(source, R.id.rb_pay_wx, "field 'rbPayWx'", RadioButton.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap on
    // btn_ok does not request payment info twice.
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

  @Override
  @CallSuper
  public void unbind() {
    OrderPayMoneyActivity2 target = this.target;
    // A second unbind throws instead of running again; target is cleared first, so any later call
    // takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.rbPayZfb = null;
    target.rbPayWx = null;
    target.txtRight = null;
    target.txtPrice = null;

    txtBackView.setOnClickListener(null);
    txtBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
