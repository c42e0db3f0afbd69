/*
 * Finds the video player and delete icon in a video row's view and assigns them to the VideoVH
 * fields. unbind drops both, along with its reference to the holder. The target reference doubles
 * as the bound flag, so unbinding twice throws IllegalStateException.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;

public class PicOrVideoAdapter$VideoVH_ViewBinding implements Unbinder {
  private PicOrVideoAdapter.VideoVH target;

  @UiThread
  public PicOrVideoAdapter$VideoVH_ViewBinding(PicOrVideoAdapter.VideoVH target, View source) {
    this.target = target;

    // The player is looked up as a StandardGSYVideoPlayer, so a layout with another view type
    // under videoPlayer fails here at bind time.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.videoDelete = Utils.findRequiredViewAsType(source, R.id.videoDelete, "field 'videoDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicOrVideoAdapter.VideoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.videoDelete = null;
  }
}
