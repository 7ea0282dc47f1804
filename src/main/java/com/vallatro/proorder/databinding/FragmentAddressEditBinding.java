/*
 * Exposes the views of the fragment_address_edit layout as typed final fields, plus two
 * data-binding variables, a Callback and an AddressEditViewModel. The setters for those variables
 * are abstract, so a concrete subclass decides how a new value is stored and applied. The getters
 * return the protected fields directly. Static factories inflate the layout or bind to a view
 * already inflated from it. The variants without a component pass DataBindingUtil's default
 * component to their deprecated twins, which call the ViewDataBinding base with this layout's id.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout;
import com.vallatro.proorder.ui.address.AddressEditFragment;
import com.vallatro.proorder.vms.AddressEditViewModel;

public abstract class FragmentAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final QMUIConstraintLayout constraintLayout5;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView down;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View fastSelectClick;

  @NonNull
  public final Group fastSelectGroup;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mapAddress;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RecyclerView rvSuggest;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAddressSelect;

  @NonNull
  public final View view12;

  @Bindable
  protected AddressEditFragment.Callback mCb;

  /**
   * Same contract as mCb, holding the view model the layout reads. It may be null until setVm is
   * called.
   */
  @Bindable
  protected AddressEditViewModel mVm;

  /**
   * Copies each located view into its field in parameter order. Many parameters share a type (nine
   * TextViews, eight plain Views, four ImageViews), so a swapped argument still compiles but wires
   * the wrong view. Callers must keep this exact order. _localFieldCount goes to the base and sets
   * how many observable fields it watches.
   */
  protected FragmentAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, QMUIConstraintLayout constraintLayout5, FrameLayout container,
      ImageView delete, View divider0, View divider1, View divider2, View divider3, View divider4,
      View divider5, ImageView down, EditText etName, EditText etNo, EditText etPhone,
      View fastSelectClick, Group fastSelectGroup, ImageView imageView11, ImageView ivBack,
      TextView mapAddress, ConstraintLayout navigation, RadioButton rbFemale, RadioButton rbMale,
      RecyclerView rvSuggest, TextView textView14, TextView textView21, TextView textView35,
      TextView textView36, TextView textView37, TextView textView38, TextView textView39,
      TextView textView40, TextView tvHint, TextView tvTitle, View vAddressSelect, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.constraintLayout5 = constraintLayout5;
    this.container = container;
    this.delete = delete;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.down = down;
    this.etName = etName;
    this.etNo = etNo;
    this.etPhone = etPhone;
    this.fastSelectClick = fastSelectClick;
    this.fastSelectGroup = fastSelectGroup;
    this.imageView11 = imageView11;
    this.ivBack = ivBack;
    this.mapAddress = mapAddress;
    this.navigation = navigation;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rvSuggest = rvSuggest;
    this.textView14 = textView14;
    this.textView21 = textView21;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vAddressSelect = vAddressSelect;
    this.view12 = view12;
  }

  /**
   * The subclass's implementation is responsible for assigning mCb. The base field is not touched
   * here.
   */
  public abstract void setCb(@Nullable AddressEditFragment.Callback cb);

  @Nullable
  public AddressEditFragment.Callback getCb() {
    return mCb;
  }

  /**
   * As with setCb, storing the value and applying it to the views is left to the subclass.
   */
  public abstract void setVm(@Nullable AddressEditViewModel vm);

  @Nullable
  public AddressEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null. With attachToParent false, the inflated root only takes parent's layout
    // params and is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_address_edit and returns the binding tied to its root,
    // cast to this type.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAddressEditBinding>inflateInternal(inflater, R.layout.fragment_address_edit, null, false, component);
  }

  public static FragmentAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through the base bind, keyed by this layout's id. view should
    // be the root of a fragment_address_edit hierarchy for the cast to hold.
    return (FragmentAddressEditBinding)bind(component, view, R.layout.fragment_address_edit);
  }
}
