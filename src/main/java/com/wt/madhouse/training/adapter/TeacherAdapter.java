/*
 * Shows ProInfo items in a RecyclerView as teacher cards. createRecyclerViewHolder inflates
 * teacher_item and wraps it in a ViewHolder, whose constructor looks up the four child views.
 * showViewHolder then sizes the head image for each bound position and fills the card from the
 * item (name, title as the level, content). The list, inflater, context and getW() used here all
 * come from OnBindRecyclerAdapter.
 */
package com.wt.madhouse.training.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class TeacherAdapter extends OnBindRecyclerAdapter<ProInfo> {

    public TeacherAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds only because createRecyclerViewHolder always returns this ViewHolder
        // type.
        ViewHolder vh= (ViewHolder) viewHolder;
        // The int cast applies to the difference, and integer division then halves it. A getW() of
        // 1080 and a dp_16 of 48 px give (int)1032.0 / 2 = 516; an odd difference loses its half
        // pixel.
        int size= (int) (getW()-context.getResources().getDimension(R.dimen.dp_16))/2;
        // A new LinearLayout.LayoutParams of size by size makes the head image square and replaces
        // whatever params the layout gave it.
        vh.teachHead.setLayoutParams(new LinearLayout.LayoutParams(size,size));
        ProInfo info = list.get(position);
        ImageUtil.getInstance().loadImageNoTransformation(context, vh.teachHead, 0, Config.IP + info.getIcon());
        vh.tvTeacherName.setText(info.getName());
        vh.tvTeacherLevel.setText(info.getTitle());
        vh.tvTeacherContent.setText(info.getContent());
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        View view= inflater.inflate(R.layout.teacher_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {

    }



    /**
     * Holds the views of one teacher_item row; ButterKnife.bind in the constructor fills the
     * annotated fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teachHead)
        ImageView teachHead;
        @BindView(R.id.tvTeacherName)
        TextView tvTeacherName;
        @BindView(R.id.tvTeacherLevel)
        TextView tvTeacherLevel;
        @BindView(R.id.tvTeacherContent)
        TextView tvTeacherContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
