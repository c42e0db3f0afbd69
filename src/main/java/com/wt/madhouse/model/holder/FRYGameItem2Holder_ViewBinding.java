/*
 * Fills the view fields of a FRYGameItem2Holder from the item view and clears them on unbind.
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
 * Binds one FRYGameItem2Holder to its cell view. The binding keeps the holder in target until
 * unbind, which may run only once.
 */
public class FRYGameItem2Holder_ViewBinding implements Unbinder {
  private FRYGameItem2Holder target;

  @UiThread
  public FRYGameItem2Holder_ViewBinding(FRYGameItem2Holder target, View source) {
    this.target = target;

    // The three typed lookups throw on a missing id or wrong widget class, so the cell layout must
    // provide title, content and img.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRYGameItem2Holder target = this.target;
    // target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.img = null;
  }
}
