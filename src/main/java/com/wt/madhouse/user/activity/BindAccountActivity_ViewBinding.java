/*
 * Wires a BindAccountActivity to its layout. The constructor finds each annotated view in source,
 * stores it in the activity's fields and attaches click listeners that forward to onViewClicked;
 * unbind reverses both steps. The three clickable views are also kept here, because buttonSure has
 * no field in the activity and unbind needs all three to remove their listeners.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.wt.madhouse.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  /**
   * These hold the clickable views, so unbind can detach their listeners even after the activity's
   * fields are nulled.
   */
  private View imageBackView;

  private View tvBindRegisterView;

  private View buttonSureView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // The window's decor view is the root for all lookups, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names both the field
    // and the method in that message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tvTi, "field 'tvTi'", TextView.class);
    target.inputEdPhone = Utils.findRequiredViewAsType(source, R.id.inputEdPhone, "field 'inputEdPhone'", TextInputEditText.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tvBindRegister, "field 'tvBindRegister' and method 'onViewClicked'");
    target.tvBindRegister = Utils.castView(view, R.id.tvBindRegister, "field 'tvBindRegister'", TextView.class);
    tvBindRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxVisiblePwd = Utils.findRequiredViewAsType(source, R.id.checkBoxVisiblePwd, "field 'checkBoxVisiblePwd'", CheckBox.class);
    // buttonSure is found only for its click handler; no field receives it.
    view = Utils.findRequiredView(source, R.id.buttonSure, "method 'onViewClicked'");
    buttonSureView = view;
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
    BindAccountActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTi = null;
    target.inputEdPhone = null;
    target.inputPwd = null;
    target.tvBindRegister = null;
    target.checkBoxVisiblePwd = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvBindRegisterView.setOnClickListener(null);
    tvBindRegisterView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
  }
}
