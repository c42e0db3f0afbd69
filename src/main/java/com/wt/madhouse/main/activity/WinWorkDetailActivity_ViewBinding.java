/*
 * Looks up the views of WinWorkDetailActivity's content by resource id and stores each one in the
 * matching activity field. Clicks on the back image go to the activity's no-argument
 * onViewClicked(). The two-argument constructor does all the work, and the one-argument form
 * searches the window's decor view. unbind() may run only once per binding: it clears every field
 * the constructor set and removes the click listener, and a second call throws.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;

public class WinWorkDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind(). Nulling it there lets a repeated unbind() be
     * detected and drops the reference to the activity.
     */
    private WinWorkDetailActivity target;

    /**
     * Kept so unbind() can remove the listener on the back image, because the activity's own field
     * is nulled first.
     */
    private View imageBackClickView;

    @UiThread
    public WinWorkDetailActivity_ViewBinding(WinWorkDetailActivity activity) {
        // With the decor view as root, any view in the activity's window can be found, so
        // setContentView must run before this.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WinWorkDetailActivity_ViewBinding(final WinWorkDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException carrying this description when the id is
        // absent, so a layout without imageBack fails here instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
        imageBackClickView = view;
        // The debouncing listener drops further taps until it re-enables itself on the main
        // thread, so a fast double tap on back reaches onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // Each of these lookups both finds and casts the view, and a view of the wrong class
        // throws IllegalStateException here rather than failing later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.imageRight, "field 'imageRight'", ImageView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tvRightText, "field 'tvRightText'", TextView.class);
        target.customBanner = Utils.findRequiredViewAsType(source, R.id.customBanner, "field 'customBanner'", CustomBanner.class);
        target.tvDetailsName = Utils.findRequiredViewAsType(source, R.id.tvDetailsName, "field 'tvDetailsName'", TextView.class);
        target.tvDetailsJianJie = Utils.findRequiredViewAsType(source, R.id.tvDetailsJianJie, "field 'tvDetailsJianJie'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvIndexAddress = Utils.findRequiredViewAsType(source, R.id.tvIndexAddress, "field 'tvIndexAddress'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
        target.tvZoom = Utils.findRequiredViewAsType(source, R.id.tvZoom, "field 'tvZoom'", TextView.class);
        target.tvZoomTeach = Utils.findRequiredViewAsType(source, R.id.tvZoomTeach, "field 'tvZoomTeach'", TextView.class);
        target.tvFuZeTeach = Utils.findRequiredViewAsType(source, R.id.tvFuZeTeach, "field 'tvFuZeTeach'", TextView.class);
        target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tvTeam, "field 'tvTeam'", TextView.class);
        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
        target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailsRecyclerView, "field 'detailsRecyclerView'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WinWorkDetailActivity target = this.target;
        // A second unbind() stops here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.tvTitle = null;
        target.imageRight = null;
        target.tvRightText = null;
        target.customBanner = null;
        target.tvDetailsName = null;
        target.tvDetailsJianJie = null;
        target.tvYear = null;
        target.tvState = null;
        target.tvIndexAddress = null;
        target.tvPlan = null;
        target.tvZoom = null;
        target.tvZoomTeach = null;
        target.tvFuZeTeach = null;
        target.tvTeam = null;
        target.tvCamera = null;
        target.tvView = null;
        target.detailsRecyclerView = null;
        target.recyclerView = null;

        // Removing the listener keeps a later tap from calling into an activity whose bound fields
        // are now null.
        imageBackClickView.setOnClickListener(null);
        imageBackClickView = null;
    }
}
