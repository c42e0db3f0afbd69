/*
 * Binds Vip3Activity's annotated view fields by looking up each id in a source view and casting
 * the view to the field's declared type; unbind clears them again. The one-argument constructor
 * uses the activity's window decor view as the source. unbind may be called only once, and
 * afterwards every field is null.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class Vip3Activity_ViewBinding implements Unbinder {
  private Vip3Activity target;

  @UiThread
  public Vip3Activity_ViewBinding(Vip3Activity target) {
    // Uses the decor view as the source, so setContentView must already have run, or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Vip3Activity_ViewBinding(Vip3Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.personNum = Utils.findRequiredViewAsType(source, R.id.person_num, "field 'personNum'", TextView.class);
    target.toVip = Utils.findRequiredViewAsType(source, R.id.toVip, "field 'toVip'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.toRz = Utils.findRequiredViewAsType(source, R.id.toRz, "field 'toRz'", Button.class);
    target.personTime = Utils.findRequiredViewAsType(source, R.id.person_time, "field 'personTime'", TextView.class);
    target.lineVip = Utils.findRequiredViewAsType(source, R.id.line_vip, "field 'lineVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Vip3Activity target = this.target;
    // A second call throws, because target is set to null on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.personNum = null;
    target.toVip = null;
    target.content = null;
    target.toRz = null;
    target.personTime = null;
    target.lineVip = null;
  }
}
