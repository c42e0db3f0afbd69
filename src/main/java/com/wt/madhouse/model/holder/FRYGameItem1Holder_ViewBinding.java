/*
 * Fills the view fields of a FRYGameItem1Holder from the item view and clears them on unbind.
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
 * Writes tvTitleContent, content1 and contentImageView into an FRYGameItem1Holder. The row layout
 * must contain all three, even where a row shows only text or only a picture.
 */
public class FRYGameItem1Holder_ViewBinding implements Unbinder {
  private FRYGameItem1Holder target;

  @UiThread
  public FRYGameItem1Holder_ViewBinding(FRYGameItem1Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class. The quoted text names
    // the field for that error.
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tvTitleContent, "field 'tvTitleContent'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    // contentImageView is bound as an ImageView whether or not the row uses it, so it must exist
    // in every layout used with this holder.
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.contentImageView, "field 'contentImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRYGameItem1Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleContent = null;
    target.content1 = null;
    target.contentImageView = null;
  }
}
