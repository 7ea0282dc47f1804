/*
 * Binds a product-detail header layout to a DetailViewModel's content LiveData and a
 * DetailFragment.Callback. Setting vm or cb, or a change in the observed content value, sets bits
 * in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits under the
 * binding's lock, reads the current content value, and writes name, price, net quantity, bctj,
 * shelf-life and description texts, hiding the description when it is empty. Clicks on addToCart
 * come back through _internalCallbackOnClick and go to the callback's addToCar when a callback is
 * set. The dirty bits are shared by the setters, the change listener and executeBindings, so each
 * access synchronizes on the binding.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;
import com.vallatro.proorder.generated.callback.OnClickListener;
import com.vallatro.proorder.ui.shop.DetailFragment;
import com.vallatro.proorder.ui.shop.DetailViewModel;

/**
 * Implements OnClickListener.Listener so the listener built in the constructor, with source id 1,
 * routes clicks back into _internalCallbackOnClick.
 */
public class ItemDetailHeaderBindingImpl extends ItemDetailHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 8 to 18, after the
        // bound views in slots 0 to 7, which gives the 19 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.origin_price, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.textView26, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.textView25, 16);
        sViewsWithIds.put(R.id.textView30, 17);
        sViewsWithIds.put(R.id.textView31, 18);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables tracked, here only vm.content at local field id 0;
        // the array slots are cast in the order the base constructor expects.
        super(bindingComponent, root, 1
                , (com.vallatro.proorder.custom.qmui.alpha.QMUIAplhaImageView) bindings[4]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
        );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.addToCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.textView24.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.tvDes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Runs last, after the listener exists, so the first executeBindings pass attaches it and
        // fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x8, yet 0x8 & 0xb is nonzero, so the next pass rereads content and
            // rewrites all views as well as setting the click listener.
            mDirtyFlags = 0x8L;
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
        // Ids 1 and 4 are the vm and cb variable ids; any other id returns false so the caller
        // knows the variable was not taken.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.ui.shop.DetailViewModel) variable);
        }
        else if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.shop.DetailFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the vm property, id 1, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCb(@Nullable DetailFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Bit 0x4 is in neither the 0xb nor the 0x8 mask, so a new cb rewrites no view; the
            // click handler reads mCb only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content LiveData registered in executeBindings; other ids are not
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.DetailContent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.DetailContent> VmContent, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that bit 0x1 is set and a rebind is needed;
            // other field ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during binding sets fresh bits for
        // the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.DetailContent> vmContent = null;
        java.lang.CharSequence vmContentGetValueNameJavaLangObje = null;
        com.vallatro.proorder.data.DetailContent vmContentGetValue = null;
        java.lang.String vmContentGetValueOddes = null;
        com.vallatro.proorder.ui.shop.DetailViewModel vm = mVm;
        java.lang.String vmContentGetValueShelflife = null;
        com.vallatro.proorder.ui.shop.DetailFragment.Callback cb = mCb;
        java.lang.String vmContentGetValueBctj = null;
        java.lang.String vmContentGetValueNetquantity = null;
        java.lang.String vmContentGetValueOdprice = null;
        int tvDesLengthInt0TvDesAndroidGoneTvDesAndroidVisible = 0;
        boolean tvDesLengthInt0 = false;
        int tvDesLength = 0;

        // 0xb is vm.content (0x1), vm (0x2) and invalidateAll (0x8); any of them forces a full
        // reread.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // Moves observation slot 0 onto the current vm's LiveData, so after setVm changes
                // made in the new content trigger onFieldChange.
                updateLiveDataRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = vmContent.getValue();
                }


                // With no vm, no LiveData or no value, all strings stay null and those nulls are
                // written to the views.
                if (vmContentGetValue != null) {
                    // read vm.content.getValue().getOddes()
                    vmContentGetValueOddes = vmContentGetValue.getOddes();
                    // read vm.content.getValue().getShelflife()
                    vmContentGetValueShelflife = vmContentGetValue.getShelflife();
                    // read vm.content.getValue().getBctj()
                    vmContentGetValueBctj = vmContentGetValue.getBctj();
                    // read vm.content.getValue().getNetquantity()
                    vmContentGetValueNetquantity = vmContentGetValue.getNetquantity();
                    // read vm.content.getValue().getOdprice()
                    vmContentGetValueOdprice = vmContentGetValue.getOdprice();
                    // read vm.content.getValue().getOdname()
                    vmContentGetValueNameJavaLangObje = vmContentGetValue.getOdname();
                }
            // A null description leaves the length at 0, so it counts as empty: null or "" gives
            // GONE, while "abc" (length 3) gives VISIBLE.
            if (vmContentGetValueOddes != null) {
                // read vm.content.getValue().getOddes().length()
                tvDesLength = vmContentGetValueOddes.length();
            }


            // read vm.content.getValue().getOddes().length() <= 0
            tvDesLengthInt0 = (tvDesLength) <= (0);
        if((dirtyFlags & 0xbL) != 0) {
            if(tvDesLengthInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read vm.content.getValue().getOddes().length() <= 0 ? View.GONE : View.VISIBLE
        tvDesLengthInt0TvDesAndroidGoneTvDesAndroidVisible = ((tvDesLengthInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // mCallback12 is final, so the listener only needs setting on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addToCart.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above, so views are written only with values read
            // in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmContentGetValueNameJavaLangObje);
            // The price goes through MyAdapters.spanRmb instead of a plain setText.
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.spanRmb(this.textView24, vmContentGetValueOdprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, vmContentGetValueNetquantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, vmContentGetValueBctj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, vmContentGetValueShelflife);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, vmContentGetValueOddes);
            this.tvDes.setVisibility(tvDesLengthInt0TvDesAndroidGoneTvDesAndroidVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb
        com.vallatro.proorder.ui.shop.DetailFragment.Callback cb = mCb;
        // cb != null
        boolean cbJavaLangObjectNull = false;



        // Does not check sourceId; nothing happens on a click until setCb has supplied a callback.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {


                cb.addToCar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm
        flag 2 (0x4L): cb
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.content.getValue().getOddes() is not empty
        flag 5 (0x20L): vm.content.getValue().getOddes() is empty
    flag mapping end*/
}
