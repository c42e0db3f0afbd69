/*
 * RecyclerView holder that binds its subclasses' ButterKnife-annotated fields to the item view on
 * construction.
 */
package com.wt.madhouse.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * @Description 封装holder
 */

public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
