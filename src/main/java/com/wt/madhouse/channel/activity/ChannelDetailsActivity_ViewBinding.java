/*
 * Binds a ChannelDetailsActivity to its layout, looking up each required view under a source root
 * and storing it in the activity's fields. The back image and the shop row also get debounced
 * click listeners, and both forward to target.onViewClicked. Those two views are kept in
 * view7f08016b and view7f08028a so unbind can detach their listeners. unbind may run only once; it
 * clears every field, so the activity no longer holds the views.
 */
package com.wt.madhouse.channel.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;

public class ChannelDetailsActivity_ViewBinding implements Unbinder {
  private ChannelDetailsActivity target;

  private View view7f08016b;

  private View view7f08028a;

  @UiThread
  public ChannelDetailsActivity_ViewBinding(ChannelDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelDetailsActivity_ViewBinding(final ChannelDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.customBanner = Utils.findRequiredViewAsType(source, R.id.customBanner, "field 'customBanner'", CustomBanner.class);
    // findRequiredView throws with a message naming both the field and the method when the id is
    // missing. A layout without imageBack therefore fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    // Kept so unbind can remove this listener later, because the activity's own field is nulled
    // before the listeners are detached.
    view7f08016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cbCollect, "field 'cbCollect'", CheckBox.class);
    target.channelHead = Utils.findRequiredViewAsType(source, R.id.channelHead, "field 'channelHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tvShopContent, "field 'tvShopContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopLinearLayout, "field 'shopLinearLayout' and method 'onViewClicked'");
    target.shopLinearLayout = Utils.castView(view, R.id.shopLinearLayout, "field 'shopLinearLayout'", LinearLayout.class);
    view7f08028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelDetailsActivity target = this.target;
    // A second call hits this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customBanner = null;
    target.imageBack = null;
    target.tvChannelName = null;
    target.cbCollect = null;
    target.channelHead = null;
    target.tvShopName = null;
    target.tvShopContent = null;
    target.shopLinearLayout = null;

    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f08028a.setOnClickListener(null);
    view7f08028a = null;
  }
}
