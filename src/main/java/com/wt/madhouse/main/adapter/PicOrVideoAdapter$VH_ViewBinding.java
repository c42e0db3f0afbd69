/*
 * Fills a VH holder's two image fields, the picture and its delete icon, from views found by id
 * under the row view. unbind later sets both fields and its own target reference to null. Each
 * binding can be undone only once, because the null check on target makes a repeat call throw.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PicOrVideoAdapter$VH_ViewBinding implements Unbinder {
  private PicOrVideoAdapter.VH target;

  @UiThread
  public PicOrVideoAdapter$VH_ViewBinding(PicOrVideoAdapter.VH target, View source) {
    this.target = target;

    target.imageViewPic = Utils.findRequiredViewAsType(source, R.id.imageViewPic, "field 'imageViewPic'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.imageViewDelete, "field 'imageViewDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicOrVideoAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPic = null;
    target.imageViewDelete = null;
  }
}
