/*
 * Declares the view handles and two bindable variables for the fragment_shop_home layout: a
 * ShopHomeFragment.Callback and a ShopHomeViewModel. It also provides static inflate and bind
 * entry points that resolve to that layout id. The constructor stores each view and registers the
 * two nested layout bindings, couponContainer and specialContainer, as contained bindings of this
 * one. The setters are abstract so the concrete subclass can mark dirty bits and request a rebind,
 * while the getters only return the protected fields. Overloads without a component pull
 * DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.MyScrollView;
import com.vallatro.proorder.custom.TouchFixRecyclerView;
import com.vallatro.proorder.custom.banner.CirclePagerIndicator;
import com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout;
import com.vallatro.proorder.ui.shop.home.ShopHomeFragment;
import com.vallatro.proorder.ui.shop.home.ShopHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final TouchFixRecyclerView banner;

  @NonNull
  public final View categoryContainer;

  @NonNull
  public final MyScrollView container;

  @NonNull
  public final QMUIConstraintLayout containerClassify;

  /**
   * Binding object of an included layout rather than a plain view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final ShopHomeCouponContainerBinding couponContainer;

  @NonNull
  public final CirclePagerIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TouchFixRecyclerView rvNew;

  @NonNull
  public final TouchFixRecyclerView rvQuality;

  /**
   * Binding object of the second included layout, set up in the same way as couponContainer.
   */
  @NonNull
  public final ShopHomeRecContainerBinding specialContainer;

  @NonNull
  public final View titleBetter;

  @NonNull
  public final View titleLike;

  @NonNull
  public final View titleNew;

  @NonNull
  public final ConstraintLayout topNav;

  @NonNull
  public final TextView tvShopName;

  /**
   * Change it only through setCb so that a rebind is scheduled. The subclass reads it at click
   * time to dispatch cart and search taps.
   */
  @Bindable
  protected ShopHomeFragment.Callback mCb;

  /**
   * Source of the shop name LiveData. Assigning it through setVm marks the shop name text for
   * refresh.
   */
  @Bindable
  protected ShopHomeViewModel mVm;

  /**
   * The parameter order is fixed and is mirrored slot by slot in the subclass's super call.
   * Reordering parameters here would misalign those casts.
   */
  protected FragmentShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchFixRecyclerView banner, View categoryContainer, MyScrollView container,
      QMUIConstraintLayout containerClassify, ShopHomeCouponContainerBinding couponContainer,
      CirclePagerIndicator indicator, ImageView ivBack, ImageView ivCart, ImageView ivSearch,
      LinearLayout ll, TextView num, SmartRefreshLayout refreshLayout, RecyclerView rvClassify,
      TouchFixRecyclerView rvNew, TouchFixRecyclerView rvQuality,
      ShopHomeRecContainerBinding specialContainer, View titleBetter, View titleLike, View titleNew,
      ConstraintLayout topNav, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.categoryContainer = categoryContainer;
    this.container = container;
    this.containerClassify = containerClassify;
    this.couponContainer = couponContainer;
    // Makes this binding the container of the nested one, so the nested binding's rebind requests
    // are handled through this binding.
    setContainedBinding(this.couponContainer);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSearch = ivSearch;
    this.ll = ll;
    this.num = num;
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.rvNew = rvNew;
    this.rvQuality = rvQuality;
    this.specialContainer = specialContainer;
    setContainedBinding(this.specialContainer);
    this.titleBetter = titleBetter;
    this.titleLike = titleLike;
    this.titleNew = titleNew;
    this.topNav = topNav;
    this.tvShopName = tvShopName;
  }

  /**
   * Implemented in the subclass. A null callback is accepted and makes cart and search clicks do
   * nothing.
   */
  public abstract void setCb(@Nullable ShopHomeFragment.Callback cb);

  @Nullable
  public ShopHomeFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Implemented in the subclass. With a null model the shop name text is set from null.
   */
  public abstract void setVm(@Nullable ShopHomeViewModel vm);

  @Nullable
  public ShopHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, null, false, component);
  }

  /**
   * Binds an already inflated fragment_shop_home view tree using the default component.
   */
  public static FragmentShopHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopHomeBinding)bind(component, view, R.layout.fragment_shop_home);
  }
}
