/*
 * Wires TeacherDetailsActivity's seven view fields to its layout and routes taps on the back arrow
 * to onViewClicked. The constructor looks up each id under source, which is the window's decor
 * view by default, and throws on a missing or mistyped view. unbind nulls the fields, detaches the
 * click listener through the separately kept back-arrow view, and throws if it is called a second
 * time.
 */
package com.wt.madhouse.training.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
  private TeacherDetailsActivity target;

  /**
   * Kept apart from target.imageBack so that unbind can still remove the listener after the
   * activity's fields are nulled.
   */
  private View imageBackView;

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first because it is needed both for the cast into the field and
    // to attach the click listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.teachHead = Utils.findRequiredViewAsType(source, R.id.teachHead, "field 'teachHead'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherLevel = Utils.findRequiredViewAsType(source, R.id.tvTeacherLevel, "field 'tvTeacherLevel'", TextView.class);
    target.tvTeacherContent = Utils.findRequiredViewAsType(source, R.id.tvTeacherContent, "field 'tvTeacherContent'", TextView.class);
    target.teacherCourseRecycler = Utils.findRequiredViewAsType(source, R.id.teacherCourseRecycler, "field 'teacherCourseRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.teachHead = null;
    target.tvTeacherName = null;
    target.tvTeacherLevel = null;
    target.tvTeacherContent = null;
    target.teacherCourseRecycler = null;

    // The anonymous listener captures target, so detaching it stops the view from keeping the
    // activity reachable after unbind.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
