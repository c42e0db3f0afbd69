/*
 * Fills the view fields of a Aite4ConentHolder from the item view and clears them on unbind.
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
 * Copies title, content and content2 from the item view into the holder and keeps the holder in
 * target until unbind clears everything.
 */
public class Aite4ConentHolder_ViewBinding implements Unbinder {
  private Aite4ConentHolder target;

  @UiThread
  public Aite4ConentHolder_ViewBinding(Aite4ConentHolder target, View source) {
    this.target = target;

    // Each typed lookup throws when its id is absent or not a TextView. A layout that lacks
    // content2, for example, fails when this binding is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aite4ConentHolder target = this.target;
    // target is cleared before the fields, so a repeated call cannot clear them twice and throws
    // here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.content2 = null;
  }
}
