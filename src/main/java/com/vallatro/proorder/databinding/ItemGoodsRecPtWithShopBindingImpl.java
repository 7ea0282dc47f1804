/*
 * Binds a GoodsInfo item to a row that shows the item's tags, image, play icon, description, old
 * and current prices and title, plus a shop block with a logo, a name and a combined info line.
 * The constructor locates all views and calls invalidateAll. setM stores the item and sets bit
 * 0x1. The rebind runs executeBindings, which snapshots and clears the dirty flags, reads eleven
 * item fields, builds the info text from two of them and writes ten views through the binding
 * adapters.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

public class ItemGoodsRecPtWithShopBindingImpl extends ItemGoodsRecPtWithShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart, 11);
        // cart and shop are found by id and take slots 11 and 12, after the ten bound views in
        // slots 1 to 10.
        sViewsWithIds.put(R.id.shop, 12);
    }
    // views
    @NonNull
    private final com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout mboundView0;

    public ItemGoodsRecPtWithShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the bound views at 1 to 10, and cart and shop at 11 and
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGoodsRecPtWithShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, shopInfo comes from slot 10 and shopName from slot 9.
        super(bindingComponent, root, 0
            , (com.vallatro.proorder.custom.qmui.alpha.QMUIAplhaImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.vallatro.proorder.custom.qmui.view.QMUIImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.des.setTag(null);
        this.flexBoxTag.setTag(null);
        this.img.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originPrice.setTag(null);
        this.price.setTag(null);
        // Only the bound views and the root have their tags cleared; cart and shop keep theirs.
        this.shopImg.setTag(null);
        this.shopInfo.setTag(null);
        this.shopName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can write to all targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones value the field starts
                // with.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the sole variable. An object of the wrong type fails the cast with
        // ClassCastException, and other ids return false.
        if (4 == variableId) {
            setM((com.vallatro.proorder.data.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.vallatro.proorder.data.GoodsInfo M) {
        this.mM = M;
        synchronized(this) {
            // Locked so that executeBindings cannot clear the flags between the read and the write
            // of this OR.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Asks for a rebind; the views are written later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a change during the view writes is kept
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mOrprice = null;
        java.lang.String mOddes = null;
        java.lang.String mOdname = null;
        java.lang.String mGpscoreSpace = null;
        java.lang.String mGpscore = null;
        int mIsvideo = 0;
        java.lang.String mOdimgpath = null;
        java.lang.String mLogopath = null;
        java.lang.String mOdprice = null;
        com.vallatro.proorder.data.GoodsInfo m = mM;
        java.lang.String mGpscoreGetPsfmoney = null;
        java.lang.String mPsfmoney = null;
        java.lang.String mOdmark = null;
        java.lang.String mDispname = null;

        // The info text is built even when m is null, because Java turns each null into the word
        // "null": a null item yields "null null". With a gpscore of "4.8" and a psfmoney of "5",
        // the text is "4.8 5".
        if ((dirtyFlags & 0x3L) != 0) {



                // All eleven getters are called only for a non-null item; otherwise the strings
                // stay null and isvideo stays 0.
                if (m != null) {
                    // read M.odmark
                    mOdmark = m.getOdmark();
                    // read M.oddes
                    mOddes = m.getOddes();
                    // read M.orprice
                    mOrprice = m.getOrprice();
                    // read M.isvideo
                    mIsvideo = m.getIsvideo();
                    // read M.odname
                    mOdname = m.getOdname();
                    // read M.odimgpath
                    mOdimgpath = m.getOdimgpath();
                    // read M.gpscore
                    mGpscore = m.getGpscore();
                    // read M.psfmoney
                    mPsfmoney = m.getPsfmoney();
                    // read M.odprice
                    mOdprice = m.getOdprice();
                    // read M.dispname
                    mDispname = m.getDispname();
                    // read M.logopath
                    mLogopath = m.getLogopath();
                }


                // read (M.gpscore) + (" ")
                mGpscoreSpace = (mGpscore) + (" ");


                // read ((M.gpscore) + (" ")) + (M.psfmoney)
                mGpscoreGetPsfmoney = (mGpscoreSpace) + (mPsfmoney);
        }
        // Either dirty bit refreshes all ten views. For example, invalidateAll leaves 0x2, and 0x2
        // & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.desText(this.des, mOddes);
            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.setTags(this.flexBoxTag, mOdmark);
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.img, mOdimgpath);
            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.videoVisible(this.ivPlay, mIsvideo);
            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.setOldPrice(this.originPrice, mOrprice);
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.spanRmb(this.price, mOdprice);
            // The shop logo goes through the same image adapter as the item picture, fed from
            // logopath.
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.shopImg, mLogopath);
            // Shows the score and fee text that was built above from gpscore and psfmoney,
            // separated by a space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopInfo, mGpscoreGetPsfmoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, mDispname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mOdname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
