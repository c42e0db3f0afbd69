/*
 * Binds and releases the five views of a Collect4Adapter row. The constructor looks up img,
 * tvTitle, tvName, tvContent and tvTime in the row view and stores them on the holder, and
 * unbind() nulls the same five. Both lists must match the holder's @BindView fields.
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

/**
 * Fills the annotated view fields of Collect4Adapter.Collect4ViewHolder from its layout; each
 * lookup throws if the id is missing or the view has another type.
 */
public class Collect4Adapter$Collect4ViewHolder_ViewBinding implements Unbinder {
  private Collect4Adapter.Collect4ViewHolder target;

  @UiThread
  public Collect4Adapter$Collect4ViewHolder_ViewBinding(Collect4Adapter.Collect4ViewHolder target, View source) {
    this.target = target;

    // The quoted description is used in the error message when a lookup fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collect4Adapter.Collect4ViewHolder target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
