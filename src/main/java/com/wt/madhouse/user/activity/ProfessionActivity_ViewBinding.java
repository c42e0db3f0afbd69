/*
 * Attaches a ProfessionActivity to its view tree and detaches it again. The constructor looks up
 * each id under source, casts it to the field's type and stores it in the activity's field; for
 * item1, item2 and imageBack it also keeps the view and routes its clicks to onViewClicked.
 * unbind() nulls those fields and removes the listeners, and may run only once per instance.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ProfessionActivity_ViewBinding implements Unbinder {
  private ProfessionActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View item1ClickView;

  private View item2ClickView;

  private View imageBackClickView;

  @UiThread
  public ProfessionActivity_ViewBinding(ProfessionActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfessionActivity_ViewBinding(final ProfessionActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw if an id is missing from the layout or has another type, so
    // layout changes fail at bind time rather than later.
    target.userWorkNum = Utils.findRequiredViewAsType(source, R.id.user_work_num, "field 'userWorkNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", LinearLayout.class);
    item1ClickView = view;
    // The debouncing listener drops a click that comes too soon after the one before, so one quick
    // double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userCompanyAddress = Utils.findRequiredViewAsType(source, R.id.user_company_address, "field 'userCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", LinearLayout.class);
    item2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionActivity target = this.target;
    // target is nulled just below, so a second unbind throws instead of working on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userWorkNum = null;
    target.item1 = null;
    target.userCompanyAddress = null;
    target.item2 = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer refer to the activity.
    item1ClickView.setOnClickListener(null);
    item1ClickView = null;
    item2ClickView.setOnClickListener(null);
    item2ClickView = null;
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
  }
}
