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
 * observed fields. Every view is nullable, so any of them may be absent in some layout
 * configuration and must be checked before use.
 */
abstract public class FragmentGoodsCategoryBinding extends ViewDataBinding {
  // views
  @Nullable
  public final android.widget.FrameLayout dialogContainer;
  @Nullable
  public final android.widget.ImageView ivBack;
  @Nullable
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rightContainer;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvLeft;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvRight;
  @Nullable
  public final androidx.recyclerview.widget.RecyclerView rvTabs;
  @Nullable
  public final com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout searchBar;
  @Nullable
  public final android.widget.FrameLayout stickyHeaderContainer;
  @Nullable
  public final android.widget.RelativeLayout tabContainer;
  @Nullable
  public final com.google.android.material.tabs.TabLayout tabLayout;
  @Nullable
  public final android.widget.ImageView tabMore;
  @Nullable
  public final android.widget.ImageView topBanner;
  @Nullable
  public final android.widget.LinearLayout topNav;
  @Nullable
  public final android.view.View v;

  protected FragmentGoodsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @Nullable android.widget.FrameLayout dialogContainer,
      @Nullable android.widget.ImageView ivBack,
      @Nullable androidx.coordinatorlayout.widget.CoordinatorLayout rightContainer,
      @Nullable androidx.recyclerview.widget.RecyclerView rvLeft,
      @Nullable androidx.recyclerview.widget.RecyclerView rvRight,
      @Nullable androidx.recyclerview.widget.RecyclerView rvTabs,
      @Nullable com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout searchBar,
      @Nullable android.widget.FrameLayout stickyHeaderContainer,
      @Nullable android.widget.RelativeLayout tabContainer,
      @Nullable com.google.android.material.tabs.TabLayout tabLayout,
      @Nullable android.widget.ImageView tabMore, @Nullable android.widget.ImageView topBanner,
      @Nullable android.widget.LinearLayout topNav, @Nullable android.view.View v) {
    // The local field count is passed through to ViewDataBinding. This class registers nothing
    // itself.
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
    // Inflates fragment_goods_category. The result has this binding type only if that layout
    // produces it.
    return ViewDataBinding.<FragmentGoodsCategoryBinding>inflateInternal(inflater, R.layout.fragment_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsCategoryBinding>inflateInternal(inflater, R.layout.fragment_goods_category, null, false, component);
  }

  public static FragmentGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of fragment_goods_category.
    return (FragmentGoodsCategoryBinding)bind(component, view, R.layout.fragment_goods_category);
  }
}
