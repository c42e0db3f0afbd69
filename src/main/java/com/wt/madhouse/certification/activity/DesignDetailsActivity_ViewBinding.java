/*
 * Wires DesignDetailsActivity's views when ButterKnife.bind(activity) builds this object. The
 * constructor finds each required view under the activity's decor view, or under a given root,
 * casts it into the matching activity field, and sends clicks on imageBack, imageShare,
 * buttonGuanZhu and sendSiXinLinear to onViewClicked. unbind undoes this exactly once: it nulls
 * the view fields and removes the four click listeners. It must be constructed after
 * setContentView, because the required lookups throw when an id is missing.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;

public class DesignDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private DesignDetailsActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; sendSiXinLinear has no
   * activity field, so this is its only reference.
   */
  private View imageBackClickView;
  private View imageShareClickView;
  private View buttonGuanZhuClickView;
  private View sendSiXinLinearClickView;

  @UiThread
  public DesignDetailsActivity_ViewBinding(DesignDetailsActivity target) {
    // With no explicit root, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignDetailsActivity_ViewBinding(final DesignDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.fr1 = Utils.findRequiredViewAsType(source, R.id.fr1, "field 'fr1'", FrameLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.designViewPager = Utils.findRequiredViewAsType(source, R.id.designViewPager, "field 'designViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The description string only appears in the error thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageShare, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.imageShare, "field 'imageShare'", ImageView.class);
    imageShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.designHead = Utils.findRequiredViewAsType(source, R.id.designHead, "field 'designHead'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonGuanZhu, "field 'buttonGuanZhu' and method 'onViewClicked'");
    target.buttonGuanZhu = Utils.castView(view, R.id.buttonGuanZhu, "field 'buttonGuanZhu'", Button.class);
    buttonGuanZhuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageDaka = Utils.findRequiredViewAsType(source, R.id.image_daka, "field 'imageDaka'", ImageView.class);
    // This view is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.sendSiXinLinear, "method 'onViewClicked'");
    sendSiXinLinearClickView = view;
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
    DesignDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fr1 = null;
    target.name = null;
    target.tvNumber = null;
    target.designViewPager = null;
    target.tabLayout = null;
    target.imageBack = null;
    target.imageShare = null;
    target.designHead = null;
    target.appBar = null;
    target.buttonGuanZhu = null;
    target.imageDaka = null;

    // Removing each listener drops the reference it holds to the activity.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    imageShareClickView.setOnClickListener(null);
    imageShareClickView = null;
    buttonGuanZhuClickView.setOnClickListener(null);
    buttonGuanZhuClickView = null;
    sendSiXinLinearClickView.setOnClickListener(null);
    sendSiXinLinearClickView = null;
  }
}
