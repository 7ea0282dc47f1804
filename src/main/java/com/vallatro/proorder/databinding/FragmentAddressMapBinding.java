/*
 * Gives typed access to three views of the fragment_address_map layout: a TextureMapView, a
 * RecyclerView and a ConstraintLayout search container. It also creates bindings for that layout.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in ViewDataBinding.bind, so callers receive the concrete binding for that layout.
 * FragmentAddressMapBindingImpl fills the three fields through the protected constructor.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.vallatro.proorder.R;

public abstract class FragmentAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * Takes views already located in the inflated tree; the subclass picks them out of its slot
   * array, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView mapView, RecyclerView rvAddress, ConstraintLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rvAddress = rvAddress;
    this.searchContainer = searchContainer;
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressMapBinding>inflateInternal(inflater, R.layout.fragment_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentAddressMapBinding>inflateInternal(inflater, R.layout.fragment_address_map, null, false, component);
  }

  public static FragmentAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_address_map, since that layout id
    // decides which binding class is built.
    return (FragmentAddressMapBinding)bind(component, view, R.layout.fragment_address_map);
  }
}
