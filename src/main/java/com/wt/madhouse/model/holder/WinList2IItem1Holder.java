/*
 * Holds the title1 and content1 text views of one list item, filled from the item view by the ids
 * in their @BindView annotations.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class WinList2IItem1Holder extends BaseHolder {


    @BindView(R.id.title1)
    public TextView title1;
    @BindView(R.id.content1)
    public TextView content1;

    public WinList2IItem1Holder(@NonNull View itemView) {
        super(itemView);
    }
}
