/*
 * A half-width row of the contest guide tab: picture, title and text in a clickable box.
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

public class Aite2ContentHolder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.linear1)
    public LinearLayout linear1;
    @BindView(R.id.img)
    public ImageView img;

    public Aite2ContentHolder(@NonNull View itemView) {
        super(itemView);
    }
}
