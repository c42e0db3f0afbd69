/*
 * Assigns ScDetailsActivity's view fields by id from its layout and routes clicks on imageBack,
 * imageView2, imageView3 and tvDown to onViewClicked. The four clickable views are also kept in
 * fields of their own so unbind can detach their listeners after it has nulled the activity's
 * fields. unbind may run only once.
 */
package com.wt.madhouse.sjsc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;

public class ScDetailsActivity_ViewBinding implements Unbinder {
  private ScDetailsActivity target;

  /**
   * Kept so unbind can remove this view's click listener even after the activity's own field is
   * cleared.
   */
  private View view7f08016b;

  private View view7f080180;

  private View view7f080181;

  private View view7f080345;

  /**
   * Binds against the window's decor view, so the activity must call setContentView before this
   * runs, as onCreate does.
   */
  @UiThread
  public ScDetailsActivity_ViewBinding(ScDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScDetailsActivity_ViewBinding(final ScDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with a message naming both the field and the
    // click method; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    view7f08016b = view;
    // Passes the clicked view on, so onViewClicked tells the four views apart by getId; the
    // debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.collectCheckBox = Utils.findRequiredViewAsType(source, R.id.collectCheckBox, "field 'collectCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view7f080181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDown, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = Utils.castView(view, R.id.tvDown, "field 'tvDown'", TextView.class);
    view7f080345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout must contain these views with these exact types, or binding fails as the activity
    // starts.
    target.detailsFlexBoxLayout = Utils.findRequiredViewAsType(source, R.id.detailsFlexBoxLayout, "field 'detailsFlexBoxLayout'", FlexboxLayout.class);
    target.detailsBanner = Utils.findRequiredViewAsType(source, R.id.detailsBanner, "field 'detailsBanner'", CustomBanner.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.tvShopJianJie = Utils.findRequiredViewAsType(source, R.id.tvShopJianJie, "field 'tvShopJianJie'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tvShopContent, "field 'tvShopContent'", TextView.class);
    target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tvShopTime, "field 'tvShopTime'", TextView.class);
  }

  /**
   * Clears every field and detaches the click listeners so the views no longer call back into the
   * activity; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.collectCheckBox = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.tvDown = null;
    target.detailsFlexBoxLayout = null;
    target.detailsBanner = null;
    target.tvRightText = null;
    target.tvShopJianJie = null;
    target.tvShopName = null;
    target.tvShopContent = null;
    target.tvShopTime = null;

    // Listeners are removed through the saved views, since the activity's fields were nulled just
    // above.
    view7f08016b.setOnClickListener(null);
    view7f08016b = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f080345.setOnClickListener(null);
    view7f080345 = null;
  }
}
