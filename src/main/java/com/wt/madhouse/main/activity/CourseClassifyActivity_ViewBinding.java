/*
 * Ties CourseClassifyActivity's back image, title text and classify list to the views in its
 * layout, and sends taps on the back image to the activity's onViewClicked, which takes no
 * arguments. The one-argument constructor searches from the window's decor view, so the activity's
 * content view must already be set. unbind clears the three activity fields and the click
 * listener, and may run only once.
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

public class CourseClassifyActivity_ViewBinding implements Unbinder {
  private CourseClassifyActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's imageBack field has already
   * been set to null.
   */
  private View imageBackView;

  @UiThread
  public CourseClassifyActivity_ViewBinding(CourseClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseClassifyActivity_ViewBinding(final CourseClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the layout
    // has no imageBack view.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassifyActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.classifyRecyclerView = null;

    // Removing the listener lets go of the anonymous class, which holds the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
