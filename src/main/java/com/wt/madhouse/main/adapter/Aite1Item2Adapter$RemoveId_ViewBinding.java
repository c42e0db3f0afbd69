/*
 * Connects the two text fields of an Aite1Item2Adapter row holder to the views in its row layout,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor creates it for
 * that holder.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class Aite1Item2Adapter$RemoveId_ViewBinding implements Unbinder {
  private Aite1Item2Adapter.RemoveId target;

  @UiThread
  public Aite1Item2Adapter$RemoveId_ViewBinding(
      Aite1Item2Adapter.RemoveId target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite1Item2Adapter.RemoveId target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv1 = null;
  }
}
