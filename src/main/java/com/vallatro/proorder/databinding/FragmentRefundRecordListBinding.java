// Written by hand in the form data binding's compiler generates for layout/fragment_refund_record_list (the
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
 * Typed holder for fragment_refund_record_list: the refund records in their refresh layout. It has
 * no variables.
 */
public abstract class FragmentRefundRecordListBinding extends ViewDataBinding {
  /**
   * The refresh container around the record list. Gesture listeners are left to the owner of the
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The refund record list. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Keeps the two views found by the subclass. _localFieldCount, which the subclass passes as 0,
   * goes to ViewDataBinding as is.
   */
  protected FragmentRefundRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh,
      RecyclerView rvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvRecord = rvRecord;
  }

  @NonNull
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_refund_record_list. If attachToRoot is false, root is used only
    // for layout params and the caller adds the view.
    return ViewDataBinding.<FragmentRefundRecordListBinding>inflateInternal(inflater, R.layout.fragment_refund_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and gets no parent layout params until it is attached.
    return ViewDataBinding.<FragmentRefundRecordListBinding>inflateInternal(inflater, R.layout.fragment_refund_record_list, null, false, component);
  }

  public static FragmentRefundRecordListBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fragment_refund_record_list inflation, because the base bind
    // looks the binding up by this layout id.
    return (FragmentRefundRecordListBinding)bind(component, view, R.layout.fragment_refund_record_list);
  }
}
