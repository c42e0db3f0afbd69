/*
 * Holds the views of one list item: a title, an image, the user name and works lines, a content
 * text and the linear1 layout, each looked up in the item view by its @BindView id.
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

public class WinList2IItem2Holder extends BaseHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_works)
    public TextView userWorks;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.linear1)
    public LinearLayout linear1;

    public WinList2IItem2Holder(@NonNull View itemView) {
        super(itemView);
    }
}
