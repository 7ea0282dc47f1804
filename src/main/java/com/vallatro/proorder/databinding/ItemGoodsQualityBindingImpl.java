/*
 * Binds one CommonGoods item to a row of views: a tag strip, an image, a play icon, the old and
 * current prices and a title. The constructor locates the views and then calls invalidateAll. Both
 * invalidateAll and setM set a dirty bit and ask for a rebind. When the rebind runs,
 * executeBindings takes and clears those bits under the object's lock, reads the item's fields
 * once and pushes them through the binding adapters into the views.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorder.R;

public class ItemGoodsQualityBindingImpl extends ItemGoodsQualityBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The car view is looked up by its id and stored in slot 7, after the bound views in slots
        // 1 to 6.
        sViewsWithIds.put(R.id.car, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7: the root layout at 0 and the seven views handed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodsQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings read leaves each view's tag free once binding is set
        // up.
        this.flexBoxTag.setTag(null);
        this.img.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originPrice.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind finds all its
        // targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2 alone, which executeBindings
                // treats as a full refresh.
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
        // Id 4 is the only variable accepted. Any other id returns false and changes nothing. For
        // id 4, a value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setM((com.vallatro.proorder.data.CommonGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.vallatro.proorder.data.CommonGoods M) {
        this.mM = M;
        synchronized(this) {
            // The bit is set under the lock so it is not lost to executeBindings clearing the
            // flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setM arriving during the
        // view updates sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mOrprice = null;
        java.lang.String mOdname = null;
        int mIsvideo = 0;
        java.lang.String mOdimgpath = null;
        java.lang.String mOdprice = null;
        com.vallatro.proorder.data.CommonGoods m = mM;
        java.lang.String mOdmark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and isvideo stays 0, and the adapters
                // below still run with those values.
                if (m != null) {
                    // read M.odmark
                    mOdmark = m.getOdmark();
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
        // For example, after setM only 0x1 is set; 0x1 & 0x3 is nonzero, so all six views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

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
