/*
 * Holds typed references to the views of the item_goods_rec_pt layout and the GoodsInfo variable
 * shown in them. A subclass finds the views and implements setM. The static inflate and bind
 * overloads all pass the item_goods_rec_pt layout id to inflateInternal or to the library's bind,
 * and return this type so callers need no cast.
 */
package com.vallatro.proorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vallatro.proorder.R;
import com.vallatro.proorder.custom.qmui.alpha.QMUIAplhaImageView;
import com.vallatro.proorder.data.GoodsInfo;

public abstract class ItemGoodsRecPtBinding extends ViewDataBinding {

    @NonNull
    public final QMUIAplhaImageView car;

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

    @NonNull
    public final TextView title;

    /**
     * The current item, stored by the subclass's setM and returned by getM. It is null until an
     * item is set.
     */
    @Bindable
    protected GoodsInfo mM;

    /**
     * Only stores views that the subclass has already located and cast. The local field count goes
     * on to ViewDataBinding.
     */
    protected ItemGoodsRecPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIAplhaImageView car, TextView des, FlexboxLayout flexBoxTag, ImageView img,
        ImageView ivPlay, TextView originPrice, TextView price, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.car = car;
        this.des = des;
        this.flexBoxTag = flexBoxTag;
        this.img = img;
        this.ivPlay = ivPlay;
        this.originPrice = originPrice;
        this.price = price;
        this.title = title;
    }

    public abstract void setM(@Nullable GoodsInfo M);

    @Nullable
    public GoodsInfo getM() {
        return mM;
    }

    @NonNull
    public static ItemGoodsRecPtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsRecPtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view to a parent.
        return ViewDataBinding.<ItemGoodsRecPtBinding>inflateInternal(inflater, R.layout.item_goods_rec_pt, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsRecPtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsRecPtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the view starts detached and has no parent layout
        // parameters.
        return ViewDataBinding.<ItemGoodsRecPtBinding>inflateInternal(inflater, R.layout.item_goods_rec_pt, null, false, component);
    }

    @NonNull
    public static ItemGoodsRecPtBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodsRecPtBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodsRecPtBinding)bind(component, view, R.layout.item_goods_rec_pt);
    }
}
