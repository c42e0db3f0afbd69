/*
 * Links the head image and content text of a DetailsAdapter.ViewHolder1 row to the holder's
 * fields, and unbind sets them back to null. A lookup fails if either id is missing or the view is
 * of the wrong type. A second unbind throws IllegalStateException, since the stored holder has
 * already been cleared.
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

public class DetailsAdapter$ViewHolder1_ViewBinding implements Unbinder {
  private DetailsAdapter.ViewHolder1 target;

  @UiThread
  public DetailsAdapter$ViewHolder1_ViewBinding(DetailsAdapter.ViewHolder1 target, View source) {
    this.target = target;

    target.imageViewHead = Utils.findRequiredViewAsType(source, R.id.imageViewHead, "field 'imageViewHead'", ImageView.class);
    target.tvTextViewContent = Utils.findRequiredViewAsType(source, R.id.tvTextViewContent, "field 'tvTextViewContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsAdapter.ViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewHead = null;
    target.tvTextViewContent = null;
  }
}
