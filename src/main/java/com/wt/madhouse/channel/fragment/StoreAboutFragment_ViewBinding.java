/*
 * Sets the fragment's storeTvAbout from the inflated view by id, throwing if it is missing or is
 * not a TextView. unbind clears the field and throws if called again.
 */
package com.wt.madhouse.channel.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class StoreAboutFragment_ViewBinding implements Unbinder {
  private StoreAboutFragment target;

  @UiThread
  public StoreAboutFragment_ViewBinding(StoreAboutFragment target, View source) {
    this.target = target;

    target.storeTvAbout = Utils.findRequiredViewAsType(source, R.id.storeTvAbout, "field 'storeTvAbout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeTvAbout = null;
  }
}
