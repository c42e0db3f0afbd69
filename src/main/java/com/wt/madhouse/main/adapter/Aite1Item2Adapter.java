/*
 * Shows a list of Aite1Item2Bean items in a RecyclerView, one row per bean. Each row inflates one
 * layout and fills its title and content text from the bean at that position. The adapter keeps
 * the caller's list reference, so later changes to that list appear only after the caller notifies
 * the adapter.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.Aite1Item2Bean;

import java.util.List;

public class Aite1Item2Adapter extends RecyclerView.Adapter<Aite1Item2Adapter.RemoveId> {
    private List<Aite1Item2Bean> lists;

    public Aite1Item2Adapter(List<Aite1Item2Bean> lists) {
        super();
        this.lists = lists;
    }

    //创建 ViewHolder
    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite1, parent, false);
        //创建一个ViewHolder
        RemoveId viewHolder = new RemoveId(view);
        return viewHolder;
    }

    //绑定 ViewHolder
    @Override
    public void onBindViewHolder(@NonNull RemoveId holder, int position) {
        // position is always below getItemCount, which is the size of this same list.
        Aite1Item2Bean bean = lists.get(position);
        holder.title.setText(bean.getTitle());
        holder.tv1.setText(bean.getContent());

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class RemoveId extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv1)
        TextView tv1;

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            // Fills title and tv1 from the row view through the matching ViewBinding class, found
            // by this holder's class name.
            ButterKnife.bind(this,itemView);
        }
    }
}
