/*
 * Connects the activity's annotated fields to views in its layout and forwards clicks on the back
 * image and the button to onViewClicked. The constructor looks up each required view by id and
 * casts it to the field's type. It keeps the two clickable views so that unbind can remove their
 * listeners. unbind clears every field and listener once and throws on a second call.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class CertificationDetailsActivity_ViewBinding implements Unbinder {
  private CertificationDetailsActivity target;

  private View imageBackView;

  private View buttonRenZhenView;

  @UiThread
  public CertificationDetailsActivity_ViewBinding(CertificationDetailsActivity target) {
    // This form searches the activity window's decor view, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationDetailsActivity_ViewBinding(final CertificationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener filters out repeated taps before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.imageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo, "field 'imageViewLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonRenZhen, "field 'buttonRenZhen' and method 'onViewClicked'");
    target.buttonRenZhen = Utils.castView(view, R.id.buttonRenZhen, "field 'buttonRenZhen'", Button.class);
    buttonRenZhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.cerRecyclerView = Utils.findRequiredViewAsType(source, R.id.cerRecyclerView, "field 'cerRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationDetailsActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.imageViewLogo = null;
    target.buttonRenZhen = null;
    target.tvRightText = null;
    target.cerRecyclerView = null;
    target.nestedScrollView = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners hold through target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonRenZhenView.setOnClickListener(null);
    buttonRenZhenView = null;
  }
}
