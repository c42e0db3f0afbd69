/*
 * Shows FRYGameBean items in two row styles chosen by each item's state: state 1 uses the item1
 * layout and any other state the item2 layout. Item1 rows show the title plus either text
 * extracted from HTML content or, when content is empty, a rounded image. Item2 rows show title,
 * extracted text and image together. addList must be called before the adapter is used, since
 * getItemCount and updateList read list. updateList appends hot items with state 1 and new items
 * with state 2, then redraws.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.base.Config;
import com.wt.madhouse.model.bean.FRYGameBean;
import com.wt.madhouse.model.holder.FRYGameItem1Holder;
import com.wt.madhouse.model.holder.FRYGameItem2Holder;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FRYGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until addList is called.
     */
    private List<FRYGameBean> list;

    public FRYGameAdapter(Context context) {
        this.context = context;
    }

    public void addList(List<FRYGameBean> list) {
        // The caller's list object is stored, not copied, and no redraw is triggered; updateList
        // later adds to this same object, so the caller's list grows too.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 511 and 512 create a holder, matching the two values getItemViewType returns.
        switch (viewType) {
            case 511:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .recyclerview_fry_game_item1, parent, false);
                return new FRYGameItem1Holder(v1);

            case 512:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .recyclerview_fry_game_item2, parent, false);
                return new FRYGameItem2Holder(v2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 511:   //  1
                FRYGameBean f = list.get(position);
                FRYGameItem1Holder itemHolder = (FRYGameItem1Holder) holder;
                itemHolder.tvTitleContent.setText(f.getTitle());
                String content = f.getContent();
                // Non-empty content shows the extracted text and hides the image; null or empty
                // content shows the image instead.
                if (content != null && !content.equals("")) {
                    itemHolder.content1.setVisibility(View.VISIBLE);
                    String s = jieXi(content);
                    itemHolder.content1.setText(s);
                    itemHolder.contentImageView.setVisibility(View.GONE);
                } else {
                    itemHolder.content1.setVisibility(View.GONE);
                    itemHolder.contentImageView.setVisibility(View.VISIBLE);
                    // 图片展示
                    ImageUtil.getInstance().loadRoundCircleImage(context, itemHolder.contentImageView, Config.IP + f.getIcon(), 0, 6);
                }
                break;

            case 512:   //    2
                if (holder instanceof FRYGameItem2Holder) {
                    FRYGameBean g = list.get(position);
                    FRYGameItem2Holder f2 = (FRYGameItem2Holder) holder;
                    f2.title.setText(g.getTitle());
                    // Item2 rows always parse the content, with no empty check as in the item1
                    // branch.
                    String s = jieXi(g.getContent());
                    f2.content.setText(s);
                    // 图片展示
                    ImageUtil.getInstance().loadRoundCircleImage(context, f2.img, Config.IP + g.getIcon(), 0, 6);
                }
                break;
        }

    }

    /**
     * Turns HTML into plain text: the text of every p element is appended, then the text of every
     * span element, each followed by a newline. A span inside a p is therefore output twice;
     * "<p>a<span>b</span></p>" gives "ab\nb\n". Text outside p and span is dropped, so "plain"
     * alone gives "".
     */
    private String jieXi(String content) {
        Document document = Jsoup.parse(content);
        Elements elements = document.select("p");
        StringBuilder stringBuilder = new StringBuilder();
        if (elements != null && elements.size() != 0) {
            for (Element element : elements) {
                String text = element.text();
                stringBuilder.append(text);
                stringBuilder.append("\n");
            }
        }

        Elements elements_span = document.select("span");
        if (elements_span != null && elements_span.size() != 0) {
            for (Element element : elements_span) {
                String text = element.text();
                stringBuilder.append(text);
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }


    @Override
    public int getItemViewType(int position) {
        // State 1 gives the item1 type; any other value, including 0, gives item2.
        int state = list.get(position).getState();
        if (state == 1) {
            return 511;
        } else {
            return 512;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Items are appended after the existing ones, hot items first and then new ones. Each bean's
     * state is overwritten so getItemViewType picks its layout.
     */
    public void updateList(List<FRYGameBean> hotList, List<FRYGameBean> newList) {
        for (FRYGameBean f : hotList) {
            f.setState(1);
            list.add(f);
        }

        for (FRYGameBean f : newList) {
            f.setState(2);
            list.add(f);
        }
        // The whole list is redrawn rather than notifying only the inserted range.
        notifyDataSetChanged();
    }
}
