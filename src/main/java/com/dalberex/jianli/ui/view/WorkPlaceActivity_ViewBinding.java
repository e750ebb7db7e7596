/*
 * Connects a WorkPlaceActivity to its layout: the constructor looks up six views by id and stores
 * them in the activity's fields. It also wires three clickable views to the activity's single
 * onViewClicked handler, which has to tell them apart by the clicked view's id. unbind undoes both
 * steps and may be called only once per binding.
 */
package com.dalberex.jianli.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberex.jianli.R;
import com.dalberex.jianli.util.VerticalScrollView;
import com.youth.banner.Banner;

public class WorkPlaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private WorkPlaceActivity target;

  /**
   * Kept only so unbind can detach the click listener; txtBackView has no matching activity field
   * and is held only in this class.
   */
  private View changeimgView;

  private View morelistView;

  private View txtBackView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity window; the content view must already be set when this runs.
   */
  @UiThread
  public WorkPlaceActivity_ViewBinding(WorkPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with the quoted description in its message,
   * if the id is missing or the view is not of the requested class.
   */
  @UiThread
  public WorkPlaceActivity_ViewBinding(final WorkPlaceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banner'", Banner.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.changeimg, "field 'changeimg' and method 'onViewClicked'");
    target.changeimg = Utils.castView(view, R.id.changeimg, "field 'changeimg'", LinearLayout.class);
    changeimgView = view;
    // The debouncing listener suppresses rapid repeat clicks; changeimg, morelist and txt_back all
    // end in the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morelist, "field 'morelist' and method 'onViewClicked'");
    target.morelist = Utils.castView(view, R.id.morelist, "field 'morelist'", LinearLayout.class);
    morelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", VerticalScrollView.class);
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
    // Copying to a local before nulling the field lets the rest of the method still reach the
    // activity, while a second call fails at the check.
    WorkPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.banner = null;
    target.gridView = null;
    target.changeimg = null;
    target.morelist = null;
    target.nestedScrollView = null;

    // Removing the anonymous listeners, which hold the activity, keeps views that may outlive it
    // from keeping it reachable.
    changeimgView.setOnClickListener(null);
    changeimgView = null;
    morelistView.setOnClickListener(null);
    morelistView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
