/*
 * Fills NameDialog's four view fields by looking up their ids in a source view, and clears them
 * again in unbind.
 */
package com.wt.madhouse.widgit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class NameDialog_ViewBinding implements Unbinder {
  private NameDialog target;

  @UiThread
  public NameDialog_ViewBinding(NameDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameDialog_ViewBinding(NameDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type; the
    // quoted field name is used in that exception's message.
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", EditText.class);
    target.dialogClean = Utils.findRequiredViewAsType(source, R.id.dialog_clean, "field 'dialogClean'", ImageView.class);
    target.dialogCancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialogCancel'", Button.class);
    target.dialogOk = Utils.findRequiredViewAsType(source, R.id.dialog_ok, "field 'dialogOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameDialog target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editUsername = null;
    target.dialogClean = null;
    target.dialogCancel = null;
    target.dialogOk = null;
  }
}
