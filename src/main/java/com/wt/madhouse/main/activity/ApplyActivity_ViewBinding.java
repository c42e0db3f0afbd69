/*
 * Links ApplyActivity's title, content and button fields to its layout and sends button clicks to
 * onViewClicked. The click goes through DebouncingOnClickListener, which drops repeat clicks that
 * arrive before the first one is handled, so one tap starts one screen. toApplyView is kept only
 * so that unbind can remove the listener after nulling the fields. A second unbind throws.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class ApplyActivity_ViewBinding implements Unbinder {
  private ApplyActivity target;

  private View toApplyView;

  @UiThread
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    // The message names both the field and the method, since this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.toApply, "field 'toApply' and method 'onViewClicked'");
    target.toApply = Utils.castView(view, R.id.toApply, "field 'toApply'", Button.class);
    toApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.content = null;
    target.toApply = null;

    toApplyView.setOnClickListener(null);
    toApplyView = null;
  }
}
