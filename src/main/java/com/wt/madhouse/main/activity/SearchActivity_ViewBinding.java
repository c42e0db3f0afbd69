/*
 * Connects SearchActivity's annotated fields to views looked up by id under a root view. Clicks on
 * the back, cancel and two "again" views are routed to onViewClicked. Each clickable view is also
 * kept in its own field, so unbind can detach its listener after the activity's fields are
 * cleared. unbind can run only once per binding.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View imageBackClickView;

  private View tvCancelClickView;

  private View tvIndexAgainClickView;

  private View tvHotAgainClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // This one-argument form uses the activity window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description string when the id is absent from the layout,
    // so a missing view stops binding immediately.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to onViewClicked, so a double tap on "again" advances the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view and both grids are bound by type only, with no click handler.
    target.searchSearchView = Utils.findRequiredViewAsType(source, R.id.searchSearchView, "field 'searchSearchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.indexSearchRecyclerView, "field 'indexSearchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvIndexAgain, "field 'tvIndexAgain' and method 'onViewClicked'");
    target.tvIndexAgain = Utils.castView(view, R.id.tvIndexAgain, "field 'tvIndexAgain'", TextView.class);
    tvIndexAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotSearchRecyclerView, "field 'hotSearchRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvHotAgain, "field 'tvHotAgain' and method 'onViewClicked'");
    target.tvHotAgain = Utils.castView(view, R.id.tvHotAgain, "field 'tvHotAgain'", TextView.class);
    tvHotAgainClickView = view;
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
    SearchActivity target = this.target;
    // A second call to unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.searchSearchView = null;
    target.tvCancel = null;
    target.indexSearchRecyclerView = null;
    target.tvIndexAgain = null;
    target.hotSearchRecyclerView = null;
    target.tvHotAgain = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvIndexAgainClickView.setOnClickListener(null);
    tvIndexAgainClickView = null;
    tvHotAgainClickView.setOnClickListener(null);
    tvHotAgainClickView = null;
  }
}
