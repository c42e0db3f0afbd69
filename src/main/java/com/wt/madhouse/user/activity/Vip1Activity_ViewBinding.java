/*
 * Binds the five views Vip1Activity marks with @BindView by id and clears them again in unbind; it
 * attaches no listeners, since the activity sets its own.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class Vip1Activity_ViewBinding implements Unbinder {
  private Vip1Activity target;

  @UiThread
  public Vip1Activity_ViewBinding(Vip1Activity target) {
    // The decor view is the search root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vip1Activity_ViewBinding(Vip1Activity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.toVip = Utils.findRequiredViewAsType(source, R.id.toVip, "field 'toVip'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.toRz = Utils.findRequiredViewAsType(source, R.id.toRz, "field 'toRz'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vip1Activity target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.personNum = null;
    target.toVip = null;
    target.content = null;
    target.toRz = null;
  }
}
