/*
 * Exposes the views of the activity_preferential layout as typed final fields (cart, cartNum,
 * ivBack, navigation, rvGoods, tvTitle). It offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. A concrete
 * subclass finds the views and hands them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;

public abstract class ActivityPreferentialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cart;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views a subclass has already located. _localFieldCount goes to ViewDataBinding and
   * sets how many observable fields the base tracks.
   */
  protected ActivityPreferentialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cart, TextView cartNum, ImageView ivBack, ConstraintLayout navigation,
      RecyclerView rvGoods, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cart = cart;
    this.cartNum = cartNum;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.rvGoods = rvGoods;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. With attachToParent false, parent only supplies layout params and the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferentialBinding>inflateInternal(inflater, R.layout.activity_preferential, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityPreferentialBinding>inflateInternal(inflater, R.layout.activity_preferential, null, false, component);
  }

  public static ActivityPreferentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferentialBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through the base bind, keyed by this layout id, then narrows
    // it to this type. view should be the root of an activity_preferential hierarchy.
    return (ActivityPreferentialBinding)bind(component, view, R.layout.activity_preferential);
  }
}
