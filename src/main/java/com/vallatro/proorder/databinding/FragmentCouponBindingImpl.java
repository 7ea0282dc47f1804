/*
 * Concrete binding for fragment_coupon. It maps nine view slots, keeps the root and a TextView in
 * slot 1 for itself, and passes the other seven to FragmentCouponBinding. A click on that slot-1
 * text calls CouponFragment.Callback.toHistoryCouponsPage() when a callback is set. setCb raises
 * bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2. Only 0x2 makes executeBindings attach the
 * click listener; the callback itself is read when the click happens.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorderxpsx.R;

public class FragmentCouponBindingImpl extends FragmentCouponBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from these ids; slots 0 and 1, the root and the clickable text, are
        // not listed.
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(com.vallatro.proorder.R.id.appCompatEditText, 5);
        sViewsWithIds.put(com.vallatro.proorder.R.id.coupon_num, 6);
        sViewsWithIds.put(com.vallatro.proorder.R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.rv_coupon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the clickable text and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // mboundView1 stays private to this class; the parent binding has no public field for it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass attaches mCallback13 to mboundView1 with every field
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 from setCb is dropped;
                // executeBindings never reads that bit.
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
        // 4 matches the id setCb passes to notifyPropertyChanged; any other id returns false and
        // leaves mCb untouched.
        if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.coupon.CouponFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCb(@Nullable com.vallatro.proorder.ui.coupon.CouponFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Only 0x1 is raised, so no listener is re-attached; the new callback is used from the
            // next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Example: the constructor leaves 0x2, so the first pass attaches mCallback13. After
            // setCb the flags are 0x1, and 0x1 & 0x2 is 0, so this pass changes nothing.
            mDirtyFlags = 0;
        }
        com.vallatro.proorder.ui.coupon.CouponFragment.Callback cb = mCb;
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cb != null
        boolean cbJavaLangObjectNull = false;
        // cb
        com.vallatro.proorder.ui.coupon.CouponFragment.Callback cb = mCb;



        // sourceId is ignored because this binding creates one listener only; with mCb null, the
        // click does nothing.
        cbJavaLangObjectNull = (cb) != (null);
        if (cbJavaLangObjectNull) {




            cb.toHistoryCouponsPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
