/*
 * Connects LoginByAccountActivity's sixteen view fields to its layout. Clicks on seven of them
 * (imageBack, btLogin, tvRegisterAccount, tvForgetPwd, weiChatLogin, getYanButton and tvChangeWay)
 * go to the single onViewClicked(View), which receives the tapped view to tell them apart. The
 * constructor throws on the first missing or mistyped id. Each clickable view is also kept in a
 * private field, so unbind can detach its listener after the activity fields are nulled. unbind
 * works once; a second call throws.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wt.madhouse.R;

public class LoginByAccountActivity_ViewBinding implements Unbinder {
  private LoginByAccountActivity target;

  /**
   * These seven references point to the clickable views themselves, independent of the activity's
   * fields, so unbind can still reach them after nulling those fields.
   */
  private View imageBackViewBinding;

  private View btLoginViewBinding;

  private View tvRegisterAccountViewBinding;

  private View tvForgetPwdViewBinding;

  private View weiChatLoginViewBinding;

  private View getYanButtonViewBinding;

  private View tvChangeWayViewBinding;

  @UiThread
  public LoginByAccountActivity_ViewBinding(LoginByAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByAccountActivity_ViewBinding(final LoginByAccountActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed both for the typed field and for
    // attaching the listener; the description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackViewBinding = view;
    // Passes the tapped view p0 through so onViewClicked can branch on its id. The debouncing flag
    // is shared by all bound views, so one tap briefly ignores taps on any of these views until a
    // reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use a single typed lookup instead of a find and a cast.
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", TextInputEditText.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.inputPwd = Utils.findRequiredViewAsType(source, R.id.inputPwd, "field 'inputPwd'", TextInputEditText.class);
    target.pwdInputLayout = Utils.findRequiredViewAsType(source, R.id.pwdInputLayout, "field 'pwdInputLayout'", TextInputLayout.class);
    // The checkbox is bound as a field only; no click listener is attached to it here.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    btLoginViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterAccount, "field 'tvRegisterAccount' and method 'onViewClicked'");
    target.tvRegisterAccount = Utils.castView(view, R.id.tvRegisterAccount, "field 'tvRegisterAccount'", TextView.class);
    tvRegisterAccountViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weiChatLogin, "field 'weiChatLogin' and method 'onViewClicked'");
    target.weiChatLogin = Utils.castView(view, R.id.weiChatLogin, "field 'weiChatLogin'", ImageView.class);
    weiChatLoginViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code-input group and the password group are both looked up, so both must exist in the
    // layout whichever login way is on screen; a missing one throws here.
    target.inputYan = Utils.findRequiredViewAsType(source, R.id.inputYan, "field 'inputYan'", TextInputEditText.class);
    target.yanInputLayout = Utils.findRequiredViewAsType(source, R.id.yanInputLayout, "field 'yanInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.getYanButton, "field 'getYanButton' and method 'onViewClicked'");
    target.getYanButton = Utils.castView(view, R.id.getYanButton, "field 'getYanButton'", Button.class);
    getYanButtonViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yanLinear = Utils.findRequiredViewAsType(source, R.id.yanLinear, "field 'yanLinear'", LinearLayout.class);
    target.pwdLinear = Utils.findRequiredViewAsType(source, R.id.pwdLinear, "field 'pwdLinear'", LinearLayout.class);
    // tvChangeWay gets the same debounced listener as the other six clickable views.
    view = Utils.findRequiredView(source, R.id.tvChangeWay, "field 'tvChangeWay' and method 'onViewClicked'");
    target.tvChangeWay = Utils.castView(view, R.id.tvChangeWay, "field 'tvChangeWay'", TextView.class);
    tvChangeWayViewBinding = view;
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
    LoginByAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind call fail at the guard above instead of running
    // again.
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views.
    target.imageBack = null;
    target.inputPhone = null;
    target.phoneInputLayout = null;
    target.inputPwd = null;
    target.pwdInputLayout = null;
    target.checkBox = null;
    target.btLogin = null;
    target.tvRegisterAccount = null;
    target.tvForgetPwd = null;
    target.weiChatLogin = null;
    target.inputYan = null;
    target.yanInputLayout = null;
    target.getYanButton = null;
    target.yanLinear = null;
    target.pwdLinear = null;
    target.tvChangeWay = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable after unbind.
    imageBackViewBinding.setOnClickListener(null);
    imageBackViewBinding = null;
    btLoginViewBinding.setOnClickListener(null);
    btLoginViewBinding = null;
    tvRegisterAccountViewBinding.setOnClickListener(null);
    tvRegisterAccountViewBinding = null;
    tvForgetPwdViewBinding.setOnClickListener(null);
    tvForgetPwdViewBinding = null;
    weiChatLoginViewBinding.setOnClickListener(null);
    weiChatLoginViewBinding = null;
    getYanButtonViewBinding.setOnClickListener(null);
    getYanButtonViewBinding = null;
    tvChangeWayViewBinding.setOnClickListener(null);
    tvChangeWayViewBinding = null;
  }
}
