/*
 * Exposes the three id-bearing views of the fragment_shop_category layout as final fields: a
 * SmartRefreshLayout, a RecyclerView and a QMUILinearLayout. It also offers static inflate and
 * bind entry points. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the overloads that take one. Each path ends in ViewDataBinding's inflateInternal
 * or bind with the fragment_shop_category layout id, which builds the concrete subclass from the
 * view tree.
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
import com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final QMUILinearLayout search;

  /**
   * Called by the concrete subclass with views it has already located. _localFieldCount is the
   * number of observed fields the base class tracks, and the subclass passes zero for this layout.
   */
  protected FragmentShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvClassify, QMUILinearLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.search = search;
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_category,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentShopCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_category, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentShopCategoryBinding>inflateInternal(inflater, R.layout.fragment_shop_category, null, false, component);
  }

  public static FragmentShopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for an existing view of this layout to the concrete type.
    return (FragmentShopCategoryBinding)bind(component, view, R.layout.fragment_shop_category);
  }
}
