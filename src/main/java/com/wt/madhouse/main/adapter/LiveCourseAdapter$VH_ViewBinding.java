/*
 * Looks up the five views of a LiveCourseAdapter.VH row by resource id and stores them in the
 * holder's fields, then nulls those fields again in unbind. The constructor must run before the
 * holder's fields are read, and unbind may run only once per binding.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;

public class LiveCourseAdapter$VH_ViewBinding implements Unbinder {
  private LiveCourseAdapter.VH target;

  @UiThread
  public LiveCourseAdapter$VH_ViewBinding(LiveCourseAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, so the row layout must contain all
    // five ids.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.hotSearch = Utils.findRequiredViewAsType(source, R.id.hotSearch, "field 'hotSearch'", FlexboxLayout.class);
    target.tvItemFinish = Utils.findRequiredViewAsType(source, R.id.tvItemFinish, "field 'tvItemFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // clearing twice.
    this.target = null;

    target.linear1 = null;
    target.tvPosition = null;
    target.tvItemName = null;
    target.hotSearch = null;
    target.tvItemFinish = null;
  }
}
