/*
 * Gives typed access to the views of fragment_coupon: a navigation ConstraintLayout with a back
 * ImageView and a title, an AppCompatEditText, a couponNum TextView, and a RecyclerView inside a
 * SmartRefreshLayout. A CouponFragment.Callback is the one bindable variable, set through the
 * abstract setCb and read through getCb. FragmentCouponBindingImpl provides the seven views and
 * also wires one more TextView to that callback; that view has no field here. Instances come from
 * the fragment_coupon layout id via the inflate and bind overloads.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.coupon.CouponFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText appCompatEditText;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setCb runs; the concrete binding checks for null on each click before calling it.
   */
  @Bindable
  protected CouponFragment.Callback mCb;

  /**
   * Parameters follow the alphabetical field order. couponNum and tvTitle are both TextView, so
   * passing them swapped would compile and bind each field to the other view.
   */
  protected FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText appCompatEditText, TextView couponNum, ImageView ivBack,
      ConstraintLayout navigation, SmartRefreshLayout refreshLayout, RecyclerView rvCoupon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditText = appCompatEditText;
    this.couponNum = couponNum;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvCoupon = rvCoupon;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding implements this and reports the change under variable id 4.
   */
  public abstract void setCb(@Nullable CouponFragment.Callback cb);

  @Nullable
  public CouponFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentCouponBinding>inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_coupon.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
