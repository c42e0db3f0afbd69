/*
 * Butter Knife binding for AboutFragment. The constructor looks up each annotated TextView in the
 * inflated layout and assigns it to the matching field, failing if an id is missing or has the
 * wrong type. unbind clears those fields so the fragment stops holding the views.
 */
package com.wt.madhouse.certification.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.desginName = Utils.findRequiredViewAsType(source, R.id.desginName, "field 'desginName'", TextView.class);
    target.tvDesginEmail = Utils.findRequiredViewAsType(source, R.id.tvDesginEmail, "field 'tvDesginEmail'", TextView.class);
    target.tvDesginCity = Utils.findRequiredViewAsType(source, R.id.tvDesginCity, "field 'tvDesginCity'", TextView.class);
    target.tvDesginYear = Utils.findRequiredViewAsType(source, R.id.tvDesginYear, "field 'tvDesginYear'", TextView.class);
    target.tvDesginStyle = Utils.findRequiredViewAsType(source, R.id.tvDesginStyle, "field 'tvDesginStyle'", TextView.class);
    target.tvDesginCompany = Utils.findRequiredViewAsType(source, R.id.tvDesginCompany, "field 'tvDesginCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first. The local copy lets the
    // fields still be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desginName = null;
    target.tvDesginEmail = null;
    target.tvDesginCity = null;
    target.tvDesginYear = null;
    target.tvDesginStyle = null;
    target.tvDesginCompany = null;
  }
}
