/*
 * Connects PlanSendActivity's view fields to the views in its layout, and sends clicks on the back
 * image, the picture row and the send button to onViewClicked. unbind() reverses all of it. The
 * one-argument constructor searches the window's decor view, so setContentView must run first.
 * Each required lookup throws at once if the id is missing or has another type. Only the three
 * clickable views are kept in fields of their own, because only they have listeners to detach
 * later.
 */
package com.wt.madhouse.plan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PlanSendActivity_ViewBinding implements Unbinder {
  private PlanSendActivity target;

  private View imageBackView;

  private View sendLinearLayoutView;

  private View buttonPlanSendView;

  @UiThread
  public PlanSendActivity_ViewBinding(PlanSendActivity target) {
    // Binds against the whole window, so these ids must be unique within the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSendActivity_ViewBinding(final PlanSendActivity target, View source) {
    this.target = target;

    View view;
    // The same lookup serves both the field and the click method, hence the combined description
    // used in the error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.etPlanName = Utils.findRequiredViewAsType(source, R.id.etPlanName, "field 'etPlanName'", EditText.class);
    target.etPlanPhone = Utils.findRequiredViewAsType(source, R.id.etPlanPhone, "field 'etPlanPhone'", EditText.class);
    target.etPlanWeiChat = Utils.findRequiredViewAsType(source, R.id.etPlanWeiChat, "field 'etPlanWeiChat'", EditText.class);
    // The picture row is bound as a LinearLayout. A layout that uses another view type there fails
    // in castView.
    view = Utils.findRequiredView(source, R.id.sendLinearLayout, "field 'sendLinearLayout' and method 'onViewClicked'");
    target.sendLinearLayout = Utils.castView(view, R.id.sendLinearLayout, "field 'sendLinearLayout'", LinearLayout.class);
    sendLinearLayoutView = view;
    // The debouncing listener ignores clicks that come too close together, so a double tap cannot
    // open the gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPlanContent = Utils.findRequiredViewAsType(source, R.id.etPlanContent, "field 'etPlanContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonPlanSend, "field 'buttonPlanSend' and method 'onViewClicked'");
    target.buttonPlanSend = Utils.castView(view, R.id.buttonPlanSend, "field 'buttonPlanSend'", Button.class);
    buttonPlanSendView = view;
    // The send button goes through the same debounce, which keeps a quick double tap from posting
    // the demand twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCad gets no listener. Only handler() writes to it once an upload succeeds.
    target.tvCad = Utils.findRequiredViewAsType(source, R.id.tvCad, "field 'tvCad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSendActivity target = this.target;
    // target is cleared before the fields are, so a second unbind() call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.etPlanName = null;
    target.etPlanPhone = null;
    target.etPlanWeiChat = null;
    target.sendLinearLayout = null;
    target.etPlanContent = null;
    target.buttonPlanSend = null;
    target.tvCad = null;

    // Removing the three listeners drops their hold on the activity. Their view fields are then
    // nulled so the views can be freed.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    sendLinearLayoutView.setOnClickListener(null);
    sendLinearLayoutView = null;
    buttonPlanSendView.setOnClickListener(null);
    buttonPlanSendView = null;
  }
}
