/*
 * Fills the view fields of a Aite7Item2Holder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Fills img and linear1 of an Aite7Item2Holder from the item view. unbind undoes this once, and a
 * second call throws.
 */
public class Aite7Item2Holder_ViewBinding implements Unbinder {
  private Aite7Item2Holder target;

  @UiThread
  public Aite7Item2Holder_ViewBinding(Aite7Item2Holder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at this point, naming the field in the
    // error text.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite7Item2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.linear1 = null;
  }
}
