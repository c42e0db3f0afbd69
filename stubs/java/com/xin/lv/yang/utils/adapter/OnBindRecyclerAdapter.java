// Stand-in for com.xin.lv.yang.utils' adapter.OnBindRecyclerAdapter (not served): a RecyclerView adapter base over
// the caller's own list (changed in place by update/updateClear/updateData), with item click/long-click callbacks.
package com.xin.lv.yang.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class OnBindRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List<T> list;
    protected LayoutInflater inflater;

    private OnItemClickListener onItemClickListener;

    public OnBindRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType);

    /** Binds the item at position in full. */
    protected abstract void showViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Binds only the change described by payloads (a notifyItemChanged with a payload). */
    protected abstract void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRecyclerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindClicks(holder, position);
        showViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindClicks(holder, position);
            updateViewHolder(holder, position, payloads);
        }
    }

    private void bindClicks(final RecyclerView.ViewHolder holder, final int position) {
        if (onItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, positionOf(holder, position)));
        holder.itemView.setOnLongClickListener(v -> {
            onItemClickListener.onItemLongClick(v, positionOf(holder, position));
            return true;
        });
    }

    private static int positionOf(RecyclerView.ViewHolder holder, int bound) {
        int p = holder.getAdapterPosition();
        return p == RecyclerView.NO_POSITION ? bound : p;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** Appends data to the list and redraws. */
    public void update(List<T> data) {
        if (data != null) {
            list.addAll(new ArrayList<>(data));
        }
        notifyDataSetChanged();
    }

    /** Replaces the list's contents with data (the same list object stays) and redraws. */
    public void updateClear(List<T> data) {
        List<T> copy = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    /** Appends one item and redraws. */
    public void updateData(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    /** Screen width in pixels. */
    public int getW() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Sets the view's margins in pixels. */
    public void setMargin(LinearLayout layout, int l, int t, int r, int b) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        params.setMargins(l, t, r, b);
        layout.setLayoutParams(params);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
