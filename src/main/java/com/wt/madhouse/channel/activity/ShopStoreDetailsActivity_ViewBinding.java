/*
 * Binds ShopStoreDetailsActivity's header, store info, follow button, tab layout and pager to its
 * fields by id, throwing when a required view is missing or of the wrong type. Only imageBack and
 * buttonGuanZhu get click listeners, and both go to onViewClicked through debouncing listeners.
 * Their views are kept in viewImageBack and viewButtonGuanZhu so that unbind, which nulls every
 * field, can also detach the listeners; a second unbind throws.
 */
package com.wt.madhouse.channel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;

public class ShopStoreDetailsActivity_ViewBinding implements Unbinder {
  private ShopStoreDetailsActivity target;

  /**
   * These two are kept only so that unbind can remove the listeners.
   */
  private View viewImageBack;

  private View viewButtonGuanZhu;

  @UiThread
  public ShopStoreDetailsActivity_ViewBinding(ShopStoreDetailsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStoreDetailsActivity_ViewBinding(final ShopStoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in separate steps, because the same view is both stored in the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields, so each is found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.storeImageHead = Utils.findRequiredViewAsType(source, R.id.storeImageHead, "field 'storeImageHead'", ImageView.class);
    target.storeTvName = Utils.findRequiredViewAsType(source, R.id.storeTvName, "field 'storeTvName'", TextView.class);
    target.storeTvContent = Utils.findRequiredViewAsType(source, R.id.storeTvContent, "field 'storeTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonGuanZhu, "field 'buttonGuanZhu' and method 'onViewClicked'");
    target.buttonGuanZhu = Utils.castView(view, R.id.buttonGuanZhu, "field 'buttonGuanZhu'", Button.class);
    viewButtonGuanZhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storeTabLayout = Utils.findRequiredViewAsType(source, R.id.storeTabLayout, "field 'storeTabLayout'", TabLayout.class);
    target.storeViewPager = Utils.findRequiredViewAsType(source, R.id.storeViewPager, "field 'storeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStoreDetailsActivity target = this.target;
    // target doubles as the cleared flag, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.storeImageHead = null;
    target.storeTvName = null;
    target.storeTvContent = null;
    target.buttonGuanZhu = null;
    target.storeTabLayout = null;
    target.storeViewPager = null;

    // Detaching the listeners stops the views from holding on to the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewButtonGuanZhu.setOnClickListener(null);
    viewButtonGuanZhu = null;
  }
}
