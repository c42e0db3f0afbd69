/*
 * Binds each view of one comment row to the matching field of a CommentAdapter.ViewHolder by
 * resource id, and clears those fields again. The constructor looks up every view in the source
 * layout, checks its type and stores it in the holder. unbind nulls the same fields and drops the
 * holder reference, so it works once per binding object.
 */
package com.wt.madhouse.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wt.madhouse.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    // Kept so that unbind can later reach the same holder and clear its fields.
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the given class, so a layout missing any of these ids fails here
    // rather than later in showViewHolder.
    target.commentHead = Utils.findRequiredViewAsType(source, R.id.commentHead, "field 'commentHead'", ImageView.class);
    target.commentTvName = Utils.findRequiredViewAsType(source, R.id.commentTvName, "field 'commentTvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.linearLayoutSon = Utils.findRequiredViewAsType(source, R.id.linearLayoutSon, "field 'linearLayoutSon'", LinearLayout.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tvZan, "field 'tvZan'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.tvTextDate = Utils.findRequiredViewAsType(source, R.id.tvTextDate, "field 'tvTextDate'", TextView.class);
    target.imageZan = Utils.findRequiredViewAsType(source, R.id.imageZan, "field 'imageZan'", ImageView.class);
    target.imageComment = Utils.findRequiredViewAsType(source, R.id.imageComment, "field 'imageComment'", ImageView.class);
    target.imageViewJuBao = Utils.findRequiredViewAsType(source, R.id.imageViewJuBao, "field 'imageViewJuBao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // target is set to null by the first call, so a second unbind on the same binding throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views.
    target.commentHead = null;
    target.commentTvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.linearLayoutSon = null;
    target.tvZan = null;
    target.tvCommentNum = null;
    target.tvTextDate = null;
    target.imageZan = null;
    target.imageComment = null;
    target.imageViewJuBao = null;
  }
}
