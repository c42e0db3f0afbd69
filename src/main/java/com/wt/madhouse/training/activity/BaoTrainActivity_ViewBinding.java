/*
 * Connects BaoTrainActivity's annotated fields and its click method to the views. The constructor
 * looks up each id in the source view and assigns the typed field. For imageBack, buttonBao and
 * teachLayout it also keeps the view and installs a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses all of this, clearing fields and listeners, and may run only
 * once.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.view.CustomImageView;

public class BaoTrainActivity_ViewBinding implements Unbinder {
  private BaoTrainActivity target;

  private View imageBackView;

  private View buttonBaoView;

  private View teachLayoutView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public BaoTrainActivity_ViewBinding(BaoTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoTrainActivity_ViewBinding(final BaoTrainActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because it is needed both to host the listener and, after
    // castView checks its type, as the ImageView field.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // dispatched, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.trainDetailsName = Utils.findRequiredViewAsType(source, R.id.trainDetailsName, "field 'trainDetailsName'", TextView.class);
    target.tvTrainDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tvTrainDetailsAddress, "field 'tvTrainDetailsAddress'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", CustomImageView.class);
    target.baoName = Utils.findRequiredViewAsType(source, R.id.baoName, "field 'baoName'", TextView.class);
    target.baoMoney = Utils.findRequiredViewAsType(source, R.id.baoMoney, "field 'baoMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonBao, "field 'buttonBao' and method 'onViewClicked'");
    target.buttonBao = Utils.castView(view, R.id.buttonBao, "field 'buttonBao'", Button.class);
    buttonBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.imageBanner, "field 'imageBanner'", ImageView.class);
    target.tvBaoStatus = Utils.findRequiredViewAsType(source, R.id.tvBaoStatus, "field 'tvBaoStatus'", TextView.class);
    // teachLayout has no field in the activity, only the click method, so the view is kept solely
    // in teachLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.teachLayout, "method 'onViewClicked'");
    teachLayoutView = view;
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
    BaoTrainActivity target = this.target;
    // Guards against a second call; target is nulled just below, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.trainDetailsName = null;
    target.tvTrainDetailsAddress = null;
    target.head = null;
    target.baoName = null;
    target.baoMoney = null;
    target.buttonBao = null;
    target.imageBanner = null;
    target.tvBaoStatus = null;

    // The listeners are removed as well as the fields, since they still reach the activity through
    // target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonBaoView.setOnClickListener(null);
    buttonBaoView = null;
    teachLayoutView.setOnClickListener(null);
    teachLayoutView = null;
  }
}
