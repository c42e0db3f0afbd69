/*
 * Binds EditTextActivity's views when ButterKnife.bind(activity) builds this object. The
 * constructor looks up eight required views, stores each one in the matching activity field, and
 * routes clicks on imageBack, tvStyle, tvSize and tvDuiQi to onViewClicked through debouncing
 * listeners. unbind nulls those fields and removes the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private EditTextActivity target;

  /**
   * Only the four clickable views are kept, because only they have listeners that unbind must
   * remove.
   */
  private View imageBackClickView;
  private View tvStyleClickView;
  private View tvSizeClickView;
  private View tvDuiQiClickView;

  @UiThread
  public EditTextActivity_ViewBinding(EditTextActivity target) {
    // The decor view is the default root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTextActivity_ViewBinding(final EditTextActivity target, View source) {
    this.target = target;

    View view;
    // A missing imageBack or one of the wrong type makes the constructor throw, naming the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, imageRight, tvRightText and etContent receive no listeners; they are only stored in
    // fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // tvStyle, tvSize and tvDuiQi share one click target, so onViewClicked must branch on the view
    // id.
    view = Utils.findRequiredView(source, R.id.tvStyle, "field 'tvStyle' and method 'onViewClicked'");
    target.tvStyle = Utils.castView(view, R.id.tvStyle, "field 'tvStyle'", TextView.class);
    tvStyleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSize, "field 'tvSize' and method 'onViewClicked'");
    target.tvSize = Utils.castView(view, R.id.tvSize, "field 'tvSize'", TextView.class);
    tvSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDuiQi, "field 'tvDuiQi' and method 'onViewClicked'");
    target.tvDuiQi = Utils.castView(view, R.id.tvDuiQi, "field 'tvDuiQi'", TextView.class);
    tvDuiQiClickView = view;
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
    EditTextActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.etContent = null;
    target.tvStyle = null;
    target.tvSize = null;
    target.tvDuiQi = null;

    // Detaching the listeners stops later clicks from reaching an activity whose views have been
    // unbound.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    tvStyleClickView.setOnClickListener(null);
    tvStyleClickView = null;
    tvSizeClickView.setOnClickListener(null);
    tvSizeClickView = null;
    tvDuiQiClickView.setOnClickListener(null);
    tvDuiQiClickView = null;
  }
}
