/*
 * Fills the view fields of a Aite4FooterHolder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Holds the bound holder in target only between construction and unbind. A null target marks a
 * binding that has already been cleared.
 */
public class Aite4FooterHolder_ViewBinding implements Unbinder {
  private Aite4FooterHolder target;

  @UiThread
  public Aite4FooterHolder_ViewBinding(Aite4FooterHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing id or wrong widget type throws. Any fields
    // set before the failing lookup stay set on the holder.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The view with id linear1 must be a LinearLayout itself, not merely some ViewGroup, or the
    // typed lookup throws.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite4FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.linear1 = null;
  }
}
