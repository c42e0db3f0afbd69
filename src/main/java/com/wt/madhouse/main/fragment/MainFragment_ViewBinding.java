/*
 * Binds MainFragment's views from an inflated layout. The constructor looks up each id in source,
 * casts the view to the declared type and stores it in the matching field of the fragment. For
 * four views it also installs a click listener that forwards to the fragment's
 * onViewClicked(View). Those four views are kept in this object's own fields so unbind can detach
 * their listeners after the fragment's fields are cleared. unbind is one-shot: it nulls target
 * first, so a second call throws instead of touching cleared state.
 */
package com.wt.madhouse.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wt.madhouse.R;
import com.xin.lv.yang.utils.banner.CustomBanner;
import com.xin.lv.yang.utils.view.CustomImageView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View linearLayout1View;
  private View tvOpenVipView;
  private View cityChooseView;
  private View imageSearchView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    // target is kept so unbind can clear the fragment's fields later; it is this object's only
    // link to the fragment.
    this.target = target;

    // findRequiredViewAsType both finds and casts; a missing id or a view of another class fails
    // at once, with the quoted field description in the message.
    target.classifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.classifyRecyclerView, "field 'classifyRecyclerView'", RecyclerView.class);
    target.customBanner = Utils.findRequiredViewAsType(source, R.id.customBanner, "field 'customBanner'", CustomBanner.class);
    View view;
    // Clickable views are fetched untyped first and cast afterwards, so the same View can both
    // fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1' and method 'onViewClicked'");
    target.linearLayout1 = Utils.castView(view, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    linearLayout1View = view;
    // All four listeners call the same onViewClicked, so the fragment must tell linearLayout1,
    // tvOpenVip, cityChoose and imageSearch apart by view id. DebouncingOnClickListener swallows a
    // repeat click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.peixunViewPager = Utils.findRequiredViewAsType(source, R.id.peixunViewPager, "field 'peixunViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvOpenVip, "field 'tvOpenVip' and method 'onViewClicked'");
    // The cast targets ImageView, so the view with this id in the layout must be an ImageView.
    target.tvOpenVip = Utils.castView(view, R.id.tvOpenVip, "field 'tvOpenVip'", ImageView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextNum1 = Utils.findRequiredViewAsType(source, R.id.tvTextNum1, "field 'tvTextNum1'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.viewPagerDaKa = Utils.findRequiredViewAsType(source, R.id.viewPagerDaKa, "field 'viewPagerDaKa'", ViewPager.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.goodLinear = Utils.findRequiredViewAsType(source, R.id.goodLinear, "field 'goodLinear'", LinearLayout.class);
    target.goodViewPager = Utils.findRequiredViewAsType(source, R.id.goodViewPager, "field 'goodViewPager'", ViewPager.class);
    target.linearLayoutSheJi = Utils.findRequiredViewAsType(source, R.id.linearLayoutSheJi, "field 'linearLayoutSheJi'", LinearLayout.class);
    target.moreRecyclerView = Utils.findRequiredViewAsType(source, R.id.moreRecyclerView, "field 'moreRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cityChoose, "field 'cityChoose' and method 'onViewClicked'");
    target.cityChoose = Utils.castView(view, R.id.cityChoose, "field 'cityChoose'", TextView.class);
    cityChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageSearch, "field 'imageSearch' and method 'onViewClicked'");
    target.imageSearch = Utils.castView(view, R.id.imageSearch, "field 'imageSearch'", ImageView.class);
    imageSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven views are bound as fields only, with no click handling.
    target.pointRadioGroup = Utils.findRequiredViewAsType(source, R.id.pointRadioGroup, "field 'pointRadioGroup'", RadioGroup.class);
    // jyImageHead is cast to CustomImageView from the utility library, so the layout must declare
    // that class for the cast to pass.
    target.jyImageHead = Utils.findRequiredViewAsType(source, R.id.jyImageHead, "field 'jyImageHead'", CustomImageView.class);
    target.jySjName = Utils.findRequiredViewAsType(source, R.id.jySjName, "field 'jySjName'", TextView.class);
    target.jySheJiStyle = Utils.findRequiredViewAsType(source, R.id.jySheJiStyle, "field 'jySheJiStyle'", TextView.class);
    target.jyGuanZhu = Utils.findRequiredViewAsType(source, R.id.jyGuanZhu, "field 'jyGuanZhu'", ImageView.class);
    target.jyImagePic = Utils.findRequiredViewAsType(source, R.id.jyImagePic, "field 'jyImagePic'", ImageView.class);
    target.jyLinearLayout = Utils.findRequiredViewAsType(source, R.id.jyLinearLayout, "field 'jyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Throws on a second call, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared so the fragment holds no views after its
    // layout is gone; a field added to the constructor needs a matching null here.
    target.classifyRecyclerView = null;
    target.customBanner = null;
    target.linearLayout1 = null;
    target.peixunViewPager = null;
    target.tvOpenVip = null;
    target.tvTextNum1 = null;
    target.linearLayout2 = null;
    target.viewPagerDaKa = null;
    target.tvGoodsNum = null;
    target.goodLinear = null;
    target.goodViewPager = null;
    target.linearLayoutSheJi = null;
    target.moreRecyclerView = null;
    target.cityChoose = null;
    target.imageLogo = null;
    target.imageSearch = null;
    target.pointRadioGroup = null;
    target.jyImageHead = null;
    target.jySjName = null;
    target.jySheJiStyle = null;
    target.jyGuanZhu = null;
    target.jyImagePic = null;
    target.jyLinearLayout = null;

    // Listeners are detached through the references kept in this object, which are the only
    // handles left once the fragment's fields are null.
    linearLayout1View.setOnClickListener(null);
    linearLayout1View = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    cityChooseView.setOnClickListener(null);
    cityChooseView = null;
    imageSearchView.setOnClickListener(null);
    imageSearchView = null;
  }
}
