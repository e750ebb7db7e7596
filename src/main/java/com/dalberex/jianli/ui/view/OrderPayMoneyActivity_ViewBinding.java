/*
 * Binds OrderPayMoneyActivity's title, order number, amount and both payment radio buttons from
 * the window's decor view. It sends clicks on txt_back and btn_ok to the activity's onViewClicked.
 * unbind clears these fields and listeners so the views stop referencing the activity, and it may
 * run only once.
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

public class OrderPayMoneyActivity_ViewBinding implements Unbinder {
  private OrderPayMoneyActivity target;

  private View txtBackView;
  private View btnOkView;

  @UiThread
  public OrderPayMoneyActivity_ViewBinding(OrderPayMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayMoneyActivity_ViewBinding(final OrderPayMoneyActivity target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);

    // Here the txt_money view goes into txtMoney, while OrderPayMoneyActivity2's binder puts the
    // same id into txtPrice.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.rbPayZfb = Utils.findRequiredViewAsType(source, R.id.rb_pay_zfb, "field 'rbPayZfb'", RadioButton.class);
    target.rbPayWx = Utils.findRequiredViewAsType(source, R.id.rb_pay_wx, "field 'rbPayWx'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // Clicks pass through a debouncing listener, so a quick repeat tap is ignored before it
    // reaches onViewClicked.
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
    OrderPayMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtOrderNum = null;
    target.txtMoney = null;
    target.rbPayZfb = null;
    target.rbPayWx = null;

    // Removing the click listeners drops the anonymous classes that hold the final target, which
    // would otherwise keep the activity reachable from its views.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
