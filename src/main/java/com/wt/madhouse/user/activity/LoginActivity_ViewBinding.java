/*
 * Connects LoginActivity's back image, WeChat button and tvMoreLogin text to onViewClicked, and
 * binds the first two to fields. Each clicked view is kept in its own field so unbind can remove
 * its listener. tvMoreLogin is held only for that purpose, since the activity has no field for it.
 * The one-argument constructor takes the window's decor view as the root.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0801f0;

  private View view7f08007f;

  private View view7f08035d;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.loginImageBack, "field 'loginImageBack' and method 'onViewClicked'");
    target.loginImageBack = Utils.castView(view, R.id.loginImageBack, "field 'loginImageBack'", ImageView.class);
    view7f0801f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id; all three listeners
        // call the same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonWeiChat, "field 'buttonWeiChat' and method 'onViewClicked'");
    target.buttonWeiChat = Utils.castView(view, R.id.buttonWeiChat, "field 'buttonWeiChat'", Button.class);
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a cast, because only its click is bound and no field receives it.
    view = Utils.findRequiredView(source, R.id.tvMoreLogin, "method 'onViewClicked'");
    view7f08035d = view;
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
    LoginActivity target = this.target;
    // Unbinding twice throws. The target is dropped before the fields are cleared, so any later
    // call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginImageBack = null;
    target.buttonWeiChat = null;

    // Listeners are detached so the views no longer hold callbacks into the cleared activity.
    view7f0801f0.setOnClickListener(null);
    view7f0801f0 = null;
    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
    view7f08035d.setOnClickListener(null);
    view7f08035d = null;
  }
}
