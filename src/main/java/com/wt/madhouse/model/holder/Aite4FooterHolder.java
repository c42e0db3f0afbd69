/*
 * An award-winning work card: picture and caption in a clickable box.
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
 * title, img and linear1 start null and are set from their annotated ids by
 * Aite4FooterHolder_ViewBinding. They must not be read after that binding's unbind, which nulls
 * them.
 */
public class Aite4FooterHolder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.linear1)
    public LinearLayout linear1;

    public Aite4FooterHolder(@NonNull View itemView) {
        super(itemView);
    }
}
