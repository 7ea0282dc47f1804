/*
 * Abstract binding for the shop_home_rec_container layout that exposes des, a QMUIRelativeLayout
 * named more, name and a TouchFixRecyclerView as final fields. It declares no variables. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload in the base bind. When no component is passed, the default DataBindingComponent is
 * used.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.TouchFixRecyclerView;
import com.vallatro.proorder.custom.qmui.layout.QMUIRelativeLayout;

public abstract class ShopHomeRecContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final QMUIRelativeLayout more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TouchFixRecyclerView rvSpecial;

  /**
   * Keeps the views a concrete subclass found in its bindings array; _localFieldCount is how many
   * observables that subclass tracks.
   */
  protected ShopHomeRecContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView des, QMUIRelativeLayout more, TextView name,
      TouchFixRecyclerView rvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.more = more;
    this.name = name;
    this.rvSpecial = rvSpecial;
  }

  @NonNull
  public static ShopHomeRecContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomeRecContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopHomeRecContainerBinding>inflateInternal(inflater, R.layout.shop_home_rec_container, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHomeRecContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHomeRecContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<ShopHomeRecContainerBinding>inflateInternal(inflater, R.layout.shop_home_rec_container, null, false, component);
  }

  public static ShopHomeRecContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHomeRecContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ShopHomeRecContainerBinding)bind(component, view, R.layout.shop_home_rec_container);
  }
}
