/*
 * Holds typed references to the views of item_goods_rec_pt_with_shop and the GoodsInfo variable
 * mM. This layout adds a shop block to the item row: a logo, a name and an info line. A subclass
 * locates the views and implements setM. The static inflate and bind overloads pick the layout id
 * and binding component and return this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.qmui.alpha.QMUIAplhaImageView;
import com.vallatro.proorder.custom.qmui.view.QMUIImageView;
import com.vallatro.proorder.data.GoodsInfo;

public abstract class ItemGoodsRecPtWithShopBinding extends ViewDataBinding {

    /**
     * The cart icon, found by its id rather than through a binding expression.
     */
    @NonNull
    public final QMUIAplhaImageView cart;

    @NonNull
    public final TextView des;

    @NonNull
    public final FlexboxLayout flexBoxTag;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView originPrice;

    @NonNull
    public final TextView price;

    /**
     * Container of the shop block. Its children shopImg, shopInfo and shopName are held as
     * separate fields and written individually.
     */
    @NonNull
    public final ConstraintLayout shop;

    @NonNull
    public final QMUIImageView shopImg;

    @NonNull
    public final TextView shopInfo;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView title;

    /**
     * The single item behind every bound view, including the shop fields. It is null until setM
     * stores one.
     */
    @Bindable
    protected GoodsInfo mM;

    /**
     * All twelve views arrive already located and cast. The observed local field count goes on to
     * ViewDataBinding.
     */
    protected ItemGoodsRecPtWithShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIAplhaImageView cart, TextView des, FlexboxLayout flexBoxTag, ImageView img,
        ImageView ivPlay, TextView originPrice, TextView price, ConstraintLayout shop,
        QMUIImageView shopImg, TextView shopInfo, TextView shopName, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cart = cart;
        this.des = des;
        this.flexBoxTag = flexBoxTag;
        this.img = img;
        this.ivPlay = ivPlay;
        this.originPrice = originPrice;
        this.price = price;
        this.shop = shop;
        this.shopImg = shopImg;
        this.shopInfo = shopInfo;
        this.shopName = shopName;
        this.title = title;
    }

    public abstract void setM(@Nullable GoodsInfo M);

    @Nullable
    public GoodsInfo getM() {
        return mM;
    }

    @NonNull
    public static ItemGoodsRecPtWithShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsRecPtWithShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters, and the caller adds the
        // view itself.
        return ViewDataBinding.<ItemGoodsRecPtWithShopBinding>inflateInternal(inflater, R.layout.item_goods_rec_pt_with_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsRecPtWithShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsRecPtWithShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemGoodsRecPtWithShopBinding>inflateInternal(inflater, R.layout.item_goods_rec_pt_with_shop, null, false, component);
    }

    @NonNull
    public static ItemGoodsRecPtWithShopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsRecPtWithShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodsRecPtWithShopBinding)bind(component, view, R.layout.item_goods_rec_pt_with_shop);
    }
}
