// Written by hand in the form data binding's compiler generates for layout/fragment_refund_op_list (the
// binding class the code uses); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallatro.proorder.R;

/**
 * Typed holder for fragment_refund_op_list: the after-sale list in its refresh layout. It has no
 * variables.
 */
public abstract class FragmentRefundOpListBinding extends ViewDataBinding {
  /**
   * The refresh container around the list. Any refresh or load listeners must be attached by the
   * code holding this binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The after-sale list. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvAfterSaleList;

  /**
   * Stores the two views the subclass looked up. _localFieldCount, which is 0 for this layout, is
   * passed to ViewDataBinding unchanged.
   */
  protected FragmentRefundOpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvAfterSaleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvAfterSaleList = rvAfterSaleList;
  }

  @NonNull
  public static FragmentRefundOpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundOpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_refund_op_list. With attachToRoot true the view is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentRefundOpListBinding>inflateInternal(inflater, R.layout.fragment_refund_op_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundOpListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundOpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentRefundOpListBinding>inflateInternal(inflater, R.layout.fragment_refund_op_list, null, false, component);
  }

  public static FragmentRefundOpListBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundOpListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_refund_op_list inflation, since the base bind resolves
    // the binding class by this layout id.
    return (FragmentRefundOpListBinding)bind(component, view, R.layout.fragment_refund_op_list);
  }
}
