/*
 * Looks up the six views of a CerListAdapter.ViewHolder in an item view by id and expected type
 * and stores them in its fields; unbind drops all six references again. Each lookup is required,
 * so a layout that lacks any of these ids, or holds the wrong view type under one, fails at bind
 * time.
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

public class CerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CerListAdapter.ViewHolder target;

  @UiThread
  public CerListAdapter$ViewHolder_ViewBinding(CerListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageHead = Utils.findRequiredViewAsType(source, R.id.imageHead, "field 'imageHead'", ImageView.class);
    target.imageLevel = Utils.findRequiredViewAsType(source, R.id.imageLevel, "field 'imageLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvFoucusOn = Utils.findRequiredViewAsType(source, R.id.tvFoucusOn, "field 'tvFoucusOn'", TextView.class);
    target.imageViewPic = Utils.findRequiredViewAsType(source, R.id.imageViewPic, "field 'imageViewPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target and nulling the field first makes unbind usable only once; a second call
    // throws.
    CerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHead = null;
    target.imageLevel = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvFoucusOn = null;
    target.imageViewPic = null;
  }
}
