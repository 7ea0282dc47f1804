/*
 * Holds the four id-bearing views of the fragment_shop_list layout as final fields set once by the
 * constructor: two TextViews, a RecyclerView and a LinearLayout. It also offers static inflate and
 * bind entry points. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the overloads that take one. Each path ends in ViewDataBinding's inflateInternal
 * or bind with the fragment_shop_list layout id, which builds the concrete subclass.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;

public abstract class FragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView tvSaleCount;

  /**
   * The parameter order is fixed. The subclass fills it from array slots 3, 4, 1 and 2, in that
   * order, so reordering the parameters would misalign those casts.
   */
  protected FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, RecyclerView rvShop, LinearLayout sortContainer, TextView tvSaleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.rvShop = rvShop;
    this.sortContainer = sortContainer;
    this.tvSaleCount = tvSaleCount;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
  }

  public static FragmentShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result for an existing fragment_shop_list view to this type.
    return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
  }
}
