/*
 * Declares the binding for the refund container layout, which pairs a TabLayout with a ViewPager
 * under a navigation bar and carries a bindable RefundViewPagerFragment callback. Static inflate
 * and bind methods pass the default component with R.layout.fragment_refund_container and cast
 * what inflateInternal or bind returns. A concrete subclass supplies the views in constructor
 * order and implements setCb.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.refund.RefundViewPagerFragment;

public abstract class FragmentRefundContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout navigation;

  /**
   * A Material Components TabLayout, which sits next to viewPager in the layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view5;

  /**
   * This is the support-library ViewPager class, so any adapter set on it must fit that class's
   * API.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Starts null, and getCb returns it unchanged.
   */
  @Bindable
  protected RefundViewPagerFragment.Callback mCb;

  /**
   * Stores each located view under the same name; ivBack and tvTitle are distinct types, but the
   * three plain View and TextView slots can be swapped without a compile error.
   */
  protected FragmentRefundContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View line, ConstraintLayout navigation,
      TabLayout tabLayout, TextView textView54, TextView tvTitle, View view5, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line = line;
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.textView54 = textView54;
    this.tvTitle = tvTitle;
    this.view5 = view5;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this, so how the views react to a new callback is defined there.
   */
  public abstract void setCb(@Nullable RefundViewPagerFragment.Callback cb);

  @Nullable
  public RefundViewPagerFragment.Callback getCb() {
    return mCb;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the view is also added to it.
   */
  @NonNull
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundContainerBinding>inflateInternal(inflater, R.layout.fragment_refund_container, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the root view.
   */
  @NonNull
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundContainerBinding>inflateInternal(inflater, R.layout.fragment_refund_container, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_refund_container, because the result is cast to this
   * type.
   */
  public static FragmentRefundContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundContainerBinding)bind(component, view, R.layout.fragment_refund_container);
  }
}
