/*
 * Binds PersonListActivity's back image, title and list views to their fields and routes
 * back-image clicks to onViewClicked. unbind clears the fields and removes the click listener; it
 * can run only once.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PersonListActivity_ViewBinding implements Unbinder {
  private PersonListActivity target;

  private View imageBackView;

  /**
   * Looks up views under the activity's decor view, so the layout must be set first.
   */
  @UiThread
  public PersonListActivity_ViewBinding(PersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonListActivity_ViewBinding(final PersonListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // onViewClicked takes no arguments here, so the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.personRecyclerView = Utils.findRequiredViewAsType(source, R.id.personRecyclerView, "field 'personRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.personRecyclerView = null;

    // Removing the listener drops its reference to the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
