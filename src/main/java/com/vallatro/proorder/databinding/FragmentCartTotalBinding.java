/*
 * Gives typed access to the views of fragment_cart_total: a top bar with a back ImageView and a
 * title TextView, a RecyclerView inside a SmartRefreshLayout, and a page-state panel. That panel
 * holds an icon, a hint, a retry text and a MyProgressView. A RetryCallback is the one bindable
 * variable, set through an abstract setter and read through getCallback.
 * FragmentCartTotalBindingImpl supplies the ten views and wires the retry text to that callback.
 * The inflate and bind overloads create instances from the fragment_cart_total layout id.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.MyProgressView;
import com.vallatro.proorder.ui.common.RetryCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCartTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final MyProgressView loading;

  @NonNull
  public final ConstraintLayout pageState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RecyclerView rvTotalCart;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout topNav;

  /**
   * The concrete binding reads this at click time, so a later setCallback takes effect on the next
   * click without a new listener.
   */
  @Bindable
  protected RetryCallback mCallback;

  /**
   * Views arrive in alphabetical field order, not layout order. In the concrete binding, for
   * example, retry comes from slot 1 and hint from slot 9.
   */
  protected FragmentCartTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, ImageView ivBack, ImageView ivState, MyProgressView loading,
      ConstraintLayout pageState, SmartRefreshLayout refreshLayout, TextView retry,
      RecyclerView rvTotalCart, TextView textView12, ConstraintLayout topNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.ivBack = ivBack;
    this.ivState = ivState;
    this.loading = loading;
    this.pageState = pageState;
    this.refreshLayout = refreshLayout;
    this.retry = retry;
    this.rvTotalCart = rvTotalCart;
    this.textView12 = textView12;
    this.topNav = topNav;
  }

  /**
   * The concrete binding implements this and reports the change under variable id 2.
   */
  public abstract void setCallback(@Nullable RetryCallback callback);

  @Nullable
  public RetryCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartTotalBinding>inflateInternal(inflater, R.layout.fragment_cart_total, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<FragmentCartTotalBinding>inflateInternal(inflater, R.layout.fragment_cart_total, null, false, component);
  }

  public static FragmentCartTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cart_total.
    return (FragmentCartTotalBinding)bind(component, view, R.layout.fragment_cart_total);
  }
}
