/*
 * Wires the eight views of one reply row into a ReplyAdapter.RemoveId holder and later releases
 * them. The constructor looks up each view by id in the inflated row and casts it to the field's
 * type. unbind clears the holder's fields and may run only once; after that the binding holds no
 * target.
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

public class ReplyAdapter$RemoveId_ViewBinding implements Unbinder {
  private ReplyAdapter.RemoveId target;

  @UiThread
  public ReplyAdapter$RemoveId_ViewBinding(ReplyAdapter.RemoveId target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the quoted field when the row layout lacks
    // that id or holds a view of another type.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.number2 = Utils.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.userContent = Utils.findRequiredViewAsType(source, R.id.user_content, "field 'userContent'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyAdapter.RemoveId target = this.target;
    // A second unbind call throws here rather than clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.number1 = null;
    target.number2 = null;
    target.userContent = null;
    target.time = null;
    target.delete = null;
    target.linear1 = null;
  }
}
