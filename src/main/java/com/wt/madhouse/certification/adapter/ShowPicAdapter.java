/*
 * Shows a list of image paths as rounded pictures with an optional delete icon, in one of three
 * modes chosen by showCode. Mode 1 shows every path as is. Mode 2 treats the last entry as an
 * add-picture tile. Any other value sizes each picture as a square fraction of the width from
 * getW(). Deleting removes the path from this list, then reports the removed index through
 * deleteId to whichever of UpWorksActivity, SendNewTalkActivity or SendCommentActivity hosts the
 * adapter.
 */
package com.wt.madhouse.certification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.certification.activity.UpWorksActivity;
import com.wt.madhouse.main.activity.SendCommentActivity;
import com.wt.madhouse.main.activity.SendNewTalkActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class ShowPicAdapter extends OnBindRecyclerAdapter<String> {

    /**
     * Set only in the constructor; controls whether the delete icon is shown on each row.
     */
    private boolean isDelete = false;
    private int showCode = 1;//1 普通显示，2 最后一项为添加按钮，其他值为每行列数

    public ShowPicAdapter(Context context, List<String> list, boolean isDelete) {
        super(context, list);
        this.isDelete = isDelete;
    }

    public int getShowCode() {
        return showCode;
    }

    /**
     * Changing the mode does not redraw rows already shown; only rows bound afterwards use the new
     * value.
     */
    public void setShowCode(int showCode) {
        this.showCode = showCode;
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        String path = list.get(position);
        if (isDelete) {
            vh.imageViewDelete.setVisibility(View.VISIBLE);
        } else {
            vh.imageViewDelete.setVisibility(View.GONE);
        }
        if (showCode == 1) {
            ImageUtil.getInstance().loadRoundCircleImage(context, vh.imageViewPic, path, 0, 6);
        } else if (showCode == 2) {
            // In add-button mode the last entry's path is never loaded and its delete icon stays
            // hidden, whatever isDelete says.
            if (position == list.size() - 1) {
                vh.imageViewDelete.setVisibility(View.GONE);
                vh.imageViewPic.setImageResource(R.drawable.add_pic);
            } else {
                ImageUtil.getInstance().loadRoundCircleImage(context, vh.imageViewPic, path, 0, 6);
            }
        } else {
            // Each cell becomes a square of the width divided by the column count; for example,
            // getW() of 900 with showCode 3 gives 300 by 300 pixels.
            int w = getW() / showCode;
            vh.imageViewPic.setLayoutParams(new FrameLayout.LayoutParams(w, w));
            ImageUtil.getInstance().loadRoundCircleImage(context, vh.imageViewPic, path, 0, 6);
        }

        vh.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 刷新后 getAdapterPosition() 失效，先记下位置
                int removed = vh.getAdapterPosition();
                list.remove(removed);
                notifyDataSetChanged();
                // The index is reported after the list has changed, so each host receives the
                // position the path held before removal.
                if (context instanceof UpWorksActivity) {
                    ((UpWorksActivity) context).deleteId(removed);
                }
                if (context instanceof SendNewTalkActivity) {
                    ((SendNewTalkActivity) context).deleteId(removed);
                }
                if (context instanceof SendCommentActivity) {
                    ((SendCommentActivity) context).deleteId(removed);
                }
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pic_delete_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewPic)
        ImageView imageViewPic;
        @BindView(R.id.imageViewDelete)
        ImageView imageViewDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
