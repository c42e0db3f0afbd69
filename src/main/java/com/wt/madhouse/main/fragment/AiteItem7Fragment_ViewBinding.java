/*
 * Copies five views from an inflated layout into the fields of an AiteItem7Fragment: two
 * RecyclerViews, one ImageView and two TextViews, each looked up by resource id. unbind() later
 * sets the same fields back to null. The constructor must run with the fragment's root view before
 * those fields are used, and unbind() may be called only once.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class AiteItem7Fragment_ViewBinding implements Unbinder {
  private AiteItem7Fragment target;

  @UiThread
  public AiteItem7Fragment_ViewBinding(AiteItem7Fragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // string names the field in that error message.
    target.heZuoRecyclerView = Utils.findRequiredViewAsType(source, R.id.heZuoRecyclerView, "field 'heZuoRecyclerView'", RecyclerView.class);
    target.imageViewHead = Utils.findRequiredViewAsType(source, R.id.imageViewHead, "field 'imageViewHead'", ImageView.class);
    target.heZuoJiGouRecyclerView = Utils.findRequiredViewAsType(source, R.id.heZuoJiGouRecyclerView, "field 'heZuoJiGouRecyclerView'", RecyclerView.class);
    target.tvTextView = Utils.findRequiredViewAsType(source, R.id.tvTextView, "field 'tvTextView'", TextView.class);
    target.tvTextName = Utils.findRequiredViewAsType(source, R.id.tvTextName, "field 'tvTextName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteItem7Fragment target = this.target;
    // A second unbind() finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heZuoRecyclerView = null;
    target.imageViewHead = null;
    target.heZuoJiGouRecyclerView = null;
    target.tvTextView = null;
    target.tvTextName = null;
  }
}
