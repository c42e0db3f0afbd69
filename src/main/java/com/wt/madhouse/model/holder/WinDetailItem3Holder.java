/*
 * Holds one list item's title and time text views and its linear1 layout, each filled in from the
 * item view by the id named in its @BindView.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class WinDetailItem3Holder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.linear1)
    public LinearLayout linear1;

    public WinDetailItem3Holder(@NonNull View itemView) {
        super(itemView);
    }
}
