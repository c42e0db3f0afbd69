/*
 * Connects AiteItem6Fragment to its inflated layout. The constructor looks up the nine views the
 * fragment declares and stores them in its fields. unbind sets those fields back to null and drops
 * the target.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;

public class AiteItem6Fragment_ViewBinding implements Unbinder {
  private AiteItem6Fragment target;

  @UiThread
  public AiteItem6Fragment_ViewBinding(AiteItem6Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // and the error names the field.
    target.imageTopImage = Utils.findRequiredViewAsType(source, R.id.imageTopImage, "field 'imageTopImage'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tvTopName, "field 'tvTopName'", TextView.class);
    target.tvTopJianJie = Utils.findRequiredViewAsType(source, R.id.tvTopJianJie, "field 'tvTopJianJie'", TextView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", CustomBanner.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    // The layout must declare this id as a StandardGSYVideoPlayer or a subclass of it, or this
    // lookup throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.addLinearLayout = Utils.findRequiredViewAsType(source, R.id.addLinearLayout, "field 'addLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiteItem6Fragment target = this.target;
    // target becomes null right after this check, so a second unbind throws instead of clearing
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, fragment code that still touches these views, such as a late show() call,
    // would find them null.
    target.imageTopImage = null;
    target.tvTopName = null;
    target.tvTopJianJie = null;
    target.topBanner = null;
    target.tvVideoTitle = null;
    target.videoPlayer = null;
    target.tvName = null;
    target.tvContent = null;
    target.addLinearLayout = null;
  }
}
