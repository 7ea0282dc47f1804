/*
 * Abstract binding for the item_discount_goods_binding layout that keeps six of its views (two
 * image views, a flexbox and three text views) and a CommonGoods variable mM. All inflate
 * overloads end in inflateInternal with this layout id, and both bind overloads end in the base
 * bind. Overloads without a component pass DataBindingUtil's default one.
 * ItemDiscountGoodsBindingBindingImpl fills the view fields from its mapped view array and
 * implements setM to store the goods object and request a rebind.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.data.CommonGoods;

public abstract class ItemDiscountGoodsBindingBinding extends ViewDataBinding {
  /**
   * No binding expression in ItemDiscountGoodsBindingBindingImpl writes to car; it is exposed for
   * callers to use directly.
   */
  @NonNull
  public final ImageView car;

  /**
   * Receives the goods' odmark value through the setTags adapter on each binding pass.
   */
  @NonNull
  public final FlexboxLayout flexBoxTag;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Written only through setM; getM returns null until the first call.
   */
  @Bindable
  protected CommonGoods mM;

  /**
   * The views arrive in the order car, flexBoxTag, img, originPrice, price, title, and the
   * subclass's casts must follow this order exactly.
   */
  protected ItemDiscountGoodsBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView car, FlexboxLayout flexBoxTag, ImageView img,
      TextView originPrice, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.car = car;
    this.flexBoxTag = flexBoxTag;
    this.img = img;
    this.originPrice = originPrice;
    this.price = price;
    this.title = title;
  }

  public abstract void setM(@Nullable CommonGoods m);

  @Nullable
  public CommonGoods getM() {
    return mM;
  }

  @NonNull
  public static ItemDiscountGoodsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the parent-aware overloads share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscountGoodsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountGoodsBindingBinding>inflateInternal(inflater, R.layout.item_discount_goods_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountGoodsBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscountGoodsBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscountGoodsBindingBinding>inflateInternal(inflater, R.layout.item_discount_goods_binding, null, false, component);
  }

  public static ItemDiscountGoodsBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDiscountGoodsBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so this cast relies on view being the root of an
    // item_discount_goods_binding layout.
    return (ItemDiscountGoodsBindingBinding)bind(component, view, R.layout.item_discount_goods_binding);
  }
}
