/*
 * Binds MyMessageBoardActivity's tab bar, fragment container and title view, and lets unbind
 * release them. No listeners are attached, only fields are set. unbind clears the stored target
 * before nulling the three fields, so calling it again throws IllegalStateException.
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
 * Fills the annotated view fields of MyMessageBoardActivity from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class MyMessageBoardActivity_ViewBinding implements Unbinder {
  private MyMessageBoardActivity target;

  @UiThread
  public MyMessageBoardActivity_ViewBinding(MyMessageBoardActivity target) {
    // The one-argument form searches the activity's decor view, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMessageBoardActivity_ViewBinding(MyMessageBoardActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMessageBoardActivity target = this.target;
    // Fails on any call after the first, because the first call sets target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.fragment = null;
    target.titleView = null;
  }
}
