/*
 * Binds SendNewTalkActivity's views by id and routes clicks on the back image and the right-hand
 * text to its onViewClicked. The constructor fills the target's fields from the given root view
 * and keeps the two clickable views, so unbind can detach their listeners. unbind clears
 * everything and may run only once.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class SendNewTalkActivity_ViewBinding implements Unbinder {
  private SendNewTalkActivity target;

  private View imageBackClickView;

  private View tvRightTextClickView;

  @UiThread
  public SendNewTalkActivity_ViewBinding(SendNewTalkActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNewTalkActivity_ViewBinding(final SendNewTalkActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTalkName = Utils.findRequiredViewAsType(source, R.id.etTalkName, "field 'etTalkName'", TextView.class);
    target.etTalkTitle = Utils.findRequiredViewAsType(source, R.id.etTalkTitle, "field 'etTalkTitle'", EditText.class);
    target.etTalkContent = Utils.findRequiredViewAsType(source, R.id.etTalkContent, "field 'etTalkContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNewTalkActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.etTalkName = null;
    target.etTalkTitle = null;
    target.etTalkContent = null;
    target.recyclerView = null;

    // Detaching the listeners drops the anonymous listeners that hold a reference to target.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    tvRightTextClickView.setOnClickListener(null);
    tvRightTextClickView = null;
  }
}
