/*
 * Binds each String of the inherited list, unchanged, into the text1 view of a text_item row. Rows
 * have no tap handling, and updateViewHolder does nothing.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

/**
 * The customer-service phone numbers, one row each.
 */
public class LianXiAdapter extends OnBindRecyclerAdapter<String> {

    /**
     * The base class holds the list, which showViewHolder reads as list.
     */
    public LianXiAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).text1.setText(list.get(position));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // text_item is the same row layout that Help1Adapter uses, so both adapters rely on its
        // text1 view.
        View view = inflater.inflate(R.layout.text_item, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
