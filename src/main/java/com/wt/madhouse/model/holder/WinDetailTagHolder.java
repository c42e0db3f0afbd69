/*
 * Holds a tag row's title text and the layout around it; the field linearLayout is bound to the id
 * title_linear, not to an id of the same name.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class WinDetailTagHolder extends BaseHolder {
    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.title_linear)
    public LinearLayout linearLayout;

    public WinDetailTagHolder(@NonNull View itemView) {
        super(itemView);
    }
}
