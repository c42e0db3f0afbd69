/*
 * Shows a list of Aite4Bean with two row kinds, chosen by each bean's state. State 1 gives a
 * content row with a title and two text fields; any other state gives a footer row with a name
 * line, an icon and a clickable area. A footer click opens WinWorkDetailActivity carrying that
 * row's bean. The list comes from addList, which must run before the adapter lays out rows.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.main.activity.WinWorkDetailActivity;
import com.wt.madhouse.model.bean.Aite4Bean;
import com.wt.madhouse.model.holder.Aite4ConentHolder;
import com.wt.madhouse.model.holder.Aite4FooterHolder;
import com.wt.madhouse.util.GlideUtils;

import java.util.List;

public class AiteItem4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Aite4Bean> list;
    /**
     * Used to start the detail activity from a footer click.
     */
    private Context context;

    public AiteItem4Adapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list object itself; updateList1 later clears and refills that same
     * object.
     */
    public void addList( List<Aite4Bean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建 View
        View view;
        switch (viewType) {
            case 511:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite4_content, parent, false);
                return new Aite4ConentHolder(view);
            case 512:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite4_footer, parent, false);
                return new Aite4FooterHolder(view);
            default:
                return null;
        }
    }

    public void updateList1(List<Aite4Bean> beans1) {
        // Edits the stored list in place, so the caller's list from addList changes too.
        // notifyDataSetChanged then rebinds all rows.
        this.list.clear();
        this.list.addAll(beans1);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 511:
                if (holder instanceof Aite4ConentHolder) {
                    final Aite4Bean bean = list.get(position);
                    Aite4ConentHolder conentHolder = ((Aite4ConentHolder) holder);
                    conentHolder.title.setText(bean.getTitle());
                    conentHolder.content.setText(bean.getContent1());
                    conentHolder.content2.setText(bean.getContent2());

                }

                break;
            case 512:
                if (holder instanceof Aite4FooterHolder) {
                    final Aite4Bean bean1 = list.get(position);
                    // Example: member "A" and description "B" give the title "A   B", with three
                    // spaces between them.
                    String name = bean1.getMember() +"   "+ bean1.getDescription();
                    Aite4FooterHolder footerHolder = ((Aite4FooterHolder) holder);
                    footerHolder.title.setText(name);
                    GlideUtils.loadUrl(bean1.getIcon(), footerHolder.img);
                    footerHolder.linear1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, WinWorkDetailActivity.class);
                            // Passing the bean as an extra requires Aite4Bean to be Serializable
                            // or Parcelable, the object types putExtra accepts. It is stored under
                            // the key "data".
                            intent.putExtra("data",bean1);
                            context.startActivity(intent);
                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Aite4Bean bean = list.get(position);
        // Only state 1 maps to 511. State 2 and every other value, such as 0 or 3, map to 512, so
        // the footer layout is the fallback.
        switch (bean.getState()) {
            case 1:
                return 511;
            case 2:
                return 512;
            default:
                return 512;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
