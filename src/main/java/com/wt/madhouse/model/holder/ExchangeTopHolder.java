/*
 * A pinned text row at the top of the community list.
 */
package com.wt.madhouse.model.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.BaseHolder;

public class ExchangeTopHolder extends BaseHolder {

    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    public ExchangeTopHolder(@NonNull View itemView) {
        super(itemView);
    }
}
