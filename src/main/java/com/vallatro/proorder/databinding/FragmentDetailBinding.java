/*
 * Abstract binding for the fragment_detail layout, exposing eight views: a banner list with a
 * NumberIndicator, a CollapsingToolbarLayout, a toolbar holding a back image and a title, a
 * divider and a content RecyclerView. It declares no bindable variables, so it only gives typed
 * access to views. The inflate overloads route through ViewDataBinding.inflateInternal with the
 * layout id and the default component when none is passed, and bind wraps an existing view.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.vallatro.proorder.custom.TouchFixRecyclerView banner;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout ctl;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.vallatro.proorder.custom.banner.NumberIndicator indicator;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolBar;

  /**
   * Stores each view reference once. _localFieldCount goes straight to ViewDataBinding, and the
   * views arrive in the same order as the fields are declared.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.vallatro.proorder.custom.TouchFixRecyclerView banner,
      com.google.android.material.appbar.CollapsingToolbarLayout ctl, View divider,
      com.vallatro.proorder.custom.banner.NumberIndicator indicator, ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView rvContent, TextView title,
      androidx.constraintlayout.widget.ConstraintLayout toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ctl = ctl;
    this.divider = divider;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding for a view that is already
    // inflated.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
