/*
 * Shows a list of reply records in a RecyclerView and reports delete taps to a listener. Each row
 * is inflated from recyclerview_reply, its views are bound through RemoveId, and it is filled from
 * the ReplyBean at that index. The delete icon hands the row's current adapter position to
 * onDeleteListener. Callers refresh the data through updateClear and updateDelete, which both
 * change the list object the constructor received and then redraw every row.
 */
package com.wt.madhouse.user.adapter;

import android.content.Context;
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
import com.wt.madhouse.model.bean.ReplyBean;
import com.xin.lv.yang.utils.utils.BitmapUtil;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.RemoveId> {
    /**
     * Held by reference, not copied, so the two update methods also change the caller's list.
     */
    private List<ReplyBean> lists;
    private Context context;
    /**
     * Optional; while it is null, delete taps are ignored.
     */
    private OnDeleteListener onDeleteListener;

    public ReplyAdapter(Context context, List<ReplyBean> lists) {
        this.lists = lists;
        this.context = context;
    }

    public OnDeleteListener getOnDeleteListener() {
        return onDeleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    @NonNull
    @Override
    public RemoveId onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_reply, parent, false);
        RemoveId removeId = new RemoveId(view);
        return removeId;
    }

    @Override
    public void onBindViewHolder(@NonNull final RemoveId holder, int position) {
        ReplyBean bean = lists.get(position);
        holder.userName.setText(bean.getName());
        holder.userContent.setText(bean.getContent());
        holder.number1.setText(bean.getZan_num());
        holder.number2.setText(bean.getCollect_num());
        // create_time is shown as a date only, with pattern yyyy-MM-dd and no time of day.
        holder.time.setText(BitmapUtil.longToTime(bean.getCreate_time(),"yyyy-MM-dd"));
        // The icon path from the bean is appended to Config.IP to form the image address; the
        // final 0 is passed through to the loader.
        ImageUtil.getInstance().loadCircleCropImage(context,holder.userImg, Config.IP + bean.getIcon(),0);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                    // getAdapterPosition is read at click time rather than capturing position, so
                    // deletions above this row still report the right index. It returns
                    // NO_POSITION (-1) while a layout is pending, and such a click is ignored.
                    onDeleteListener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class RemoveId extends RecyclerView.ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.number1)
        TextView number1;
        @BindView(R.id.number2)
        TextView number2;
        @BindView(R.id.user_content)
        TextView userContent;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.delete)
        ImageView delete;
        @BindView(R.id.linear1)
        LinearLayout linear1;

        public RemoveId(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateClear(List<ReplyBean> list){
        lists.clear();
        lists.addAll(list);
        // A full refresh is used, so every visible row is rebound and no change animations run.
        notifyDataSetChanged();
    }

    public void updateDelete(int position){
        // position must lie in 0..size-1, or List.remove throws IndexOutOfBoundsException; for
        // example, a list of size 3 accepts only 0, 1 or 2.
        lists.remove(position);
        notifyDataSetChanged();
    }
}
