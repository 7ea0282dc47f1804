/*
 * Abstract binding for the item_order_goods_header layout: it exposes two text views and one plain
 * view as final fields, and holds an OrderGoodsListViewModel variable whose setter a concrete
 * subclass must supply. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is passed, the
 * default DataBindingComponent is used.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.vms.OrderGoodsListViewModel;

public abstract class ItemOrderGoodsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final View view11;

  /**
   * Read by getVm; only a subclass's setVm writes it, and it stays null until that setter is
   * called.
   */
  @Bindable
  protected OrderGoodsListViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks.
   */
  protected ItemOrderGoodsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView43, TextView textView44, View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.view11 = view11;
  }

  public abstract void setVm(@Nullable OrderGoodsListViewModel vm);

  @Nullable
  public OrderGoodsListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through, so a parent can supply layout params while the
    // view stays detached when attachToRoot is false.
    return ViewDataBinding.<ItemOrderGoodsHeaderBinding>inflateInternal(inflater, R.layout.item_order_goods_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is inflated without a parent and without that
    // parent's layout params.
    return ViewDataBinding.<ItemOrderGoodsHeaderBinding>inflateInternal(inflater, R.layout.item_order_goods_header, null, false, component);
  }

  public static ItemOrderGoodsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id to this binding type.
    return (ItemOrderGoodsHeaderBinding)bind(component, view, R.layout.item_order_goods_header);
  }
}
