/*
 * A half-width contest type cell: picture, title and text.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

/**
 * title, content and img are public and empty until FRYGameItem2Holder_ViewBinding sets them from
 * their ids. Its unbind returns them to null.
 */
public class FRYGameItem2Holder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.img)
    public ImageView img;

    public FRYGameItem2Holder(@NonNull View itemView) {
        super(itemView);
    }
}
