/*
 * Wraps the fragment_test layout with no bindable variables, exposing its refresh container, its
 * nested recycler layout and the RecyclerView stored as parent. The inflate overloads create the
 * views through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * hierarchy. In each pair, the short form fills in DataBindingUtil.getDefaultComponent().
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

import com.vallatro.lib.recyclerview.NestedRecyclerViewLayout;
import com.vallatro.proorder.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecyclerViewLayout nestedLayout;

  /**
   * Despite the name, this is a RecyclerView from the layout, not the ViewGroup argument of
   * inflate.
   */
  @NonNull
  public final RecyclerView parent;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is bound; the three
   * views must be resolved from the same root.
   */
  protected FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedRecyclerViewLayout nestedLayout, RecyclerView parent, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedLayout = nestedLayout;
    this.parent = parent;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null; otherwise the hierarchy is returned
    // unattached.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return a detached hierarchy whose root layout params are
    // not resolved.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  /**
   * Wraps an existing fragment_test hierarchy; no views are inflated.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
