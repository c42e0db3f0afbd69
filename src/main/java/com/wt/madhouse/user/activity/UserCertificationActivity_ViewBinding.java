/*
 * Binds the views of a UserCertificationActivity. The constructor looks up six required views by
 * resource id, starting from the given root or from the window's decor view, and stores each in
 * the matching activity field. No click listeners are set here. unbind clears the fields exactly
 * once.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class UserCertificationActivity_ViewBinding implements Unbinder {
  private UserCertificationActivity target;

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCertificationActivity_ViewBinding(UserCertificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, so the layout must contain
    // all six ids.
    target.lineVip = Utils.findRequiredViewAsType(source, R.id.line_vip, "field 'lineVip'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.personTime = Utils.findRequiredViewAsType(source, R.id.person_time, "field 'personTime'", TextView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCertificationActivity target = this.target;
    // A second unbind throws, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineVip = null;
    target.titleView = null;
    target.personTime = null;
    target.personNum = null;
    target.content = null;
    target.webView = null;
  }
}
