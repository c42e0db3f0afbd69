/*
 * Connects MyDownloadsActivity's views to its fields and its back-arrow handler, and clears them
 * again. ButterKnife.bind(activity) finds this class by name and calls the two-argument
 * constructor with the window's decor view; the returned object is the Unbinder the activity
 * keeps. Each required lookup throws if the id is missing or the view has the wrong type, and the
 * error message names the field.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

public class MyDownloadsActivity_ViewBinding implements Unbinder {
  private MyDownloadsActivity target;

  /**
   * Kept so that unbind can detach the back-arrow listener.
   */
  private View imageBackView;

  @UiThread
  public MyDownloadsActivity_ViewBinding(MyDownloadsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadsActivity_ViewBinding(final MyDownloadsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps on the back arrow
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.tabLayput = Utils.findRequiredViewAsType(source, R.id.tabLayput, "field 'tabLayput'", TabLayout.class);
    target.downRecyclerView = Utils.findRequiredViewAsType(source, R.id.downRecyclerView, "field 'downRecyclerView'", RecyclerView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", CustomSwipeRefreshView.class);
  }

  /**
   * Works only once: the target is nulled first, so a second call throws instead of clearing the
   * fields again. Views and the listener are released so the activity no longer holds them after
   * unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyDownloadsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.tabLayput = null;
    target.downRecyclerView = null;
    target.swipeRefreshView = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
