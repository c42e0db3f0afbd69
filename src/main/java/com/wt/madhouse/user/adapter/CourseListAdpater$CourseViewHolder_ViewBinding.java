/*
 * Connects each field of a CourseListAdpater.CourseViewHolder to the view with the matching id
 * inside one inflated course row, and later lets those references be dropped. ButterKnife.bind in
 * the holder's constructor builds this object. The constructor fills all eight fields at once, and
 * unbind clears them along with the stored holder.
 */
package com.wt.madhouse.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.GradualChangeTextView;

public class CourseListAdpater$CourseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that is how a second unbind
   * is detected and rejected.
   */
  private CourseListAdpater.CourseViewHolder target;

  @UiThread
  public CourseListAdpater$CourseViewHolder_ViewBinding(CourseListAdpater.CourseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is not of the given
    // type, and the quoted field name goes into that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", GradualChangeTextView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdpater.CourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvPerson = null;
    target.imgDelete = null;
    target.tvMoney = null;
    target.linear1 = null;
  }
}
