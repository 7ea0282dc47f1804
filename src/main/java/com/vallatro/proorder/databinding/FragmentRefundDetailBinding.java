// Written by hand in the form data binding's compiler generates for layout/fragment_refund_detail (the
// binding class the code uses); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;

/**
 * Typed holder for fragment_refund_detail: the refund's state, amount, reason, its steps and the
 * cancel button. It has no variables.
 */
public abstract class FragmentRefundDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget methods without a cast. Like every view field
   * here, it is final and is set only by the constructor.
   */
  @NonNull
  public final View navigation;

  /**
   * This list holds the refund's steps. Nothing in this class sets an adapter or a layout manager
   * on it, so the owner of the binding must supply both.
   */
  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores views that the subclass has already looked up. _localFieldCount goes unchanged to
   * ViewDataBinding and is the number of observed fields, which the subclass passes as 0 for this
   * layout.
   */
  protected FragmentRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation, RecyclerView rvProcess, TextView tvCancel, TextView tvDes, TextView tvMoney,
      TextView tvReason, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rvProcess = rvProcess;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's app-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_refund_detail and returns its binding. With
    // attachToRoot false, root only lends layout params and the caller adds the view itself.
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until a container adds
    // it.
    return ViewDataBinding.<FragmentRefundDetailBinding>inflateInternal(inflater, R.layout.fragment_refund_detail, null, false, component);
  }

  public static FragmentRefundDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_refund_detail, because the base bind resolves
    // the binding by this layout id.
    return (FragmentRefundDetailBinding)bind(component, view, R.layout.fragment_refund_detail);
  }
}
