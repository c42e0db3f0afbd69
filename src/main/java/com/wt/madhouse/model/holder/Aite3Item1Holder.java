/*
 * The heading row of a contest section: title and text.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class Aite3Item1Holder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public TextView content;

    public Aite3Item1Holder(@NonNull View itemView) {
        super(itemView);
    }
}
