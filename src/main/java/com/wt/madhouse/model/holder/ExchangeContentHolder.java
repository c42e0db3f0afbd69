/*
 * One topic row of the community list: author, title, text, picture box, counters and a delete icon.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

/**
 * Ten public views are filled from the ids on their annotations by
 * ExchangeContentHolder_ViewBinding and nulled by its unbind. Reading them outside that window
 * gives null.
 */
public class ExchangeContentHolder extends BaseHolder {

    @BindView(R.id.delete)
    public ImageView delete;
    @BindView(R.id.linear1)
    public LinearLayout linear1;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.number1Text)
    public TextView number1Text;
    @BindView(R.id.number2Text)
    public TextView number2Text;
    @BindView(R.id.number3Text)
    public TextView number3Text;
    /**
     * The id is user_name but the field is userName, so a rename on either side must be matched in
     * the binding class.
     */
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_img)
    public ImageView userImg;
    /**
     * FlexboxLayout, from the Google flexbox library, wraps its children onto new lines. The
     * holder only exposes the container; adding picture views to it is left to whoever fills the
     * row.
     */
    @BindView(R.id.flexBox)
    public FlexboxLayout flexBox;

    public ExchangeContentHolder(@NonNull View itemView) {
        super(itemView);
    }
}
