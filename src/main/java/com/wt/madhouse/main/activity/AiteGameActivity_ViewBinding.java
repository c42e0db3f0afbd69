/*
 * Links AiteGameActivity's five view fields to the views with matching ids in its layout and
 * clears them again. Each lookup throws with a message naming the field when the id is missing or
 * the view has the wrong type. unbind nulls every field and throws if called a second time.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class AiteGameActivity_ViewBinding implements Unbinder {
  private AiteGameActivity target;

  @UiThread
  public AiteGameActivity_ViewBinding(AiteGameActivity target) {
    // The decor view is the window's root, so every id from setContentView is reachable from it;
    // this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AiteGameActivity_ViewBinding(AiteGameActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the check above.
    this.target = null;

    target.titleView = null;
    target.headImg = null;
    target.tabLayout = null;
    target.frameLayout = null;
    target.videoViewPager = null;
  }
}
