/*
 * Binds Vip2Activity's views by id and wires linear1, linear2, toPay and xieyi to the activity's
 * single onViewClicked through debounced listeners; titleView, money1 and money2 are bound without
 * listeners. unbind nulls every activity field and then detaches each listener through the view
 * references kept here.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class Vip2Activity_ViewBinding implements Unbinder {
  private Vip2Activity target;

  /**
   * These four hold the clickable views so that unbind can still reach them after the activity's
   * fields are nulled.
   */
  private View linear1View;

  private View linear2View;

  private View toPayView;

  private View xieyiView;

  @UiThread
  public Vip2Activity_ViewBinding(Vip2Activity target) {
    // The search root is the decor view, so setContentView must have run first; a missing id or
    // wrong type makes the lookup throw with the quoted field description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vip2Activity_ViewBinding(final Vip2Activity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
    target.linear1 = Utils.castView(view, R.id.linear1, "field 'linear1'", LinearLayout.class);
    linear1View = view;
    // Debounced: a further click is ignored until the main thread has handled the current one, so
    // a double tap on toPay sends one order request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
    target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", LinearLayout.class);
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toPay, "field 'toPay' and method 'onViewClicked'");
    target.toPay = Utils.castView(view, R.id.toPay, "field 'toPay'", Button.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onViewClicked'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    xieyiView = view;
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
    Vip2Activity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.money1 = null;
    target.linear1 = null;
    target.money2 = null;
    target.linear2 = null;
    target.toPay = null;
    target.xieyi = null;

    // The listeners capture the activity, so clearing them releases it from the views.
    linear1View.setOnClickListener(null);
    linear1View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
