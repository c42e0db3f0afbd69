/*
 * Wires the views of a WinDetailItem2Holder: the constructor looks up each id in the given item
 * view and stores the view in the holder's matching public field, and unbind() later sets those
 * fields back to null. Construction must come before unbind, and unbind may run only once.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class WinDetailItem2Holder_ViewBinding implements Unbinder {
  private WinDetailItem2Holder target;

  @UiThread
  public WinDetailItem2Holder_ViewBinding(WinDetailItem2Holder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.toLook = Utils.findRequiredViewAsType(source, R.id.toLook, "field 'toLook'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinDetailItem2Holder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.toLook = null;
    target.linear1 = null;
  }
}
