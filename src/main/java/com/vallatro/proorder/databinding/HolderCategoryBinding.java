/*
 * Abstract binding for the holder_category layout that holds its image view, its name text view
 * and a CategoryItem variable. Every inflate overload ends in inflateInternal with
 * R.layout.holder_category, and both bind overloads end in the base bind with the same layout id.
 * Overloads without a component pass DataBindingUtil's default component.
 * HolderCategoryBindingImpl implements setM, which stores the item in mM and schedules a rebind;
 * getM only reads that field.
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
import com.vallatro.proorder.custom.qmui.view.QMUIImageView;
import com.vallatro.proorder.data.models2.CategoryItem;

public abstract class HolderCategoryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view array the subclass maps, and never reassigned.
   */
  @NonNull
  public final QMUIImageView iv;

  @NonNull
  public final TextView name;

  @Bindable
  protected CategoryItem mM;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields;
   * HolderCategoryBindingImpl passes 0.
   */
  protected HolderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIImageView iv, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.name = name;
  }

  public abstract void setM(@Nullable CategoryItem m);

  @Nullable
  public CategoryItem getM() {
    return mM;
  }

  @NonNull
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderCategoryBinding>inflateInternal(inflater, R.layout.holder_category, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderCategoryBinding>inflateInternal(inflater, R.layout.holder_category, null, false, component);
  }

  public static HolderCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static HolderCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, so this cast holds only when
    // view is the root of an inflated holder_category layout.
    return (HolderCategoryBinding)bind(component, view, R.layout.holder_category);
  }
}
