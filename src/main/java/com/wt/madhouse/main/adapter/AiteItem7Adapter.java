/*
 * Shows six lists of Aite7Bean as one RecyclerView, each list forming a block of rows in argument
 * order. Types 511, 513 and 515 share the tag layout and WinDetailTagHolder, showing only a title.
 * Types 512, 514 and 516 each use their own item layout. addList builds a per-position list of
 * view types and a map from each type to its block start. onBindViewHolder subtracts that start to
 * index into the type's list. The HTML content of list6 items is turned into plain text by jieXi.
 */
package com.wt.madhouse.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wt.madhouse.R;
import com.wt.madhouse.model.bean.Aite7Bean;
import com.wt.madhouse.model.holder.Aite7Item1Holder;
import com.wt.madhouse.model.holder.Aite7Item2Holder;
import com.wt.madhouse.model.holder.Aite7Item3Holder;
import com.wt.madhouse.model.holder.WinDetailTagHolder;
import com.wt.madhouse.util.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AiteItem7Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each list feeds exactly one view type: list1 feeds 511, and so on up to list6, which feeds
     * 516.
     */
    private List<Aite7Bean> list1;
    private List<Aite7Bean> list2;
    private List<Aite7Bean> list3;
    private List<Aite7Bean> list4;
    private List<Aite7Bean> list5;
    private List<Aite7Bean> list6;


    /**
     * View type of each adapter position, in block order; its size is the item count.
     */
    private List<Integer> types = new ArrayList<>();
    /**
     * Adapter position at which each type's block begins.
     */
    private Map<Integer, Integer> position = new HashMap<>();

    public void addList(List<Aite7Bean> list1, List<Aite7Bean> list2,
                        List<Aite7Bean> list3, List<Aite7Bean> list4,
                        List<Aite7Bean> list5, List<Aite7Bean> list6) {
        this.list2 = list2;
        this.list1 = list1;
        this.list3 = list3;
        this.list4 = list4;
        this.list5 = list5;
        this.list6 = list6;
        // The call order sets the order of the blocks on screen.
        addTypeList(511, list1);
        addTypeList(512, list2);
        addTypeList(513, list3);
        addTypeList(514, list4);
        addTypeList(515, list5);
        addTypeList(516, list6);
    }

    private void addTypeList(final int Type, List list) {
        // Records the block's start before appending its rows. Example: lists of 1, 4, 1, 2, 0 and
        // 3 items give the starts 511→0, 512→1, 513→5, 514→6, 515→8 and 516→8, and types holds 11
        // entries.
        position.put(Type, types.size());
        for (int i = 0; i < list.size(); i++) {
            types.add(Type);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建 View
        View view;
        // The three tag types inflate the same layout into the same holder class, so tag rows
        // differ only in which list they read.
        switch (viewType) {
            case 511:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag, parent, false);
                return new WinDetailTagHolder(view);
            case 512:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite7_item1, parent, false);
                return new Aite7Item1Holder(view);
            case 513:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag, parent, false);
                return new WinDetailTagHolder(view);
            case 514:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite7_item2, parent, false);
                return new Aite7Item2Holder(view);
            case 515:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tag, parent, false);
                return new WinDetailTagHolder(view);
            case 516:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_aite7_item3, parent, false);
                return new Aite7Item3Holder(view);
            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        int type = getItemViewType(p);
        // With the starts above, p = 9 is type 516 and pp = 9 - 8 = 1, so list6.get(1) is bound.
        int pp = p - position.get(type);
        switch (type) {
            case 511:
                // Tag rows are cast without an instanceof check; this relies on onCreateViewHolder
                // pairing 511, 513 and 515 with WinDetailTagHolder.
                final Aite7Bean bean = list1.get(pp);
                WinDetailTagHolder tagHolder = ((WinDetailTagHolder) holder);
                tagHolder.title.setText(bean.getTitle());
                break;
            case 512:
                if (holder instanceof Aite7Item1Holder) {
                    final Aite7Bean bean1 = list2.get(pp);
                    // Rows of type 512 show an icon and a title, while 514 rows below show only an
                    // icon.
                    String url = bean1.getIcon();
                    Aite7Item1Holder itemHolder = ((Aite7Item1Holder) holder);
                    GlideUtils.loadUrl(url, itemHolder.img);
                    itemHolder.title.setText(bean1.getTitle());
                    itemHolder.linear1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }
                break;
            case 513:
                final Aite7Bean bean2 = list3.get(pp);
                WinDetailTagHolder tagHolder2 = ((WinDetailTagHolder) holder);
                tagHolder2.title.setText(bean2.getTitle());
                break;
            case 514:
                if (holder instanceof Aite7Item2Holder) {
                    final Aite7Bean bean3 = list4.get(pp);
                    String url = bean3.getIcon();
                    Aite7Item2Holder itemHolder3 = ((Aite7Item2Holder) holder);
                    GlideUtils.loadUrl(url, itemHolder3.img);
                    itemHolder3.linear1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
                break;
            case 515:
                final Aite7Bean bean5 = list5.get(pp);
                WinDetailTagHolder tagHolder5 = ((WinDetailTagHolder) holder);
                tagHolder5.title.setText(bean5.getTitle());
                break;
            case 516:
                final Aite7Bean bean4 = list6.get(pp);
                Aite7Item3Holder itemHolder4 = ((Aite7Item3Holder) holder);
                itemHolder4.title.setText(bean4.getTitle());
                // The title is set as plain text, while the content goes through jieXi to drop its
                // markup.
                itemHolder4.content.setText(jieXi(bean4.getContent()));
                itemHolder4.linear1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                break;
            default:
                break;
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

    /**
     * Collects the text of div, p and span, one per line; an element inside a p or span, or a div
     * or p holding another div or p, is skipped so that nested text appears once.
     */
    private String jieXi(String content) {
        Document document = Jsoup.parse(content);
        // The result includes the document root and the html, head and body elements, which none
        // of the name checks below match.
        Elements elements = document.getAllElements();
        StringBuilder stringBuilder = new StringBuilder();
        for (Element element : elements) {
            // Example: for <div><p>a<span>b</span></p></div>, the div is skipped because it holds
            // a p, and the span because its parent is a p. Only the p adds "ab" and a line break.
            if (element.parents().is("p, span") || !element.children().select("div, p").isEmpty()) {
                continue;
            }
            // Each kept element adds its full text, including the text of its descendants,
            // followed by a carriage return and line feed.
            String name = element.nodeName();
            if (name.equals("div")) {
                stringBuilder.append(element.text());
                stringBuilder.append("\r\n");
            }
            if (name.equals("p")) {
                stringBuilder.append(element.text());
                stringBuilder.append("\r\n");
            }
            if (name.equals("span")) {
                stringBuilder.append(element.text());
                stringBuilder.append("\r\n");
            }
        }

        return stringBuilder.toString();
    }

}
