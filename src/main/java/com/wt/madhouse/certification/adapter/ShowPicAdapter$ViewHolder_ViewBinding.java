/*
 * Binds the picture and delete-icon views of a ShowPicAdapter.ViewHolder from pic_delete_layout
 * ids and clears them on unbind; both must be ImageViews in the layout.
 */
package com.wt.madhouse.certification.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ShowPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowPicAdapter.ViewHolder target;

  @UiThread
  public ShowPicAdapter$ViewHolder_ViewBinding(ShowPicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageViewPic = Utils.findRequiredViewAsType(source, R.id.imageViewPic, "field 'imageViewPic'", ImageView.class);
    target.imageViewDelete = Utils.findRequiredViewAsType(source, R.id.imageViewDelete, "field 'imageViewDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target first makes any later unbind call fail with IllegalStateException.
    ShowPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPic = null;
    target.imageViewDelete = null;
  }
}
