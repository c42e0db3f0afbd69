/*
 * Binds the views of a SettingActivity: the back image, the title, the change-password row and the
 * sign-out button. Clicks on the back image, the row and the button go to onViewClicked; unbind
 * clears the fields and the three listeners once.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Views that received a listener are kept here, apart from the activity's fields, so unbind can
   * remove the listeners after those fields are nulled.
   */
  private View imageBackView;

  private View item1View;

  private View buttonExitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The same view both fills a field and gets a listener, so it is found once and then cast; the
    // description names both uses for the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has run again after the previous one, so a fast double tap, for instance on buttonExit, is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can choose its branch by the view's id.
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no listener, so a single typed lookup is enough.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", LinearLayout.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonExit, "field 'buttonExit' and method 'onViewClicked'");
    target.buttonExit = Utils.castView(view, R.id.buttonExit, "field 'buttonExit'", Button.class);
    buttonExitView = view;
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
    SettingActivity target = this.target;
    // target is set to null right after this check, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.item1 = null;
    target.buttonExit = null;

    // Listeners are removed through the stored views, since the matching activity fields were
    // nulled above.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    item1View.setOnClickListener(null);
    item1View = null;
    buttonExitView.setOnClickListener(null);
    buttonExitView = null;
  }
}
