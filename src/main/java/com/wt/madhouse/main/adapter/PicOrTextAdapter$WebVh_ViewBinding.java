/*
 * Looks up the WebView of a PicOrTextAdapter.WebVh row and stores it in the holder, then nulls it
 * again in unbind, which may run only once.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class PicOrTextAdapter$WebVh_ViewBinding implements Unbinder {
  private PicOrTextAdapter.WebVh target;

  @UiThread
  public PicOrTextAdapter$WebVh_ViewBinding(PicOrTextAdapter.WebVh target, View source) {
    this.target = target;

    // Throws if itemWebView is not found under source.
    target.itemWebView = Utils.findRequiredViewAsType(source, R.id.itemWebView, "field 'itemWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicOrTextAdapter.WebVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.itemWebView = null;
  }
}
