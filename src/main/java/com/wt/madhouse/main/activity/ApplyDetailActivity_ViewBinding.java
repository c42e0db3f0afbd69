/*
 * Binds ApplyDetailActivity's title view, name field, three numbered text fields and toNext button
 * from a view tree, sends toNext clicks to onViewClicked, and undoes all of it in unbind. The
 * binding keeps the target and the clickable view so that unbind can null the target's fields and
 * detach the listener. unbind can run only once per binding.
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

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  private ApplyDetailActivity target;

  private View toNextClickView;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edNumber1 = Utils.findRequiredViewAsType(source, R.id.ed_number1, "field 'edNumber1'", EditText.class);
    target.edNumber2 = Utils.findRequiredViewAsType(source, R.id.ed_number2, "field 'edNumber2'", EditText.class);
    target.edNumber3 = Utils.findRequiredViewAsType(source, R.id.ed_number3, "field 'edNumber3'", EditText.class);
    // Fetched as a plain View first because the same instance is both cast into the field and kept
    // for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.toNext, "field 'toNext' and method 'onViewClicked'");
    target.toNext = Utils.castView(view, R.id.toNext, "field 'toNext'", Button.class);
    toNextClickView = view;
    // The debouncing listener folds rapid repeated taps into one onViewClicked call.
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
    ApplyDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of touching the
    // activity again.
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
