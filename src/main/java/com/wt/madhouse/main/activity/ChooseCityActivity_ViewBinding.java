/*
 * Binds ChooseCityActivity's annotated view fields to views in its layout and sends clicks on
 * tvIndexAgain and imageViewBack to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root, so it must run after setContentView. A missing id or a view of the wrong
 * type makes the lookup throw. unbind clears the fields and click listeners and may run only once.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  /**
   * The clickable views are kept here as well as in the target so unbind can remove their
   * listeners after the target fields are nulled.
   */
  private View tvIndexAgainView;
  private View imageViewBackView;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvIndexAgain, "field 'tvIndexAgain' and method 'onViewClicked'");
    target.tvIndexAgain = Utils.castView(view, R.id.tvIndexAgain, "field 'tvIndexAgain'", TextView.class);
    tvIndexAgainView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap on the back arrow does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotCityRecyclerView, "field 'hotCityRecyclerView'", RecyclerView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", ListView.class);
    target.typeRecyclerView = Utils.findRequiredViewAsType(source, R.id.typeRecyclerView, "field 'typeRecyclerView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onViewClicked'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseTi = Utils.findRequiredViewAsType(source, R.id.tvChooseTi, "field 'tvChooseTi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null; this is why the location callback checks
    // tvCityName before using it.
    target.searchView = null;
    target.tvCityName = null;
    target.tvIndexAgain = null;
    target.hotCityRecyclerView = null;
    target.cityRecyclerView = null;
    target.typeRecyclerView = null;
    target.imageViewBack = null;
    target.tvChooseTi = null;

    tvIndexAgainView.setOnClickListener(null);
    tvIndexAgainView = null;
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
  }
}
