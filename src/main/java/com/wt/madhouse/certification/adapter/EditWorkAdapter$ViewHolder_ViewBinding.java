/*
 * Connects the name text, delete button and picture views of an EditWorkAdapter.ViewHolder to the
 * item layout by id, and releases them on unbind. The delete button is looked up as
 * CustomImageView, so the layout must declare that type under imgDelete.
 */
package com.wt.madhouse.certification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.view.CustomImageView;

public class EditWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditWorkAdapter.ViewHolder target;

  @UiThread
  public EditWorkAdapter$ViewHolder_ViewBinding(EditWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvEdName = Utils.findRequiredViewAsType(source, R.id.tvEdName, "field 'tvEdName'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", CustomImageView.class);
    target.imgEdImage = Utils.findRequiredViewAsType(source, R.id.imgEdImage, "field 'imgEdImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields so that calling unbind twice throws.
    EditWorkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdName = null;
    target.imgDelete = null;
    target.imgEdImage = null;
  }
}
