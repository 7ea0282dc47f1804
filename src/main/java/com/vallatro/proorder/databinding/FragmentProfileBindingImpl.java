// Written by hand in the form data binding's compiler generates for layout/fragment_profile (the
// binding's implementation); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

/**
 * Profile binding: maps 23 views, attaches ten click listeners on a full pass, and sends each tap
 * to a ProfileFragment.Callback chosen by the listener's source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge1, 1);
        sViewsWithIds.put(R.id.badge2, 2);
        sViewsWithIds.put(R.id.badge3, 3);
        sViewsWithIds.put(R.id.card_bg, 4);
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.order_card, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.sv, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.top_nav, 19);
        sViewsWithIds.put(R.id.vip, 21);
        // Twelve views have ids, in slots 1 to 4, 10, 15 to 19, 21 and 22. The gaps at 5 to 9, 11
        // to 14 and 20 are the ten slots without an id entry, which mapBindings fills from view
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.vip_card, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback10 differ only in their source id, 1 to 10, so the switch in
     * _internalCallbackOnClick alone decides what each one does.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 is slot 0 plus slots 1 to 22. It must cover the highest index, 22 for
        // vip_card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable field count 0, then slots 1 to 22 in order. The superclass stores them in
        // fields such as fun1, order1 and tvMyOrder, which this class then uses.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.vallatro.proorder.custom.qmui.layout.QMUILinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ten views that get click listeners have their tags cleared once mapBindings has
        // found them.
        this.fun1.setTag(null);
        this.fun2.setTag(null);
        this.fun3.setTag(null);
        this.fun4.setTag(null);
        this.fun5.setTag(null);
        this.order1.setTag(null);
        this.order2.setTag(null);
        this.order3.setTag(null);
        this.order4.setTag(null);
        this.tvMyOrder.setTag(null);
        // Ties this binding to root, so a DataBindingUtil lookup on the view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Each id passed here must have a matching case in _internalCallbackOnClick; that switch
        // has no default, so an unmatched id would make the tap do nothing.
        mCallback2 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 10);
        // Called last, after all ten listeners exist, so the first pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that gates listener attachment, so every full rebind
                // re-attaches all ten.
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
        // Only variable id 4 is accepted, the same id setCb notifies. Other ids return false and
        // leave mCb unchanged.
        if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.home.ProfileFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCb(@Nullable com.vallatro.proorder.ui.home.ProfileFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // ORs in 0x1, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The requested pass finds only 0x1 and attaches nothing. The new callback takes effect
        // because each tap reads mCb afresh.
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
            mDirtyFlags = 0;
        }
        // Only bit 0x2 matters here. Example: flags 0x3 on the first pass attach everything, while
        // 0x1 from a later setCb skips the block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairing: tvMyOrder uses source 1, order1 to order4 use 2 to 5, and fun1 to fun5 use
            // 6 to 10.
            this.tvMyOrder.setOnClickListener(mCallback1);
            this.order1.setOnClickListener(mCallback2);
            this.order2.setOnClickListener(mCallback3);
            this.order3.setOnClickListener(mCallback4);
            this.order4.setOnClickListener(mCallback5);
            this.fun1.setOnClickListener(mCallback6);
            this.fun2.setOnClickListener(mCallback7);
            this.fun3.setOnClickListener(mCallback8);
            this.fun4.setOnClickListener(mCallback9);
            this.fun5.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on order2 fires mCallback3, which gives sourceId 3 and reaches
        // toOrderPage(2).
        switch(sourceId) {
            case 1: {
                // Copies mCb once, so the null check and the call see the same object. A null
                // callback drops the tap.
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // The tvMyOrder tap opens the order page at index 0.
                    cb.toOrderPage(0);
                }
                break;
            }
            case 2: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // order1 maps to index 1, so the order tiles start one index after tvMyOrder.
                    cb.toOrderPage(1);
                }
                break;
            }
            case 3: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.toOrderPage(2);
                }
                break;
            }
            case 4: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // order3 opens the after-sale page instead of an order index.
                    cb.toAfterSalePage();
                }
                break;
            }
            case 5: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // order4 uses index 0, the same value as the tvMyOrder tap.
                    cb.toOrderPage(0);
                }
                break;
            }
            case 6: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // fun1 goes to points. fun2 to fun5 follow as coupons, address list, kfPhone
                    // and settings.
                    cb.toMyPoints();
                }
                break;
            }
            case 7: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.toCouponPage();
                }
                break;
            }
            case 8: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // fun3, with source 8, goes to the address list page.
                    cb.toAddressListPage();
                }
                break;
            }
            case 9: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // fun4, with source 9, calls kfPhone. The binding passes no number; the
                    // callback decides what happens.
                    cb.kfPhone();
                }
                break;
            }
            case 10: {
                com.vallatro.proorder.ui.home.ProfileFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    // fun5, with source 10, is the last case. Any id above 10 matches nothing and
                    // does nothing.
                    cb.toSettingPage();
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
