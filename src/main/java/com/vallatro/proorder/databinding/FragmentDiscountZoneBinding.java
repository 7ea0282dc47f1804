/*
 * Abstract binding for the fragment_discount_zone layout, holding final references to a navigation
 * view and a RecyclerView, with no bindable variables. The inflate overloads send the layout id to
 * ViewDataBinding.inflateInternal and use the default component when none is passed; bind wraps an
 * existing view.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public abstract class FragmentDiscountZoneBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View navigation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponRegion;

  protected FragmentDiscountZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation, androidx.recyclerview.widget.RecyclerView rvCouponRegion) {
    // Both views are set once here and never change after binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rvCouponRegion = rvCouponRegion;
  }

  @NonNull
  public static FragmentDiscountZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountZoneBinding>inflateInternal(inflater, R.layout.fragment_discount_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentDiscountZoneBinding>inflateInternal(inflater, R.layout.fragment_discount_zone, null, false, component);
  }

  public static FragmentDiscountZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscountZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a binding of this type.
    return (FragmentDiscountZoneBinding)bind(component, view, R.layout.fragment_discount_zone);
  }
}
