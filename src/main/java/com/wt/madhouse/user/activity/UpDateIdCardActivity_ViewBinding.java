/*
 * Binds the views of an UpDateIdCardActivity: the back image, the title, the ID-card field and the
 * save button. Clicks on the back image and the button go to onViewClicked; unbind clears the
 * fields and both listeners once.
 */
package com.wt.madhouse.user.activity;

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

public class UpDateIdCardActivity_ViewBinding implements Unbinder {
  private UpDateIdCardActivity target;

  /**
   * Stored so unbind can remove the listeners after the matching activity fields are nulled.
   */
  private View imageBackView;

  private View buttonView;

  @UiThread
  public UpDateIdCardActivity_ViewBinding(UpDateIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpDateIdCardActivity_ViewBinding(final UpDateIdCardActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, because this view fills a field and also gets a listener; the
    // description names both for the exception message.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has run again after the previous one, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // etIdCard gets no listener, so one typed lookup is enough; it must be an EditText or the
    // lookup throws.
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // A fast double tap on the save button is handled once, so it sends one request.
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
    UpDateIdCardActivity target = this.target;
    // target is cleared on the next line, so a second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.tvTitle = null;
    target.etIdCard = null;
    target.button = null;

    // The listeners are removed through the stored views, because the activity's fields were
    // already nulled above.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
