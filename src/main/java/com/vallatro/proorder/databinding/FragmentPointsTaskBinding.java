/*
 * Holds references to twenty-two views of the fragment_points_task layout: six images, a
 * navigation ConstraintLayout and fifteen text views, all assigned through the subclass
 * constructor. Static factories either inflate the layout, optionally into a parent, or bind a
 * view that is already inflated. The factories without a component argument pass the default
 * component from DataBindingUtil, so callers normally never supply one. The fields are final and
 * public, so callers read views directly after inflation.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public abstract class FragmentPointsTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGw;

  @NonNull
  public final ImageView ivKthy;

  @NonNull
  public final ImageView ivLlsp;

  @NonNull
  public final ImageView ivSckq;

  @NonNull
  public final ImageView ivWszl;

  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView records;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView tvHyBot;

  @NonNull
  public final TextView tvHyTop;

  @NonNull
  public final TextView tvLlBot;

  @NonNull
  public final TextView tvLlTop;

  @NonNull
  public final TextView tvSckqBot;

  @NonNull
  public final TextView tvSckqTop;

  @NonNull
  public final TextView tvShopTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWdjf;

  @NonNull
  public final TextView tvWszlBot;

  @NonNull
  public final TextView tvWszlTop;

  /**
   * Views are assigned by position, so each argument must match the field declared at the same
   * place; the local field count goes to ViewDataBinding.
   */
  protected FragmentPointsTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGw, ImageView ivKthy, ImageView ivLlsp, ImageView ivSckq,
      ImageView ivWszl, ConstraintLayout navigation, TextView points, TextView records,
      TextView textView129, TextView textView130, TextView tvHyBot, TextView tvHyTop,
      TextView tvLlBot, TextView tvLlTop, TextView tvSckqBot, TextView tvSckqTop,
      TextView tvShopTask, TextView tvTitle, TextView tvWdjf, TextView tvWszlBot,
      TextView tvWszlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGw = ivGw;
    this.ivKthy = ivKthy;
    this.ivLlsp = ivLlsp;
    this.ivSckq = ivSckq;
    this.ivWszl = ivWszl;
    this.navigation = navigation;
    this.points = points;
    this.records = records;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.tvHyBot = tvHyBot;
    this.tvHyTop = tvHyTop;
    this.tvLlBot = tvLlBot;
    this.tvLlTop = tvLlTop;
    this.tvSckqBot = tvSckqBot;
    this.tvSckqTop = tvSckqTop;
    this.tvShopTask = tvShopTask;
    this.tvTitle = tvTitle;
    this.tvWdjf = tvWdjf;
    this.tvWszlBot = tvWszlBot;
    this.tvWszlTop = tvWszlTop;
  }

  @NonNull
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root may still
    // supply layout parameters.
    return ViewDataBinding.<FragmentPointsTaskBinding>inflateInternal(inflater, R.layout.fragment_points_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned view is not attached to any
    // hierarchy.
    return ViewDataBinding.<FragmentPointsTaskBinding>inflateInternal(inflater, R.layout.fragment_points_task, null, false, component);
  }

  public static FragmentPointsTaskBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_points_task layout; the result is cast to
    // this type.
    return (FragmentPointsTaskBinding)bind(component, view, R.layout.fragment_points_task);
  }
}
