/*
 * Binds SubmitNeedActivity's title view, four text fields and next button by id, and routes
 * next-button clicks to the activity's no-argument onViewClicked. The constructor keeps the
 * clickable view so unbind can detach its listener. unbind nulls every bound field and throws if
 * it is called a second time.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class SubmitNeedActivity_ViewBinding implements Unbinder {
  private SubmitNeedActivity target;

  private View toNextClickView;

  @UiThread
  public SubmitNeedActivity_ViewBinding(SubmitNeedActivity target) {
    // Looks views up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitNeedActivity_ViewBinding(final SubmitNeedActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edNumber1 = Utils.findRequiredViewAsType(source, R.id.ed_number1, "field 'edNumber1'", EditText.class);
    target.edNumber2 = Utils.findRequiredViewAsType(source, R.id.ed_number2, "field 'edNumber2'", EditText.class);
    target.edNumber3 = Utils.findRequiredViewAsType(source, R.id.ed_number3, "field 'edNumber3'", EditText.class);
    // The required lookup throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toNext, "field 'toNext' and method 'onViewClicked'");
    target.toNext = Utils.castView(view, R.id.toNext, "field 'toNext'", Button.class);
    toNextClickView = view;
    // Clicks that arrive before the debouncer's posted re-enable runs are ignored, so one quick
    // double tap submits once.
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
    SubmitNeedActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.edName = null;
    target.edNumber1 = null;
    target.edNumber2 = null;
    target.edNumber3 = null;
    target.toNext = null;

    toNextClickView.setOnClickListener(null);
    toNextClickView = null;
  }
}
