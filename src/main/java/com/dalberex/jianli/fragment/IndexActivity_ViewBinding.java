/*
 * Wires an IndexActivity's layout to its fields and its click handler, then tears that wiring down
 * again. The constructor looks up each view by id in a source view, stores it in a field of the
 * activity, and attaches a click listener to 19 of them, all routing to the activity's single
 * onViewClicked method. The binding keeps its own reference to each clickable view so unbind can
 * detach the listeners. unbind must run at most once per binding: after it the activity's view
 * fields are null and the binding holds no target.
 */
package com.dalberex.jianli.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberex.jianli.R;

/**
 * Holds the bound activity plus one View reference per clickable view, so the activity's fields
 * can be nulled without losing the views whose listeners still need clearing.
 */
public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call and
   * throw instead of clearing twice.
   */
  private IndexActivity target;

  /**
   * Each of these View fields is set only in the constructor and cleared only in unbind, after its
   * listener is removed; they mirror the activity's RelativeLayout fields but stay typed as plain
   * View.
   */
  private View rlMbOneView;

  private View rlMbTwoView;

  private View rlMbThreeView;

  private View rlMbFourView;

  private View rlMbFiveView;

  private View rlMbSixView;

  private View rlMbSevevView;

  private View rlMbEightView;

  private View rlMbNineView;

  private View rlMbTenView;

  private View rlMbElevenView;

  private View rlMbTweleveView;

  private View rlMbThirdtenView;

  private View rlMbFourtenView;

  private View rlMbFifthView;

  private View rlMbFivesView;

  private View rlMbSixsView;

  private View rlMbSevensView;

  /**
   * txt_back is bound only for its click listener; no activity field receives it, so this is the
   * only reference to it and the only way unbind can detach its listener.
   */
  private View txtBackView;

  /**
   * Searches the activity's whole window by using its decor view as the root, so the content view
   * must already be set; otherwise the required lookups fail.
   */
  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view for the lookups; every id below is required, so one
   * missing id or one view of the wrong class aborts binding with an exception and leaves the
   * earlier fields already assigned.
   */
  @UiThread
  public IndexActivity_ViewBinding(final IndexActivity target, View source) {
    // Stored first so unbind can find the activity later; the anonymous listeners capture the
    // final parameter instead, so clearing this field does not stop them reaching the activity.
    this.target = target;

    // Reused for every clickable view: each lookup overwrites it, and its value is copied to a
    // dedicated field before the next lookup.
    View view;
    // Plain assignments like this one need no listener, so the typed lookup finds and casts the
    // view in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", TextView.class);
    target.imgMbOne = Utils.findRequiredViewAsType(source, R.id.img_mb_one, "field 'imgMbOne'", ImageView.class);
    // Clickable views take two steps, a raw lookup and then a cast, so the same untyped View can
    // be kept for listener wiring while the activity gets its typed field.
    view = Utils.findRequiredView(source, R.id.rl_mb_one, "field 'rlMbOne' and method 'onViewClicked'");
    // Fails with an exception if the view under rl_mb_one is not a RelativeLayout, since the
    // activity field has that type.
    target.rlMbOne = Utils.castView(view, R.id.rl_mb_one, "field 'rlMbOne'", RelativeLayout.class);
    // Kept separately because unbind nulls target.rlMbOne before it clears listeners; this
    // reference is what it uses then.
    rlMbOneView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself; every listener in this constructor calls this same
        // method, so the activity must tell the 19 sources apart from that argument.
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbTwo = Utils.findRequiredViewAsType(source, R.id.img_mb_two, "field 'imgMbTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_two, "field 'rlMbTwo' and method 'onViewClicked'");
    target.rlMbTwo = Utils.castView(view, R.id.rl_mb_two, "field 'rlMbTwo'", RelativeLayout.class);
    rlMbTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbThree = Utils.findRequiredViewAsType(source, R.id.img_mb_three, "field 'imgMbThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_three, "field 'rlMbThree' and method 'onViewClicked'");
    target.rlMbThree = Utils.castView(view, R.id.rl_mb_three, "field 'rlMbThree'", RelativeLayout.class);
    rlMbThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbFour = Utils.findRequiredViewAsType(source, R.id.img_mb_four, "field 'imgMbFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_four, "field 'rlMbFour' and method 'onViewClicked'");
    target.rlMbFour = Utils.castView(view, R.id.rl_mb_four, "field 'rlMbFour'", RelativeLayout.class);
    rlMbFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbFive = Utils.findRequiredViewAsType(source, R.id.img_mb_five, "field 'imgMbFive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_five, "field 'rlMbFive' and method 'onViewClicked'");
    target.rlMbFive = Utils.castView(view, R.id.rl_mb_five, "field 'rlMbFive'", RelativeLayout.class);
    rlMbFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbSix = Utils.findRequiredViewAsType(source, R.id.img_mb_six, "field 'imgMbSix'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_six, "field 'rlMbSix' and method 'onViewClicked'");
    target.rlMbSix = Utils.castView(view, R.id.rl_mb_six, "field 'rlMbSix'", RelativeLayout.class);
    rlMbSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbSeven = Utils.findRequiredViewAsType(source, R.id.img_mb_seven, "field 'imgMbSeven'", ImageView.class);
    // The layout id and activity field spelled rl_mb_sevev and rlMbSevev are paired here with the
    // image field imgMbSeven; both names must match the layout and activity exactly or the lookup
    // or assignment fails.
    view = Utils.findRequiredView(source, R.id.rl_mb_sevev, "field 'rlMbSevev' and method 'onViewClicked'");
    target.rlMbSevev = Utils.castView(view, R.id.rl_mb_sevev, "field 'rlMbSevev'", RelativeLayout.class);
    rlMbSevevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbEight = Utils.findRequiredViewAsType(source, R.id.img_mb_eight, "field 'imgMbEight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_eight, "field 'rlMbEight' and method 'onViewClicked'");
    target.rlMbEight = Utils.castView(view, R.id.rl_mb_eight, "field 'rlMbEight'", RelativeLayout.class);
    rlMbEightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbNine = Utils.findRequiredViewAsType(source, R.id.img_mb_nine, "field 'imgMbNine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_nine, "field 'rlMbNine' and method 'onViewClicked'");
    target.rlMbNine = Utils.castView(view, R.id.rl_mb_nine, "field 'rlMbNine'", RelativeLayout.class);
    rlMbNineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMbTen = Utils.findRequiredViewAsType(source, R.id.img_mb_ten, "field 'imgMbTen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_ten, "field 'rlMbTen' and method 'onViewClicked'");
    target.rlMbTen = Utils.castView(view, R.id.rl_mb_ten, "field 'rlMbTen'", RelativeLayout.class);
    rlMbTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to img_eleven the views are only stored in fields; content and the plain img views
    // get no click listener.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgSix = Utils.findRequiredViewAsType(source, R.id.img_six, "field 'imgSix'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.imgFive = Utils.findRequiredViewAsType(source, R.id.img_five, "field 'imgFive'", ImageView.class);
    target.imgSeven = Utils.findRequiredViewAsType(source, R.id.img_seven, "field 'imgSeven'", ImageView.class);
    target.imgEight = Utils.findRequiredViewAsType(source, R.id.img_eight, "field 'imgEight'", ImageView.class);
    target.imgNine = Utils.findRequiredViewAsType(source, R.id.img_nine, "field 'imgNine'", ImageView.class);
    target.imgTen = Utils.findRequiredViewAsType(source, R.id.img_ten, "field 'imgTen'", ImageView.class);
    target.imgEleven = Utils.findRequiredViewAsType(source, R.id.img_eleven, "field 'imgEleven'", ImageView.class);
    target.imgMbEleven = Utils.findRequiredViewAsType(source, R.id.img_mb_eleven, "field 'imgMbEleven'", ImageView.class);
    // The eleventh clickable view repeats the same pattern: lookup, cast into the activity field,
    // keep the raw view, attach a listener.
    view = Utils.findRequiredView(source, R.id.rl_mb_eleven, "field 'rlMbEleven' and method 'onViewClicked'");
    target.rlMbEleven = Utils.castView(view, R.id.rl_mb_eleven, "field 'rlMbEleven'", RelativeLayout.class);
    rlMbElevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgTweleve = Utils.findRequiredViewAsType(source, R.id.img_tweleve, "field 'imgTweleve'", ImageView.class);
    target.imgMbTweleve = Utils.findRequiredViewAsType(source, R.id.img_mb_tweleve, "field 'imgMbTweleve'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_tweleve, "field 'rlMbTweleve' and method 'onViewClicked'");
    target.rlMbTweleve = Utils.castView(view, R.id.rl_mb_tweleve, "field 'rlMbTweleve'", RelativeLayout.class);
    rlMbTweleveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgThirdten = Utils.findRequiredViewAsType(source, R.id.img_thirdten, "field 'imgThirdten'", ImageView.class);
    target.imgMbThirdten = Utils.findRequiredViewAsType(source, R.id.img_mb_thirdten, "field 'imgMbThirdten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_thirdten, "field 'rlMbThirdten' and method 'onViewClicked'");
    target.rlMbThirdten = Utils.castView(view, R.id.rl_mb_thirdten, "field 'rlMbThirdten'", RelativeLayout.class);
    rlMbThirdtenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgFourten = Utils.findRequiredViewAsType(source, R.id.img_fourten, "field 'imgFourten'", ImageView.class);
    target.imgMbFourten = Utils.findRequiredViewAsType(source, R.id.img_mb_fourten, "field 'imgMbFourten'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fourten, "field 'rlMbFourten' and method 'onViewClicked'");
    target.rlMbFourten = Utils.castView(view, R.id.rl_mb_fourten, "field 'rlMbFourten'", RelativeLayout.class);
    rlMbFourtenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgFifth = Utils.findRequiredViewAsType(source, R.id.img_fifth, "field 'imgFifth'", ImageView.class);
    // These snake_case fields on the activity are filled like the camelCase ones; the string
    // passed in is only the name reported if the lookup fails.
    target.img_fives = Utils.findRequiredViewAsType(source, R.id.img_fives, "field 'img_fives'", ImageView.class);
    target.img_sixs = Utils.findRequiredViewAsType(source, R.id.img_sixs, "field 'img_sixs'", ImageView.class);
    target.img_sevens = Utils.findRequiredViewAsType(source, R.id.img_sevens, "field 'img_sevens'", ImageView.class);
    target.imgMbFifth = Utils.findRequiredViewAsType(source, R.id.img_mb_fifth, "field 'imgMbFifth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mb_fifth, "field 'rlMbFifth' and method 'onViewClicked'");
    target.rlMbFifth = Utils.castView(view, R.id.rl_mb_fifth, "field 'rlMbFifth'", RelativeLayout.class);
    rlMbFifthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.img_mb_fives = Utils.findRequiredViewAsType(source, R.id.img_mb_fives, "field 'img_mb_fives'", ImageView.class);
    target.img_mb_sixs = Utils.findRequiredViewAsType(source, R.id.img_mb_sixs, "field 'img_mb_sixs'", ImageView.class);
    target.img_mb_senves = Utils.findRequiredViewAsType(source, R.id.img_mb_senves, "field 'img_mb_senves'", ImageView.class);
    // The three snake_case RelativeLayouts that follow are stored on the activity under snake_case
    // names but tracked here as rlMbFivesView, rlMbSixsView and rlMbSevensView.
    view = Utils.findRequiredView(source, R.id.rl_mb_fives, "field 'rl_mb_fives' and method 'onViewClicked'");
    target.rl_mb_fives = Utils.castView(view, R.id.rl_mb_fives, "field 'rl_mb_fives'", RelativeLayout.class);
    rlMbFivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mb_sixs, "field 'rl_mb_sixs' and method 'onViewClicked'");
    target.rl_mb_sixs = Utils.castView(view, R.id.rl_mb_sixs, "field 'rl_mb_sixs'", RelativeLayout.class);
    rlMbSixsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mb_sevens, "field 'rl_mb_sevens' and method 'onViewClicked'");
    target.rl_mb_sevens = Utils.castView(view, R.id.rl_mb_sevens, "field 'rl_mb_sevens'", RelativeLayout.class);
    rlMbSevensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the method is named in the failure text because no activity field is assigned for
    // txt_back.
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onViewClicked'");
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor: takes the target, marks the binding cleared, nulls the activity's
   * view fields, then removes each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binding no longer refers to the activity even while the
    // rest of unbind runs.
    this.target = null;

    // Every field the constructor assigned on the activity is reset here, so after unbind those
    // fields are null; code that reads them later, such as a delayed callback, must check for
    // null.
    target.title = null;
    target.imgMbOne = null;
    target.rlMbOne = null;
    target.imgMbTwo = null;
    target.rlMbTwo = null;
    target.imgMbThree = null;
    target.rlMbThree = null;
    target.imgMbFour = null;
    target.rlMbFour = null;
    target.imgMbFive = null;
    target.rlMbFive = null;
    target.imgMbSix = null;
    target.rlMbSix = null;
    target.imgMbSeven = null;
    target.rlMbSevev = null;
    target.imgMbEight = null;
    target.rlMbEight = null;
    target.imgMbNine = null;
    target.rlMbNine = null;
    target.imgMbTen = null;
    target.rlMbTen = null;
    target.content = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgSix = null;
    target.imgFour = null;
    target.imgFive = null;
    target.imgSeven = null;
    target.imgEight = null;
    target.imgNine = null;
    target.imgTen = null;
    target.imgEleven = null;
    target.imgMbEleven = null;
    target.rlMbEleven = null;
    target.imgTweleve = null;
    target.imgMbTweleve = null;
    target.rlMbTweleve = null;
    target.imgThirdten = null;
    target.imgMbThirdten = null;
    target.rlMbThirdten = null;
    target.imgFourten = null;
    target.imgMbFourten = null;
    target.rlMbFourten = null;
    target.imgFifth = null;
    target.img_fives = null;
    target.img_sixs = null;
    target.img_sevens = null;
    target.imgMbFifth = null;
    target.rlMbFifth = null;
    target.img_mb_fives = null;
    target.img_mb_sixs = null;
    target.img_mb_senves = null;
    target.rl_mb_fives = null;
    target.rl_mb_sixs = null;
    target.rl_mb_sevens = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // nulled above; each reference is then dropped so the binding keeps no views.
    rlMbOneView.setOnClickListener(null);
    rlMbOneView = null;
    rlMbTwoView.setOnClickListener(null);
    rlMbTwoView = null;
    rlMbThreeView.setOnClickListener(null);
    rlMbThreeView = null;
    rlMbFourView.setOnClickListener(null);
    rlMbFourView = null;
    rlMbFiveView.setOnClickListener(null);
    rlMbFiveView = null;
    rlMbSixView.setOnClickListener(null);
    rlMbSixView = null;
    rlMbSevevView.setOnClickListener(null);
    rlMbSevevView = null;
    rlMbEightView.setOnClickListener(null);
    rlMbEightView = null;
    rlMbNineView.setOnClickListener(null);
    rlMbNineView = null;
    rlMbTenView.setOnClickListener(null);
    rlMbTenView = null;
    rlMbElevenView.setOnClickListener(null);
    rlMbElevenView = null;
    rlMbTweleveView.setOnClickListener(null);
    rlMbTweleveView = null;
    rlMbThirdtenView.setOnClickListener(null);
    rlMbThirdtenView = null;
    rlMbFourtenView.setOnClickListener(null);
    rlMbFourtenView = null;
    rlMbFifthView.setOnClickListener(null);
    rlMbFifthView = null;
    rlMbFivesView.setOnClickListener(null);
    rlMbFivesView = null;
    rlMbSixsView.setOnClickListener(null);
    rlMbSixsView = null;
    rlMbSevensView.setOnClickListener(null);
    rlMbSevensView = null;
    // txt_back is cleared last; it is the only bound view with no activity field to reset above,
    // so this line alone undoes its binding.
    txtBackView.setOnClickListener(null);
    txtBackView = null;
  }
}
