/*
 * Binds ConsultingDetailsActivity's annotated fields to views in its layout and sends taps on
 * imageBack to onViewClicked. Binding against the decor view needs setContentView to have run
 * first. A missing or mistyped view throws at bind time. unbind nulls the fields and removes the
 * click listener, and may run only once.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ConsultingDetailsActivity_ViewBinding implements Unbinder {
  private ConsultingDetailsActivity target;

  /**
   * Kept separately so unbind can clear the listener after target.imageBack is nulled.
   */
  private View imageBackView;

  @UiThread
  public ConsultingDetailsActivity_ViewBinding(ConsultingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingDetailsActivity_ViewBinding(final ConsultingDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debounced listener ignores a rapid second tap, so finish is not called twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.detailsName, "field 'detailsName'", TextView.class);
    target.detailsStyle = Utils.findRequiredViewAsType(source, R.id.detailsStyle, "field 'detailsStyle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingDetailsActivity target = this.target;
    // Guards against a second unbind; the owner must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.detailsName = null;
    target.detailsStyle = null;
    target.webView = null;

    // Removing the listener stops the anonymous class from keeping a reference to the activity
    // through the view.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
