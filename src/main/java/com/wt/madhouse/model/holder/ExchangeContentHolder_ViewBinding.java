/*
 * Fills the view fields of a ExchangeContentHolder from the item view and clears them on unbind.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import com.wt.madhouse.R;

/**
 * Builds the link between one ExchangeContentHolder and its row view by looking up all ten views
 * in declaration order. Their ids and classes must agree with the annotations on the holder.
 */
public class ExchangeContentHolder_ViewBinding implements Unbinder {
  private ExchangeContentHolder target;

  @UiThread
  public ExchangeContentHolder_ViewBinding(ExchangeContentHolder target, View source) {
    this.target = target;

    // Each call throws if the view is missing or of another class. A row layout without delete,
    // for example, fails at the first line here, before any other field is set.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.number1Text = Utils.findRequiredViewAsType(source, R.id.number1Text, "field 'number1Text'", TextView.class);
    target.number2Text = Utils.findRequiredViewAsType(source, R.id.number2Text, "field 'number2Text'", TextView.class);
    target.number3Text = Utils.findRequiredViewAsType(source, R.id.number3Text, "field 'number3Text'", TextView.class);
    // Field and id differ in spelling, user_name against userName. The quoted text uses the field
    // name, so the error message points at the Java field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    // The view must be a FlexboxLayout from the flexbox library. A plain LinearLayout with this id
    // would make the typed lookup throw.
    target.flexBox = Utils.findRequiredViewAsType(source, R.id.flexBox, "field 'flexBox'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeContentHolder target = this.target;
    // target is read into a local, checked and nulled before the fields are cleared, so a second
    // call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.linear1 = null;
    target.title = null;
    target.content = null;
    target.number1Text = null;
    target.number2Text = null;
    target.number3Text = null;
    target.userName = null;
    target.userImg = null;
    target.flexBox = null;
  }
}
