package com.wt.madhouse.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Fills the annotated view fields of LianXiAdapter.ViewHolder from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class LianXiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LianXiAdapter.ViewHolder target;

  @UiThread
  public LianXiAdapter$ViewHolder_ViewBinding(LianXiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianXiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
  }
}
