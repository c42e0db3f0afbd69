/*
 * Wires FindPwdActivity's annotated view fields and click handler to the inflated layout, and
 * undoes that wiring. The constructor looks up each view by id, casts it and stores it in the
 * target's field. It gives the back arrow, the code-request text and the submit button a click
 * listener that forwards to onViewClicked. unbind nulls those fields and detaches the listeners,
 * and may run only once.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wt.madhouse.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private FindPwdActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View imageBackViewBinding;

  private View tvGetYanViewBinding;

  private View registerSureViewBinding;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is absent or the view has another
    // type, so a layout missing any of these views fails at bind time.
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tvTi, "field 'tvTi'", TextView.class);
    target.tvXieYi = Utils.findRequiredViewAsType(source, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    target.inputEdPhone = Utils.findRequiredViewAsType(source, R.id.inputEdPhone, "field 'inputEdPhone'", TextInputEditText.class);
    target.inputYan = Utils.findRequiredViewAsType(source, R.id.inputYan, "field 'inputYan'", TextInputEditText.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackViewBinding = view;
    // DebouncingOnClickListener drops a tap that closely follows another, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetYan, "field 'tvGetYan' and method 'onViewClicked'");
    target.tvGetYan = Utils.castView(view, R.id.tvGetYan, "field 'tvGetYan'", TextView.class);
    tvGetYanViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerCheckBox = Utils.findRequiredViewAsType(source, R.id.registerCheckBox, "field 'registerCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.registerSure, "field 'registerSure' and method 'onViewClicked'");
    target.registerSure = Utils.castView(view, R.id.registerSure, "field 'registerSure'", Button.class);
    registerSureViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPwdActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTi = null;
    target.tvXieYi = null;
    target.inputEdPhone = null;
    target.inputYan = null;
    target.inputPwd = null;
    target.imageBack = null;
    target.tvGetYan = null;
    target.registerCheckBox = null;
    target.registerSure = null;
    target.pwdInputLayout = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    imageBackViewBinding.setOnClickListener(null);
    imageBackViewBinding = null;
    tvGetYanViewBinding.setOnClickListener(null);
    tvGetYanViewBinding = null;
    registerSureViewBinding.setOnClickListener(null);
    registerSureViewBinding = null;
  }
}
