/*
 * Binds ZXCourseActivity's views with ButterKnife. The constructor finds each annotated view by
 * id, checks and casts its type, stores it in the activity's field, and gives saixuan a debounced
 * click listener that calls onViewClicked. unbind is reached through the Unbinder that the
 * activity keeps from ButterKnife.bind, and it undoes this by nulling those fields and detaching
 * the listener.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class ZXCourseActivity_ViewBinding implements Unbinder {
  private ZXCourseActivity target;

  /**
   * Kept here because unbind nulls target.saixuan before it detaches the click listener.
   */
  private View saixuanView;

  @UiThread
  public ZXCourseActivity_ViewBinding(ZXCourseActivity target) {
    // Searches the window's decor view, so every bound id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZXCourseActivity_ViewBinding(final ZXCourseActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.saixuan, "field 'saixuan' and method 'onViewClicked'");
    target.saixuan = Utils.castView(view, R.id.saixuan, "field 'saixuan'", TextView.class);
    saixuanView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps opens the classify
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZXCourseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.img = null;
    target.tabLayout = null;
    target.saixuan = null;
    target.recyclerView = null;
    target.videoViewPager = null;

    saixuanView.setOnClickListener(null);
    saixuanView = null;
  }
}
