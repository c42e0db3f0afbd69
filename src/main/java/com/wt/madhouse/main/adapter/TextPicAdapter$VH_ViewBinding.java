/*
 * Binds TextPicAdapter's VH by finding the imageView and textViewTitle views under the row root
 * and storing them in the holder. unbind then nulls those two fields and the binding's target. The
 * binding can be undone only once; a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class TextPicAdapter$VH_ViewBinding implements Unbinder {
  private TextPicAdapter.VH target;

  @UiThread
  public TextPicAdapter$VH_ViewBinding(TextPicAdapter.VH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextPicAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textViewTitle = null;
  }
}
