/*
 * RecyclerView adapter for the attention list. Each row shows a person's name, city and circular
 * avatar, and tapping the row opens PersonDetailsActivity with that person's id. When the values
 * flag is "1", a state control is shown whose tap reports the row position to an OnDeleteListener;
 * the listener's owner is expected to call delete with that position. The adapter keeps the
 * caller's list reference, so updateClear and delete also change the caller's list.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.base.OnDeleteListener;
import com.wt.madhouse.info.ShopInfo;
import com.wt.madhouse.main.activity.PersonDetailsActivity;
import com.wt.madhouse.model.bean.AttentionBean;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.RemoveId> {
    private List<AttentionBean> lists;
    private Context context;
    /**
     * "1" shows each row's state control and any other value hides it; the constructor always
     * overwrites this default.
     */
    private String values = "0";
    private OnDeleteListener deleteListener;

    public OnDeleteListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * values must not be null, because onBindViewHolder calls equals on it.
     */
    public AttentionAdapter(Context context, List<AttentionBean> lists, String values) {
        this.lists = lists;
        this.context = context;
        this.values = values;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_attention, parent, false);
        return new RemoveId(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final RemoveId holder, int position) {
        AttentionBean attentionBean = lists.get(position);
        holder.userName.setText(attentionBean.getName());
        holder.userAddress.setText(attentionBean.getCity());
        // The icon is a path appended to Config.IP; logo2 is the placeholder drawable.
        ImageUtil.getInstance().loadCircleCropImage(context, holder.userImg, Config.IP + attentionBean.getIcon(), R.drawable.logo2);
        if (values.equals("1")) {
            holder.state.setVisibility(View.VISIBLE);
        } else {
            holder.state.setVisibility(View.GONE);
        }
        // Reads the item again through getAdapterPosition when tapped, not the bound position, so
        // the right person opens after rows shift. Only the id is copied into the ShopInfo passed
        // as "data".
        holder.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, PersonDetailsActivity.class);
                AttentionBean attentionBean1 = lists.get(holder.getAdapterPosition());
                ShopInfo shopInfo = new ShopInfo();
                shopInfo.setId(attentionBean1.getId());
                intent.putExtra("data", shopInfo);
                context.startActivity(intent);

            }
        });

        holder.state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Passes the holder's current adapter position straight to the listener, which
                    // then decides whether to call delete.
                    deleteListener.onDelete(holder.getAdapterPosition());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Empties the held list, then copies the new items in. attentionBeans must be a different list
     * object, because clearing first would otherwise empty it too.
     */
    public void updateClear(List<AttentionBean> attentionBeans) {
        lists.clear();
        lists.addAll(attentionBeans);
        notifyDataSetChanged();
    }

    /**
     * Row holder whose annotated fields ButterKnife fills from itemView.
     */
    class RemoveId extends RecyclerView.ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_address)
        TextView userAddress;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.linear1)
        LinearLayout linear1;

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Removes the item by index and redraws every row; position must be in 0..size-1 or
     * List.remove throws.
     */
    public void delete(int position) {
        lists.remove(position);
        notifyDataSetChanged();
    }
}
