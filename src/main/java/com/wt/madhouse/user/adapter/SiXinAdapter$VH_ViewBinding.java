/*
 * Connects the five views of a private-message row to a SiXinAdapter.VH holder and releases them
 * again. The constructor finds each id in the row and casts it, and fails with an error naming the
 * quoted field if one is missing. unbind nulls the fields once and throws on a repeated call.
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

public class SiXinAdapter$VH_ViewBinding implements Unbinder {
  private SiXinAdapter.VH target;

  @UiThread
  public SiXinAdapter$VH_ViewBinding(SiXinAdapter.VH target, View source) {
    this.target = target;

    target.imageViewHead = Utils.findRequiredViewAsType(source, R.id.imageViewHead, "field 'imageViewHead'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.sendName, "field 'sendName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiXinAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated call finds null and throws.
    this.target = null;

    target.imageViewHead = null;
    target.tvNumber = null;
    target.sendName = null;
    target.tvSendTime = null;
    target.tvContent = null;
  }
}
