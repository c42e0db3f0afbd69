/*
 * Fills ChannelAdapter.VH's image and name fields from the item view by id, throwing if either
 * view is missing or of another type. unbind nulls both fields and throws if called twice.
 */
package com.wt.madhouse.channel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ChannelAdapter$VH_ViewBinding implements Unbinder {
  private ChannelAdapter.VH target;

  @UiThread
  public ChannelAdapter$VH_ViewBinding(ChannelAdapter.VH target, View source) {
    this.target = target;

    target.channelImageView = Utils.findRequiredViewAsType(source, R.id.channelImageView, "field 'channelImageView'", ImageView.class);
    target.channelTvName = Utils.findRequiredViewAsType(source, R.id.channelTvName, "field 'channelTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAdapter.VH target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelImageView = null;
    target.channelTvName = null;
  }
}
