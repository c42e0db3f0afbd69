/*
 * Binds and releases the views of a WinListAdapter.RemoveId row holder. The constructor looks up
 * six views in the row by id and stores them in the holder's fields. unbind then nulls the same
 * six fields and drops the holder reference.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class WinListAdapter$RemoveId_ViewBinding implements Unbinder {
  private WinListAdapter.RemoveId target;

  @UiThread
  public WinListAdapter$RemoveId_ViewBinding(WinListAdapter.RemoveId target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has another
    // type, so the row layout must contain all six ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userWorks = Utils.findRequiredViewAsType(source, R.id.user_works, "field 'userWorks'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinListAdapter.RemoveId target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the null check above.
    this.target = null;

    target.title = null;
    target.img = null;
    target.userName = null;
    target.userWorks = null;
    target.content = null;
    target.linear1 = null;
  }
}
