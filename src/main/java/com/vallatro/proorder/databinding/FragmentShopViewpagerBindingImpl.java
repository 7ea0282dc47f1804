/*
 * Builds the concrete shop view-pager binding. A static table maps view ids to slots, the public
 * constructor has ViewDataBinding.mapBindings walk the root into a 9-slot array, and the private
 * constructor casts each slot to its field type. The layout declares no bound variables or
 * expressions, so the dirty flags only track whether a bind pass is pending. invalidateAll sets a
 * flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorderxpsx.R;

public class FragmentShopViewpagerBindingImpl extends FragmentShopViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are filled by id lookup. Slot 0 is left for the root view, which the
        // private constructor reads as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.vallatro.proorder.R.id.cart, 4);
        sViewsWithIds.put(R.id.cart_num, 5);
        sViewsWithIds.put(com.vallatro.proorder.R.id.search, 6);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tab_layout, 7);
        sViewsWithIds.put(com.vallatro.proorder.R.id.vp, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is one slot for the root plus the eight id-mapped views. Every index cast in
        // the private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root element must be a LinearLayout or
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the plain tag on the root so it no longer carries a layout marker; setRootTag
        // then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, per the flag mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the read-and-clear in executeBindings, so a pending flag is neither
        // lost nor seen half-updated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, and nothing is bound afterwards, so
            // the call's only effect is that hasPendingBindings then returns false.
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
