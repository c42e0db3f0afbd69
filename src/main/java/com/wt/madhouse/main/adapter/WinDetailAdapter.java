/*
 * Flattens four lists of WinDetailBean into one RecyclerView in this order: list1 as tag rows,
 * list2 as icon cards, list3 as tag rows again, and list4 as dated description rows. addList
 * records each row's view type in types and each group's first index in position. onBindViewHolder
 * subtracts that start index from the adapter position to find the item in its own list. Card rows
 * (512 and 514) report taps, with that row's bean, to the optional OnClickListener. Until addList
 * runs, types is empty and no rows are shown.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.WinDetailBean;
import com.wt.madhouse.model.holder.WinDetailItem2Holder;
import com.wt.madhouse.model.holder.WinDetailItem3Holder;
import com.wt.madhouse.model.holder.WinDetailTagHolder;
import com.wt.madhouse.util.GlideUtils;
import com.xin.lv.yang.utils.utils.BitmapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WinDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WinDetailBean> list2;
    private List<WinDetailBean> list1;
    private List<WinDetailBean> list3;
    private List<WinDetailBean> list4;

    /**
     * Holds one entry per row, giving that row's view type; its size is the item count.
     */
    private List<Integer> types = new ArrayList<>();
    /**
     * Maps each view type to the adapter position of the first row in its group.
     */
    private Map<Integer, Integer> position = new HashMap<>();

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Can be null, in which case card taps are ignored.
     */
    public OnClickListener onClickListener;

    public WinDetailAdapter() {
    }


    public interface OnClickListener{
        void onClick(WinDetailBean winDetailBean);
    }

    /**
     * Each call clears the rows already there and builds them again from the given lists.
     */
    public void addList(List<WinDetailBean> list1,List<WinDetailBean> list2,List<WinDetailBean> list3,List<WinDetailBean> list4) {
        // Both indexes are cleared first, so the rows and start positions describe only the new
        // lists.
        types.clear();
        position.clear();
        this.list2=list2;
        this.list1=list1;
        this.list3=list3;
        this.list4=list4;
        // The order of these calls sets the on-screen order. Example: list sizes 1, 3, 1 and 2
        // give types [511,512,512,512,513,514,514] and starts 511→0, 512→1, 513→4, 514→5.
        addTypeList(511, list1);
        addTypeList(512, list2);
        addTypeList(513, list3);
        addTypeList(514, list4);
    }

    /**
     * The start is recorded before appending, so an empty list still gets an entry at the point
     * where its group would begin. The list must not be null, because size() is called on it.
     */
    public void addTypeList(int type, List list) {
        position.put(type, types.size());
        for (int i = 0; i < list.size(); i++) {
            types.add(type);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 511: {
                // Types 511 and 513 share the view_tag layout and holder; only the source list
                // differs.
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag, parent, false);
                return new WinDetailTagHolder(view1);
            }

            case 512: {
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite5_item2, parent, false);
                return new WinDetailItem2Holder(view2);
            }
            case 513: {
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag, parent, false);
                return new WinDetailTagHolder(view3);
            }
            case 514: {
                View view4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite5_item3, parent, false);
                return new WinDetailItem3Holder(view4);
            }
            // Any other view type returns no holder.
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        int type = getItemViewType(pos);
        // Example, using the starts above: pos 6 has type 514 with start 5, so p = 1 and
        // list4.get(1) is bound.
        int p = pos - position.get(type);

        switch (type) {
            case 511: {
                WinDetailBean bean=list1.get(p);
                WinDetailTagHolder tagHolder = (WinDetailTagHolder) holder;
                tagHolder.title.setText(bean.getTitle());
                break;
            }


            case 512: {
                // Binding is skipped when the holder is of another class.
                if (holder instanceof WinDetailItem2Holder) {
                    WinDetailBean bean=list2.get(p);
                    String imgUrl=bean.getIcon();
                    WinDetailItem2Holder holder2 = (WinDetailItem2Holder) holder;
                    GlideUtils.loadUrl(imgUrl,holder2.img);
                    holder2.title.setText(bean.getTitle());
                    holder2.content.setText(bean.getDescription());
                    // The lambda captures this bind's bean, so a recycled holder reports the item
                    // it currently shows. The listener field is read at tap time, so a listener
                    // set later still takes effect.
                    holder2.linear1.setOnClickListener(v -> {
                        if (onClickListener!=null){
                            onClickListener.onClick(bean);
                        }
                    });
                }

                break;
            }



            case 513: {
                WinDetailBean bean=list3.get(p);
                WinDetailTagHolder tagHolder = (WinDetailTagHolder) holder;
                tagHolder.title.setText(bean.getTitle());
                break;

            }case 514: {
                if (holder instanceof WinDetailItem3Holder) {
                    WinDetailBean bean=list4.get(p);
                    WinDetailItem3Holder holder3 = (WinDetailItem3Holder) holder;
                    holder3.title.setText(bean.getDescription());
                    // create_time is shown as a yyyy-MM-dd date through BitmapUtil.longToTime.
                    holder3.time.setText(BitmapUtil.longToTime(bean.getCreate_time(),"yyyy-MM-dd"));

                    holder3.linear1.setOnClickListener(v -> {
                        if (onClickListener!=null){
                            onClickListener.onClick(bean);
                        }
                    });
                }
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
