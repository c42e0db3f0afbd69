/*
 * Ties the activity's annotated fields to views in its window and routes taps on the five text
 * views to onViewClicked. The constructor looks up each required view and throws, naming the
 * field, if the view is missing or of the wrong type. It keeps the five clickable views so unbind
 * can later detach their listeners. unbind clears every field and listener once, and a second call
 * throws.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class FRYGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already cleared.
   */
  private FRYGameActivity target;

  /**
   * Kept only so that unbind can remove the listener from the same view that got it.
   */
  private View text1View;
  private View text2View;
  private View text3View;
  private View text4View;
  private View text5View;

  @UiThread
  public FRYGameActivity_ViewBinding(FRYGameActivity target) {
    // The one-argument form searches the whole decor view, so it only finds views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FRYGameActivity_ViewBinding(final FRYGameActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click listener; the description names both, so
    // a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1View = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "field 'text3' and method 'onViewClicked'");
    target.text3 = Utils.castView(view, R.id.text3, "field 'text3'", TextView.class);
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text4, "field 'text4' and method 'onViewClicked'");
    target.text4 = Utils.castView(view, R.id.text4, "field 'text4'", TextView.class);
    text4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text5, "field 'text5' and method 'onViewClicked'");
    target.text5 = Utils.castView(view, R.id.text5, "field 'text5'", TextView.class);
    text5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FRYGameActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled text views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.videoViewPager = null;
    target.headImg = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the view tree no
    // longer keeps the activity alive.
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text4View.setOnClickListener(null);
    text4View = null;
    text5View.setOnClickListener(null);
    text5View = null;
  }
}
