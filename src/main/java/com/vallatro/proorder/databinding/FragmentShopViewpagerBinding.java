/*
 * Exposes the views of the fragment_shop_viewpager layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short inflate or bind overload passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. For inflate, that twin hands R.layout.fragment_shop_viewpager to
 * ViewDataBinding.inflateInternal; for bind, it hands the same id to ViewDataBinding.bind. A
 * concrete subclass resolves the eight views and passes them to the protected constructor, which
 * only stores them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallatro.proorder.R;

public abstract class FragmentShopViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cart;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound. The eight
   * views must come from the hierarchy under _root, in parameter order; the three ImageView and
   * two TextView parameters share types, so a swap would still compile.
   */
  protected FragmentShopViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cart, TextView cartNum, ImageView ivBack, ConstraintLayout navigation,
      ImageView search, TabLayout tabLayout, TextView tvTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartNum = cartNum;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.search = search;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static FragmentShopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: the default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null. With root null, the new hierarchy is
    // returned unattached.
    return ViewDataBinding.<FragmentShopViewpagerBinding>inflateInternal(inflater, R.layout.fragment_shop_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view is detached, and its layout
    // params from the XML are not resolved against any parent.
    return ViewDataBinding.<FragmentShopViewpagerBinding>inflateInternal(inflater, R.layout.fragment_shop_viewpager, null, false, component);
  }

  /**
   * No views are created here; the binding wraps a hierarchy that already exists, such as a
   * fragment's inflated root.
   */
  public static FragmentShopViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // fragment_shop_viewpager layout.
    return (FragmentShopViewpagerBinding)bind(component, view, R.layout.fragment_shop_viewpager);
  }
}
