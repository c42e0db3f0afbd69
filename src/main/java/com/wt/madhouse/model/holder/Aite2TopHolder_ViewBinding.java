/*
 * Fills the view fields of a Aite2TopHolder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Wires title, tvContent and imageView of the top row, and clears them again on unbind.
 */
public class Aite2TopHolder_ViewBinding implements Unbinder {
  private Aite2TopHolder target;

  /**
   * All three views are required. The layout must have title, tvContent and imageView with
   * matching types, even if only one of text or image is shown.
   */
  @UiThread
  public Aite2TopHolder_ViewBinding(Aite2TopHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  /**
   * Drops the target and then nulls its view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    Aite2TopHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvContent = null;
    target.imageView = null;
  }
}
