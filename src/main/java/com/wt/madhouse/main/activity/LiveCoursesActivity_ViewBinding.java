/*
 * ButterKnife binding for LiveCoursesActivity. The constructor looks up each view by id in the
 * source view, stores it in the activity's fields, and attaches click listeners on the share,
 * study and collect views that all forward to onViewClicked. unbind nulls those fields, detaches
 * the three listeners, and throws if it is called a second time.
 */
package com.wt.madhouse.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class LiveCoursesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the already-unbound check.
   */
  private LiveCoursesActivity target;

  /**
   * The raw clickable views are kept so that unbind can remove their listeners.
   */
  private View imageShareView;

  private View tvStudyView;

  private View imageCollectView;

  @UiThread
  public LiveCoursesActivity_ViewBinding(LiveCoursesActivity target) {
    // Defaults the lookup root to the window's decor view, so the whole window is searched.
    // setContentView must already have run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCoursesActivity_ViewBinding(final LiveCoursesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tvLiveTitle, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    target.linearChooseService = Utils.findRequiredViewAsType(source, R.id.linearChooseService, "field 'linearChooseService'", LinearLayout.class);
    target.linearService2 = Utils.findRequiredViewAsType(source, R.id.linearService2, "field 'linearService2'", LinearLayout.class);
    target.imageTeachHead = Utils.findRequiredViewAsType(source, R.id.imageTeachHead, "field 'imageTeachHead'", ImageView.class);
    target.tvTeachName = Utils.findRequiredViewAsType(source, R.id.tvTeachName, "field 'tvTeachName'", TextView.class);
    target.tvTeachTime = Utils.findRequiredViewAsType(source, R.id.tvTeachTime, "field 'tvTeachTime'", TextView.class);
    target.tvTeachContent = Utils.findRequiredViewAsType(source, R.id.tvTeachContent, "field 'tvTeachContent'", WebView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Clickable views are looked up and cast in two steps so the uncast View can be kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.imageShare, "field 'imageShare' and method 'onViewClicked'");
    target.imageShare = Utils.castView(view, R.id.imageShare, "field 'imageShare'", ImageView.class);
    imageShareView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageTopHead = Utils.findRequiredViewAsType(source, R.id.imageTopHead, "field 'imageTopHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvStudy, "field 'tvStudy' and method 'onViewClicked'");
    target.tvStudy = Utils.castView(view, R.id.tvStudy, "field 'tvStudy'", TextView.class);
    tvStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageCollect, "field 'imageCollect' and method 'onViewClicked'");
    target.imageCollect = Utils.castView(view, R.id.imageCollect, "field 'imageCollect'", ImageView.class);
    imageCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceText = Utils.findRequiredViewAsType(source, R.id.tvServiceText, "field 'tvServiceText'", TextView.class);
    target.tvShengMing = Utils.findRequiredViewAsType(source, R.id.tvShengMing, "field 'tvShengMing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoursesActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvLiveTitle = null;
    target.tvLiveTime = null;
    target.linearChooseService = null;
    target.linearService2 = null;
    target.imageTeachHead = null;
    target.tvTeachName = null;
    target.tvTeachTime = null;
    target.tvTeachContent = null;
    target.recyclerView = null;
    target.imageShare = null;
    target.imageTopHead = null;
    target.tvStudy = null;
    target.imageCollect = null;
    target.tvServiceText = null;
    target.tvShengMing = null;

    // Removing the listeners drops the closures that hold the activity.
    imageShareView.setOnClickListener(null);
    imageShareView = null;
    tvStudyView.setOnClickListener(null);
    tvStudyView = null;
    imageCollectView.setOnClickListener(null);
    imageCollectView = null;
  }
}
