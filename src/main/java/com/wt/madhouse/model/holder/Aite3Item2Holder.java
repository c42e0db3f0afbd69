/*
 * One person or item row of a contest section: name, text, picture and a "look" link.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class Aite3Item2Holder extends BaseHolder {

    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.toLook)
    public TextView toLook;

    public Aite3Item2Holder(@NonNull View itemView) {
        super(itemView);
    }
}
