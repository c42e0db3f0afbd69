/*
 * Binds ExchangeFragment's views from its inflated layout and wires three of them to its
 * onViewClicked method; unbind releases all of it. The constructor fills the fragment's fields and
 * keeps separate references to the clickable views so their listeners can be detached later.
 * unbind may run only once per binding.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  private View titleBackLinearView;
  private View sosoView;
  private View buttonNewView;

  @UiThread
  public ExchangeFragment_ViewBinding(final ExchangeFragment target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the id is missing from source, so
    // every one of these views must exist in the inflated layout.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_linear, "field 'titleBackLinear' and method 'onViewClicked'");
    target.titleBackLinear = Utils.castView(view, R.id.title_back_linear, "field 'titleBackLinear'", LinearLayout.class);
    titleBackLinearView = view;
    // Clicks are debounced so rapid repeat taps are suppressed, then forwarded with the clicked
    // view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.soso, "field 'soso' and method 'onViewClicked'");
    target.soso = Utils.castView(view, R.id.soso, "field 'soso'", ImageView.class);
    sosoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", CustomSwipeRefreshView.class);
    // buttonNew has no field in the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.buttonNew, "method 'onViewClicked'");
    buttonNewView = view;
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
    ExchangeFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleBackLinear = null;
    target.tabLayout = null;
    target.soso = null;
    target.titleLinear = null;
    target.recyclerView = null;
    target.swipeRefreshView = null;

    // Listeners are removed through the kept references, since the fragment's fields are already
    // null at this point and buttonNew never had a field.
    titleBackLinearView.setOnClickListener(null);
    titleBackLinearView = null;
    sosoView.setOnClickListener(null);
    sosoView = null;
    buttonNewView.setOnClickListener(null);
    buttonNewView = null;
  }
}
