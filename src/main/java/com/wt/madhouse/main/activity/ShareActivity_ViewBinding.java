/*
 * Ties ShareActivity's shareRecyclerView field to the view with that id in its layout, and clears
 * the field again on unbind. Binding throws if the id is missing, and a second unbind throws
 * because target is already null.
 */
package com.wt.madhouse.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // This is the only view bound here, and it has no click listener, so unbind only clears this
    // field.
    target.shareRecyclerView = Utils.findRequiredViewAsType(source, R.id.shareRecyclerView, "field 'shareRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareRecyclerView = null;
  }
}
