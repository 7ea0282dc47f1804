/*
 * Declares the binding for the profile fragment layout: it holds final references to the layout's
 * views and a bindable callback. Static factories either inflate R.layout.fragment_profile or
 * attach to a view that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those call inflateInternal or
 * ViewDataBinding.bind with the layout id. A concrete subclass creates the instance, passes the
 * views in constructor order and implements setCb.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout;
import com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout;
import com.vallatro.proorder.ui.home.ProfileFragment;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge1;

  @NonNull
  public final TextView badge2;

  @NonNull
  public final TextView badge3;

  @NonNull
  public final View cardBg;

  @NonNull
  public final LinearLayout fun1;

  @NonNull
  public final LinearLayout fun2;

  @NonNull
  public final LinearLayout fun3;

  @NonNull
  public final LinearLayout fun4;

  @NonNull
  public final QMUILinearLayout fun5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout order1;

  @NonNull
  public final LinearLayout order2;

  @NonNull
  public final LinearLayout order3;

  @NonNull
  public final LinearLayout order4;

  @NonNull
  public final QMUIConstraintLayout orderCard;

  @NonNull
  public final TextView phone;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView topNav;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final ConstraintLayout vipCard;

  /**
   * Starts null, so getCb returns null until a callback has been stored.
   */
  @Bindable
  protected ProfileFragment.Callback mCb;

  /**
   * Receives views that have already been located and stores each one in the field of the same
   * name. Because many parameters share a type, swapping two TextView or LinearLayout arguments
   * would still compile but point the fields at the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge1, TextView badge2, TextView badge3, View cardBg, LinearLayout fun1,
      LinearLayout fun2, LinearLayout fun3, LinearLayout fun4, QMUILinearLayout fun5,
      ImageView imageView6, LinearLayout order1, LinearLayout order2, LinearLayout order3,
      LinearLayout order4, QMUIConstraintLayout orderCard, TextView phone, NestedScrollView sv,
      TextView textView16, TextView topNav, TextView tvMyOrder, ImageView vip,
      ConstraintLayout vipCard) {
    // The superclass keeps the component, the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.cardBg = cardBg;
    this.fun1 = fun1;
    this.fun2 = fun2;
    this.fun3 = fun3;
    this.fun4 = fun4;
    this.fun5 = fun5;
    this.imageView6 = imageView6;
    this.order1 = order1;
    this.order2 = order2;
    this.order3 = order3;
    this.order4 = order4;
    this.orderCard = orderCard;
    this.phone = phone;
    this.sv = sv;
    this.textView16 = textView16;
    this.topNav = topNav;
    this.tvMyOrder = tvMyOrder;
    this.vip = vip;
    this.vipCard = vipCard;
  }

  /**
   * The concrete subclass implements this and decides how storing the callback affects the views.
   */
  public abstract void setCb(@Nullable ProfileFragment.Callback cb);

  @Nullable
  public ProfileFragment.Callback getCb() {
    return mCb;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to FragmentProfileBinding comes from the type argument, so the layout id must be
    // the one this class describes.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile, this returns its binding through the
   * default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which only holds when the view was
    // built from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
