// Written by hand in the form data binding's compiler generates for layout/fragment_search_history (the
// binding class the code uses); this build runs no data binding compiler.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallatro.proorder.R;

/**
 * Typed holder for fragment_search_history: the search bar and the history and hot keyword chips.
 * It has no variables.
 */
public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  /**
   * The cancel text view. Any click listener is set by the code holding this binding.
   */
  @NonNull
  public final TextView cancel;

  /**
   * The delete icon. This class attaches no listener to it.
   */
  @NonNull
  public final ImageView deleteCache;

  /**
   * The search input. Nothing here reads its text or listens to it.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * flexBox and flexBoxHot get no children from this class, so callers add the keyword views
   * themselves.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final FlexboxLayout flexBoxHot;

  /**
   * The top bar, typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout topNav;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass reads each one
   * from its own slot, so a new view must be added in both places.
   */
  protected FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      ImageView deleteCache,
      EditText etSearch,
      FlexboxLayout flexBox,
      FlexboxLayout flexBoxHot,
      LinearLayout topNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.deleteCache = deleteCache;
    this.etSearch = etSearch;
    this.flexBox = flexBox;
    this.flexBoxHot = flexBoxHot;
    this.topNav = topNav;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_history. With attachToRoot false, root only provides
    // layout params and the caller adds the result.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_search_history inflation, since the base bind resolves
    // the binding by this layout id.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
