/*
 * Binds MyAttentionActivity's title bar and list view by id, and nulls both in unbind, which
 * throws if called a second time. The one-argument constructor searches the window's decor view,
 * so it must run after setContentView.
 */
package com.wt.madhouse.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

/**
 * Fills the annotated view fields of MyAttentionActivity from its layout; each lookup
 * throws if the id is missing or the view has another type.
 */
public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which both ids are looked up.
   */
  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the guard above detect a repeated unbind.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
  }
}
