/*
 * Looks up the five views of a MoreAdapter.ViewHolder row by resource id and stores them in the
 * holder's fields, then nulls them again in unbind. The constructor must run before those fields
 * are read, and unbind may be called only once per binding.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class MoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ViewHolder target;

  @UiThread
  public MoreAdapter$ViewHolder_ViewBinding(MoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is not under source, so more_item must hold all five ids.
    target.moreTitle = Utils.findRequiredViewAsType(source, R.id.moreTitle, "field 'moreTitle'", TextView.class);
    target.moreImage = Utils.findRequiredViewAsType(source, R.id.moreImage, "field 'moreImage'", ImageView.class);
    target.tvMoreTi = Utils.findRequiredViewAsType(source, R.id.tvMoreTi, "field 'tvMoreTi'", TextView.class);
    target.tvMoreNameTime = Utils.findRequiredViewAsType(source, R.id.tvMoreNameTime, "field 'tvMoreNameTime'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tvSeeNum, "field 'tvSeeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw at the check above.
    this.target = null;

    target.moreTitle = null;
    target.moreImage = null;
    target.tvMoreTi = null;
    target.tvMoreNameTime = null;
    target.tvSeeNum = null;
  }
}
