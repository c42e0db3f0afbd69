/*
 * Fills the view fields of a Aite3Item2Holder from the item view and clears them on unbind.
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
 * Writes the four views into an Aite3Item2Holder when constructed. Its fields are valid only
 * between this constructor and the single allowed unbind call.
 */
public class Aite3Item2Holder_ViewBinding implements Unbinder {
  private Aite3Item2Holder target;

  @UiThread
  public Aite3Item2Holder_ViewBinding(Aite3Item2Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the item view or the view is of
    // another class, so the layout must keep these ids and widget types.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.toLook = Utils.findRequiredViewAsType(source, R.id.toLook, "field 'toLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite3Item2Holder target = this.target;
    // A second unbind reaches this check, because target was nulled the first time, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.content = null;
    target.img = null;
    target.toLook = null;
  }
}
