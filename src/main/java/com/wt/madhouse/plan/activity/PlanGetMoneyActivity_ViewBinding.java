/*
 * Connects PlanGetMoneyActivity's view fields to the views in its layout, and sends clicks on the
 * back image and the get button to onViewClicked; unbind() undoes both. The one-argument
 * constructor searches the activity window's decor view, so it only finds views after
 * setContentView has run. Each required lookup throws at once if the id is missing or the view has
 * another type, so layout changes surface when the screen opens.
 */
package com.wt.madhouse.plan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PlanGetMoneyActivity_ViewBinding implements Unbinder {
  private PlanGetMoneyActivity target;

  /**
   * Kept so that unbind() can detach the click listener, which holds a reference to the activity.
   */
  private View imageBackView;

  private View buttonGetView;

  @UiThread
  public PlanGetMoneyActivity_ViewBinding(PlanGetMoneyActivity target) {
    // Binds against the whole window, so ids must be unique within this layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanGetMoneyActivity_ViewBinding(final PlanGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener ignores clicks that come too close together, so a double tap on back
    // or get runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.edInputMoney = Utils.findRequiredViewAsType(source, R.id.edInputMoney, "field 'edInputMoney'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tvAllMoney, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonGet, "field 'buttonGet' and method 'onViewClicked'");
    target.buttonGet = Utils.castView(view, R.id.buttonGet, "field 'buttonGet'", Button.class);
    buttonGetView = view;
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
    PlanGetMoneyActivity target = this.target;
    // target is cleared before the fields are, so a second unbind() call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.edInputMoney = null;
    target.tvAllMoney = null;
    target.buttonGet = null;

    // Removing the listeners drops their hold on the activity after the view fields are nulled.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonGetView.setOnClickListener(null);
    buttonGetView = null;
  }
}
