/*
 * Finds the row's divider and two text views by id in the inflated row and stores them in a
 * PlanAdapter.ViewHolder. If a view is missing or of the wrong type, the lookup throws an error
 * that names the field.
 */
package com.wt.madhouse.plan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanAdapter.ViewHolder target;

  @UiThread
  public PlanAdapter$ViewHolder_ViewBinding(PlanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvPlanItemName = Utils.findRequiredViewAsType(source, R.id.tvPlanItemName, "field 'tvPlanItemName'", TextView.class);
    target.tvPlanItemContent = Utils.findRequiredViewAsType(source, R.id.tvPlanItemContent, "field 'tvPlanItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvPlanItemName = null;
    target.tvPlanItemContent = null;
  }
}
