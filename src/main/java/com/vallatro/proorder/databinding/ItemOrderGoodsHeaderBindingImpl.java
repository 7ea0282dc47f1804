// Written by hand in the form data binding's compiler generates for layout/item_order_goods_header (the
// binding's implementation); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class ItemOrderGoodsHeaderBindingImpl extends ItemOrderGoodsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are views with ids and go to the superclass. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView43, 1);
        sViewsWithIds.put(R.id.textView44, 2);
        sViewsWithIds.put(R.id.view11, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderGoodsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderGoodsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: slot 0 holds vm.totalCount.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Together with bits 0x1 and 0x2 it makes up the 0x7
                // mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the vm variable. Any other id returns false.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.OrderGoodsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.OrderGoodsListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks vm as changed, which falls inside the 0x7 mask and so recomputes the
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A LiveData change arrives as BR._all. It sets flag 0 and returns true so a
                // rebind is requested. Any other fieldId is ignored.
                if (fieldId == com.vallatro.proorder.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTotalCountToString = null;
        com.vallatro.proorder.vms.OrderGoodsListViewModel vm = mVm;

        // Any of the three bits recomputes the text. For example, a totalCount change sets 0x1,
        // and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmTotalCount = null;
            java.lang.Integer vmTotalCountGetValue = null;
            if (vm != null) {
                // read vm.totalCount
                vmTotalCount = vm.getTotalCount();
            }
            // Observes the current vm's totalCount in slot 0, replacing any earlier one. A null vm
            // passes null, which stops observing.
            updateLiveDataRegistration(0, vmTotalCount);
            if (vmTotalCount != null) {
                vmTotalCountGetValue = vmTotalCount.getValue();
            }
            // A null vm, LiveData or value leaves the string null. A value of 12 gives "12".
            if (vmTotalCountGetValue != null) {
                vmTotalCountToString = vmTotalCountGetValue.toString();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, vmTotalCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.totalCount
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
