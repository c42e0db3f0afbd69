/*
 * Fills SexDialog's seven view fields (the title, the two icons, the two labels and the two row
 * layouts) from a source view by id, and nulls them again in unbind.
 */
package com.wt.madhouse.widgit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class SexDialog_ViewBinding implements Unbinder {
  private SexDialog target;

  @UiThread
  public SexDialog_ViewBinding(SexDialog target) {
    // The one-argument form searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexDialog_ViewBinding(SexDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class; the quoted
    // field name is used in that exception's message.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogImg1 = Utils.findRequiredViewAsType(source, R.id.dialog_img1, "field 'dialogImg1'", ImageView.class);
    target.dialogText1 = Utils.findRequiredViewAsType(source, R.id.dialog_text1, "field 'dialogText1'", TextView.class);
    target.dialogLinear1 = Utils.findRequiredViewAsType(source, R.id.dialog_linear1, "field 'dialogLinear1'", LinearLayout.class);
    target.dialogImg2 = Utils.findRequiredViewAsType(source, R.id.dialog_img2, "field 'dialogImg2'", ImageView.class);
    target.dialogText2 = Utils.findRequiredViewAsType(source, R.id.dialog_text2, "field 'dialogText2'", TextView.class);
    target.dialogLinear2 = Utils.findRequiredViewAsType(source, R.id.dialog_linear2, "field 'dialogLinear2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SexDialog target = this.target;
    // target is cleared on the first call, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards dialogTitle is null again, so setSex and setImg go back to doing nothing.
    target.dialogTitle = null;
    target.dialogImg1 = null;
    target.dialogText1 = null;
    target.dialogLinear1 = null;
    target.dialogImg2 = null;
    target.dialogText2 = null;
    target.dialogLinear2 = null;
  }
}
