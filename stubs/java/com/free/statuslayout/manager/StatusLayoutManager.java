// Stand-in for com.free.statuslayout's StatusLayoutManager (not served): holds a screen's content layout in a root
// view that a base screen adds to its own layout.
package com.free.statuslayout.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StatusLayoutManager {
    private final FrameLayout rootLayout;

    private StatusLayoutManager(Builder builder) {
        rootLayout = new FrameLayout(builder.context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.contentLayoutId != 0) {
            LayoutInflater.from(builder.context).inflate(builder.contentLayoutId, rootLayout, true);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** The root view holding the content layout. */
    public View getRootLayout() {
        return rootLayout;
    }

    public static class Builder {
        private final Context context;
        private int contentLayoutId;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutId) {
            this.contentLayoutId = layoutId;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
