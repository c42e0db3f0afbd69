/*
 * Binds the training detail screen's views into TrainingDetailsActivity's fields and sends clicks
 * on imageBack and buttonLiaoJie to the activity's onViewClicked. The one-argument constructor
 * looks up views under the window's decor view, so the content view must already be set. unbind
 * reverses every binding and may be called only once.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class TrainingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * target is the activity whose fields are written here; unbind sets it to null, and that null is
   * how a second unbind is detected.
   */
  private TrainingDetailsActivity target;

  /**
   * Views that were given click listeners are kept so that unbind can detach those listeners
   * later.
   */
  private View imageBackClickView;

  private View buttonLiaoJieClickView;

  @UiThread
  public TrainingDetailsActivity_ViewBinding(TrainingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingDetailsActivity_ViewBinding(final TrainingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling, so each is found and cast in one step, and a view of the
    // wrong type raises an error naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.trainDetailsName = Utils.findRequiredViewAsType(source, R.id.trainDetailsName, "field 'trainDetailsName'", TextView.class);
    target.tvTrainDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tvTrainDetailsAddress, "field 'tvTrainDetailsAddress'", TextView.class);
    target.trainDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.trainDetailsRecycler, "field 'trainDetailsRecycler'", RecyclerView.class);
    target.trainShowRecycler = Utils.findRequiredViewAsType(source, R.id.trainShowRecycler, "field 'trainShowRecycler'", RecyclerView.class);
    target.jianJieRecyclerView = Utils.findRequiredViewAsType(source, R.id.jianJieRecyclerView, "field 'jianJieRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonLiaoJie, "field 'buttonLiaoJie' and method 'onViewClicked'");
    target.buttonLiaoJie = Utils.castView(view, R.id.buttonLiaoJie, "field 'buttonLiaoJie'", Button.class);
    buttonLiaoJieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewHead = Utils.findRequiredViewAsType(source, R.id.imageViewHead, "field 'imageViewHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailsActivity target = this.target;
    // The guard makes a second unbind fail at once instead of dereferencing click views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.trainDetailsName = null;
    target.tvTrainDetailsAddress = null;
    target.trainDetailsRecycler = null;
    target.trainShowRecycler = null;
    target.jianJieRecyclerView = null;
    target.buttonLiaoJie = null;
    target.imageViewHead = null;

    // Removing the listeners breaks the views' path back to target through the anonymous listener
    // classes.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    buttonLiaoJieClickView.setOnClickListener(null);
    buttonLiaoJieClickView = null;
  }
}
