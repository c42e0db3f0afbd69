/*
 * Connects a PayActivity to its layout: the two-argument constructor finds each view by id, stores
 * it on the activity, and routes clicks on the back icon and on the two pay choices to the
 * activity's onViewClicked. The one-argument constructor only picks the window's decor view as the
 * search root and delegates. unbind must run at most once; it nulls the activity's fields first
 * and then detaches the three listeners through the views it kept for that purpose.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The views with click listeners are kept here, apart from the activity's fields, so unbind can
   * remove their listeners after the activity's fields are nulled.
   */
  private View viewImageBack;

  private View viewWeiChatPay;

  private View viewAlipayPay;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches the decor view of the activity's window, so it must run after setContentView, or
    // the ids are not found and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView separates the lookup from the type check. This lets
    // the same untyped view be stored for listener removal and also assigned as an ImageView.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled. A fast double tap on back or on a pay choice therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked. The activity tells them apart by the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // These four views get no listener and are only looked up; a missing id or a wrong class still
    // throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    // The weiChatPay container must be a LinearLayout. The whole box is clickable, so it and not
    // an inner child is the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.weiChatPay, "field 'weiChatPay' and method 'onViewClicked'");
    target.weiChatPay = Utils.castView(view, R.id.weiChatPay, "field 'weiChatPay'", LinearLayout.class);
    viewWeiChatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipayPay, "field 'alipayPay' and method 'onViewClicked'");
    target.alipayPay = Utils.castView(view, R.id.alipayPay, "field 'alipayPay'", LinearLayout.class);
    viewAlipayPay = view;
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
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above rather than failing on
    // the already nulled listener views.
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.tvPayMoney = null;
    target.tvOrderNumber = null;
    target.weiChatPay = null;
    target.alipayPay = null;

    // The anonymous listeners capture the activity. Clearing them from the kept views stops those
    // views from holding the activity after unbind.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewWeiChatPay.setOnClickListener(null);
    viewWeiChatPay = null;
    viewAlipayPay.setOnClickListener(null);
    viewAlipayPay = null;
  }
}
