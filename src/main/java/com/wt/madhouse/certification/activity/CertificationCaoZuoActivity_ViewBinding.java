/*
 * Binds CertificationCaoZuoActivity's annotated view fields by id and routes clicks on imageBack
 * and buttonNext to onViewClicked through debounced listeners. The constructor looks up every view
 * in the given source. unbind reverses this by clearing the fields and listeners, and the instance
 * cannot be unbound again after that.
 */
package com.wt.madhouse.certification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class CertificationCaoZuoActivity_ViewBinding implements Unbinder {
  private CertificationCaoZuoActivity target;

  private View imageBackView;
  private View buttonNextView;

  @UiThread
  public CertificationCaoZuoActivity_ViewBinding(CertificationCaoZuoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationCaoZuoActivity_ViewBinding(final CertificationCaoZuoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is absent. The view is kept in
    // a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener drops clicks that arrive right after a previous one, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buttonNext, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.buttonNext, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
    target.etCerName = Utils.findRequiredViewAsType(source, R.id.etCerName, "field 'etCerName'", EditText.class);
    target.etCerIdCard = Utils.findRequiredViewAsType(source, R.id.etCerIdCard, "field 'etCerIdCard'", EditText.class);
    target.etCerEmail = Utils.findRequiredViewAsType(source, R.id.etCerEmail, "field 'etCerEmail'", EditText.class);
    target.tvCerPhone = Utils.findRequiredViewAsType(source, R.id.tvCerPhone, "field 'tvCerPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationCaoZuoActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.imageRight = null;
    target.buttonNext = null;
    target.tvRightText = null;
    target.etCerName = null;
    target.etCerIdCard = null;
    target.etCerEmail = null;
    target.tvCerPhone = null;

    // Listeners are cleared so the views stop holding the anonymous classes, which reference
    // target.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
