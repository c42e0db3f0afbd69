/*
 * Assigns the six view fields of a WinList2IItem2Holder from the item view and clears them on
 * unbind. Lookups run in field order, so the first missing id or wrong view type stops
 * construction with an exception naming that field, and the fields after it stay unset.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class WinList2IItem2Holder_ViewBinding implements Unbinder {
  private WinList2IItem2Holder target;

  @UiThread
  public WinList2IItem2Holder_ViewBinding(WinList2IItem2Holder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The id user_name is stored in userName; the quoted third argument is only text for the
    // failure message.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userWorks = Utils.findRequiredViewAsType(source, R.id.user_works, "field 'userWorks'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinList2IItem2Holder target = this.target;
    // target is the only state here; once it is null the bindings are gone and unbind refuses to
    // run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.img = null;
    target.userName = null;
    target.userWorks = null;
    target.content = null;
    target.linear1 = null;
  }
}
