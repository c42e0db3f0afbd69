/*
 * Fills the view fields of a CaseFragment from its root view and routes clicks on imgOpen, button1
 * and button2 to the fragment's onViewClicked. The constructor looks each id up once. The three
 * clickable views are also kept in fields here, so unbind() can detach their listeners after
 * nulling the fragment's fields. unbind() may run only once.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

public class CaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses null to detect a second call.
   */
  private CaseFragment target;

  /**
   * Held only so unbind() can remove the click listener from this view.
   */
  private View imgOpenView;

  private View button1View;

  private View button2View;

  @UiThread
  public CaseFragment_ViewBinding(final CaseFragment target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    View view;
    // The view is looked up untyped first, so the same reference serves both the typed field and
    // the listener. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.imgOpen, "field 'imgOpen' and method 'onViewClicked'");
    target.imgOpen = Utils.castView(view, R.id.imgOpen, "field 'imgOpen'", ImageView.class);
    imgOpenView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no listeners and are bound by type directly.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.styleRecyclerView = Utils.findRequiredViewAsType(source, R.id.styleRecyclerView, "field 'styleRecyclerView'", RecyclerView.class);
    target.zoomRecyclerView = Utils.findRequiredViewAsType(source, R.id.zoomRecyclerView, "field 'zoomRecyclerView'", RecyclerView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", CustomSwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.imgOpen = null;
    target.button1 = null;
    target.button2 = null;
    target.drawerLayout = null;
    target.tabLayout = null;
    target.contentRecyclerView = null;
    target.styleRecyclerView = null;
    target.zoomRecyclerView = null;
    target.swipeRefreshView = null;

    // Each anonymous listener holds the fragment, so removing it here stops the views from keeping
    // the fragment reachable after unbind.
    imgOpenView.setOnClickListener(null);
    imgOpenView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
