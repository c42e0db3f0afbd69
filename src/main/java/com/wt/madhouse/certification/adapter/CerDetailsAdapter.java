/*
 * Shows a list of ShopInfo items as rows with a title and some content. The base adapter calls
 * createRecyclerViewHolder to inflate cer_item and wrap it in a ViewHolder. It then calls
 * showViewHolder to copy the item at that position into the two text views.
 */
package com.wt.madhouse.certification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.info.ShopInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

public class CerDetailsAdapter extends OnBindRecyclerAdapter<ShopInfo> {

    public CerDetailsAdapter(Context context, List<ShopInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ShopInfo info = list.get(position);
        vh.tvCerName.setText(info.getTitle());
        vh.tvCerContent.setText(info.getContent());
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cer_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This override leaves the row as it is whenever it is called.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCerName)
        TextView tvCerName;
        @BindView(R.id.tvCerContent)
        TextView tvCerContent;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, so
         * both ids must exist in cer_item or binding fails.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
