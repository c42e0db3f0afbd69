/*
 * Binds the views of an UpdateEmailActivity. The constructor looks up six required views by
 * resource id, stores each in the matching activity field, and sends clicks on the back image and
 * the button to the activity's single onViewClicked method. The one-argument constructor searches
 * from the window's decor view, so the activity's content view must already be set, or the
 * required-view lookups fail. unbind reverses all of this exactly once: it clears the fields and
 * both click listeners, and a second call throws.
 */
package com.wt.madhouse.user.activity;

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

public class UpdateEmailActivity_ViewBinding implements Unbinder {
  private UpdateEmailActivity target;

  /**
   * Holds the back image view so that unbind can remove its click listener after the activity's
   * field has been cleared.
   */
  private View view7f08038b;

  private View view7f0800ed;

  @UiThread
  public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEmailActivity_ViewBinding(final UpdateEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view7f08038b = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onViewClicked does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // The same view also becomes the target.button field, so the activity and its listener share
    // one instance.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f0800ed = view;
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
    UpdateEmailActivity target = this.target;
    // A null target means unbind already ran; the activity fields are cleared before the listeners
    // are detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.etEmail = null;
    target.button = null;

    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
  }
}
