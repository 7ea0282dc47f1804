// Written by hand in the form data binding's compiler generates for layout/fragment_setting (the
// binding class the code uses); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.ui.SettingFragment;

/**
 * Typed holder for fragment_setting: the setting rows, whose taps go to cb.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so widget methods on it need a cast.
   */
  @NonNull
  public final View navigation;

  /**
   * The version choices. No check listener is attached to this group in this class.
   */
  @NonNull
  public final RadioGroup rgVersion;

  /**
   * tvCache, tvPolicy, tvService and tvVersion get no text or listeners from this class.
   */
  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingFragment.Callback mCb;

  /**
   * Stores the six views looked up by the subclass. mCb is left null here.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navigation,
      RadioGroup rgVersion,
      TextView tvCache,
      TextView tvPolicy,
      TextView tvService,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.rgVersion = rgVersion;
    this.tvCache = tvCache;
    this.tvPolicy = tvPolicy;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }

  public abstract void setCb(@Nullable SettingFragment.Callback cb);

  @Nullable
  public SettingFragment.Callback getCb() {
    // Returns the stored callback or null, with no copy or check.
    return mCb;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_setting. With attachToRoot false, root lends only layout params
    // and the caller adds the view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root has no parent layout params until it is attached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_setting inflation, because the base bind resolves the
    // binding by this layout id.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
