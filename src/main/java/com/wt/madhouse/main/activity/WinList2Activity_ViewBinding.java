/*
 * Binds the title bar and the winner list of WinList2Activity.
 */
package com.wt.madhouse.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class WinList2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is caught.
   */
  private WinList2Activity target;

  @UiThread
  public WinList2Activity_ViewBinding(WinList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root the views are searched under. Both views are required, so a layout missing
   * title_view or recycler_view makes binding throw.
   */
  @UiThread
  public WinList2Activity_ViewBinding(WinList2Activity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinList2Activity target = this.target;
    // Calling unbind more than once throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Neither view has a click listener, so unbind only has to clear the two fields.
    target.titleView = null;
    target.recyclerView = null;
  }
}
