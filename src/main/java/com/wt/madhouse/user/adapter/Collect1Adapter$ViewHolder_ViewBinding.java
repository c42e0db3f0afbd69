/*
 * Binds and releases the six views of a Collect1Adapter row holder. The constructor looks each one
 * up by id in the row view and stores it on the holder, and unbind() nulls those same fields. The
 * lookups and the nulling must list the same fields as the holder's @BindView annotations.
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
 * Fills the annotated view fields of Collect1Adapter.ViewHolder from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class Collect1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Collect1Adapter.ViewHolder target;

  @UiThread
  public Collect1Adapter$ViewHolder_ViewBinding(Collect1Adapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message if the lookup fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collect1Adapter.ViewHolder target = this.target;
    // A second unbind() call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvViewNum = null;
    target.imgDelete = null;
  }
}
