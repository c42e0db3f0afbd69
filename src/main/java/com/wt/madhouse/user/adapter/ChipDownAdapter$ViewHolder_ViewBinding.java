/*
 * Fills ChipDownAdapter.ViewHolder's six view fields, including the FlexboxLayout that holds the
 * chip, by looking up each id in the row view and casting to the declared type. unbind sets them
 * all to null so the holder no longer points at the views. Binding happens once per holder, when
 * the ViewHolder constructor calls ButterKnife.bind.
 */
package com.wt.madhouse.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;

public class ChipDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChipDownAdapter.ViewHolder target;

  @UiThread
  public ChipDownAdapter$ViewHolder_ViewBinding(ChipDownAdapter.ViewHolder target, View source) {
    this.target = target;

    // Any missing id or mismatched type makes the lookup fail with the field name in its message.
    target.imageDelete = Utils.findRequiredViewAsType(source, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
    target.downImagePic = Utils.findRequiredViewAsType(source, R.id.downImagePic, "field 'downImagePic'", ImageView.class);
    target.downTvName = Utils.findRequiredViewAsType(source, R.id.downTvName, "field 'downTvName'", TextView.class);
    target.downTvMiaoSu = Utils.findRequiredViewAsType(source, R.id.downTvMiaoSu, "field 'downTvMiaoSu'", TextView.class);
    target.tvDownTime = Utils.findRequiredViewAsType(source, R.id.tvDownTime, "field 'tvDownTime'", TextView.class);
    target.downFlexLayout = Utils.findRequiredViewAsType(source, R.id.downFlexLayout, "field 'downFlexLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChipDownAdapter.ViewHolder target = this.target;
    // This is one-shot: target is cleared before the fields, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageDelete = null;
    target.downImagePic = null;
    target.downTvName = null;
    target.downTvMiaoSu = null;
    target.tvDownTime = null;
    target.downFlexLayout = null;
  }
}
