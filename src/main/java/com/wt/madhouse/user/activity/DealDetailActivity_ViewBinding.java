/*
 * Binds a DealDetailActivity to its views. The constructor fills the activity's seven view fields
 * from source and forwards imageBack clicks to onViewClicked; unbind clears the fields and that
 * listener. Keeping imageBackView here lets unbind detach the listener after the activity's field
 * is nulled.
 */
package com.wt.madhouse.user.activity;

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

public class DealDetailActivity_ViewBinding implements Unbinder {
  private DealDetailActivity target;

  private View imageBackView;

  @UiThread
  public DealDetailActivity_ViewBinding(DealDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealDetailActivity_ViewBinding(final DealDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class throws, naming the field.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.dateImg = Utils.findRequiredViewAsType(source, R.id.date_img, "field 'dateImg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // requests finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.dateImg = null;
    target.recyclerView = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;

    // The listener is removed before the reference is dropped, so the back button no longer
    // reaches the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
