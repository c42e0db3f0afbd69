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

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of title chips (cities, styles, classifies, search words). The chosen state is kept in
 * each item's type: "2" chosen, "1" (or nothing) not chosen, so the callers mark new items "1".
 * change picks one item and drops the others, changeMore turns one item on or off, clear drops
 * them all and getChooseList returns the chosen items. With code 2 a chip is only as wide as its
 * text, for lists that scroll sideways.
 */
public class CityAdapter extends OnBindRecyclerAdapter<ProInfo> {

    private static final String CHOOSE = "2";
    private static final String NO_CHOOSE = "1";

    private int code = 1;

    public CityAdapter(Context context, List<ProInfo> list) {
        super(context, list);
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * 单选
     */
    public void change(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setType(i == position ? CHOOSE : NO_CHOOSE);
        }
        notifyDataSetChanged();
    }

    /**
     * 多选: 选中的取消, 没选中的选中
     */
    public void changeMore(int position) {
        ProInfo info = list.get(position);
        info.setType(CHOOSE.equals(info.getType()) ? NO_CHOOSE : CHOOSE);
        notifyItemChanged(position);
    }

    /**
     * 清除选择
     */
    public void clear() {
        for (ProInfo info : list) {
            info.setType(NO_CHOOSE);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中的条目
     */
    public List<ProInfo> getChooseList() {
        List<ProInfo> chooseList = new ArrayList<>();
        for (ProInfo info : list) {
            if (CHOOSE.equals(info.getType())) {
                chooseList.add(info);
            }
        }
        return chooseList;
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.city_item, viewGroup, false);
        if (code == 2) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new VH(view);
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VH vh = (VH) viewHolder;
        ProInfo info = list.get(i);
        vh.cityText.setText(info.getTitle());
        vh.cityText.setSelected(CHOOSE.equals(info.getType()));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView cityText;

        public VH(@NonNull View itemView) {
            super(itemView);
            cityText = itemView.findViewById(R.id.cityText);
        }
    }
}
