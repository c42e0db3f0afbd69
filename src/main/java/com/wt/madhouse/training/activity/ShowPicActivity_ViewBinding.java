/*
 * Looks up ShowPicActivity's pager and picture counter by id, stores them in its fields, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view, so
 * it must run after the activity's content view is set.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ShowPicActivity_ViewBinding implements Unbinder {
  private ShowPicActivity target;

  @UiThread
  public ShowPicActivity_ViewBinding(ShowPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPicActivity_ViewBinding(ShowPicActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or the view is not a ViewPager, rather than leaving
    // a null field to fail later.
    target.picViewPager = Utils.findRequiredViewAsType(source, R.id.picViewPager, "field 'picViewPager'", ViewPager.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tvPicNum, "field 'tvPicNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the guard above and throw.
    this.target = null;

    target.picViewPager = null;
    target.tvPicNum = null;
  }
}
