/*
 * Connects UserFragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's declared type and assigns it into the fragment. It also attaches a
 * debouncing click listener to each of the nineteen ids that UserFragment.onViewClicked handles.
 * Each clickable view is kept in a private field so unbind can still detach its listener after the
 * fragment's own fields are nulled. UserFragment gets this object from ButterKnife.bind in
 * createView and calls unbind in onDestroyView; unbind may run only once, because after it target
 * is null and a second call throws IllegalStateException.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.wt.madhouse.widgit.TitleView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private UserFragment target;

  /**
   * Clickable views are held here apart from the target's fields because unbind nulls those fields
   * first and still needs these references to remove the listeners.
   */
  private View item11ClickableView;
  private View item12ClickableView;
  private View item13ClickableView;
  private View item1ClickableView;
  private View item2ClickableView;
  private View item3ClickableView;
  private View item5ClickableView;
  private View item6ClickableView;
  private View item7ClickableView;
  private View item8ClickableView;
  private View item9ClickableView;
  private View item4ClickableView;
  private View userVipClickableView;
  private View userIssueClickableView;
  private View userImgClickableView;
  private View linearKechengClickableView;
  private View linearShouClickableView;
  private View linearXuqiuClickableView;
  private View linearSiXinClickableView;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // titleView has no click handler here, so it is looked up and cast in one call; the
    // description string is used only in the exception text if R.id.title_view is missing or of
    // the wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    View view;
    // findRequiredView throws if the id is absent from source. The description names both the
    // field and onViewClicked because this view serves both.
    view = Utils.findRequiredView(source, R.id.item1_1, "field 'item11' and method 'onViewClicked'");
    // castView checks the view against LinearLayout and throws with the description if the layout
    // uses another type.
    target.item11 = Utils.castView(view, R.id.item1_1, "field 'item11'", LinearLayout.class);
    item11ClickableView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until it is re-enabled on the
    // next main-loop pass, so a quick double tap does not open the same screen twice. doClick
    // forwards the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same find, cast, remember and listen sequence repeats for each remaining clickable id;
    // only the id, the field and its type change.
    view = Utils.findRequiredView(source, R.id.item1_2, "field 'item12' and method 'onViewClicked'");
    target.item12 = Utils.castView(view, R.id.item1_2, "field 'item12'", LinearLayout.class);
    item12ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item1_3, "field 'item13' and method 'onViewClicked'");
    target.item13 = Utils.castView(view, R.id.item1_3, "field 'item13'", LinearLayout.class);
    item13ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", LinearLayout.class);
    item1ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", LinearLayout.class);
    item2ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", LinearLayout.class);
    item3ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view, R.id.item5, "field 'item5'", LinearLayout.class);
    item5ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item6, "field 'item6' and method 'onViewClicked'");
    target.item6 = Utils.castView(view, R.id.item6, "field 'item6'", LinearLayout.class);
    item6ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item7, "field 'item7' and method 'onViewClicked'");
    target.item7 = Utils.castView(view, R.id.item7, "field 'item7'", LinearLayout.class);
    item7ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item8, "field 'item8' and method 'onViewClicked'");
    target.item8 = Utils.castView(view, R.id.item8, "field 'item8'", LinearLayout.class);
    item8ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item9, "field 'item9' and method 'onViewClicked'");
    target.item9 = Utils.castView(view, R.id.item9, "field 'item9'", LinearLayout.class);
    item9ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", LinearLayout.class);
    item4ClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These five count TextViews only receive text from UserFragment.handler and carry no
    // listener, so they need no remembered clickable view and unbind just nulls them.
    target.courseNum = Utils.findRequiredViewAsType(source, R.id.course_num, "field 'courseNum'", TextView.class);
    target.collectNum = Utils.findRequiredViewAsType(source, R.id.collect_num, "field 'collectNum'", TextView.class);
    target.needNum = Utils.findRequiredViewAsType(source, R.id.need_num, "field 'needNum'", TextView.class);
    target.gzNum = Utils.findRequiredViewAsType(source, R.id.gz_num, "field 'gzNum'", TextView.class);
    target.fsNum = Utils.findRequiredViewAsType(source, R.id.fs_num, "field 'fsNum'", TextView.class);
    // userVip is cast to TextView rather than LinearLayout, because UserFragment both sets its
    // label and handles its clicks.
    view = Utils.findRequiredView(source, R.id.user_vip, "field 'userVip' and method 'onViewClicked'");
    target.userVip = Utils.castView(view, R.id.user_vip, "field 'userVip'", TextView.class);
    userVipClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // user_issue and user_img are ImageViews, and taps on either lead to the same screen in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.user_issue, "field 'userIssue' and method 'onViewClicked'");
    target.userIssue = Utils.castView(view, R.id.user_issue, "field 'userIssue'", ImageView.class);
    userIssueClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClicked'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // userName is display-only. After unbind it becomes null, and that is the condition
    // UserFragment.handler checks before writing the profile.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_kecheng, "field 'linearKecheng' and method 'onViewClicked'");
    target.linearKecheng = Utils.castView(view, R.id.linear_kecheng, "field 'linearKecheng'", LinearLayout.class);
    linearKechengClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_shou, "field 'linearShou' and method 'onViewClicked'");
    target.linearShou = Utils.castView(view, R.id.linear_shou, "field 'linearShou'", LinearLayout.class);
    linearShouClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_xuqiu, "field 'linearXuqiu' and method 'onViewClicked'");
    target.linearXuqiu = Utils.castView(view, R.id.linear_xuqiu, "field 'linearXuqiu'", LinearLayout.class);
    linearXuqiuClickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // linearSiXin is the last of the nineteen clickable views, and its listener, like the rest,
    // calls the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.linearSiXin, "field 'linearSiXin' and method 'onViewClicked'");
    target.linearSiXin = Utils.castView(view, R.id.linearSiXin, "field 'linearSiXin'", LinearLayout.class);
    linearSiXinClickableView = view;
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
    UserFragment target = this.target;
    // A second call finds target already null and throws, which is why UserFragment nulls its
    // unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared up front, so from this point on any repeated call is rejected by the check
    // above.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding on to
    // the released views.
    target.titleView = null;
    target.item11 = null;
    target.item12 = null;
    target.item13 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item5 = null;
    target.item6 = null;
    target.item7 = null;
    target.item8 = null;
    target.item9 = null;
    target.item4 = null;
    target.courseNum = null;
    target.collectNum = null;
    target.needNum = null;
    target.gzNum = null;
    target.fsNum = null;
    target.userVip = null;
    target.userIssue = null;
    target.userImg = null;
    target.userName = null;
    target.linearKecheng = null;
    target.linearShou = null;
    target.linearXuqiu = null;
    target.linearSiXin = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them on views still referenced elsewhere would keep the fragment
    // reachable through them.
    item11ClickableView.setOnClickListener(null);
    item11ClickableView = null;
    item12ClickableView.setOnClickListener(null);
    item12ClickableView = null;
    item13ClickableView.setOnClickListener(null);
    item13ClickableView = null;
    item1ClickableView.setOnClickListener(null);
    item1ClickableView = null;
    item2ClickableView.setOnClickListener(null);
    item2ClickableView = null;
    item3ClickableView.setOnClickListener(null);
    item3ClickableView = null;
    item5ClickableView.setOnClickListener(null);
    item5ClickableView = null;
    item6ClickableView.setOnClickListener(null);
    item6ClickableView = null;
    item7ClickableView.setOnClickListener(null);
    item7ClickableView = null;
    item8ClickableView.setOnClickListener(null);
    item8ClickableView = null;
    item9ClickableView.setOnClickListener(null);
    item9ClickableView = null;
    item4ClickableView.setOnClickListener(null);
    item4ClickableView = null;
    userVipClickableView.setOnClickListener(null);
    userVipClickableView = null;
    userIssueClickableView.setOnClickListener(null);
    userIssueClickableView = null;
    userImgClickableView.setOnClickListener(null);
    userImgClickableView = null;
    linearKechengClickableView.setOnClickListener(null);
    linearKechengClickableView = null;
    linearShouClickableView.setOnClickListener(null);
    linearShouClickableView = null;
    linearXuqiuClickableView.setOnClickListener(null);
    linearXuqiuClickableView = null;
    // linearSiXin is detached last, in the same order the constructor used. The order itself does
    // not matter, since each pair of lines touches only its own view.
    linearSiXinClickableView.setOnClickListener(null);
    linearSiXinClickableView = null;
  }
}
