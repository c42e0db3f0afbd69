/*
 * One partner organisation row: logo and name in a clickable box.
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
 * The public img, title and linear1 fields are empty until Aite7Item1Holder_ViewBinding fills them
 * from the ids above. They are null again after that binding's unbind.
 */
public class Aite7Item1Holder extends BaseHolder {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.linear1)
    public LinearLayout linear1;

    public Aite7Item1Holder(@NonNull View itemView) {
        super(itemView);
    }
}
