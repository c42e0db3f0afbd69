/*
 * Binds the views of an UpdatePhoneActivity. The constructor looks up six required views by
 * resource id and stores each in the matching activity field. Clicks on the back image, the
 * confirm button and the send-code button all go to the activity's single onViewClicked method,
 * which tells them apart by view id. The one-argument constructor searches from the window's decor
 * view, so the content view must be set first. unbind clears the fields and all three listeners
 * exactly once, and a second call throws.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.wt.madhouse.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  /**
   * Each of these three fields keeps a clickable view so that unbind can detach its listener after
   * the activity's field has been cleared.
   */
  private View view7f08038b;

  private View view7f0800ec;

  private View view7f0800eb;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view7f08038b = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which stops a double tap from firing two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tvTi, "field 'tvTi'", TextView.class);
    target.inputEdPhone = Utils.findRequiredViewAsType(source, R.id.inputEdPhone, "field 'inputEdPhone'", TextInputEditText.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSure, "field 'buttonSure' and method 'onViewClicked'");
    target.buttonSure = Utils.castView(view, R.id.buttonSure, "field 'buttonSure'", Button.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send-code button is bound last, after the other fields it works with.
    view = Utils.findRequiredView(source, R.id.buttonSendYan, "field 'buttonSendYan' and method 'onViewClicked'");
    target.buttonSendYan = Utils.castView(view, R.id.buttonSendYan, "field 'buttonSendYan'", Button.class);
    view7f0800eb = view;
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
    UpdatePhoneActivity target = this.target;
    // A null target means the bindings were already cleared; target is set to null first, so a
    // second call fails right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTi = null;
    target.inputEdPhone = null;
    target.inputPwd = null;
    target.buttonSure = null;
    target.buttonSendYan = null;

    // Removing the listeners stops a detached view from calling back into a finished activity.
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
  }
}
