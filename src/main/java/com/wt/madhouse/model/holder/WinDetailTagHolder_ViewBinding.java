/*
 * Fills the two view fields of a WinDetailTagHolder from the item view and clears them again on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type, and the quoted
 * field name appears only in that failure message.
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

public class WinDetailTagHolder_ViewBinding implements Unbinder {
  private WinDetailTagHolder target;

  @UiThread
  public WinDetailTagHolder_ViewBinding(WinDetailTagHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinDetailTagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linearLayout = null;
  }
}
