// Written by hand in the form data binding's compiler generates for layout/fragment_login (the
// binding class the code uses); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.CountdownTextView;
import com.vallatro.proorder.ui.login.LoginFragment;
import com.vallatro.proorder.vms.LoginViewModel;

/**
 * Typed holder for fragment_login: the phone and code fields are two-way bound to vm, the buttons
 * are enabled by vm and their taps go to cb.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the mapped slots. A tap on
   * agreement calls cb.agreement().
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  /**
   * etCode and etPhone show vm.code and vm.phone, and the implementation writes typed text back
   * into them.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Enabled from vm.getCodeBtnEnable; a tap calls cb.getCode with this view.
   */
  @NonNull
  public final CountdownTextView getCode;

  /**
   * Enabled from vm.loginBtnEnable; a tap calls cb.login with this view.
   */
  @NonNull
  public final TextView login;

  @NonNull
  public final TextView policy;

  /**
   * Set through setVm, which also marks the flags and schedules a rebind; assigning the field
   * alone would not refresh the views.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * Read at tap time, so it may be set before or after the first binding pass.
   */
  @Bindable
  protected LoginFragment.Callback mCb;

  /**
   * Parameters come in name order, not slot order: the implementation passes bindings[6] for
   * agreement and bindings[1] for back.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement,
      ImageView back,
      EditText etCode,
      EditText etPhone,
      CountdownTextView getCode,
      TextView login,
      TextView policy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.back = back;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCode = getCode;
    this.login = login;
    this.policy = policy;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setCb(@Nullable LoginFragment.Callback cb);

  @Nullable
  public LoginFragment.Callback getCb() {
    return mCb;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login into root, attaching it only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from fragment_login, identified by that layout id.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
