/*
 * Binds eight views of the course detail screen into the activity's fields with ButterKnife. There
 * are no click handlers, so unbind() only has to clear the fields. Each lookup throws if its id is
 * missing or the view has a different type. unbind() may run once and throws on a repeat.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class KeDetailActivity_ViewBinding implements Unbinder {
  private KeDetailActivity target;

  @UiThread
  public KeDetailActivity_ViewBinding(KeDetailActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeDetailActivity_ViewBinding(KeDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // The type check means the layout's videoViewPager must be a StandardGSYVideoPlayer or a
    // subclass of it.
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    target.tvServiceText = Utils.findRequiredViewAsType(source, R.id.tvServiceText, "field 'tvServiceText'", TextView.class);
    target.linearChooseService = Utils.findRequiredViewAsType(source, R.id.linearChooseService, "field 'linearChooseService'", LinearLayout.class);
    target.tvShengMing = Utils.findRequiredViewAsType(source, R.id.tvShengMing, "field 'tvShengMing'", TextView.class);
    target.linearService2 = Utils.findRequiredViewAsType(source, R.id.linearService2, "field 'linearService2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeDetailActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.videoViewPager = null;
    target.tvLiveTitle = null;
    target.tvLiveTime = null;
    target.tvServiceText = null;
    target.linearChooseService = null;
    target.tvShengMing = null;
    target.linearService2 = null;
  }
}
