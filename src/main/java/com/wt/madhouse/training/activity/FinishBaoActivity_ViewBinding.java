/*
 * Connects FinishBaoActivity's fields and its onViewClicked method to the layout. imageBack and
 * buttonFinish are fetched as plain views, type-checked into their fields and given a debouncing
 * listener that forwards to onViewClicked. The other fields are typed lookups only. unbind clears
 * the fields and both listeners and throws if called twice.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class FinishBaoActivity_ViewBinding implements Unbinder {
  private FinishBaoActivity target;

  private View imageBackView;

  private View buttonFinishView;

  @UiThread
  public FinishBaoActivity_ViewBinding(FinishBaoActivity target) {
    // Searches from the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishBaoActivity_ViewBinding(final FinishBaoActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.buttonFinish, "field 'buttonFinish' and method 'onViewClicked'");
    target.buttonFinish = Utils.castView(view, R.id.buttonFinish, "field 'buttonFinish'", Button.class);
    buttonFinishView = view;
    // Debouncing drops a second tap that arrives before the first is dispatched, so tiOrder is not
    // run twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three must exist as EditText; a missing id or a view of another type throws during
    // binding.
    target.etBaoName = Utils.findRequiredViewAsType(source, R.id.etBaoName, "field 'etBaoName'", EditText.class);
    target.etBaoPhone = Utils.findRequiredViewAsType(source, R.id.etBaoPhone, "field 'etBaoPhone'", EditText.class);
    target.etBaoWeiChat = Utils.findRequiredViewAsType(source, R.id.etBaoWeiChat, "field 'etBaoWeiChat'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishBaoActivity target = this.target;
    // target is nulled right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.buttonFinish = null;
    target.etBaoName = null;
    target.etBaoPhone = null;
    target.etBaoWeiChat = null;

    // The listeners hold target, so they are removed as well as the fields.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonFinishView.setOnClickListener(null);
    buttonFinishView = null;
  }
}
