// Written by hand in the form data binding's compiler generates for layout/fragment_my_address (the
// binding class the code uses); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.address.MyAddressListFragment;

/**
 * Typed holder for fragment_my_address: the address list and the add button, whose tap goes to cb.
 */
public abstract class FragmentMyAddressBinding extends ViewDataBinding {
  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View navigation;

  /**
   * Nothing in the binding gives this list an adapter or layout manager. The binding only exposes
   * the view.
   */
  @NonNull
  public final RecyclerView rvAddress;

  /**
   * Backing field for the cb variable. The click listener in FragmentMyAddressBindingImpl reads it
   * at tap time, so the latest value is the one called.
   */
  @Bindable
  protected MyAddressListFragment.Callback mCb;

  protected FragmentMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation,
      RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rvAddress = rvAddress;
  }

  /**
   * Abstract so the implementation can raise its dirty bit and notify observers; passing null
   * makes later taps on the add button do nothing.
   */
  public abstract void setCb(@Nullable MyAddressListFragment.Callback cb);

  @Nullable
  public MyAddressListFragment.Callback getCb() {
    // Returns the last value passed to setCb, or null if setCb was never called.
    return mCb;
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned is the FragmentMyAddressBindingImpl built from the inflated
    // fragment_my_address tree.
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, null, false, component);
  }

  public static FragmentMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from fragment_my_address for the
    // cast to hold.
    return (FragmentMyAddressBinding)bind(component, view, R.layout.fragment_my_address);
  }
}
