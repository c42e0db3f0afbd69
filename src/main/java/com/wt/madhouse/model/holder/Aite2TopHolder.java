/*
 * The full-width top row of the contest guide tab: a title and either a text or an image.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class Aite2TopHolder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.imageView)
    public ImageView imageView;

    public Aite2TopHolder(@NonNull View itemView) {
        super(itemView);
    }
}
