/*
 * Binds and releases the nine views of a Collect3Adapter topic row. The constructor finds each
 * view by id in the row view and stores it on the holder, and unbind() sets the same nine fields
 * back to null. Any view added to or removed from the holder's @BindView fields needs a matching
 * line in both places, or the lookup and the release fall out of step.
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

/**
 * Fills the annotated view fields of Collect3Adapter.ViewHolder from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class Collect3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Collect3Adapter.ViewHolder target;

  @UiThread
  public Collect3Adapter$ViewHolder_ViewBinding(Collect3Adapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text is what the failure message names, so it should match the field being
    // filled.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number1Text = Utils.findRequiredViewAsType(source, R.id.number1Text, "field 'number1Text'", TextView.class);
    target.number2Text = Utils.findRequiredViewAsType(source, R.id.number2Text, "field 'number2Text'", TextView.class);
    target.number3Text = Utils.findRequiredViewAsType(source, R.id.number3Text, "field 'number3Text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collect3Adapter.ViewHolder target = this.target;
    // Guards against unbinding twice: target is cleared first, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be released even if the holder itself lives on.
    target.linear1 = null;
    target.userImg = null;
    target.userName = null;
    target.delete = null;
    target.title = null;
    target.content = null;
    target.number1Text = null;
    target.number2Text = null;
    target.number3Text = null;
  }
}
