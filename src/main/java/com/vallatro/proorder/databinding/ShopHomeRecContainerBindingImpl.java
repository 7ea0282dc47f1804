/*
 * Concrete binding for the recommendation container that only locates views: a root LinearLayout
 * at slot 0 and four views found by id. It has no variables and no observed fields. invalidateAll
 * sets a single flag, and executeBindings clears it without touching any view. After one pass,
 * hasPendingBindings reports false.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class ShopHomeRecContainerBindingImpl extends ShopHomeRecContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps name, des, more and rv_special to slots 1 to 4; slot 0 is the root, which is why 5
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.des, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.rv_special, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ShopHomeRecContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShopHomeRecContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered for this binding.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.vallatro.proorder.custom.qmui.layout.QMUIRelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.vallatro.proorder.custom.TouchFixRecyclerView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, so this just marks the binding pending until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags happen together under the lock; no view work follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
