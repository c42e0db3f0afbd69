/*
 * Looks up the view with id text1 under a text row's root view and stores it in the holder's
 * textView field. unbind then clears that field and its own reference to the holder, so a second
 * unbind throws IllegalStateException.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PicOrVideoAdapter$TVHolder_ViewBinding implements Unbinder {
  private PicOrVideoAdapter.TVHolder target;

  @UiThread
  public PicOrVideoAdapter$TVHolder_ViewBinding(PicOrVideoAdapter.TVHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here if the id is missing or the view is not a TextView, and
    // names the field in its message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicOrVideoAdapter.TVHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
