/*
 * Shows a list of ProInfo titles with at most one row selected. The selected position is kept in
 * the adapter, not in the items. change stores the position and rebinds every row, and
 * showViewHolder marks only the row whose index matches.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;

import java.util.List;

/**
 * One title per row; change(position) marks the chosen row, the others go back to normal.
 */
public class ClassifyTextAdapter extends OnBindRecyclerAdapter<ProInfo> {
    /**
     * -1 matches no index, so no row is selected until change is called.
     */
    private int choose = -1;

    public ClassifyTextAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    public void change(int position) {
        // The position is not checked against the list size. A value out of range just leaves
        // every row unselected.
        choose = position;
        // A full rebind is used because both the row that was selected before and the new one must
        // be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VH vh = (VH) viewHolder;
        vh.textView.setText(list.get(i).getTitle());
        // Whether the row looks selected depends on the selector states in classify_text_item.
        vh.textView.setSelected(i == choose);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        return new VH(inflater.inflate(R.layout.classify_text_item, viewGroup, false));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView textView;

        public VH(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
