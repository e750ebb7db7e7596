/*
 * Connects VipCenterFragment's annotated view fields to an inflated layout and sends seven
 * clickable views to its onViewClicked. The constructor looks up each id in the source view,
 * assigns the fields, and sets a debouncing click listener. It keeps each clicked view in a field
 * so that unbind can detach the listeners. unbind also nulls the fragment's fields and may run
 * only once per binding.
 */
package com.dalberex.jianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberex.jianli.R;

public class VipCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been cleared.
   */
  private VipCenterFragment target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove it later.
   */
  private View btnOpenVipClick;
  private View copyWxClick;
  private View backClick;
  private View okClick;
  private View vipEnd2Click;
  private View quesClick;
  private View delClick;

  @UiThread
  public VipCenterFragment_ViewBinding(final VipCenterFragment target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the described field if the id is missing or
    // the view is of another type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    View view;
    // btn_open_vip is both a field and a click source, so it is looked up once, then cast for the
    // field and wired for clicks.
    view = Utils.findRequiredView(source, R.id.btn_open_vip, "field 'btnOpenVip' and method 'onViewClicked'");
    target.btnOpenVip = Utils.castView(view, R.id.btn_open_vip, "field 'btnOpenVip'", Button.class);
    btnOpenVipClick = view;
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still being handled, which stops double taps from launching screens twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtVipEnd = Utils.findRequiredViewAsType(source, R.id.txt_vip_end, "field 'txtVipEnd'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_roor, "field 'linearLayout'", LinearLayout.class);
    target.txtWx = Utils.findRequiredViewAsType(source, R.id.txt_wx, "field 'txtWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyWx, "field 'copyWx' and method 'onViewClicked'");
    target.copyWx = Utils.castView(view, R.id.copyWx, "field 'copyWx'", LinearLayout.class);
    copyWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // txt_back, btn_ok, txt_vip_end2, txt_ques and btn_del have no field; they are only looked up
    // to receive clicks.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_vip_end2, "method 'onViewClicked'");
    vipEnd2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ques, "method 'onViewClicked'");
    quesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "method 'onViewClicked'");
    delClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses overriding this must call through, because it clears the fragment's fields and the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    VipCenterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding these views after they are unbound.
    target.txtTitle = null;
    target.imgHead = null;
    target.txtName = null;
    target.txtPhone = null;
    target.btnOpenVip = null;
    target.txtVipEnd = null;
    target.linearLayout = null;
    target.txtWx = null;
    target.copyWx = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment.
    btnOpenVipClick.setOnClickListener(null);
    btnOpenVipClick = null;
    copyWxClick.setOnClickListener(null);
    copyWxClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    okClick.setOnClickListener(null);
    okClick = null;
    vipEnd2Click.setOnClickListener(null);
    vipEnd2Click = null;
    quesClick.setOnClickListener(null);
    quesClick = null;
    delClick.setOnClickListener(null);
    delClick = null;
  }
}
