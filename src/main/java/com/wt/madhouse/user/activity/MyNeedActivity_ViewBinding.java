package com.wt.madhouse.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

/**
 * Fills the annotated view fields of MyNeedActivity from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class MyNeedActivity_ViewBinding implements Unbinder {
  private MyNeedActivity target;

  @UiThread
  public MyNeedActivity_ViewBinding(MyNeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNeedActivity_ViewBinding(MyNeedActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNeedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tabLayout = null;
  }
}
