/*
 * Butter Knife binding for ChannelClassifyActivity. It finds the back button, title, right-side
 * icon and text, and both RecyclerViews in the activity's view tree, assigns them to the fields,
 * and wires the back button to onViewClicked. unbind undoes all of this, releasing the views and
 * the click listener.
 */
package com.wt.madhouse.channel.activity;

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

public class ChannelClassifyActivity_ViewBinding implements Unbinder {
  private ChannelClassifyActivity target;

  private View view7f08016b;

  @UiThread
  public ChannelClassifyActivity_ViewBinding(ChannelClassifyActivity target) {
    // Without an explicit root, the window's decor view is searched; it contains the content view
    // set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelClassifyActivity_ViewBinding(final ChannelClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    // The back view is kept so that unbind can remove its listener later.
    view7f08016b = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one already being handled,
    // so a quick double tap calls onViewClicked, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.classifyRecyclerView = null;
    target.contentRecyclerView = null;

    // Removing the listener drops the view's reference back to the activity held by the anonymous
    // class.
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
  }
}
