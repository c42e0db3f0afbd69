/*
 * Connects MyWorksActivity's annotated fields to views in its layout and routes clicks on
 * submit_works, button1 and button2 to onViewClicked. The constructor looks up every view under a
 * root view and assigns it. unbind reverses this by clearing the fields and click listeners, and
 * may run only once per binding.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;
import com.xin.lv.yang.utils.view.CustomSwipeRefreshView;

public class MyWorksActivity_ViewBinding implements Unbinder {
  private MyWorksActivity target;

  private View submitWorksView;

  private View button1View;

  private View button2View;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set, as
   * onCreate does before binding.
   */
  @UiThread
  public MyWorksActivity_ViewBinding(MyWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorksActivity_ViewBinding(final MyWorksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type, so the layout and the field
    // must agree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // Views with a click binding are looked up, then cast separately, and kept in fields so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.submit_works, "field 'submitWorks' and method 'onViewClicked'");
    target.submitWorks = Utils.castView(view, R.id.submit_works, "field 'submitWorks'", Button.class);
    submitWorksView = view;
    // Forwards to onViewClicked, which dispatches on the view id; DebouncingOnClickListener
    // filters rapid repeated clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
    target.styleRecyclerView = Utils.findRequiredViewAsType(source, R.id.styleRecyclerView, "field 'styleRecyclerView'", RecyclerView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", CustomSwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorksActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.recyclerView = null;
    target.titleView = null;
    target.submitWorks = null;
    target.drawerLayout = null;
    target.classifyRecyclerView = null;
    target.styleRecyclerView = null;
    target.cityRecyclerView = null;
    target.button1 = null;
    target.button2 = null;
    target.refreshView = null;

    // Removing the listeners also drops their reference back to target.
    submitWorksView.setOnClickListener(null);
    submitWorksView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
