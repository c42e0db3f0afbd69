// Stand-in for com.xin.lv.yang.utils' view.CustomSwipeRefreshView (not served): a SwipeRefreshLayout that also asks
// for more items when its RecyclerView is scrolled to the last item.
package com.xin.lv.yang.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshView extends SwipeRefreshLayout {
    /** Item count when load-more last fired: it fires again only once the list has changed. */
    private int loadedAtCount = -1;

    public CustomSwipeRefreshView(@NonNull Context context) {
        super(context);
    }

    public CustomSwipeRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> {
            loadedAtCount = -1;
            listener.onRefresh();
        });
    }

    /** Calls listener.onLoad() when recyclerView is scrolled down to its last item and no refresh is running. */
    public void onLoadMore(RecyclerView recyclerView, final OnLoadListener listener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (dy <= 0 || isRefreshing() || rv.getAdapter() == null || rv.getLayoutManager() == null) {
                    return;
                }
                int count = rv.getAdapter().getItemCount();
                if (count == 0 || count == loadedAtCount || lastVisible(rv.getLayoutManager()) < count - 1) {
                    return;
                }
                loadedAtCount = count;
                listener.onLoad();
            }
        });
    }

    private static int lastVisible(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
            return last;
        }
        return -1;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
