/*
 * Ties DonghuaActivity's back image, title, head image, three text views and send button to the
 * views in its layout. Taps on the back image and the send button both go to onViewClicked(View)
 * with the tapped view, and that method switches on the view's id. Any required view missing from
 * the layout makes binding throw. unbind may be called only once. It nulls all seven activity
 * fields and removes both click listeners.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class DonghuaActivity_ViewBinding implements Unbinder {
  private DonghuaActivity target;

  /**
   * Kept for unbind, which removes this view's click listener after the activity's imageBack field
   * is nulled.
   */
  private View viewImageBack;

  /**
   * Kept in the same way for the send button's listener.
   */
  private View viewButtonSend;

  @UiThread
  public DonghuaActivity_ViewBinding(DonghuaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonghuaActivity_ViewBinding(final DonghuaActivity target, View source) {
    this.target = target;

    View view;
    // One view serves two purposes here: it fills a field and it takes a click listener. So it is
    // found once with findRequiredView and then cast, not looked up as a type.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed on so the activity's switch can match its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.tvDonghuaName = Utils.findRequiredViewAsType(source, R.id.tvDonghuaName, "field 'tvDonghuaName'", TextView.class);
    target.tvDonghuaContent = Utils.findRequiredViewAsType(source, R.id.tvDonghuaContent, "field 'tvDonghuaContent'", TextView.class);
    target.tvDonghuaWay = Utils.findRequiredViewAsType(source, R.id.tvDonghuaWay, "field 'tvDonghuaWay'", TextView.class);
    // The local view is reused for the second clickable view, after viewImageBack has already
    // saved the first one.
    view = Utils.findRequiredView(source, R.id.buttonSend, "field 'buttonSend' and method 'onViewClicked'");
    target.buttonSend = Utils.castView(view, R.id.buttonSend, "field 'buttonSend'", Button.class);
    viewButtonSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DonghuaActivity target = this.target;
    // This guard makes a repeated unbind throw instead of failing later on the listener views that
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.headImg = null;
    target.tvDonghuaName = null;
    target.tvDonghuaContent = null;
    target.tvDonghuaWay = null;
    target.buttonSend = null;

    // Removing the listeners drops the anonymous classes, which hold the activity.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewButtonSend.setOnClickListener(null);
    viewButtonSend = null;
  }
}
