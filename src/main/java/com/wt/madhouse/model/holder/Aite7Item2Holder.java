/*
 * One partner media cell: a logo in a clickable box.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

/**
 * Only two views are bound here, img and linear1. Both are filled by Aite7Item2Holder_ViewBinding
 * and nulled by its unbind.
 */
public class Aite7Item2Holder extends BaseHolder {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.linear1)
    public LinearLayout linear1;

    public Aite7Item2Holder(@NonNull View itemView) {
        super(itemView);
    }
}
