/*
 * Binds and clears the two text views of a WinList2IItem1Holder; the constructor looks up title1
 * and content1 in the item view, and unbind sets both back to null.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class WinList2IItem1Holder_ViewBinding implements Unbinder {
  private WinList2IItem1Holder target;

  @UiThread
  public WinList2IItem1Holder_ViewBinding(WinList2IItem1Holder target, View source) {
    this.target = target;

    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinList2IItem1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.title1 = null;
    target.content1 = null;
  }
}
