/*
 * Wires CertificationListActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and routes clicks on imageBack, buttonRenZhen and
 * moreLinearLayout to the activity's single onViewClicked handler. The three clickable views are
 * also kept here so that unbind can detach their listeners and clear every field it set. unbind
 * may run only once after construction.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wt.madhouse.R;

public class CertificationListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected.
   */
  private CertificationListActivity target;

  /**
   * Kept only so unbind can remove the click listener from imageBack. viewSource1 and viewSource2
   * do the same for buttonRenZhen and moreLinearLayout.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  @UiThread
  public CertificationListActivity_ViewBinding(CertificationListActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationListActivity_ViewBinding(final CertificationListActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent. A layout missing any of
    // these views therefore stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewSource = view;
    // The listener is debounced, so a rapid second tap does not call onViewClicked twice. All
    // three clickable views share that one method, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonRenZhen, "field 'buttonRenZhen' and method 'onViewClicked'");
    target.buttonRenZhen = Utils.castView(view, R.id.buttonRenZhen, "field 'buttonRenZhen'", Button.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreLinearLayout, "field 'moreLinearLayout' and method 'onViewClicked'");
    target.moreLinearLayout = Utils.castView(view, R.id.moreLinearLayout, "field 'moreLinearLayout'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cerRecyclerView = Utils.findRequiredViewAsType(source, R.id.cerRecyclerView, "field 'cerRecyclerView'", RecyclerView.class);
    target.imageHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imageHead'", ImageView.class);
    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.videoViewPager, "field 'videoViewPager'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationListActivity target = this.target;
    // A second unbind fails loudly instead of acting on an activity whose bindings are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its views after it is unbound.
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.buttonRenZhen = null;
    target.moreLinearLayout = null;
    target.cerRecyclerView = null;
    target.imageHead = null;
    target.videoViewPager = null;

    // Listeners are detached before the references are dropped, so the views can no longer call
    // back into the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
