/*
 * Shows ProInfo entries as title-and-image rows with a single holder type. The constructor's code
 * picks where the image comes from and how large it is. Mode 1 uses the icon field, mode 2 uses
 * the pic field at half of getW(), and any other mode uses the icon prefixed with Config.IP at a
 * quarter of getW(). Every loading branch also passes a picArr drawable picked by row position.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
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
import com.wt.madhouse.info.ProInfo;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

public class TextPicAdapter extends OnBindRecyclerAdapter<ProInfo> {
    /**
     * Selects the display mode; the constructor always overwrites this default.
     */
    private int code=1;
    /**
     * Placeholders are taken by position and repeat after the eighth item,
     * in every mode.
     */
    private int[] picArr = {R.drawable.box5, R.drawable.box6,
            R.drawable.box7,R.drawable.box8,R.drawable.box9,R.drawable.box10,
            R.drawable.box11,R.drawable.box12,};

    public TextPicAdapter(Context context, List<ProInfo> list,int code) {
        super(context, list);
        this.code=code;
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProInfo proInfo = list.get(i);
        VH vh= (VH) viewHolder;
        vh.textViewTitle.setText(proInfo.getTitle());
        if(code==1){
            String icon=proInfo.getIcon();
            // In mode 1, an entry with no icon shows its own drawable from getIntPic and loads
            // nothing.
            if(icon==null||icon.equals("")){
                vh.imageView.setImageResource(proInfo.getIntPic());
            }else{
                // Icons starting with "http" are used as full URLs; others are prefixed with
                // Config.IP, so "img/a.png" becomes Config.IP + "img/a.png".
                if(icon.startsWith("http")){
                    // The index wraps around; for example, i = 9 gives 9 % 8 = 1, which is box6.
                    ImageUtil.getInstance().loadImageNoTransformation(context,vh.imageView,picArr[i % picArr.length],icon);
                }else{
                    ImageUtil.getInstance().loadImageNoTransformation(context,vh.imageView,picArr[i % picArr.length],Config.IP+icon);
                }
            }
        }else if(code==2){
            String pic=proInfo.getPic();
            int w=getW()/2;
            // With getW() returning 1080, w is 540, so the image is set to 540 by 540.
            vh.imageView.setLayoutParams(new LinearLayout.LayoutParams(w,w));
            ImageUtil.getInstance().loadImageNoTransformation(context,vh.imageView,picArr[i % picArr.length],pic);
        }else{
            String pic = Config.IP+proInfo.getIcon();
            // Integer division: getW() values of 1080 and 1082 both give 270.
            int w=getW()/4;
            vh.imageView.setLayoutParams(new LinearLayout.LayoutParams(w,w));
            ImageUtil.getInstance().loadImageNoTransformation(context,vh.imageView,picArr[i % picArr.length],pic);
        }

    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, whatever view type is passed.
        return new VH(inflater.inflate(R.layout.title_pic_layout,viewGroup,false));
    }

    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
    }

    static class VH extends RecyclerView.ViewHolder{
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textViewTitle)
        TextView textViewTitle;
        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
