/*
 * Flattens two lists of WinList2Bean into one RecyclerView. list1 rows show a top title and
 * content, and list2 rows show a card with a title, content, user name, works and an image.
 * addList appends each item's view type to types and each group's first index to position.
 * onBindViewHolder subtracts that start to index into the right list. Card clicks go to the
 * listener stored in each bean.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.WinList2Bean;
import com.wt.madhouse.model.holder.WinList2IItem1Holder;
import com.wt.madhouse.model.holder.WinList2IItem2Holder;
import com.wt.madhouse.util.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinList2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WinList2Bean> list1;
    private List<WinList2Bean> list2;


    private List<Integer> types = new ArrayList<>();
    private Map<Integer, Integer> position = new HashMap<>();


    public WinList2Adapter() {
    }



    /**
     * The call order puts every list1 row before every list2 row; list sizes 2 and 3 give types
     * [511,511,512,512,512], with 512 starting at 2.
     */
    public void addList(List<WinList2Bean> list1,List<WinList2Bean> list2 ){
        this.list2=list2;
        this.list1=list1;
        addTypeList(511,list1);
        addTypeList(512,list2);
    }



    public void addTypeList(int type, List list) {
        // The start index is stored before the items are appended, and a null list throws at
        // size().
        position.put(type, types.size());
        for (int i = 0; i < list.size(); i++) {
            types.add(type);
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 511: {
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_win_list2_item1, parent, false);
                return new WinList2IItem1Holder(view1);
            }

            case 512: {
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_win_list2_item2, parent, false);
                return new WinList2IItem2Holder(view2);
            }

            // Any other view type returns no holder.
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        int type = getItemViewType(pos);
        // Example, using the sizes above: pos 3 has type 512 with start 2, so p = 1 and
        // list2.get(1) is bound.
        int p = pos - position.get(type);

        switch (type) {
            case 511: {
                WinList2Bean bean=list1.get(p);
                WinList2IItem1Holder holder1 = (WinList2IItem1Holder) holder;
                holder1.title1.setText(bean.getTitletop());
                holder1.content1.setText(bean.getContenttop());
                break;
            }


            case 512: {
                if (holder instanceof WinList2IItem2Holder) {
                    WinList2Bean bean=list2.get(p);
                    WinList2IItem2Holder holder2 = (WinList2IItem2Holder) holder;
                    holder2.title.setText(bean.getTitle());
                    holder2.content.setText(bean.getContent());
                    holder2.userName.setText(bean.getName());
                    holder2.userWorks.setText(bean.getWorks());
                    // Each bean carries its own listener; a null one clears any listener left on a
                    // recycled row.
                    holder2.linear1.setOnClickListener(bean.getListener1());
                    GlideUtils.loadUrl(bean.getImg(),holder2.img);
                }

                break;
            }


        }
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }



}
