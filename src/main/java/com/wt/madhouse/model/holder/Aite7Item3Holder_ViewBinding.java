/*
 * Fills the view fields of a Aite7Item3Holder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Connects an Aite7Item3Holder to its row view. Between construction and unbind, target refers to
 * that holder.
 */
public class Aite7Item3Holder_ViewBinding implements Unbinder {
  private Aite7Item3Holder target;

  @UiThread
  public Aite7Item3Holder_ViewBinding(Aite7Item3Holder target, View source) {
    this.target = target;

    // The string argument names the field in the error thrown for a missing or wrongly typed view.
    // It must match the field, not the id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite7Item3Holder target = this.target;
    // Calling unbind twice throws, so only one owner should call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.linear1 = null;
  }
}
