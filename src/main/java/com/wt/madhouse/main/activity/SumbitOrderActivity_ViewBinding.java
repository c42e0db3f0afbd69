/*
 * Binds SumbitOrderActivity's title view, two number text views and two payment text views to the
 * views with those ids under a source view, and clears them again in unbind. The one-argument
 * constructor looks them up under the window's decor view, so it must run after the activity's
 * content view is set.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class SumbitOrderActivity_ViewBinding implements Unbinder {
  /**
   * This stays set until unbind, which nulls it to mark the binding as cleared, so a second unbind
   * call throws.
   */
  private SumbitOrderActivity target;

  @UiThread
  public SumbitOrderActivity_ViewBinding(SumbitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SumbitOrderActivity_ViewBinding(SumbitOrderActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.wxPay = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPay'", TextView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumbitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.number1 = null;
    target.number2 = null;
    target.wxPay = null;
    target.aliPay = null;
  }
}
