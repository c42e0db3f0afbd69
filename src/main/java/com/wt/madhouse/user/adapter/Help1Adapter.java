/*
 * Inflates text_item for each HelpBean and shows its title. On a tap it starts HelpDetailsActivity
 * from the stored context, passing the tapped bean. updateListClear replaces all items at once and
 * refreshes every row.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.HelpBean;
import com.wt.madhouse.user.activity.HelpDetailsActivity;

import java.util.List;

/**
 * Help-centre questions by title; a row opens HelpDetailsActivity with its HelpBean as "data". It
 * keeps and changes the very list passed in.
 */
public class Help1Adapter extends RecyclerView.Adapter<Help1Adapter.Help1ViewHolder> {
    /**
     * Used to build and start the details Intent, so it must be a context that can start
     * activities without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
     */
    private Context context;
    private List<HelpBean> lists;

    public Help1Adapter(Context context, List<HelpBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public Help1ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);
        return new Help1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Help1ViewHolder holder, int i) {
        holder.text1.setText(lists.get(i).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time so that taps after list changes open the right
                // question. NO_POSITION (-1) means the holder is detached, and the tap is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, HelpDetailsActivity.class);
                // HelpBean goes in as an extra, so it must be Serializable or Parcelable for this
                // overload to apply.
                intent.putExtra("data", lists.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void updateListClear(List<HelpBean> list) {
        // Because the list is cleared first, the argument must not be the held list itself, or
        // every item is lost.
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    class Help1ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text1)
        TextView text1;

        public Help1ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
