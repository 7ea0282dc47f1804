/*
 * Abstract binding for the shop_home_coupon_container layout that exposes btnGet, des, name and a
 * TouchFixRecyclerView as final fields. It declares no variables. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload in the base
 * bind. When no component is passed, the default DataBindingComponent is used.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.TouchFixRecyclerView;

public abstract class ShopHomeCouponContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView name;

  @NonNull
  public final TouchFixRecyclerView rvCoupon;

  /**
   * Stores the views a concrete subclass has already found; _localFieldCount is how many
   * observables that subclass tracks.
   */
  protected ShopHomeCouponContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGet, TextView des, TextView name,
      TouchFixRecyclerView rvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.des = des;
    this.name = name;
    this.rvCoupon = rvCoupon;
  }

  @NonNull
  public static ShopHomeCouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomeCouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopHomeCouponContainerBinding>inflateInternal(inflater, R.layout.shop_home_coupon_container, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHomeCouponContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomeCouponContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root keeps no layout params from a parent.
    return ViewDataBinding.<ShopHomeCouponContainerBinding>inflateInternal(inflater, R.layout.shop_home_coupon_container, null, false, component);
  }

  public static ShopHomeCouponContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHomeCouponContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ShopHomeCouponContainerBinding)bind(component, view, R.layout.shop_home_coupon_container);
  }
}
