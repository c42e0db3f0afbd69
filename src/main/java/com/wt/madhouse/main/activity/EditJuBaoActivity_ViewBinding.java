/*
 * Ties EditJuBaoActivity's back image, title, report text box and confirm button to the views in
 * its layout. The back image and the confirm button both call onViewClicked(View) with the tapped
 * view, and the activity switches on its id. Binding throws if any of the four ids is missing from
 * the layout. unbind may run only once. It nulls the four activity fields and removes both click
 * listeners.
 */
package com.wt.madhouse.main.activity;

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

public class EditJuBaoActivity_ViewBinding implements Unbinder {
  private EditJuBaoActivity target;

  /**
   * Kept so unbind can remove the back image's listener after the activity's imageBack field is
   * nulled.
   */
  private View imageBackView;

  /**
   * Kept in the same way for the confirm button.
   */
  private View juBaoSureView;

  @UiThread
  public EditJuBaoActivity_ViewBinding(EditJuBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditJuBaoActivity_ViewBinding(final EditJuBaoActivity target, View source) {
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
    target.etJuBao = Utils.findRequiredViewAsType(source, R.id.etJuBao, "field 'etJuBao'", EditText.class);
    // The local view is reused for the confirm button, after imageBackView has already saved the
    // back image.
    view = Utils.findRequiredView(source, R.id.juBaoSure, "field 'juBaoSure' and method 'onViewClicked'");
    target.juBaoSure = Utils.castView(view, R.id.juBaoSure, "field 'juBaoSure'", Button.class);
    juBaoSureView = view;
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
    EditJuBaoActivity target = this.target;
    // A second unbind throws here, before it can reach the listener views that have already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.etJuBao = null;
    target.juBaoSure = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    juBaoSureView.setOnClickListener(null);
    juBaoSureView = null;
  }
}
