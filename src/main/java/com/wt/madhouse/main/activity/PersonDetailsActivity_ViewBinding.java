/*
 * Binds PersonDetailsActivity's annotated view fields to views in its layout and routes clicks on
 * back, follow and share to onViewClicked. The constructor looks up each required view by id,
 * casts it and stores it; unbind later clears all of these. The three clickable views are kept so
 * their listeners can be removed when unbinding.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;

public class PersonDetailsActivity_ViewBinding implements Unbinder {
  private PersonDetailsActivity target;

  private View imageBackView;

  private View tvFocusOnView;

  private View imageRightView;

  /**
   * Uses the activity's decor view as the root for every lookup, so setContentView must already
   * have run.
   */
  @UiThread
  public PersonDetailsActivity_ViewBinding(PersonDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails if an id is missing from the layout; the description string names the
   * field for that error.
   */
  @UiThread
  public PersonDetailsActivity_ViewBinding(final PersonDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener forwards the click to onViewClicked with the tapped view, and
    // onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.detailsBanner, "field 'detailsBanner'", CustomBanner.class);
    target.detailsName = Utils.findRequiredViewAsType(source, R.id.detailsName, "field 'detailsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFocusOn, "field 'tvFocusOn' and method 'onViewClicked'");
    target.tvFocusOn = Utils.castView(view, R.id.tvFocusOn, "field 'tvFocusOn'", TextView.class);
    tvFocusOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailsContent = Utils.findRequiredViewAsType(source, R.id.tvDetailsContent, "field 'tvDetailsContent'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.tvDetailsComment = Utils.findRequiredViewAsType(source, R.id.tvDetailsComment, "field 'tvDetailsComment'", TextView.class);
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailsRecyclerView, "field 'detailsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageRight, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.imageRight, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Works only once. target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.detailsBanner = null;
    target.detailsName = null;
    target.tvFocusOn = null;
    target.tvDetailsContent = null;
    target.tvCollect = null;
    target.tvDetailsComment = null;
    target.detailsRecyclerView = null;
    target.imageRight = null;

    // Listeners are detached from the stored views so they no longer hold the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    tvFocusOnView.setOnClickListener(null);
    tvFocusOnView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
  }
}
