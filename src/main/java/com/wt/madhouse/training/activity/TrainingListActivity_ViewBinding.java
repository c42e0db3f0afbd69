/*
 * Binds TrainingListActivity's views into its fields and sends clicks on imageBack, imageRight,
 * button1, button2 and imageSearch to onViewClicked, which chooses an action by view id. The
 * one-argument constructor searches the window's decor view, so setContentView must already have
 * run, as it does in onCreate before ButterKnife.bind. unbind undoes the binding and may be called
 * only once.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;

public class TrainingListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets target to null, and that null is how a repeated unbind is detected.
   */
  private TrainingListActivity target;

  /**
   * There is one field for each clickable view so that unbind can remove the listener it
   * installed.
   */
  private View imageBackClickView;

  private View imageRightClickView;

  private View button1ClickView;

  private View button2ClickView;

  private View imageSearchClickView;

  @UiThread
  public TrainingListActivity_ViewBinding(TrainingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingListActivity_ViewBinding(final TrainingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing
    // under source, so the layout and the annotated fields must stay in step.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackClickView = view;
    // All five listeners call the same onViewClicked with the clicked view. The debouncing base
    // class drops clicks that arrive while one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageRight, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.imageRight, "field 'imageRight'", ImageView.class);
    imageRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    // trainBanner must be a CustomBanner in the layout; findRequiredViewAsType raises an error
    // naming the field if the cast fails.
    target.trainBanner = Utils.findRequiredViewAsType(source, R.id.trainBanner, "field 'trainBanner'", CustomBanner.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    target.trainRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainRecyclerView, "field 'trainRecyclerView'", RecyclerView.class);
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer and the edit text have no click handling, so they are only found and cast.
    target.trainDrawerLayout = Utils.findRequiredViewAsType(source, R.id.trainDrawerLayout, "field 'trainDrawerLayout'", DrawerLayout.class);
    target.etTeacherName = Utils.findRequiredViewAsType(source, R.id.etTeacherName, "field 'etTeacherName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageSearch, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    imageSearchClickView = view;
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
    TrainingListActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the view tree.
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.trainBanner = null;
    target.classifyRecycler = null;
    target.trainRecyclerView = null;
    target.classifyRecyclerView = null;
    target.cityRecyclerView = null;
    target.button1 = null;
    target.button2 = null;
    target.trainDrawerLayout = null;
    target.etTeacherName = null;
    target.imageSearch = null;

    // Detaching the listeners removes the views' references to target held by the anonymous
    // listener classes.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    imageRightClickView.setOnClickListener(null);
    imageRightClickView = null;
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
    imageSearchClickView.setOnClickListener(null);
    imageSearchClickView = null;
  }
}
