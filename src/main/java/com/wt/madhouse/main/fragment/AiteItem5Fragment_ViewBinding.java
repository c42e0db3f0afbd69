/*
 * Binds the news list of AiteItem5Fragment.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class AiteItem5Fragment_ViewBinding implements Unbinder {
  private AiteItem5Fragment target;

  /**
   * Binds only the news list. The lookup throws at once if the layout has no RecyclerView under
   * R.id.recycler_view.
   */
  @UiThread
  public AiteItem5Fragment_ViewBinding(AiteItem5Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteItem5Fragment target = this.target;
    // Calling unbind twice throws IllegalStateException. Code that may run after unbind must
    // expect recyclerView to be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
