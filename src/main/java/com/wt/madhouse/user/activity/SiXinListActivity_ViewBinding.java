/*
 * Connects SiXinListActivity to its layout. The title and the list become fields, while the back
 * image is looked up only to receive a listener, so the activity has no field for it. unbind nulls
 * the fields and removes the listener; it clears the stored target first, so running it twice
 * throws IllegalStateException.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

/**
 * Fills SiXinListActivity's view fields from its layout and sends taps on imageBack to
 * onViewClicked; unbind clears both, once.
 */
public class SiXinListActivity_ViewBinding implements Unbinder {
  private SiXinListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View imageBackView;

  @UiThread
  public SiXinListActivity_ViewBinding(SiXinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiXinListActivity_ViewBinding(final SiXinListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description names only the method, since no field receives this view; it is used in the
    // exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.imageBack, "method 'onViewClicked'");
    imageBackView = view;
    // ButterKnife's debouncing listener drops clicks that come before the main thread has run
    // again, so a fast double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiXinListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
