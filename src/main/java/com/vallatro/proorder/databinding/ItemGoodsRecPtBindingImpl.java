/*
 * Binds a GoodsInfo item to a row that shows a description line as well as the tag strip, image,
 * play icon, old and current prices and title. The constructor locates the views once. After that,
 * setM and invalidateAll each set a dirty bit and request a rebind. executeBindings later takes
 * those bits, clears them and copies the item's fields into the views through the binding
 * adapters. The car view is located and exposed, but executeBindings does not write to it.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

public class ItemGoodsRecPtBindingImpl extends ItemGoodsRecPtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // car is found by its id and goes to slot 8, after the seven bound views in slots 1 to 7.
        sViewsWithIds.put(R.id.car, 8);
    }
    // views
    @NonNull
    private final com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout mboundView0;

    public ItemGoodsRecPtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 7 and car at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGoodsRecPtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, des is the second view argument but comes from slot 4.
        super(bindingComponent, root, 0
            , (com.vallatro.proorder.custom.qmui.alpha.QMUIAplhaImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.des.setTag(null);
        this.flexBoxTag.setTag(null);
        this.img.setTag(null);
        this.ivPlay.setTag(null);
        // The root is a QMUIConstraintLayout, and only this class keeps a reference to it.
        this.mboundView0 = (com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originPrice.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts the first bind, so a new row shows its item, or empty values, without waiting for
        // setM.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh that does not depend on any item having been set.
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
        // Variable id 4 goes to setM; every other id is reported back as not handled.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only asks for a rebind. The views change in executeBindings, not inside setM.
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
            // Copying and then zeroing the flags under the lock lets a concurrent setM leave a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mOrprice = null;
        java.lang.String mOddes = null;
        java.lang.String mOdname = null;
        int mIsvideo = 0;
        java.lang.String mOdimgpath = null;
        java.lang.String mOdprice = null;
        com.vallatro.proorder.data.GoodsInfo m = mM;
        java.lang.String mOdmark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The seven getters are called only for a non-null item. Otherwise the defaults,
                // null and 0, reach the adapters.
                if (m != null) {
                    // read M.odmark
                    mOdmark = m.getOdmark();
                    // read M.oddes
                    mOddes = m.getOddes();
                    // read M.orprice
                    mOrprice = m.getOrprice();
                    // read M.odprice
                    mOdprice = m.getOdprice();
                    // read M.isvideo
                    mIsvideo = m.getIsvideo();
                    // read M.odname
                    mOdname = m.getOdname();
                    // read M.odimgpath
                    mOdimgpath = m.getOdimgpath();
                }
        }
        // invalidateAll (0x2) and setM (0x1) both fall within the mask 0x3, so either one
        // refreshes the same seven views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.desText(this.des, mOddes);
            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.setTags(this.flexBoxTag, mOdmark);
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.img, mOdimgpath);
            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.videoVisible(this.ivPlay, mIsvideo);
            com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.setOldPrice(this.originPrice, mOrprice);
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.spanRmb(this.price, mOdprice);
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
