/*
 * Binds and releases the eight views that AiteItem1Fragment reads by id from its root view. The
 * constructor looks each one up with findRequiredViewAsType, which throws when an id is missing or
 * the view has another type. unbind nulls the same eight fields.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class AiteItem1Fragment_ViewBinding implements Unbinder {
  private AiteItem1Fragment target;

  @UiThread
  public AiteItem1Fragment_ViewBinding(AiteItem1Fragment target, View source) {
    this.target = target;

    // Every view is required, so the source view must hold each id, even for panels that a given
    // reply keeps hidden.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.buttonDown = Utils.findRequiredViewAsType(source, R.id.buttonDown, "field 'buttonDown'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteItem1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call fails the null check above instead of
    // clearing the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.content = null;
    target.linear3 = null;
    target.recyclerView2 = null;
    target.scrollview = null;
    target.webView = null;
    target.buttonDown = null;
  }
}
