/*
 * Holds the page-state view and points list of the fragment_points_records layout, set through the
 * subclass constructor, with static factories that inflate the layout or bind an existing view.
 * The overloads without a component pass the default component from DataBindingUtil.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;

public abstract class FragmentPointsRecordsBinding extends ViewDataBinding {
  @NonNull
  public final View pageState;

  @NonNull
  public final RecyclerView rvPoints;

  /**
   * Stores both views as given; the local field count goes to ViewDataBinding.
   */
  protected FragmentPointsRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View pageState, RecyclerView rvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageState = pageState;
    this.rvPoints = rvPoints;
  }

  @NonNull
  public static FragmentPointsRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPointsRecordsBinding>inflateInternal(inflater, R.layout.fragment_points_records, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<FragmentPointsRecordsBinding>inflateInternal(inflater, R.layout.fragment_points_records, null, false, component);
  }

  public static FragmentPointsRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_points_records layout.
    return (FragmentPointsRecordsBinding)bind(component, view, R.layout.fragment_points_records);
  }
}
