/*
 * Binds every view field of GoodPlanActivity and sends clicks on imageBack, btGetMoney and
 * buttonSend to its onViewClicked. Those three views are also kept in fields of their own, so
 * unbind can remove their click listeners after clearing the activity's fields. Any missing id or
 * wrong view type throws during construction, with the field named in the message.
 */
package com.wt.madhouse.plan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;

public class GoodPlanActivity_ViewBinding implements Unbinder {
  private GoodPlanActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view, since the activity's own field
   * is nulled first.
   */
  private View imageBackView;

  private View btGetMoneyView;

  private View buttonSendView;

  @UiThread
  public GoodPlanActivity_ViewBinding(GoodPlanActivity target) {
    // With no explicit root, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodPlanActivity_ViewBinding(final GoodPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of one typed lookup, because the
    // untyped view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, then forwards the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tvPlanTime, "field 'tvPlanTime'", TextView.class);
    target.tvPlanNomalMoney = Utils.findRequiredViewAsType(source, R.id.tvPlanNomalMoney, "field 'tvPlanNomalMoney'", TextView.class);
    target.tvNomalText = Utils.findRequiredViewAsType(source, R.id.tvNomalText, "field 'tvNomalText'", TextView.class);
    target.tvPlanVipMoney = Utils.findRequiredViewAsType(source, R.id.tvPlanVipMoney, "field 'tvPlanVipMoney'", TextView.class);
    target.tvPlanVipText = Utils.findRequiredViewAsType(source, R.id.tvPlanVipText, "field 'tvPlanVipText'", TextView.class);
    target.tvPlanShuoMing = Utils.findRequiredViewAsType(source, R.id.tvPlanShuoMing, "field 'tvPlanShuoMing'", TextView.class);
    target.tvPlayWay = Utils.findRequiredViewAsType(source, R.id.tvPlayWay, "field 'tvPlayWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btGetMoney, "field 'btGetMoney' and method 'onViewClicked'");
    target.btGetMoney = Utils.castView(view, R.id.btGetMoney, "field 'btGetMoney'", Button.class);
    btGetMoneyView = view;
    // All three click views share one handler, and onViewClicked tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.planRecyclerView = Utils.findRequiredViewAsType(source, R.id.planRecyclerView, "field 'planRecyclerView'", RecyclerView.class);
    target.tvPlanMore = Utils.findRequiredViewAsType(source, R.id.tvPlanMore, "field 'tvPlanMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'onViewClicked'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", Button.class);
    buttonSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The video player is bound like any other view; nothing here starts or releases playback.
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPlanActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.tvPlanName = null;
    target.tvPlanTime = null;
    target.tvPlanNomalMoney = null;
    target.tvNomalText = null;
    target.tvPlanVipMoney = null;
    target.tvPlanVipText = null;
    target.tvPlanShuoMing = null;
    target.tvPlayWay = null;
    target.btGetMoney = null;
    target.planRecyclerView = null;
    target.tvPlanMore = null;
    target.buttonSend = null;
    target.videoViewPager = null;
    target.headImg = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // listeners that captured target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btGetMoneyView.setOnClickListener(null);
    btGetMoneyView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
