/*
 * Fills a ScListAdapter.VH's five view fields from its item view and can later clear them. Each
 * lookup goes through findRequiredViewAsType, which throws an exception naming the field when the
 * id is missing or the view has another type.
 */
package com.wt.madhouse.sjsc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;

public class ScListAdapter$VH_ViewBinding implements Unbinder {
  private ScListAdapter.VH target;

  @UiThread
  public ScListAdapter$VH_ViewBinding(ScListAdapter.VH target, View source) {
    this.target = target;

    target.scImageView = Utils.findRequiredViewAsType(source, R.id.scImageView, "field 'scImageView'", ImageView.class);
    target.scTvName = Utils.findRequiredViewAsType(source, R.id.scTvName, "field 'scTvName'", TextView.class);
    target.scTvContent = Utils.findRequiredViewAsType(source, R.id.scTvContent, "field 'scTvContent'", TextView.class);
    target.scTvTime = Utils.findRequiredViewAsType(source, R.id.scTvTime, "field 'scTvTime'", TextView.class);
    target.scFlexLayout = Utils.findRequiredViewAsType(source, R.id.scFlexLayout, "field 'scFlexLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScListAdapter.VH target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the holder without its views after unbinding.
    target.scImageView = null;
    target.scTvName = null;
    target.scTvContent = null;
    target.scTvTime = null;
    target.scFlexLayout = null;
  }
}
