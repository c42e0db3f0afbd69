/*
 * Fills the thirteen view fields of RegisterActivity from its layout and clears them on unbind.
 * Each field is found by id together with its expected type, and a missing or mistyped view throws
 * at once, so the layout must contain all thirteen ids. Only fields are set here; no click
 * listeners are attached by this binding. unbind works once: it clears the stored target first, so
 * a second call throws.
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
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wt.madhouse.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    // The phone, code and both password fields are checked as Material TextInputEditText, so a
    // plain EditText with one of these ids fails the type check.
    target.inputEdPhone = Utils.findRequiredViewAsType(source, R.id.inputEdPhone, "field 'inputEdPhone'", TextInputEditText.class);
    target.inputYan = Utils.findRequiredViewAsType(source, R.id.inputYan, "field 'inputYan'", TextInputEditText.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", TextInputEditText.class);
    target.registerCheckBox = Utils.findRequiredViewAsType(source, R.id.registerCheckBox, "field 'registerCheckBox'", CheckBox.class);
    // Password field, check box and TextInputLayout are bound as separate fields; the names ending
    // in 1 form a second set of the same three kinds.
    target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
    target.inputPwd1 = Utils.findRequiredViewAsType(source, R.id.inputPwd1, "field 'inputPwd1'", TextInputEditText.class);
    target.registerCheckBox1 = Utils.findRequiredViewAsType(source, R.id.registerCheckBox1, "field 'registerCheckBox1'", CheckBox.class);
    target.pwdInputLayout1 = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout1, "field 'pwdInputLayout1'", TextInputLayout.class);
    // registerSure is bound only as a Button field; nothing here wires it to a method.
    target.registerSure = Utils.findRequiredViewAsType(source, R.id.registerSure, "field 'registerSure'", Button.class);
    target.tvTi = Utils.findRequiredViewAsType(source, R.id.tvTi, "field 'tvTi'", TextView.class);
    target.tvXieYi = Utils.findRequiredViewAsType(source, R.id.tvXieYi, "field 'tvXieYi'", TextView.class);
    target.tvGetYan = Utils.findRequiredViewAsType(source, R.id.tvGetYan, "field 'tvGetYan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target on the next line makes this check throw on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so after unbind the activity holds none of these views and must not
    // touch them.
    target.imageBack = null;
    target.inputEdPhone = null;
    target.inputYan = null;
    target.inputPwd = null;
    target.registerCheckBox = null;
    target.pwdInputLayout = null;
    target.inputPwd1 = null;
    target.registerCheckBox1 = null;
    target.pwdInputLayout1 = null;
    target.registerSure = null;
    target.tvTi = null;
    target.tvXieYi = null;
    target.tvGetYan = null;
  }
}
