/*
 * Exposes the eighteen views of the item_detail_header layout and two bindable variables, typed
 * DetailViewModel and DetailFragment.Callback. The views include an add-to-cart image, name,
 * original price and description texts, numbered TextView fields and several plain View fields.
 * getVm and getCb return the protected fields, while the abstract setVm and setCb are left to a
 * concrete subclass. Static inflate and bind factories create or attach the binding, with the
 * short forms filling in DataBindingUtil.getDefaultComponent().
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
import com.vallatro.proorder.custom.qmui.alpha.QMUIAplhaImageView;
import com.vallatro.proorder.ui.shop.DetailFragment;
import com.vallatro.proorder.ui.shop.DetailViewModel;

public abstract class ItemDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAplhaImageView addToCart;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected DetailViewModel mVm;

  @Bindable
  protected DetailFragment.Callback mCb;

  /**
   * Eighteen views arrive in declaration order. Many share a type (nine TextView besides name,
   * originPrice and tvDes, and six plain View), so a swapped argument compiles but stores the
   * wrong view.
   */
  protected ItemDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIAplhaImageView addToCart, View line, View line1, View line2, View line3, TextView name,
      TextView originPrice, TextView textView24, TextView textView25, TextView textView26,
      TextView textView30, TextView textView31, TextView textView32, TextView textView33,
      TextView textView34, TextView tvDes, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.name = name;
    this.originPrice = originPrice;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.tvDes = tvDes;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the value also schedules a rebind.
   */
  public abstract void setVm(@Nullable DetailViewModel vm);

  @Nullable
  public DetailViewModel getVm() {
    // Returns the last value stored, or null before any set.
    return mVm;
  }

  public abstract void setCb(@Nullable DetailFragment.Callback cb);

  @Nullable
  public DetailFragment.Callback getCb() {
    // Returns the last value stored, or null before any set.
    return mCb;
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: the default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // hierarchy is returned unattached.
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached hierarchy whose root layout params are
    // not resolved.
    return ViewDataBinding.<ItemDetailHeaderBinding>inflateInternal(inflater, R.layout.item_detail_header, null, false, component);
  }

  public static ItemDetailHeaderBinding bind(@NonNull View view) {
    // Wraps an existing item_detail_header hierarchy; no views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // item_detail_header layout.
    return (ItemDetailHeaderBinding)bind(component, view, R.layout.item_detail_header);
  }
}
