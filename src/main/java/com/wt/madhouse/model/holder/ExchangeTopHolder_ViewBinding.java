/*
 * Fills the view fields of a ExchangeTopHolder from the item view and clears them on unbind.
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
 * Fills tvContent and linearLayout of an ExchangeTopHolder and clears them in unbind. The binding
 * holds the holder only until then.
 */
public class ExchangeTopHolder_ViewBinding implements Unbinder {
  private ExchangeTopHolder target;

  @UiThread
  public ExchangeTopHolder_ViewBinding(ExchangeTopHolder target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view is not of the requested class, so the
    // top-row layout needs both ids.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeTopHolder target = this.target;
    // target is nulled first, so a repeated unbind meets a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.linearLayout = null;
  }
}
