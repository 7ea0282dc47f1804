/*
 * Declares the typed binding for the order-state layout, with one final field per view that has an
 * id plus a bindable OrderStatusViewModel slot. The protected constructor receives every view
 * already located by a subclass and stores each in its field, so the parameter list and the field
 * list must stay in step. A subclass supplies setViewModel. The static inflate and bind overloads
 * create or attach the binding through ViewDataBinding using the fragment_order_state layout id,
 * filling in the default DataBindingComponent when none is given.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatro.proorder.R;
import com.vallatro.proorder.vms.OrderStatusViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOrderStateBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and marked non-null. The layout must
   * therefore keep a view with each matching id and type for the constructor to receive a real
   * view.
   */
  @NonNull
  public final TextView addressFirst;

  @NonNull
  public final TextView addressSecond;

  @NonNull
  public final RelativeLayout callCourierClick;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contract;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView couponClick;

  @NonNull
  public final TextView ddbh;

  @NonNull
  public final TextView ddbz;

  @NonNull
  public final TextView ddxx;

  /**
   * Divider and spacer entries are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivZdqs;

  @NonNull
  public final TextView ltDeliver;

  @NonNull
  public final TextView ltPack;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView priceDiscount;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final TextView psdz;

  @NonNull
  public final TextView psxx;

  @NonNull
  public final TextView qwsj;

  /**
   * The refresh layout is a SmartRefreshLayout from the scwang refresh library rather than a
   * platform view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView rtDeliver;

  @NonNull
  public final TextView rtPack;

  /**
   * This binding class only exposes the RecyclerView and sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvZdqs;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView xdsj;

  @NonNull
  public final TextView xj;

  @NonNull
  public final TextView yhgz;

  @NonNull
  public final TextView zffs;

  @Bindable
  protected OrderStatusViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes the set of observable fields
   * ViewDataBinding tracks for change notifications.
   */
  protected FragmentOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressFirst, TextView addressSecond, RelativeLayout callCourierClick,
      TextView cancel, TextView contract, TextView copy, TextView couponClick, TextView ddbh,
      TextView ddbz, TextView ddxx, View divider, View divider2, View divider3, View divider5,
      ImageView ivBack, ImageView ivCoupon, ImageView ivZdqs, TextView ltDeliver, TextView ltPack,
      ConstraintLayout navigation, TextView orderNo, TextView orderPayType, TextView orderRemark,
      TextView orderTime, TextView pay, TextView priceDiscount, TextView priceTotal, TextView psdz,
      TextView psxx, TextView qwsj, SmartRefreshLayout refreshLayout, TextView rmb,
      TextView rtDeliver, TextView rtPack, RecyclerView rvGoods, TextView shopName, TextView status,
      TextView textView5, TextView textView59, TextView tvFold, TextView tvZdqs, View view4,
      TextView xdsj, TextView xj, TextView yhgz, TextView zffs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFirst = addressFirst;
    this.addressSecond = addressSecond;
    this.callCourierClick = callCourierClick;
    this.cancel = cancel;
    this.contract = contract;
    this.copy = copy;
    this.couponClick = couponClick;
    this.ddbh = ddbh;
    this.ddbz = ddbz;
    this.ddxx = ddxx;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.ivBack = ivBack;
    this.ivCoupon = ivCoupon;
    this.ivZdqs = ivZdqs;
    this.ltDeliver = ltDeliver;
    this.ltPack = ltPack;
    this.navigation = navigation;
    this.orderNo = orderNo;
    this.orderPayType = orderPayType;
    this.orderRemark = orderRemark;
    this.orderTime = orderTime;
    this.pay = pay;
    this.priceDiscount = priceDiscount;
    this.priceTotal = priceTotal;
    this.psdz = psdz;
    this.psxx = psxx;
    this.qwsj = qwsj;
    this.refreshLayout = refreshLayout;
    this.rmb = rmb;
    this.rtDeliver = rtDeliver;
    this.rtPack = rtPack;
    this.rvGoods = rvGoods;
    this.shopName = shopName;
    this.status = status;
    this.textView5 = textView5;
    this.textView59 = textView59;
    this.tvFold = tvFold;
    this.tvZdqs = tvZdqs;
    this.view4 = view4;
    this.xdsj = xdsj;
    this.xj = xj;
    this.yhgz = yhgz;
    this.zffs = zffs;
  }

  /**
   * Left to a subclass. getViewModel only returns what has been stored in mViewModel, so an
   * implementation that does not assign the field leaves it reporting null.
   */
  public abstract void setViewModel(@Nullable OrderStatusViewModel viewModel);

  @Nullable
  public OrderStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches the inflated view to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_state and returns its binding; the generic argument
    // fixes the return type to this class.
    return ViewDataBinding.<FragmentOrderStateBinding>inflateInternal(inflater, R.layout.fragment_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentOrderStateBinding>inflateInternal(inflater, R.layout.fragment_order_state, null, false, component);
  }

  public static FragmentOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one. The
    // call resolves to ViewDataBinding's three-argument static bind.
    return (FragmentOrderStateBinding)bind(component, view, R.layout.fragment_order_state);
  }
}
