/*
 * Looks up XieYiActivity's WebView and title bar by id in a source view, casting each to its
 * declared type, and sets them to null on unbind. The one-argument form searches the window decor
 * view, so the content view must be set first.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class XieYiActivity_ViewBinding implements Unbinder {
  private XieYiActivity target;

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XieYiActivity_ViewBinding(XieYiActivity target, View source) {
    this.target = target;

    // Each lookup fails with the field name in the message if the id is missing or the view type
    // differs.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XieYiActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.titleView = null;
  }
}
