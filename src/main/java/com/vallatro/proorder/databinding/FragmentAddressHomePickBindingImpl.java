// Written by hand in the form data binding's compiler generates for layout/fragment_address_home_pick (the
// binding's implementation); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

/**
 * Binds the address pick page. Its only variable is cb, and its two click sources lead to
 * cb.toAddressPickPage and cb.toAddressEditPage.
 */
public class FragmentAddressHomePickBindingImpl extends FragmentAddressHomePickBinding  implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 7 and 8 are
        // left out, and the constructor clears their tags once mapBindings has found them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.final_address, 1);
        sViewsWithIds.put(R.id.hint_container, 2);
        sViewsWithIds.put(R.id.imageView21, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.rv_address, 6);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.view10, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAddressHomePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: slot 0 for the root layout and slots 1 to 10 for the views passed
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddressHomePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange handles none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchContainer.setTag(null);
        this.tvAddAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Both listeners call back into this binding with their id: 1 for the search container and
        // 2 for the add-address text. _internalCallbackOnClick switches on that id.
        mCallback2 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        // Marks the listener flag dirty so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener flag. Cb's flag 0x1 is never tested in executeBindings,
                // because clicks read mCb at the moment they happen.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including cb's, even though executeBindings acts only
            // on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of cb. Any other id is declined with false.
        if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCb(@Nullable com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback Cb) {
        this.mCb = Cb;
        // executeBindings reads and clears mDirtyFlags under this same lock, so a flag set
        // concurrently is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a variable set during binding
            // marks them dirty again for the next pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached once per invalidateAll and then stay on the views, reading mCb
        // afresh on each click, so replacing cb needs no rebind here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchContainer.setOnClickListener(mCallback1);
            this.tvAddAddress.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading mCb into a local once keeps the null check and the call on the same
                // value even if setCb runs in between.
                com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback cb = mCb;
                // A click before cb is set does nothing.
                if ((cb) != (null)) {
                    cb.toAddressPickPage();
                }
                break;
            }
            case 2: {
                com.vallatro.proorder.ui.address.AddressHomePickFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.toAddressEditPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cb
        flag 1 (0x2L): null
    flag mapping end*/
}
