/*
 * Concrete binding for fragment_cart_total. It maps eleven view slots, forwards ten of them to
 * FragmentCartTotalBinding, and turns a click on the retry text into RetryCallback.retry(). Two
 * dirty bits drive rebinding: setCallback raises 0x1 and invalidateAll sets 0x2. executeBindings
 * attaches the click listener only when 0x2 is set. Because the listener looks up mCallback when
 * clicked, changing the callback needs no new listener.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class FragmentCartTotalBindingImpl extends FragmentCartTotalBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 10; slot 0 is the root, and slot 1, the retry text, is not located
        // through this table.
        sViewsWithIds.put(R.id.top_nav, 2);
        sViewsWithIds.put(R.id.textView12, 3);
        sViewsWithIds.put(com.vallatro.proorderxpsx.R.id.iv_back, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_total_cart, 6);
        sViewsWithIds.put(R.id.page_state, 7);
        sViewsWithIds.put(R.id.iv_state, 8);
        sViewsWithIds.put(com.vallatro.proorderxpsx.R.id.hint, 9);
        sViewsWithIds.put(R.id.loading, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public FragmentCartTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the retry text and the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCartTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.vallatro.proorder.custom.MyProgressView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, retry has its tag cleared once mapped; these are the two views not
        // reached through the id table.
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field assigned and attaches mCallback17 to retry.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 from an earlier setCallback is dropped, and
                // executeBindings does not read that bit.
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
        // Id 2 is the same id setCallback passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (2 == variableId) {
            setCallback((com.vallatro.proorder.ui.common.RetryCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.vallatro.proorder.ui.common.RetryCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Raises only bit 0x1, so the rebind that follows leaves the retry listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after construction the flags are 0x2, so the listener is attached. After a
            // later setCallback the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is re-attached.
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.ui.common.RetryCallback callback = mCallback;
        if ((dirtyFlags & 0x2L) != 0) {
            this.retry.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.vallatro.proorder.ui.common.RetryCallback callback = mCallback;



        // sourceId is not checked because this binding creates one listener only; with no callback
        // set, the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
