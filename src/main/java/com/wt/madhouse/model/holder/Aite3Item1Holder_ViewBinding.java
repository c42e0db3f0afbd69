/*
 * Fills the view fields of a Aite3Item1Holder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Binds the two text views of a section heading row, and clears them on unbind.
 */
public class Aite3Item1Holder_ViewBinding implements Unbinder {
  private Aite3Item1Holder target;

  /**
   * Throws if R.id.title or R.id.content is missing from the row layout or is not a TextView.
   */
  @UiThread
  public Aite3Item1Holder_ViewBinding(Aite3Item1Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite3Item1Holder target = this.target;
    // Only the first unbind works, and later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
