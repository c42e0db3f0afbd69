/*
 * Binds a TitleView's child views by id into its fields and sends clicks on three of them to the
 * same clickTitleBack method, and unbind undoes this. The two-argument constructor looks up each
 * id under the source view, and ButterKnife's Utils throws if an id is absent or the view has the
 * wrong type. The three clickable views are kept in view1 to view3 so unbind can remove their
 * listeners after the target's fields are cleared. unbind works once per binding; a second call
 * throws.
 */
package com.wt.madhouse.widgit;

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

public class TitleView_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, and that null is what makes a second unbind fail.
   */
  private TitleView target;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public TitleView_ViewBinding(TitleView target) {
    this(target, target);
  }

  @UiThread
  public TitleView_ViewBinding(final TitleView target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'imageView' and method 'clickTitleBack'");
    target.imageView = Utils.castView(view, R.id.title_back, "field 'imageView'", ImageView.class);
    view1 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap calls clickTitleBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleBack(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_content, "field 'textView'", TextView.class);
    // title_right uses the same handler as the back views, so clickTitleBack must tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'textView2' and method 'clickTitleBack'");
    target.textView2 = Utils.castView(view, R.id.title_right, "field 'textView2'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleBack(p0);
      }
    });
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'textView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_back_linear, "field 'titlebackLinear' and method 'clickTitleBack'");
    target.titlebackLinear = Utils.castView(view, R.id.title_back_linear, "field 'titlebackLinear'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleBack(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.textView2 = null;
    target.textView3 = null;
    target.titlebackLinear = null;
    target.linearLayout2 = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
