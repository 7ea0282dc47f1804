/*
 * Concrete binding for fragment_shop_home. It shows the view model's shop name, wires the cart and
 * search icons to the callback and drives two nested layout bindings. Setting vm or cb, a LiveData
 * change, or a nested-binding change ORs a bit into mDirtyFlags. executeBindings then snapshots
 * and clears those bits and updates only the views the bits touch. The click listeners are built
 * once in the constructor and read mCb at click time. Invalidation, pending-work checks, the
 * lifecycle owner and execution are all forwarded to both nested bindings.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class FragmentShopHomeBindingImpl extends FragmentShopHomeBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots. Index 4, the LinearLayout ll, hosts two include tags whose
        // bindings go to slots 10 and 11, which match the casts for specialContainer and
        // couponContainer below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4, 
            new String[] {"shop_home_rec_container", "shop_home_coupon_container"},
            new int[] {10, 11},
            new int[] { R.layout.shop_home_rec_container,
                R.layout.shop_home_coupon_container});
        // Only id-addressed views are listed here. Slots 1 to 5, which include the shop name text
        // and the cart and search icons, are placed by mapBindings from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_better, 6);
        sViewsWithIds.put(R.id.title_new, 7);
        sViewsWithIds.put(R.id.title_like, 8);
        sViewsWithIds.put(R.id.category_container, 9);
        sViewsWithIds.put(R.id.top_nav, 12);
        sViewsWithIds.put(com.vallatro.proorderxpsx.R.id.iv_back, 13);
        sViewsWithIds.put(R.id.num, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.rv_classify, 19);
        sViewsWithIds.put(R.id.rv_quality, 20);
        sViewsWithIds.put(R.id.rv_new, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public FragmentShopHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 matches the IncludedLayouts size because the highest slot used is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentShopHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: slot 0 is vm.shopName, 1 is specialContainer and
        // 2 is couponContainer. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.vallatro.proorder.custom.TouchFixRecyclerView) bindings[17]
            , (android.view.View) bindings[9]
            , (com.vallatro.proorder.custom.MyScrollView) bindings[16]
            , (com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout) bindings[5]
            , (com.vallatro.proorder.databinding.ShopHomeCouponContainerBinding) bindings[11]
            , (com.vallatro.proorder.custom.banner.CirclePagerIndicator) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.vallatro.proorder.custom.TouchFixRecyclerView) bindings[21]
            , (com.vallatro.proorder.custom.TouchFixRecyclerView) bindings[20]
            , (com.vallatro.proorder.databinding.ShopHomeRecContainerBinding) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Views that were located by tag have their tags cleared after mapping; the root is
        // handled below.
        this.containerClassify.setTag(null);
        this.ivCart.setTag(null);
        this.ivSearch.setTag(null);
        this.ll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that comes back to _internalCallbackOnClick. Id 2,
        // held in mCallback27, goes to the cart, and id 1, held in mCallback26, goes to search.
        mCallback26 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the first-pass bit that attaches the click listeners. It is also inside
                // the 0x29 mask, so the first pass sets the shop name as well.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings are invalidated too, so the first pass refreshes them as well.
        specialContainer.invalidateAll();
        couponContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (specialContainer.hasPendingBindings()) {
            return true;
        }
        if (couponContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = vm, 4 = cb
        if (1 == variableId) {
            setVm((com.vallatro.proorder.ui.shop.home.ShopHomeViewModel) variable);
        }
        else if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.shop.home.ShopHomeFragment.Callback) variable);
        }
        else {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.vallatro.proorder.ui.shop.home.ShopHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit and lies inside the 0x29 mask. The next pass therefore re-reads
            // vm.shopName and rebinds the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCb(@Nullable com.vallatro.proorder.ui.shop.home.ShopHomeFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. The listeners read mCb only when a click
            // happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner. The owner is also what lets the vm.shopName
        // LiveData registration observe changes.
        super.setLifecycleOwner(lifecycleOwner);
        specialContainer.setLifecycleOwner(lifecycleOwner);
        couponContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot sets its own bit: 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShopName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSpecialContainer((com.vallatro.proorder.databinding.ShopHomeRecContainerBinding) object, fieldId);
            case 2 :
                return onChangeCouponContainer((com.vallatro.proorder.databinding.ShopHomeCouponContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShopName(androidx.lifecycle.LiveData<java.lang.String> VmShopName, int fieldId) {
        // fieldId 0 stands for the whole value changing. Returning true has the base class request
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialContainer(com.vallatro.proorder.databinding.ShopHomeRecContainerBinding SpecialContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings tests no mask containing 0x2 or 0x4. Nested bindings are
                    // executed on every pass regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponContainer(com.vallatro.proorder.databinding.ShopHomeCouponContainerBinding CouponContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        // Copying the fields into locals gives the whole pass one consistent vm and cb.
        com.vallatro.proorder.ui.shop.home.ShopHomeViewModel vm = mVm;
        com.vallatro.proorder.ui.shop.home.ShopHomeFragment.Callback cb = mCb;
        java.lang.String vmShopNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmShopName = null;

        // Example: setVm sets 0x8, and 0x8 & 0x29 is non-zero, so the name LiveData is re-read and
        // re-registered. A LiveData change sets 0x1 with the same effect.
        if ((dirtyFlags & 0x29L) != 0) {
                    // read vm != null
                    boolean vmJavaLangObjectNull = false;

                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // read vm.shopName
                        vmShopName = vm.getShopName();
                    }

                    // Registration runs even when vmShopName is null. That drops the observer left
                    // on a previous model's LiveData, so the old model no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmShopName);

                    if (vmShopName != null) {
                        // read vm.shopName.getValue()
                        vmShopNameGetValue = vmShopName.getValue();
                    }
        }
        // Only the pass after invalidateAll carries 0x20, so the listeners are attached once per
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivCart.setOnClickListener(mCallback27);
            this.ivSearch.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With a null vm, or a LiveData holding null, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, vmShopNameGetValue);
        }
        // Nested bindings run after this layout's own views on every pass, whatever bits are set.
        executeBindingsOn(specialContainer);
        executeBindingsOn(couponContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null callback makes both branches do nothing. An unknown sourceId is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.vallatro.proorder.ui.shop.home.ShopHomeFragment.Callback cb = mCb;
                boolean cbJavaLangObjectNull = false;

                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {
                    cb.toTotalCart();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean cbJavaLangObjectNull = false;
                com.vallatro.proorder.ui.shop.home.ShopHomeFragment.Callback cb = mCb;

                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {
                    cb.toSearchPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shopName
        flag 1 (0x2L): specialContainer
        flag 2 (0x4L): couponContainer
        flag 3 (0x8L): vm
        flag 4 (0x10L): cb
        flag 5 (0x20L): null
    flag mapping end*/
}
