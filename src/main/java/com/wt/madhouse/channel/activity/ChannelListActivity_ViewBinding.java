/*
 * Binds ChannelListActivity's fields to views under a source root and fails at once if a required
 * id is missing or has the wrong type. imageBack and imageClassify get debounced listeners that
 * call target.onViewClicked, which is how the activity's @OnClick handler is reached. Both views
 * are also kept in view7f08016b and view7f08016d for unbind. The remaining views are only
 * assigned, and unbind nulls them all and detaches the two listeners.
 */
package com.wt.madhouse.channel.activity;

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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  private View view7f08016b;

  private View view7f08016d;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the handler, so a missing id points to both uses.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view7f08016b = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps on back or
    // classify reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.imageClassify, "field 'imageClassify' and method 'onViewClicked'");
    target.imageClassify = Utils.castView(view, R.id.imageClassify, "field 'imageClassify'", ImageView.class);
    view7f08016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.channelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channelRecyclerView, "field 'channelRecyclerView'", RecyclerView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", CustomSwipeRefreshView.class);
    // The field is headImg while the id is head_img; the error message uses the field name.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of silently
    // repeating.
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.tabLayout = null;
    target.imageClassify = null;
    target.channelRecyclerView = null;
    target.swipeRefreshView = null;
    target.headImg = null;
    target.videoViewPager = null;

    // Listeners are removed through the saved views, because the activity's fields were nulled
    // above.
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f08016d.setOnClickListener(null);
    view7f08016d = null;
  }
}
