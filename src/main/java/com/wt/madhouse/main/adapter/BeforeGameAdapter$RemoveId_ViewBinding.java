/*
 * Connects the four view fields of a BeforeGameAdapter row holder to the views in its row layout,
 * and clears them on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;

public class BeforeGameAdapter$RemoveId_ViewBinding implements Unbinder {
  private BeforeGameAdapter.RemoveId target;

  @UiThread
  public BeforeGameAdapter$RemoveId_ViewBinding(
      BeforeGameAdapter.RemoveId target, View source) {
    this.target = target;

    // The field names differ from the ids: title reads title1, content reads content1 and linear
    // reads linear1. A missing view, or one of another class, makes the lookup throw.
    target.title = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content'", TextView.class);
    target.flexBoxLayout = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout, "field 'flexBoxLayout'", FlexboxLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeGameAdapter.RemoveId target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.flexBoxLayout = null;
    target.linear = null;
  }
}
