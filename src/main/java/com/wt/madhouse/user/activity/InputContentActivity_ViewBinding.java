/*
 * Looks up InputContentActivity's title_view and content views from a root view, stores them in
 * the activity's fields, and nulls them again in unbind. The one-argument form uses the window's
 * decor view, so the layout must already be set. A missing id or a wrong view type throws at bind
 * time.
 */
package com.wt.madhouse.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class InputContentActivity_ViewBinding implements Unbinder {
  private InputContentActivity target;

  @UiThread
  public InputContentActivity_ViewBinding(InputContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputContentActivity_ViewBinding(InputContentActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputContentActivity target = this.target;
    // unbind may run only once; a second call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.content = null;
  }
}
