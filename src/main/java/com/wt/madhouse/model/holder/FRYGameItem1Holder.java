/*
 * A full-width introduction row of the madhouse contest: title and either text or a picture.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class FRYGameItem1Holder extends BaseHolder {

    @BindView(R.id.tvTitleContent)
    public TextView tvTitleContent;
    @BindView(R.id.content1)
    public TextView content1;
    @BindView(R.id.contentImageView)
    public ImageView contentImageView;

    public FRYGameItem1Holder(@NonNull View itemView) {
        super(itemView);
    }
}
