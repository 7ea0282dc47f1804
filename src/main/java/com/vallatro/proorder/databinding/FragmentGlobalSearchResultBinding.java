/*
 * Declares the views and bindable variables of the fragment_global_search_result binding, plus the
 * static factories that create one. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated component-taking forms. The
 * view model and retry callback are kept in fields behind abstract setters, so the concrete
 * binding decides what happens on a set.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

abstract public class FragmentGlobalSearchResultBinding extends ViewDataBinding {
  // views
  @Nullable
  public final android.widget.TextView cancel;
  @NonNull
  public final android.widget.EditText etSearch;
  @Nullable
  public final android.widget.TextView price;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;
  @Nullable
  public final android.widget.LinearLayout sortContainer;
  @Nullable
  public final com.vallatro.proorder.custom.stateview.StateView stateView;
  @Nullable
  public final android.widget.LinearLayout topNav;
  @Nullable
  public final android.widget.TextView tvSaleCount;
  // variables
  @Bindable
  protected com.vallatro.proorder.ui.search.GlobalSearchResultViewModel mViewModel;
  @Bindable
  protected com.vallatro.proorder.ui.common.RetryCallback mCallback;

  /**
   * Stores each view as given. _localFieldCount is passed on to ViewDataBinding as the number of
   * observed fields the subclass tracks.
   */
  protected FragmentGlobalSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @Nullable android.widget.TextView cancel,
      @NonNull android.widget.EditText etSearch, @Nullable android.widget.TextView price,
      @NonNull androidx.recyclerview.widget.RecyclerView rvSearch,
      @Nullable android.widget.LinearLayout sortContainer,
      @Nullable com.vallatro.proorder.custom.stateview.StateView stateView,
      @Nullable android.widget.LinearLayout topNav, @Nullable android.widget.TextView tvSaleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.price = price;
    this.rvSearch = rvSearch;
    this.sortContainer = sortContainer;
    this.stateView = stateView;
    this.topNav = topNav;
    this.tvSaleCount = tvSaleCount;
  }

  //getters and setters
  public abstract void setViewModel(@Nullable com.vallatro.proorder.ui.search.GlobalSearchResultViewModel viewModel);

  @Nullable
  public com.vallatro.proorder.ui.search.GlobalSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable com.vallatro.proorder.ui.common.RetryCallback callback);

  @Nullable
  public com.vallatro.proorder.ui.common.RetryCallback getCallback() {
    return mCallback;
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalSearchResultBinding>inflateInternal(inflater, R.layout.fragment_global_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalSearchResultBinding>inflateInternal(inflater, R.layout.fragment_global_search_result, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_global_search_result layout. The result of the
   * generic bind is cast to this type.
   */
  public static FragmentGlobalSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGlobalSearchResultBinding)bind(component, view, R.layout.fragment_global_search_result);
  }
}
