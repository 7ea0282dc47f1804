/*
 * Holds typed references to the fourteen views of fragment_goods_category, together with the
 * static factories that create the binding. inflate builds the layout and binds it, either under a
 * given parent or detached. bind wraps a root view that has already been inflated. The overloads
 * without a component pass DataBindingUtil's default component, while the component-taking forms
 * are deprecated.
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

/**
 * Binding for fragment_goods_category, which holds references only. It has no variables or
 * observed fields. The layout has one configuration, so every view is there.
 */
abstract public class FragmentGoodsCategoryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.FrameLayout dialogContainer;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rightContainer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLeft;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRight;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTabs;
  @NonNull
  public final com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout searchBar;
  @NonNull
  public final android.widget.FrameLayout stickyHeaderContainer;
  @NonNull
  public final android.widget.RelativeLayout tabContainer;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull
  public final android.widget.ImageView tabMore;
  @NonNull
  public final android.widget.ImageView topBanner;
  @NonNull
  public final android.widget.LinearLayout topNav;
  @NonNull
  public final android.view.View v;

  protected FragmentGoodsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull android.widget.FrameLayout dialogContainer,
      @NonNull android.widget.ImageView ivBack,
      @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rightContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView rvLeft,
      @NonNull androidx.recyclerview.widget.RecyclerView rvRight,
      @NonNull androidx.recyclerview.widget.RecyclerView rvTabs,
      @NonNull com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout searchBar,
      @NonNull android.widget.FrameLayout stickyHeaderContainer,
      @NonNull android.widget.RelativeLayout tabContainer,
      @NonNull com.google.android.material.tabs.TabLayout tabLayout,
      @NonNull android.widget.ImageView tabMore, @NonNull android.widget.ImageView topBanner,
      @NonNull android.widget.LinearLayout topNav, @NonNull android.view.View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.ivBack = ivBack;
    this.rightContainer = rightContainer;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvTabs = rvTabs;
    this.searchBar = searchBar;
    this.stickyHeaderContainer = stickyHeaderContainer;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.tabMore = tabMore;
    this.topBanner = topBanner;
    this.topNav = topNav;
    this.v = v;
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
    // given, still supplies layout params but the view stays detached.
    return ViewDataBinding.<FragmentGoodsCategoryBinding>inflateInternal(inflater, R.layout.fragment_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsCategoryBinding>inflateInternal(inflater, R.layout.fragment_goods_category, null, false, component);
  }

  /**
   * view must be the root of a fragment_goods_category layout. The result of the generic bind is
   * cast to this type.
   */
  public static FragmentGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the generic bind which binding class to create for this view.
    return (FragmentGoodsCategoryBinding)bind(component, view, R.layout.fragment_goods_category);
  }
}
