/*
 * Abstract binding for the fill-order layout. It keeps final references to thirty-nine views and a
 * bindable FillOrderViewModel that subclasses store through setViewModel. The constructor takes
 * every view in one call and assigns each field once, so callers read views straight from the
 * binding without lookups. The inflate overloads pass the fragment_fill_order layout id to
 * ViewDataBinding.inflateInternal and use the default component when none is given; bind wraps a
 * view tree that is already inflated.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.fillorder.FillOrderViewModel;

public abstract class FragmentFillOrderBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically by name, case-sensitively, so selWx and selZfb come before
   * selectTimeClick. The constructor parameters follow the same order, and a new view must go in
   * at the same position in both.
   */
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.view.View addressClick;

  @NonNull
  public final android.widget.TextView arriveTime;

  @NonNull
  public final android.widget.TextView bottomPrice;

  @NonNull
  public final com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView confirm;

  @NonNull
  public final android.widget.LinearLayout couponClick;

  @NonNull
  public final android.widget.TextView couponDes;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.view.View divider3;

  @NonNull
  public final android.widget.ImageView imageView23;

  @NonNull
  public final android.widget.ImageView ivCoupon;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  @NonNull
  public final android.widget.TextView ltDeliver;

  @NonNull
  public final android.widget.TextView ltPack;

  /**
   * navigation is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View navigation;

  @NonNull
  public final android.widget.TextView priceDiscount;

  @NonNull
  public final android.widget.TextView priceTotal;

  @NonNull
  public final android.widget.TextView recName;

  @NonNull
  public final android.widget.TextView recPhone;

  @NonNull
  public final com.vallatro.proorder.custom.qmui.layout.QMUIRelativeLayout remarkClick;

  @NonNull
  public final android.widget.TextView rmb;

  @NonNull
  public final android.widget.TextView rtDeliver;

  @NonNull
  public final android.widget.TextView rtPack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.ImageView selWx;

  @NonNull
  public final android.widget.ImageView selZfb;

  @NonNull
  public final android.widget.LinearLayout selectTimeClick;

  @NonNull
  public final android.widget.TextView sf;

  @NonNull
  public final android.widget.TextView shopName;

  @NonNull
  public final android.widget.TextView textView118;

  @NonNull
  public final android.widget.TextView tvFold;

  @NonNull
  public final android.widget.RelativeLayout wxClick;

  @NonNull
  public final android.widget.TextView xj;

  @NonNull
  public final android.widget.TextView yhgz;

  @NonNull
  public final android.widget.RelativeLayout zfbClick;

  /**
   * Null until setViewModel stores a model; getViewModel returns the field as is.
   */
  @Bindable
  protected FillOrderViewModel mViewModel;

  /**
   * Thirty-nine view arguments, each assigned to the field of the same name. Passing two views of
   * the same type in swapped positions still compiles but binds the wrong views, for example
   * divider2 and divider3.
   */
  protected FragmentFillOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView address, android.view.View addressClick,
      android.widget.TextView arriveTime, android.widget.TextView bottomPrice,
      com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView confirm,
      android.widget.LinearLayout couponClick, android.widget.TextView couponDes,
      android.view.View divider, android.view.View divider2, android.view.View divider3,
      android.widget.ImageView imageView23, android.widget.ImageView ivCoupon,
      android.widget.ImageView ivRight, android.widget.ImageView ivWx, android.widget.ImageView ivZfb,
      android.widget.TextView ltDeliver, android.widget.TextView ltPack, android.view.View navigation,
      android.widget.TextView priceDiscount, android.widget.TextView priceTotal,
      android.widget.TextView recName, android.widget.TextView recPhone,
      com.vallatro.proorder.custom.qmui.layout.QMUIRelativeLayout remarkClick,
      android.widget.TextView rmb, android.widget.TextView rtDeliver, android.widget.TextView rtPack,
      androidx.recyclerview.widget.RecyclerView rvGoods,
      androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView selWx,
      android.widget.ImageView selZfb, android.widget.LinearLayout selectTimeClick,
      android.widget.TextView sf, android.widget.TextView shopName, android.widget.TextView textView118,
      android.widget.TextView tvFold, android.widget.RelativeLayout wxClick, android.widget.TextView xj,
      android.widget.TextView yhgz, android.widget.RelativeLayout zfbClick) {
    // _localFieldCount goes to ViewDataBinding, which keeps one observer slot per local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressClick = addressClick;
    this.arriveTime = arriveTime;
    this.bottomPrice = bottomPrice;
    this.confirm = confirm;
    this.couponClick = couponClick;
    this.couponDes = couponDes;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageView23 = imageView23;
    this.ivCoupon = ivCoupon;
    this.ivRight = ivRight;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.ltDeliver = ltDeliver;
    this.ltPack = ltPack;
    this.navigation = navigation;
    this.priceDiscount = priceDiscount;
    this.priceTotal = priceTotal;
    this.recName = recName;
    this.recPhone = recPhone;
    this.remarkClick = remarkClick;
    this.rmb = rmb;
    this.rtDeliver = rtDeliver;
    this.rtPack = rtPack;
    this.rvGoods = rvGoods;
    this.scrollView = scrollView;
    this.selWx = selWx;
    this.selZfb = selZfb;
    this.selectTimeClick = selectTimeClick;
    this.sf = sf;
    this.shopName = shopName;
    this.textView118 = textView118;
    this.tvFold = tvFold;
    this.wxClick = wxClick;
    this.xj = xj;
    this.yhgz = yhgz;
    this.zfbClick = zfbClick;
  }

  /**
   * Implemented by the subclass; mViewModel is protected, so outside code changes the model only
   * through this method.
   */
  public abstract void setViewModel(@Nullable FillOrderViewModel viewModel);

  @Nullable
  public FillOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the inflated root to root;
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id and component go to inflateInternal, which inflates the layout and returns its
    // binding cast to this type.
    return ViewDataBinding.<FragmentFillOrderBinding>inflateInternal(inflater, R.layout.fragment_fill_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentFillOrderBinding>inflateInternal(inflater, R.layout.fragment_fill_order, null, false, component);
  }

  public static FragmentFillOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFillOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding that fits the view; the cast then gives
    // it this type.
    return (FragmentFillOrderBinding)bind(component, view, R.layout.fragment_fill_order);
  }
}
