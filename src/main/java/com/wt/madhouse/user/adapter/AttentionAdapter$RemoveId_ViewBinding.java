/*
 * Fills an AttentionAdapter.RemoveId holder's view fields by looking up each id in the row view
 * and casting to the declared type; unbind sets them to null. There is only the two-argument
 * constructor, because a holder has no window to search. The row view passed in is the source.
 */
package com.wt.madhouse.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class AttentionAdapter$RemoveId_ViewBinding implements Unbinder {
  private AttentionAdapter.RemoveId target;

  @UiThread
  public AttentionAdapter$RemoveId_ViewBinding(AttentionAdapter.RemoveId target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks the id or the view
    // is of another type.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.RemoveId target = this.target;
    // unbind works once; target is cleared before the fields, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.userAddress = null;
    target.state = null;
    target.linear1 = null;
  }
}
