/*
 * Supplies the concrete fragment_tab_home binding by casting a 15-slot array from
 * ViewDataBinding.mapBindings into the fifteen parent fields. Slots 0 and 1 (the refresh container
 * and the sticky header) are found by layout tags, and slots 2 to 14 by the id table. The only
 * variable is the RetryCallback, and no expression reads it, so setCallback just stores it and
 * executeBindings only clears the dirty flags. setVariable is the generic entry point that routes
 * the callback's id to setCallback.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 through 14. Slots 0 and 1 are absent from this table because those
        // two views are located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.nested_container, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.toHomePick, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.page_state, 9);
        sViewsWithIds.put(R.id.iv_state, 10);
        sViewsWithIds.put(com.vallatro.proorderxpsx.R.id.hint, 11);
        sViewsWithIds.put(R.id.location, 12);
        sViewsWithIds.put(com.vallatro.proorderxpsx.R.id.retry, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14, and every index cast in the private constructor must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes refreshLayout, so the layout's root element must be a SmartRefreshLayout
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.vallatro.proorder.custom.MyProgressView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.vallatro.lib.recyclerview.NestedRecyclerViewLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Clears the layout tags on the two tag-located views after mapping. setRootTag then links
        // the root back to this binding.
        this.refreshLayout.setTag(null);
        this.stickyHeaderContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so a bind pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x2 rather than 0x1. setCallback raises no bit, so
                // invalidation is the only path here that sets one.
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
        // Only variable id 2 is handled, and its value is cast to RetryCallback, so a value of
        // another type throws ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setCallback((com.vallatro.proorder.ui.common.RetryCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.vallatro.proorder.ui.common.RetryCallback Callback) {
        // Only stores the reference: no dirty bit is set and requestRebind is not called, so
        // changing the callback schedules no executeBindings pass.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock. With no binding expressions the
            // snapshot goes unused, and the only effect is clearing pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
