/*
 * Connects the activity's views and clicks through ButterKnife. The constructor looks up each
 * required view under a root view and stores it in the activity's fields. Clicks on five views all
 * go to the single onViewClicked(View) method, which has to branch on the view id. The view
 * references kept here exist only so unbind() can remove those listeners again. Binding must
 * happen after the layout is inflated, and unbind() may run only once per binding, since a second
 * call throws.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class HuaTiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HuaTiDetailsActivity target;

  /**
   * This field and the four below hold every view that got a click listener, including two with no
   * activity field, so that unbind() can clear each listener.
   */
  private View imageBackView;

  private View imageView1View;

  private View imageView2View;

  private View commentLinearLayoutView;

  private View imageJuBaoView;

  @UiThread
  public HuaTiDetailsActivity_ViewBinding(HuaTiDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuaTiDetailsActivity_ViewBinding(final HuaTiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error. castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on any of these
    // views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.tvHuaTitle = Utils.findRequiredViewAsType(source, R.id.tvHuaTitle, "field 'tvHuaTitle'", TextView.class);
    target.tvHuaName = Utils.findRequiredViewAsType(source, R.id.tvHuaName, "field 'tvHuaName'", TextView.class);
    target.tvHuaTime = Utils.findRequiredViewAsType(source, R.id.tvHuaTime, "field 'tvHuaTime'", TextView.class);
    target.tvHuaComment = Utils.findRequiredViewAsType(source, R.id.tvHuaComment, "field 'tvHuaComment'", TextView.class);
    target.tvHuaSee = Utils.findRequiredViewAsType(source, R.id.tvHuaSee, "field 'tvHuaSee'", TextView.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentRecyclerView, "field 'contentRecyclerView'", RecyclerView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.editTextComment, "field 'editTextComment'", EditText.class);
    // The activity has no field for this view and uses it only for clicks, so it is found but not
    // cast.
    view = Utils.findRequiredView(source, R.id.commentLinearLayout, "method 'onViewClicked'");
    commentLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageJuBao, "method 'onViewClicked'");
    imageJuBaoView = view;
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
    HuaTiDetailsActivity target = this.target;
    // A second unbind call fails here rather than silently clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the rest of the work, so the binding counts as used even if a later
    // step throws.
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.tvRightText = null;
    target.tvHuaTitle = null;
    target.tvHuaName = null;
    target.tvHuaTime = null;
    target.tvHuaComment = null;
    target.tvHuaSee = null;
    target.contentRecyclerView = null;
    target.commentRecyclerView = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.editTextComment = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbinding.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageView1View.setOnClickListener(null);
    imageView1View = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    commentLinearLayoutView.setOnClickListener(null);
    commentLinearLayoutView = null;
    imageJuBaoView.setOnClickListener(null);
    imageJuBaoView = null;
  }
}
