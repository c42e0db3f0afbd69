/*
 * Binds CaseDetailsActivity's back image, title, right-side image and text, comment list, case
 * name and web view from a view tree, sends back-image clicks to onViewClicked, and clears
 * everything in unbind. Each required lookup throws if its id is missing or the view has the wrong
 * type, so the layout must contain all seven ids. The binding holds the target and the clickable
 * view until unbind, which can run only once.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class CaseDetailsActivity_ViewBinding implements Unbinder {
  private CaseDetailsActivity target;

  private View imageBackClickView;

  @UiThread
  public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target) {
    // Takes the decor view as the root, so setContentView must have run first, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailsActivity_ViewBinding(final CaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View so the same instance can be cast into the field and kept for
    // removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // Debounced so rapid taps reach onViewClicked, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tvCaseName, "field 'tvCaseName'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailsActivity target = this.target;
    // Nulling target first turns a repeated unbind into this exception rather than a second pass
    // over the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.commentRecyclerView = null;
    target.tvCaseName = null;
    target.webView = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which it captured
    // as target.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
  }
}
