/*
 * One news row: picture, title, summary and a "look" link in a clickable box.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

/**
 * Five public views are set from the annotated ids. linear1 is the outer LinearLayout, and toLook
 * is a separate TextView, so each can be given its own listener.
 */
public class WinDetailItem2Holder extends BaseHolder {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public TextView content;
    /**
     * toLook is a TextView bound from its own id, apart from content. Hiding or styling it does
     * not touch the summary text.
     */
    @BindView(R.id.toLook)
    public TextView toLook;
    @BindView(R.id.linear1)
    public LinearLayout linear1;

    public WinDetailItem2Holder(@NonNull View itemView) {
        super(itemView);
    }
}
