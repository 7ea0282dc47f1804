// Written by hand in the form data binding's compiler generates for layout/fragment_home_inner (the
// binding class the code uses); this build runs no data binding compiler.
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
 * Typed holder for fragment_home_inner. It has no id views and no variables.
 */
public abstract class FragmentHomeInnerBinding extends ViewDataBinding {
  /**
   * The implementation passes the observed field count, zero for this layout, up to
   * ViewDataBinding.
   */
  protected FragmentHomeInnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, if one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_inner into root, attaching it only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentHomeInnerBinding>inflateInternal(inflater, R.layout.fragment_home_inner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHomeInnerBinding>inflateInternal(inflater, R.layout.fragment_home_inner, null, false, component);
  }

  public static FragmentHomeInnerBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from fragment_home_inner, identified by that layout id.
    return (FragmentHomeInnerBinding)bind(component, view, R.layout.fragment_home_inner);
  }
}
