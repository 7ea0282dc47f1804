/*
 * Abstract binding for the fragment_coupon_select layout. It holds final references to a
 * QMUIButton, a navigation view, a SmartRefreshLayout and a RecyclerView, plus a bindable Callback
 * that subclasses store through setCb. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the layout id, and use the default data-binding component
 * when none is given. bind wraps a view that is already inflated and casts the result to this
 * type.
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
import com.vallatro.proorder.ui.fillorder.CouponSelectFragment;

public abstract class FragmentCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.vallatro.proorder.custom.qmui.layout.QMUIButton btnNotUse;

  @NonNull
  public final android.view.View navigation;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCouponSelect;

  /**
   * Stays null until the subclass's setCb stores a value; getCb returns the field as is.
   */
  @Bindable
  protected CouponSelectFragment.Callback mCb;

  protected FragmentCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.vallatro.proorder.custom.qmui.layout.QMUIButton btnNotUse, View navigation,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvCouponSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotUse = btnNotUse;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvCouponSelect = rvCouponSelect;
  }

  public abstract void setCb(@Nullable CouponSelectFragment.Callback cb);

  @Nullable
  public CouponSelectFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every overload passes the default data-binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSelectBinding>inflateInternal(inflater, R.layout.fragment_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached and the caller
    // must add it.
    return ViewDataBinding.<FragmentCouponSelectBinding>inflateInternal(inflater, R.layout.fragment_coupon_select, null, false, component);
  }

  public static FragmentCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the binding that matches the view; the result is
    // then cast to this type.
    return (FragmentCouponSelectBinding)bind(component, view, R.layout.fragment_coupon_select);
  }
}
