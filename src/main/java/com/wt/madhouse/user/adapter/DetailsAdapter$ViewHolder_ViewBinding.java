/*
 * Links the content text and image of a DetailsAdapter.ViewHolder row to the holder's fields; this
 * is the layout used for items whose did matches the current uid. unbind sets both fields to null
 * again. A missing or mistyped view fails the lookup, and unbinding twice throws
 * IllegalStateException.
 */
package com.wt.madhouse.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class DetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailsAdapter.ViewHolder target;

  @UiThread
  public DetailsAdapter$ViewHolder_ViewBinding(DetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tvContent2, "field 'tvContent2'", TextView.class);
    target.ivImageView2 = Utils.findRequiredViewAsType(source, R.id.ivImageView2, "field 'ivImageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent2 = null;
    target.ivImageView2 = null;
  }
}
