/*
 * Finds WorkDetailActivity's title bar, form rows and next button by resource id and fills the
 * matching activity fields. Clicks on the three selectable rows and the next button go to
 * onViewClicked(View), which tells them apart by id. unbind() clears the same fields and removes
 * all four listeners, and it may run only once per binding.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class WorkDetailActivity_ViewBinding implements Unbinder {
    private WorkDetailActivity target;

    /**
     * One stored view per click target, so unbind() detaches exactly the listeners set in the
     * constructor.
     */
    private View linear1ClickView;
    private View linear2ClickView;
    private View linear3ClickView;
    private View toNextClickView;

    @UiThread
    public WorkDetailActivity_ViewBinding(WorkDetailActivity activity) {
        // With the decor view as root, lookups cover the activity's whole window, so
        // setContentView must run before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.userCity = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'userCity'", TextView.class);
        // A missing linear1 throws IllegalStateException with this description, so a changed id in
        // the layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.linear1, "field 'linear1' and method 'onViewClicked'");
        target.linear1 = Utils.castView(view, R.id.linear1, "field 'linear1'", RelativeLayout.class);
        linear1ClickView = view;
        // Each of these listeners passes the tapped view through. A new clickable row needs its id
        // added to the activity's switch as well as a listener here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Lookups with a type throw when the view found is not of the requested class.
        target.item7 = Utils.findRequiredViewAsType(source, R.id.item7, "field 'item7'", LinearLayout.class);
        target.userCompany = Utils.findRequiredViewAsType(source, R.id.user_company, "field 'userCompany'", EditText.class);
        target.userJy = Utils.findRequiredViewAsType(source, R.id.user_jy, "field 'userJy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear2, "field 'linear2' and method 'onViewClicked'");
        target.linear2 = Utils.castView(view, R.id.linear2, "field 'linear2'", RelativeLayout.class);
        linear2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.userFg = Utils.findRequiredViewAsType(source, R.id.user_fg, "field 'userFg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear3, "field 'linear3' and method 'onViewClicked'");
        target.linear3 = Utils.castView(view, R.id.linear3, "field 'linear3'", RelativeLayout.class);
        linear3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.item8 = Utils.findRequiredViewAsType(source, R.id.item8, "field 'item8'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.toNext, "field 'toNext' and method 'onViewClicked'");
        target.toNext = Utils.castView(view, R.id.toNext, "field 'toNext'", Button.class);
        toNextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkDetailActivity target = this.target;
        // Guards against unbinding twice, and throws before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.userCity = null;
        target.linear1 = null;
        target.item7 = null;
        target.userCompany = null;
        target.userJy = null;
        target.linear2 = null;
        target.userFg = null;
        target.linear3 = null;
        target.item8 = null;
        target.toNext = null;

        // Removing each listener keeps later taps from calling onViewClicked on an activity whose
        // view fields are now null.
        linear1ClickView.setOnClickListener(null);
        linear1ClickView = null;
        linear2ClickView.setOnClickListener(null);
        linear2ClickView = null;
        linear3ClickView.setOnClickListener(null);
        linear3ClickView = null;
        toNextClickView.setOnClickListener(null);
        toNextClickView = null;
    }
}
