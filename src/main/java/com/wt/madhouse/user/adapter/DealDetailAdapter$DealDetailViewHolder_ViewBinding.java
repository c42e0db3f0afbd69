/*
 * Links the title, date and amount text views of one deal-detail row to the fields of a
 * DealDetailAdapter.DealDetailViewHolder, and unbind releases them. Each lookup fails if its id is
 * missing or the view is not a TextView. Calling unbind a second time throws
 * IllegalStateException, because the stored holder is already null by then.
 */
package com.wt.madhouse.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class DealDetailAdapter$DealDetailViewHolder_ViewBinding implements Unbinder {
  private DealDetailAdapter.DealDetailViewHolder target;

  @UiThread
  public DealDetailAdapter$DealDetailViewHolder_ViewBinding(
      DealDetailAdapter.DealDetailViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDetailAdapter.DealDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.tvMoney = null;
  }
}
