// Written by hand in the form data binding's compiler generates for layout/fragment_order_goods_list (the
// binding class the code uses); this build runs no data binding compiler.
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

/**
 * Typed holder for fragment_order_goods_list. It has two id views and no variables, so binding is
 * only view lookup.
 */
public abstract class FragmentOrderGoodsListBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers cast it if they need a specific widget.
   */
  @NonNull
  public final View navigation;

  /**
   * The goods list. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * The two views arrive in the order navigation, rvGoods. _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected FragmentOrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation,
      RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rvGoods = rvGoods;
  }

  @NonNull
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_goods_list and returns its binding. With
    // attachToRoot true the new root is added to root.
    return ViewDataBinding.<FragmentOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_order_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it resolves the default component and goes to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentOrderGoodsListBinding>inflateInternal(inflater, R.layout.fragment_order_goods_list, null, false, component);
  }

  public static FragmentOrderGoodsListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view must come from fragment_order_goods_list for
    // the cast to succeed.
    return (FragmentOrderGoodsListBinding)bind(component, view, R.layout.fragment_order_goods_list);
  }
}
