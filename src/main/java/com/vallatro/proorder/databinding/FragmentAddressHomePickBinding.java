/*
 * Declares the view fields and the inflate and bind entry points for the
 * fragment_address_home_pick layout. setCb is left abstract for a concrete subclass. The
 * constructor only passes the first three arguments to the base class and stores the ten views.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. Those overloads either inflate the layout by resource id through
 * inflateInternal or cast what bind returns.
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
import com.vallatro.proorder.ui.address.AddressHomePickFragment;

public abstract class FragmentAddressHomePickBinding extends ViewDataBinding {
  @NonNull
  public final TextView finalAddress;

  @NonNull
  public final ConstraintLayout hintContainer;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view10;

  /**
   * Stays null until a concrete setCb stores a value. getCb returns it unchanged.
   */
  @Bindable
  protected AddressHomePickFragment.Callback mCb;

  protected FragmentAddressHomePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finalAddress, ConstraintLayout hintContainer, ImageView imageView21,
      ImageView ivBack, ConstraintLayout navigation, RecyclerView rvAddress,
      ConstraintLayout searchContainer, TextView tvAddAddress, TextView tvTitle, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finalAddress = finalAddress;
    this.hintContainer = hintContainer;
    this.imageView21 = imageView21;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.rvAddress = rvAddress;
    this.searchContainer = searchContainer;
    this.tvAddAddress = tvAddAddress;
    this.tvTitle = tvTitle;
    this.view10 = view10;
  }

  public abstract void setCb(@Nullable AddressHomePickFragment.Callback cb);

  @Nullable
  public AddressHomePickFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressHomePickBinding>inflateInternal(inflater, R.layout.fragment_address_home_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressHomePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent.
    return ViewDataBinding.<FragmentAddressHomePickBinding>inflateInternal(inflater, R.layout.fragment_address_home_pick, null, false, component);
  }

  public static FragmentAddressHomePickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressHomePickBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout resource id, so bind matches the view against fragment_address_home_pick
    // before the result is cast.
    return (FragmentAddressHomePickBinding)bind(component, view, R.layout.fragment_address_home_pick);
  }
}
