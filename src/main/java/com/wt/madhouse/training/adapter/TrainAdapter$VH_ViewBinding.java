/*
 * Ties a TrainAdapter.VH to the six child views of its card. The constructor finds each id in
 * source and stores the view, typed, in the matching field, and unbind nulls those fields. target
 * is the only state: it is set once and cleared once.
 */
package com.wt.madhouse.training.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class TrainAdapter$VH_ViewBinding implements Unbinder {
  private TrainAdapter.VH target;

  @UiThread
  public TrainAdapter$VH_ViewBinding(TrainAdapter.VH target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws at bind time,
    // naming the field in the message.
    target.trainInage = Utils.findRequiredViewAsType(source, R.id.trainInage, "field 'trainInage'", ImageView.class);
    target.trainName = Utils.findRequiredViewAsType(source, R.id.trainName, "field 'trainName'", TextView.class);
    target.trainContent = Utils.findRequiredViewAsType(source, R.id.trainContent, "field 'trainContent'", TextView.class);
    target.trainCity = Utils.findRequiredViewAsType(source, R.id.trainCity, "field 'trainCity'", TextView.class);
    target.trainMoney = Utils.findRequiredViewAsType(source, R.id.trainMoney, "field 'trainMoney'", TextView.class);
    target.trainYuYue = Utils.findRequiredViewAsType(source, R.id.trainYuYue, "field 'trainYuYue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainAdapter.VH target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the card's views.
    target.trainInage = null;
    target.trainName = null;
    target.trainContent = null;
    target.trainCity = null;
    target.trainMoney = null;
    target.trainYuYue = null;
  }
}
