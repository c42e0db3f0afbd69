/*
 * Fills the two text fields of a CerDetailsAdapter.ViewHolder from an item view and clears them
 * again on unbind; ButterKnife.bind in that holder's constructor creates this object.
 */
package com.wt.madhouse.certification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class CerDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CerDetailsAdapter.ViewHolder target;

  @UiThread
  public CerDetailsAdapter$ViewHolder_ViewBinding(CerDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCerName = Utils.findRequiredViewAsType(source, R.id.tvCerName, "field 'tvCerName'", TextView.class);
    target.tvCerContent = Utils.findRequiredViewAsType(source, R.id.tvCerContent, "field 'tvCerContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is cleared before the fields, so a second unbind finds null and throws
    // instead of repeating the work.
    CerDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCerName = null;
    target.tvCerContent = null;
  }
}
