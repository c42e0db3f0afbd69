/*
 * Binds HelpActivity's title bar, fragment container and tab layout by id, and clears them in
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

/**
 * Fills the annotated view fields of HelpActivity from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which each id is looked up, so binding against another root needs
   * only a different view here.
   */
  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets the guard above catch a repeated unbind and
    // throw.
    this.target = null;

    target.titleView = null;
    target.fragment = null;
    target.tabLayout = null;
  }
}
