/*
 * Connects AiteItem4Fragment to its inflated layout. The constructor looks up the four views the
 * fragment declares and stores them in its fields. unbind clears those fields again and drops the
 * target, so a second unbind fails.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.FlowLayout;

public class AiteItem4Fragment_ViewBinding implements Unbinder {
  private AiteItem4Fragment target;

  @UiThread
  public AiteItem4Fragment_ViewBinding(AiteItem4Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class; the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteItem4Fragment target = this.target;
    // Because target is set to null below, calling unbind twice throws here instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tabLayout = null;
    target.flowLayout = null;
    target.linear1 = null;
  }
}
