/*
 * Exposes the views of fragment_address_search as typed fields, among them an EditText, a city row
 * with its own RecyclerView and arrow ImageView, and an address RecyclerView. It also holds two
 * bindable variables, an AddressSearchViewModel and an AddressSearchFragment.Callback. Subclasses
 * receive the ten views through the protected constructor and must implement the two setters. The
 * getters return whatever is currently in the protected fields. Instances come from the inflate
 * and bind overloads, each resolved through the fragment_address_search layout id.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.address.AddressSearchFragment;
import com.vallatro.proorder.vms.AddressSearchViewModel;

public abstract class FragmentAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cityContainer;

  @NonNull
  public final LinearLayout cityListContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a plain View, so a caller needing a particular widget type must cast it.
   */
  @NonNull
  public final View navigation;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvCity;

  /**
   * Only subclasses can write this field, so getVm returns null until a subclass assigns it.
   */
  @Bindable
  protected AddressSearchViewModel mVm;

  /**
   * Likewise written only by subclasses; getCb returns null until then.
   */
  @Bindable
  protected AddressSearchFragment.Callback mCb;

  /**
   * Parameters follow field order, so a subclass must pass views in exactly this position.
   * rvAddress and rvCity are both RecyclerView, and a swap between them would compile yet bind
   * each field to the other list.
   */
  protected FragmentAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cityContainer, LinearLayout cityListContainer, EditText etSearch,
      FrameLayout flContainer, ImageView ivArrow, View navigation, RecyclerView rvAddress,
      RecyclerView rvCity, LinearLayout searchContainer, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityContainer = cityContainer;
    this.cityListContainer = cityListContainer;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivArrow = ivArrow;
    this.navigation = navigation;
    this.rvAddress = rvAddress;
    this.rvCity = rvCity;
    this.searchContainer = searchContainer;
    this.tvCity = tvCity;
  }

  /**
   * Each concrete binding implements this; getVm shows the value only once the implementation has
   * written mVm.
   */
  public abstract void setVm(@Nullable AddressSearchViewModel vm);

  @Nullable
  public AddressSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the concrete binding; getCb reflects it only after mCb has been written.
   */
  public abstract void setCb(@Nullable AddressSearchFragment.Callback cb);

  @Nullable
  public AddressSearchFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached from any
    // ViewGroup.
    return ViewDataBinding.<FragmentAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_address_search, null, false, component);
  }

  public static FragmentAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_address_search.
    return (FragmentAddressSearchBinding)bind(component, view, R.layout.fragment_address_search);
  }
}
