/*
 * Looks up the four views of a MainPeiXunAdapter.ViewHolder card by resource id and stores them in
 * the holder's fields, then nulls them again in unbind. The constructor must run before the fields
 * are used, and unbind may run only once.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class MainPeiXunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainPeiXunAdapter.ViewHolder target;

  @UiThread
  public MainPeiXunAdapter$ViewHolder_ViewBinding(MainPeiXunAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, so pei_xun_item must contain all four
    // ids.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tvShopContent, "field 'tvShopContent'", TextView.class);
    target.itemLinear = Utils.findRequiredViewAsType(source, R.id.itemLinear, "field 'itemLinear'", LinearLayout.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.itemImageView, "field 'itemImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPeiXunAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the null check and throw.
    this.target = null;

    target.tvShopName = null;
    target.tvShopContent = null;
    target.itemLinear = null;
    target.itemImageView = null;
  }
}
