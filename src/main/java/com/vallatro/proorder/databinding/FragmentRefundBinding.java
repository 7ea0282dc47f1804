/*
 * Declares the binding for the refund form layout. It keeps final references to the form's text
 * fields, labels, dividers, images and a photo result container, and exposes two bindable values:
 * a RefundViewModel and a RefundFragment callback. Inflation and binding go through static
 * factories that pair the default component with R.layout.fragment_refund and cast the result. A
 * concrete subclass passes the views in through the constructor, in the exact order of its
 * parameters, and implements setVm and setCb. getVm and getCb return whatever is stored, or null.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.container.PhotoSelectResultContainer;
import com.vallatro.proorder.ui.refund.RefundFragment;
import com.vallatro.proorder.vms.RefundViewModel;

public abstract class FragmentRefundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  /**
   * This is the one field typed as EditText; the name, phone and address fields below are plain
   * TextViews.
   */
  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ConstraintLayout moreInfoContainer;

  @NonNull
  public final View navigation;

  /**
   * Typed as PhotoSelectResultContainer so callers can use that class's own methods without a
   * cast.
   */
  @NonNull
  public final PhotoSelectResultContainer picContainer;

  @NonNull
  public final View showReason;

  @NonNull
  public final View showTime;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRealPay;

  /**
   * Both bindable fields start null, so getVm and getCb return null until a value is stored.
   */
  @Bindable
  protected RefundViewModel mVm;

  @Bindable
  protected RefundFragment.Callback mCb;

  /**
   * Every view arrives here already located and cast, and each one is stored under the same name.
   * Many parameters share a type (View, ImageView, TextView), so swapping two of them would
   * compile but bind the fields to the wrong views.
   */
  protected FragmentRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomContainer, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, EditText editText3, TextView etAddress, TextView etName,
      TextView etPhone, ImageView imageView16, ImageView imageView17, ImageView imageView18,
      ImageView imageView20, ImageView ivGoods, ConstraintLayout moreInfoContainer, View navigation,
      PhotoSelectResultContainer picContainer, View showReason, View showTime, TextView textView100,
      TextView textView101, TextView textView102, TextView textView103, TextView textView104,
      TextView textView105, TextView textView106, TextView textView107, TextView textView126,
      TextView textView57, TextView textView73, TextView textView74, TextView textView75,
      TextView textView76, TextView textView77, TextView textView78, TextView textView92,
      TextView textView93, TextView textView94, TextView textView95, TextView textView96,
      TextView textView97, TextView textView99, TextView tvCount, TextView tvRealPay) {
    // The superclass keeps the component, the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.editText3 = editText3;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.ivGoods = ivGoods;
    this.moreInfoContainer = moreInfoContainer;
    this.navigation = navigation;
    this.picContainer = picContainer;
    this.showReason = showReason;
    this.showTime = showTime;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView126 = textView126;
    this.textView57 = textView57;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.tvCount = tvCount;
    this.tvRealPay = tvRealPay;
  }

  /**
   * The subclass implements this, and it decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable RefundViewModel vm);

  @Nullable
  public RefundViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass implements this in the same way as setVm, storing the callback that getCb later
   * returns.
   */
  public abstract void setCb(@Nullable RefundFragment.Callback cb);

  @Nullable
  public RefundFragment.Callback getCb() {
    return mCb;
  }

  /**
   * Passes DataBindingUtil's default component to the overload that takes a component; root
   * supplies layout parameters and, if attachToRoot is true, becomes the parent.
   */
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_refund and returns its binding cast to this type.
    return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, R.layout.fragment_refund, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must add the root view.
   */
  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundBinding>inflateInternal(inflater, R.layout.fragment_refund, null, false, component);
  }

  /**
   * Works only for a view built from fragment_refund, because the result is cast to this class.
   */
  public static FragmentRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefundBinding)bind(component, view, R.layout.fragment_refund);
  }
}
