/*
 * Connects the report screen's views with ButterKnife. The constructor looks up each required view
 * in the root and fills the activity's fields. Clicks on the back image and the confirm button go
 * to onViewClicked(View), which branches on the id. unbind() reverses this exactly once, clearing
 * the fields and detaching both listeners; a second call throws.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class JuBaoActivity_ViewBinding implements Unbinder {
  private JuBaoActivity target;

  private View imageBackView;

  private View juBaoSureView;

  @UiThread
  public JuBaoActivity_ViewBinding(JuBaoActivity target) {
    // Using the decor view as the root requires setContentView to have run first, and the
    // ButterKnife.bind call in onCreate keeps that order.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JuBaoActivity_ViewBinding(final JuBaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Throws if juBaoSure is absent from the layout. castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.juBaoSure, "field 'juBaoSure' and method 'onViewClicked'");
    target.juBaoSure = Utils.castView(view, R.id.juBaoSure, "field 'juBaoSure'", Button.class);
    juBaoSureView = view;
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
    JuBaoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.recyclerView = null;
    target.juBaoSure = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    // Detaching the listener drops the anonymous listener's reference to the activity.
    juBaoSureView.setOnClickListener(null);
    juBaoSureView = null;
  }
}
