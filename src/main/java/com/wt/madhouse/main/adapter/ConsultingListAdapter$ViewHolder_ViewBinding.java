/*
 * Binds the five views of a consulting row to the fields of ConsultingListAdapter.ViewHolder by
 * resource id, and clears them in unbind. The constructor must run first, and unbind may run only
 * once per binding object.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class ConsultingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsultingListAdapter.ViewHolder target;

  @UiThread
  public ConsultingListAdapter$ViewHolder_ViewBinding(ConsultingListAdapter.ViewHolder target,
      View source) {
    // Stored so unbind can reach the holder later.
    this.target = target;

    // Throws an exception naming the field if consultingHead is missing from the layout or is not
    // an ImageView.
    target.consultingHead = Utils.findRequiredViewAsType(source, R.id.consultingHead, "field 'consultingHead'", ImageView.class);
    target.tvConsultingName = Utils.findRequiredViewAsType(source, R.id.tvConsultingName, "field 'tvConsultingName'", TextView.class);
    target.tvConsultingUserName = Utils.findRequiredViewAsType(source, R.id.tvConsultingUserName, "field 'tvConsultingUserName'", TextView.class);
    target.tvConsultingTime = Utils.findRequiredViewAsType(source, R.id.tvConsultingTime, "field 'tvConsultingTime'", TextView.class);
    target.tvConsultingSee = Utils.findRequiredViewAsType(source, R.id.tvConsultingSee, "field 'tvConsultingSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultingListAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultingHead = null;
    target.tvConsultingName = null;
    target.tvConsultingUserName = null;
    target.tvConsultingTime = null;
    target.tvConsultingSee = null;
  }
}
