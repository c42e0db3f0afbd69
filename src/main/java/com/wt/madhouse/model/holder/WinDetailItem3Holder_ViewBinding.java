/*
 * Fills the view fields of a WinDetailItem3Holder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Writes title, time and linear1 into a WinDetailItem3Holder from the item view. unbind sets them
 * back to null and releases the holder.
 */
public class WinDetailItem3Holder_ViewBinding implements Unbinder {
  private WinDetailItem3Holder target;

  @UiThread
  public WinDetailItem3Holder_ViewBinding(WinDetailItem3Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // time must be a TextView with id time in the row layout, or this lookup throws when the
    // binding is created.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinDetailItem3Holder target = this.target;
    // Because target was nulled on the first call, a repeated unbind throws rather than clearing
    // an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.linear1 = null;
  }
}
