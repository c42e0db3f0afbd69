/*
 * Connects WorkActivity to its layout by looking up each view by id, casting it to the field's
 * type and storing it in the activity. For the six clickable views it also installs a listener
 * that forwards every click to onViewClicked, which tells the views apart by id. unbind undoes all
 * of this, nulling the activity's fields and removing the listeners. It may run only once per
 * instance.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class WorkActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings have already
   * been released.
   */
  private WorkActivity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields first and still
   * needs these views to remove their listeners.
   */
  private View imageBackView;
  private View buttonNextView;
  private View tvRightTextView;
  private View cityLinearView;
  private View workTimeLinearView;
  private View styleLinearView;

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(final WorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and the method for that failure's message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // All six listeners call the same onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in a single call, and no reference to them is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightText, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cityLinear, "field 'cityLinear' and method 'onViewClicked'");
    target.cityLinear = Utils.castView(view, R.id.cityLinear, "field 'cityLinear'", LinearLayout.class);
    cityLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workTimeLinear, "field 'workTimeLinear' and method 'onViewClicked'");
    target.workTimeLinear = Utils.castView(view, R.id.workTimeLinear, "field 'workTimeLinear'", LinearLayout.class);
    workTimeLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.styleLinear, "field 'styleLinear' and method 'onViewClicked'");
    target.styleLinear = Utils.castView(view, R.id.styleLinear, "field 'styleLinear'", LinearLayout.class);
    styleLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCerCompany = Utils.findRequiredViewAsType(source, R.id.etCerCompany, "field 'etCerCompany'", EditText.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tvStyle, "field 'tvStyle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to its views.
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.buttonNext = null;
    target.tvRightText = null;
    target.cityLinear = null;
    target.workTimeLinear = null;
    target.styleLinear = null;
    target.etCerCompany = null;
    target.tvCityName = null;
    target.tvWorkTime = null;
    target.tvStyle = null;

    // Each stored clickable view loses its listener, because the activity fields pointing to these
    // views are already null by this point.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    cityLinearView.setOnClickListener(null);
    cityLinearView = null;
    workTimeLinearView.setOnClickListener(null);
    workTimeLinearView = null;
    styleLinearView.setOnClickListener(null);
    styleLinearView = null;
  }
}
