/*
 * A judging-criteria text card: title and two lines of text.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

/**
 * The three public TextViews hold nothing until Aite4ConentHolder_ViewBinding sets them from the
 * ids on their annotations, and its unbind sets them back to null.
 */
public class Aite4ConentHolder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.content2)
    public TextView content2;

    public Aite4ConentHolder(@NonNull View itemView) {
        super(itemView);
    }
}
