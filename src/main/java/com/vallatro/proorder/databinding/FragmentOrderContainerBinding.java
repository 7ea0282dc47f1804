// Written by hand in the form data binding's compiler generates for layout/fragment_order_container (the
// binding class the code uses); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallatro.proorder.R;

/**
 * Typed holder for fragment_order_container: the order tabs over their pager. It has no variables.
 */
public abstract class FragmentOrderContainerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so the binding offers no widget-specific methods for it.
   */
  @NonNull
  public final View navigation;

  /**
   * The tab strip. Nothing in the binding links it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The binding gives this pager no adapter and no tab link; whoever holds the binding does that
   * wiring.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives navigation, tab_layout and view_pager in that order, matching slots 1 to 3 of
   * FragmentOrderContainerBindingImpl's mapped array.
   */
  protected FragmentOrderContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and hands off to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_container and returns its binding. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentOrderContainerBinding>inflateInternal(inflater, R.layout.fragment_order_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root comes back detached.
    return ViewDataBinding.<FragmentOrderContainerBinding>inflateInternal(inflater, R.layout.fragment_order_container, null, false, component);
  }

  public static FragmentOrderContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // fragment_order_container.
    return (FragmentOrderContainerBinding)bind(component, view, R.layout.fragment_order_container);
  }
}
