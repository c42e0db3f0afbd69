package com.wt.madhouse.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Fills the annotated view fields of Collect4Fragment from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class Collect4Fragment_ViewBinding implements Unbinder {
  private Collect4Fragment target;

  @UiThread
  public Collect4Fragment_ViewBinding(Collect4Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collect4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
