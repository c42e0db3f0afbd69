/*
 * Shows a mixed list of ProInfo entries where each entry's type string decides how it is drawn:
 * the title as plain text, the pic address as an image, or the title rendered as HTML in a
 * WebView. getItemViewType maps the type to 1, 2 or 3, createRecyclerViewHolder inflates the
 * matching layout and holder, and showViewHolder switches on the same string to fill it. Tapping
 * an image opens ShowPicActivity with a list holding just that address.
 */
package com.wt.madhouse.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wt.madhouse.R;
import com.wt.madhouse.info.ProInfo;
import com.wt.madhouse.training.activity.ShowPicActivity;
import com.xin.lv.yang.utils.adapter.OnBindRecyclerAdapter;
import com.xin.lv.yang.utils.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class PicOrTextAdapter extends OnBindRecyclerAdapter<ProInfo> {
    public PicOrTextAdapter(Context context, List<ProInfo> data) {
        super(context, data);
    }

    @Override
    protected RecyclerView.ViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        // The final return also builds a text holder, matching getItemViewType's fallback to 1.
        if (viewType == 1) {
            return new TVH(inflater.inflate(R.layout.text_item, parent, false));
        } else if (viewType == 2) {
            return new PVH(inflater.inflate(R.layout.image_layout, parent, false));
        } else if (viewType == 3) {
            return new WebVh(inflater.inflate(R.layout.web_view_layout, parent, false));
        }
        return new TVH(inflater.inflate(R.layout.text_item, parent, false));
    }

    @Override
    protected void showViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProInfo proInfo = list.get(position);
        // These holder casts hold only because getItemViewType maps the same type strings to the
        // matching holder; an unknown type falls to the default case and is shown as text, like
        // the text holder it was given.
        switch (proInfo.getType()) {
            case "1":
            default:
                ((TVH) holder).textView.setText(proInfo.getTitle());
                break;
            case "2":
                PVH holder1 = (PVH) holder;
                // The image is loaded from the pic address as given.
                ImageUtil.getInstance().loadImageNoTransformation(context, holder1.imageView, 0, proInfo.getPic());
                holder1.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ShowPicActivity gets the address as a one-element list under the key
                        // data.
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(proInfo.getPic());
                        Intent intent = new Intent(context, ShowPicActivity.class);
                        intent.putStringArrayListExtra("data",strings);
                        context.startActivity(intent);
                    }
                });
                break;
            case "3":
                WebVh holder2 = (WebVh) holder;
                // JavaScript is switched on before the HTML is loaded, so scripts in it can run.
                holder2.itemWebView.getSettings().setJavaScriptEnabled(true);
                holder2.itemWebView.setWebChromeClient(new WebChromeClient() {
                });
                // Setting any WebViewClient, even an empty one, keeps link navigation inside this
                // WebView instead of passing it to another app.
                holder2.itemWebView.setWebViewClient(new WebViewClient() {
                });
                // The title string itself is the HTML document, not an address to fetch.
                holder2.itemWebView.loadData(proInfo.getTitle(), "text/html", "UTF-8");
                break;
        }
    }

    /**
     * Finds its view by hand without ButterKnife; text_item must contain text1.
     */
    static class TVH extends RecyclerView.ViewHolder {
        TextView textView;

        public TVH(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text1);
        }
    }

    /**
     * Finds its view by hand; image_layout must contain img_image_view.
     */
    static class PVH extends RecyclerView.ViewHolder {
        ImageView imageView;

        public PVH(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_image_view);
        }
    }

    /**
     * Bound through ButterKnife, so its binding class must list the same field.
     */
    static class WebVh extends RecyclerView.ViewHolder {
        @BindView(R.id.itemWebView)
        WebView itemWebView;

        public WebVh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // Item type "1" is text, "2" an image, "3" HTML; anything else shows as text
    @Override
    public int getItemViewType(int position) {
        // Compared by string value: "2" gives 2, while "4" falls through to 1.
        String type = list.get(position).getType();
        if (type.equals("1")) {
            return 1;
        } else if (type.equals("2")) {
            return 2;
        } else if (type.equals("3")) {
            return 3;
        }
        return 1;
    }

    /**
     * Left empty, so this adapter adds no payload handling.
     */
    @Override
    protected void updateViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payload) {

    }
}
