/*
 * Declares the binding for the recommend screen layout, holding its search field, back button,
 * refresh layout and list, plus a bindable RecommendViewModel. The static inflate and bind methods
 * route the default component through to inflateInternal or bind with R.layout.fragment_recommend
 * and cast the result. The subclass created there fills the fields in constructor order and
 * implements setVm.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.vms.RecommendViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout navigation;

  /**
   * Typed as the SmartRefreshLayout class, so refresh and load-more handling is set up through
   * that library's API.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  /**
   * getVm returns this view model, and it stays null until one is stored.
   */
  @Bindable
  protected RecommendViewModel mVm;

  /**
   * Stores each located view in the field of the same name; the superclass keeps the component,
   * the root and the count of observed fields.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ConstraintLayout navigation,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecommend, LinearLayout searchContainer,
      TextView tvTitle, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.rvRecommend = rvRecommend;
    this.searchContainer = searchContainer;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  /**
   * The subclass implements this, so what happens to the views when the view model changes is
   * defined there.
   */
  public abstract void setVm(@Nullable RecommendViewModel vm);

  @Nullable
  public RecommendViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the view is also added to it.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates without attaching to any parent, so the caller must place the root view.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_recommend, and the result is cast to this type.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
