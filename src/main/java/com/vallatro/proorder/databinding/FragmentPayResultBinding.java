/*
 * Holds references to the views of the fragment_pay_result layout, filled by a subclass
 * constructor, and offers static factories that inflate the layout or bind an already inflated
 * view. The factories without a component argument pass the default component from DataBindingUtil
 * to the deprecated overloads or to the base class.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public abstract class FragmentPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView left;

  @NonNull
  public final View navigation;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView right;

  /**
   * Stores the nine views passed in by position; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des1, TextView des2, View divider2, View divider3, TextView left, View navigation,
      TextView payResult, ConstraintLayout resultContainer, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des1 = des1;
    this.des2 = des2;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.left = left;
    this.navigation = navigation;
    this.payResult = payResult;
    this.resultContainer = resultContainer;
    this.right = right;
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentPayResultBinding>inflateInternal(inflater, R.layout.fragment_pay_result, null, false, component);
  }

  public static FragmentPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_pay_result layout.
    return (FragmentPayResultBinding)bind(component, view, R.layout.fragment_pay_result);
  }
}
