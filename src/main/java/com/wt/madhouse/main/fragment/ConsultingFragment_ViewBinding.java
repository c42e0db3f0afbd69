/*
 * Looks up six views of a ConsultingFragment by resource id and stores them in its fields, and
 * unbind() nulls them again. The binding must be created with the fragment's root view before
 * those fields are read, and unbind() can be called only once.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;

public class ConsultingFragment_ViewBinding implements Unbinder {
  private ConsultingFragment target;

  @UiThread
  public ConsultingFragment_ViewBinding(ConsultingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.consultingRecyclerView = Utils.findRequiredViewAsType(source, R.id.consultingRecyclerView, "field 'consultingRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingFragment target = this.target;
    // target doubles as the bound flag: null means already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.consultingRecyclerView = null;
    target.tabLayout = null;
  }
}
