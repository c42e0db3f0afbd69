/*
 * Connects a TeacherAdapter.ViewHolder to the views of its row. The constructor writes each
 * annotated field from the source view, and unbind clears them again. The holder is kept in target
 * so that unbind can succeed only once.
 */
package com.wt.madhouse.training.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class TeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherAdapter.ViewHolder target;

  @UiThread
  public TeacherAdapter$ViewHolder_ViewBinding(TeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view is not of the given class, so the layout must contain all four ids.
    target.teachHead = Utils.findRequiredViewAsType(source, R.id.teachHead, "field 'teachHead'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherLevel = Utils.findRequiredViewAsType(source, R.id.tvTeacherLevel, "field 'tvTeacherLevel'", TextView.class);
    target.tvTeacherContent = Utils.findRequiredViewAsType(source, R.id.tvTeacherContent, "field 'tvTeacherContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.teachHead = null;
    target.tvTeacherName = null;
    target.tvTeacherLevel = null;
    target.tvTeacherContent = null;
  }
}
