/*
 * Binds UpdateWorksActivity's title view, list and two buttons, and sends clicks on both buttons
 * to the activity's onViewClicked with the clicked view, so that method can switch on the id. Each
 * button's view is kept so unbind can detach its listener. unbind also nulls the activity's fields
 * and throws if it is called twice.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class UpdateWorksActivity_ViewBinding implements Unbinder {
  private UpdateWorksActivity target;

  /**
   * This view is kept only so unbind can remove the click listener set on it.
   */
  private View addWorksClickView;

  private View toNextClickView;

  @UiThread
  public UpdateWorksActivity_ViewBinding(UpdateWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateWorksActivity_ViewBinding(final UpdateWorksActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is looked up once as a plain View so the same reference can be cast for the field
    // and also receive the listener. A missing id throws, with a message naming both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.addWorks, "field 'addWorks' and method 'onViewClicked'");
    target.addWorks = Utils.castView(view, R.id.addWorks, "field 'addWorks'", Button.class);
    addWorksClickView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a quick
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toNext, "field 'toNext' and method 'onViewClicked'");
    target.toNext = Utils.castView(view, R.id.toNext, "field 'toNext'", Button.class);
    toNextClickView = view;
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
    UpdateWorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.addWorks = null;
    target.toNext = null;

    addWorksClickView.setOnClickListener(null);
    addWorksClickView = null;
    toNextClickView.setOnClickListener(null);
    toNextClickView = null;
  }
}
