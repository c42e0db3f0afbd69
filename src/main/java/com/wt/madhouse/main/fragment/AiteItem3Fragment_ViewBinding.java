/*
 * Binds the list and the web view of AiteItem3Fragment.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class AiteItem3Fragment_ViewBinding implements Unbinder {
  private AiteItem3Fragment target;

  /**
   * Fills recyclerView and webView from the fragment's root view. Like any required lookup, it
   * throws if R.id.recycler_view or R.id.webView is absent or has the wrong type.
   */
  @UiThread
  public AiteItem3Fragment_ViewBinding(AiteItem3Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteItem3Fragment target = this.target;
    // Guards against unbinding twice. After the first call this binding holds no fragment, and the
    // fragment holds no views, so its view fields read null from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;
  }
}
