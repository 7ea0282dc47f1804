/*
 * Holds typed references to the fifteen views of the fragment_tab_home layout, plus one bindable
 * RetryCallback variable. The views run from the refresh container and nested recycler down to the
 * page-state views: image, hint, location and retry texts, and the loading indicator. Static
 * inflate and bind factories create or attach the binding, with each short form delegating to its
 * deprecated overload with DataBindingUtil.getDefaultComponent(). getCallback reads the protected
 * field directly, while writing it goes through the abstract setCallback.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallatro.lib.recyclerview.NestedRecyclerViewLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.MyProgressView;
import com.vallatro.proorder.ui.common.RetryCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final MyProgressView loading;

  @NonNull
  public final TextView location;

  @NonNull
  public final NestedRecyclerViewLayout nestedContainer;

  @NonNull
  public final ConstraintLayout pageState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed only as View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View search;

  @NonNull
  public final LinearLayout stickyHeaderContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toHomePick;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected RetryCallback mCallback;

  /**
   * Fifteen views arrive in declaration order. Several share a type (four TextView, two
   * LinearLayout), so a swapped argument compiles but binds the wrong view.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView hint, ImageView ivState, MyProgressView loading,
      TextView location, NestedRecyclerViewLayout nestedContainer, ConstraintLayout pageState,
      SmartRefreshLayout refreshLayout, TextView retry, RecyclerView rv, View search,
      LinearLayout stickyHeaderContainer, TabLayout tabLayout, LinearLayout toHomePick,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.hint = hint;
    this.ivState = ivState;
    this.loading = loading;
    this.location = location;
    this.nestedContainer = nestedContainer;
    this.pageState = pageState;
    this.refreshLayout = refreshLayout;
    this.retry = retry;
    this.rv = rv;
    this.search = search;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.tabLayout = tabLayout;
    this.toHomePick = toHomePick;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the callback also marks anything
   * dirty.
   */
  public abstract void setCallback(@Nullable RetryCallback callback);

  @Nullable
  public RetryCallback getCallback() {
    // Returns the last value passed to setCallback, or null if none was.
    return mCallback;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: the default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the new
    // hierarchy, which is returned unattached.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached hierarchy whose root layout params are
    // not resolved.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  /**
   * Wraps an existing hierarchy; no views are inflated.
   */
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // fragment_tab_home layout.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
