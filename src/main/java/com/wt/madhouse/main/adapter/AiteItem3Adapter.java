/*
 * Shows two lists of Aite3Bean as one RecyclerView: all rows of list1 come first with one layout,
 * then all rows of list2 with another. addList records the view type of each adapter position, and
 * for each type the position where its block starts. onBindViewHolder subtracts that start to find
 * the index within the type's own list. Content fields hold HTML, and only the text of their span
 * elements is shown, one per line.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.Aite3Bean;
import com.wt.madhouse.model.holder.Aite3Item1Holder;
import com.wt.madhouse.model.holder.Aite3Item2Holder;
import com.wt.madhouse.util.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AiteItem3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Aite3Bean> list1;
    private List<Aite3Bean> list2;

    /**
     * View type of each adapter position, in order; its size is the item count.
     */
    private List<Integer> types = new ArrayList<>();
    /**
     * Maps a view type to the adapter position of its first row. With a list1 of 3 items and a
     * list2 of 2, types is [511,511,511,512,512] and this map holds 511→0 and 512→3.
     */
    private Map<Integer, Integer> position = new HashMap<>();

    public void addList(List<Aite3Bean> list1,List<Aite3Bean>list2) {
        this.list2=list2;
        this.list1=list1;
        // The call order fixes the row order: list1's block is placed before list2's.
        addTypeList(511,list1);
        addTypeList(512,list2);

    }

    public void addTypeList(int Type, List list) {
        // The start is recorded before appending, so it equals the number of rows already placed.
        // An empty list records a start but adds no rows.
        position.put(Type,types.size());
        for (int i=0;i<list.size();i++){
            types.add(Type);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建 View
        View view;
        switch (viewType) {
            case 511:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite3_item1, parent, false);
                return new Aite3Item1Holder(view);
            case 512:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite3_item2, parent, false);
                return new Aite3Item2Holder(view);
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        int type=getItemViewType(p);
        // Example: p = 4 has type 512 and start 3, so pp = 1 and list2.get(1) is shown.
        int pp=p-position.get(type);
        switch (type) {
            case 511:
                final Aite3Bean bean = list1.get(pp);
                Aite3Item1Holder item1Holder = ((Aite3Item1Holder) holder);
                item1Holder.title.setText(bean.getTitle());
                item1Holder.content.setText(jiexiContent(bean.getContent()));


                break;
            case 512:
                if (holder instanceof Aite3Item2Holder) {
                    final Aite3Bean bean1 = list2.get(pp);
                    Aite3Item2Holder item2Holder = ((Aite3Item2Holder) holder);
                    item2Holder.name.setText(bean1.getTitle());
                    item2Holder.content.setText(jiexiContent(bean1.getContent()));
                    GlideUtils.loadUrl(bean1.getIcon(), item2Holder.img);
                    item2Holder.toLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    private String jiexiContent(String content) {
        // Each span's text, including the text of its descendants, is followed by a newline.
        // Content with no span elements yields an empty string.
        Document document = Jsoup.parse(content);
        Elements elements = document.select("span");
        StringBuilder stringBuilder = new StringBuilder();
        for (Element element : elements){
            stringBuilder.append(element.text());
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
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
