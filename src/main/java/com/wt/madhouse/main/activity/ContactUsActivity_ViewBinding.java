/*
 * Binds the contact fields of ContactUsActivity; taps on the three phone numbers go to
 * onViewClicked.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;
  /**
   * The clickable phone views are kept here as well as in the target, so unbind can still remove
   * their listeners after the target's fields are nulled.
   */
  private View phone1View;
  private View phone2View;
  private View phone3View;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Searches the activity's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    // view is reused for each of the three phones. Each is found, cast into its target field and
    // remembered before its listener is set.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.email1 = Utils.findRequiredViewAsType(source, R.id.email1, "field 'email1'", TextView.class);
    // The lookup and the cast are done as two steps so the same view can both fill the field and
    // take the listener. The message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.phone1, "field 'phone1' and method 'onViewClicked'");
    target.phone1 = Utils.castView(view, R.id.phone1, "field 'phone1'", TextView.class);
    phone1View = view;
    // DebouncingOnClickListener ignores further taps until the reset it posts to the main thread
    // has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three phones share onViewClicked. The tapped view passed in is the only thing that
        // tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.email2 = Utils.findRequiredViewAsType(source, R.id.email2, "field 'email2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone2, "field 'phone2' and method 'onViewClicked'");
    target.phone2 = Utils.castView(view, R.id.phone2, "field 'phone2'", TextView.class);
    phone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.email3 = Utils.findRequiredViewAsType(source, R.id.email3, "field 'email3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone3, "field 'phone3' and method 'onViewClicked'");
    target.phone3 = Utils.castView(view, R.id.phone3, "field 'phone3'", TextView.class);
    phone3View = view;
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
    ContactUsActivity target = this.target;
    // unbind may run only once, because the target is cleared first and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.name1 = null;
    target.email1 = null;
    target.phone1 = null;
    target.name2 = null;
    target.email2 = null;
    target.phone2 = null;
    target.address = null;
    target.email3 = null;
    target.phone3 = null;

    // Removing the listeners drops the views' hold on the activity, which each anonymous listener
    // keeps through the captured target.
    phone1View.setOnClickListener(null);
    phone1View = null;
    phone2View.setOnClickListener(null);
    phone2View = null;
    phone3View.setOnClickListener(null);
    phone3View = null;
  }
}
