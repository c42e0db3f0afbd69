/*
 * Fills the ten view fields of a NeedAdapter.NeedViewHolder from one need-order row and clears
 * them all again in unbind. The fields are the order number, state label, image, area, money,
 * name, the two wx text views, the content and the outer LinearLayout. ButterKnife.bind in the
 * holder's constructor creates this object, so every field is set before that constructor reads
 * the defaults from tvState.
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

public class NeedAdapter$NeedViewHolder_ViewBinding implements Unbinder {
  private NeedAdapter.NeedViewHolder target;

  @UiThread
  public NeedAdapter$NeedViewHolder_ViewBinding(NeedAdapter.NeedViewHolder target, View source) {
    this.target = target;

    // Any missing id, or any view of the wrong type, fails its lookup and stops the row from being
    // created.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // tvState has to be filled here, because NeedViewHolder reads its background and text colours
    // right after binding.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedAdapter.NeedViewHolder target = this.target;
    // A second unbind finds the holder already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
    target.tvState = null;
    target.img = null;
    target.tvArea = null;
    target.tvMoney = null;
    target.tvName = null;
    target.tvWxName = null;
    target.tvWxNumber = null;
    target.tvContent = null;
    target.linear1 = null;
  }
}
