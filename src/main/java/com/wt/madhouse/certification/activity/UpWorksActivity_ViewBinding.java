/*
 * Wires UpWorksActivity's views for ButterKnife. The constructor finds each view by id in the
 * source view, casts it to the field's type and stores it on the activity. Six clickable views
 * also get a debouncing listener that passes the click to onViewClicked. unbind() nulls every
 * field and removes those listeners, so the activity keeps no view references after it is called.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class UpWorksActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(), which also marks the binding as already released.
   */
  private UpWorksActivity target;

  /**
   * References to the clickable views are kept only so unbind() can remove their listeners.
   */
  private View imageBackView;
  private View upTitleView;
  private View tvUpContentView;
  private View tvUpPictureView;
  private View tvUpVideoView;
  private View imagePicView;

  @UiThread
  public UpWorksActivity_ViewBinding(UpWorksActivity target) {
    // Binds against the window's decor view, so every id must be in the activity's current layout;
    // call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpWorksActivity_ViewBinding(final UpWorksActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing, and the message names the field and method
    // so the failure is easy to trace.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener ignores a rapid second tap, so a double tap does not start a picker
    // or activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not stored here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.picRecyclerView, "field 'picRecyclerView'", RecyclerView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upTitle, "field 'upTitle' and method 'onViewClicked'");
    target.upTitle = Utils.castView(view, R.id.upTitle, "field 'upTitle'", TextView.class);
    upTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpContent, "field 'tvUpContent' and method 'onViewClicked'");
    target.tvUpContent = Utils.castView(view, R.id.tvUpContent, "field 'tvUpContent'", TextView.class);
    tvUpContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpPicture, "field 'tvUpPicture' and method 'onViewClicked'");
    target.tvUpPicture = Utils.castView(view, R.id.tvUpPicture, "field 'tvUpPicture'", TextView.class);
    tvUpPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpVideo, "field 'tvUpVideo' and method 'onViewClicked'");
    target.tvUpVideo = Utils.castView(view, R.id.tvUpVideo, "field 'tvUpVideo'", TextView.class);
    tvUpVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWorkTitle = Utils.findRequiredViewAsType(source, R.id.etWorkTitle, "field 'etWorkTitle'", EditText.class);
    target.chooseSpinner = Utils.findRequiredViewAsType(source, R.id.chooseSpinner, "field 'chooseSpinner'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.imagePic, "field 'imagePic' and method 'onViewClicked'");
    target.imagePic = Utils.castView(view, R.id.imagePic, "field 'imagePic'", ImageView.class);
    imagePicView = view;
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
    UpWorksActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.picRecyclerView = null;
    target.tvRightText = null;
    target.upTitle = null;
    target.tvUpContent = null;
    target.tvUpPicture = null;
    target.tvUpVideo = null;
    target.etWorkTitle = null;
    target.chooseSpinner = null;
    target.imagePic = null;

    // Listeners are removed before the references are dropped, so a click after unbind cannot
    // reach the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    upTitleView.setOnClickListener(null);
    upTitleView = null;
    tvUpContentView.setOnClickListener(null);
    tvUpContentView = null;
    tvUpPictureView.setOnClickListener(null);
    tvUpPictureView = null;
    tvUpVideoView.setOnClickListener(null);
    tvUpVideoView = null;
    imagePicView.setOnClickListener(null);
    imagePicView = null;
  }
}
