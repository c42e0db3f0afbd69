/*
 * Connects ClassifyDesignActivity to its layout. The constructor finds each required view by id,
 * assigns the activity's fields, and sends clicks on imageBack, classifyLinear, button1 and
 * button2 to the activity's shared onViewClicked. The four clickable views are remembered here so
 * unbind can remove their listeners. unbind nulls every field it assigned and may run only once.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ClassifyDesignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and null afterwards marks the bindings as already cleared.
   */
  private ClassifyDesignActivity target;

  /**
   * viewSource through viewSource3 hold imageBack, classifyLinear, button1 and button2 in that
   * order. They exist only so unbind can detach their click listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public ClassifyDesignActivity_ViewBinding(ClassifyDesignActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyDesignActivity_ViewBinding(final ClassifyDesignActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is missing, so every bound view must exist in
    // the layout the activity sets in onCreate.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewSource = view;
    // The listener is debounced, so a quick double tap reaches onViewClicked once. The activity
    // tells the four views apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.classifyLinear, "field 'classifyLinear' and method 'onViewClicked'");
    target.classifyLinear = Utils.castView(view, R.id.classifyLinear, "field 'classifyLinear'", LinearLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
    target.styleRecyclerView = Utils.findRequiredViewAsType(source, R.id.styleRecyclerView, "field 'styleRecyclerView'", RecyclerView.class);
    target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.cityRecyclerView, "field 'cityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class. Changing a widget's type in the layout,
    // such as replacing a spinner, makes binding fail here instead of at first use.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.classifySpinner = Utils.findRequiredViewAsType(source, R.id.classifySpinner, "field 'classifySpinner'", AppCompatSpinner.class);
    target.styleSpinner = Utils.findRequiredViewAsType(source, R.id.styleSpinner, "field 'styleSpinner'", AppCompatSpinner.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDesignActivity target = this.target;
    // Calling unbind twice throws instead of acting on an activity that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.classifyLinear = null;
    target.classifyRecyclerView = null;
    target.styleRecyclerView = null;
    target.cityRecyclerView = null;
    target.button1 = null;
    target.button2 = null;
    target.drawerLayout = null;
    target.classifySpinner = null;
    target.styleSpinner = null;
    target.contentRecyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
