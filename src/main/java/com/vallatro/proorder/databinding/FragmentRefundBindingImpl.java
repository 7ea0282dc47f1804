// Written by hand in the form data binding's compiler generates for layout/fragment_refund (the
// binding's implementation); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

/**
 * Binds the refund form to a RefundViewModel and a RefundFragment.Callback. Each of nine LiveData
 * in the view model owns an observable slot and a dirty bit (0 to 8); bit 9 marks a new view
 * model, bit 10 a new callback and bit 11 invalidate-all. executeBindings re-reads and
 * re-registers only the slots whose own bit, or bit 9 or 11, is set, then pushes their values into
 * views. Eight clicks come back through _internalCallbackOnClick to the view model or the
 * callback, and editText3 writes its text back into vm.describe.
 */
public class FragmentRefundBindingImpl extends FragmentRefundBinding  implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 46 of the array mapBindings fills; slot 0 is the root, hence the
        // size 47 below.
        sViewsWithIds.put(R.id.bottom_container, 1);
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.divider2, 3);
        sViewsWithIds.put(R.id.divider3, 4);
        sViewsWithIds.put(R.id.divider4, 5);
        sViewsWithIds.put(R.id.divider5, 6);
        sViewsWithIds.put(R.id.divider6, 7);
        sViewsWithIds.put(R.id.editText3, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.imageView16, 12);
        sViewsWithIds.put(R.id.imageView17, 13);
        sViewsWithIds.put(R.id.imageView18, 14);
        sViewsWithIds.put(R.id.imageView20, 15);
        sViewsWithIds.put(R.id.iv_goods, 16);
        sViewsWithIds.put(R.id.more_info_container, 17);
        sViewsWithIds.put(R.id.navigation, 18);
        sViewsWithIds.put(R.id.pic_container, 19);
        sViewsWithIds.put(R.id.show_reason, 20);
        sViewsWithIds.put(R.id.show_time, 21);
        sViewsWithIds.put(R.id.textView100, 22);
        sViewsWithIds.put(R.id.textView101, 23);
        sViewsWithIds.put(R.id.textView102, 24);
        sViewsWithIds.put(R.id.textView103, 25);
        sViewsWithIds.put(R.id.textView104, 26);
        sViewsWithIds.put(R.id.textView105, 27);
        sViewsWithIds.put(R.id.textView106, 28);
        sViewsWithIds.put(R.id.textView107, 29);
        sViewsWithIds.put(R.id.textView126, 30);
        sViewsWithIds.put(R.id.textView57, 31);
        sViewsWithIds.put(R.id.textView73, 32);
        sViewsWithIds.put(R.id.textView74, 33);
        sViewsWithIds.put(R.id.textView75, 34);
        sViewsWithIds.put(R.id.textView76, 35);
        sViewsWithIds.put(R.id.textView77, 36);
        sViewsWithIds.put(R.id.textView78, 37);
        sViewsWithIds.put(R.id.textView92, 38);
        sViewsWithIds.put(R.id.textView93, 39);
        sViewsWithIds.put(R.id.textView94, 40);
        sViewsWithIds.put(R.id.textView95, 41);
        sViewsWithIds.put(R.id.textView96, 42);
        sViewsWithIds.put(R.id.textView97, 43);
        sViewsWithIds.put(R.id.textView99, 44);
        sViewsWithIds.put(R.id.tv_count, 45);
        sViewsWithIds.put(R.id.tv_real_pay, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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

    public FragmentRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 tells the base class how many observable slots to keep, one for each LiveData id 0
        // to 8 used in onFieldChange and executeBindings; the casts follow the slot order of the
        // id table.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (com.vallatro.proorder.custom.container.PhotoSelectResultContainer) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free of the binding marker; every view
        // is already in the array by now.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 alone is enough, because every mask in executeBindings includes it:
                // each slot is re-read and the listeners and text watcher are attached.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model and id 4 the callback; other ids return false. A value of the
        // wrong type throws ClassCastException, and null passes and clears the field.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.RefundViewModel) variable);
        }
        else if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.refund.RefundFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.RefundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every LiveData mask, so a new view model makes executeBindings drop
            // the old model's LiveData from their slots and observe the new ones.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.refund.RefundFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // No mask in executeBindings tests 0x400, because the callback is read from mCb only
            // when a click arrives, so a new one needs no view updates.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the LiveData slot: 0 afterSaleItem, 1 selectCount, 2 refundMoney,
        // 3 totalSelected, 4 reasonStr, 5 moreInfoShow, 6 reasonsFromNet, 7 pickupTime, 8 describe.
        if (localFieldId >= 0 && localFieldId <= 8 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a LiveData change during this pass sets a new bit
        // for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every slot in this pass uses the same view model even if setVm is
        // called meanwhile.
        com.vallatro.proorder.vms.RefundViewModel vm = mVm;
        // All values start null. With no view model they stay null. A slot not re-read in this
        // pass is also skipped in the apply blocks below, because both use the same mask.
        com.vallatro.proorder.data.AfterSaleItem vmAfterSaleItemGetValue = null;
        java.lang.Integer vmSelectCountGetValue = null;
        java.lang.String vmRefundMoneyGetValue = null;
        java.lang.Boolean vmTotalSelectedGetValue = null;
        java.lang.String vmReasonStrGetValue = null;
        java.lang.Boolean vmMoreInfoShowGetValue = null;
        com.vallatro.proorder.data.ReasonWrap vmReasonsFromNetGetValue = null;
        java.lang.String vmPickupTimeGetValue = null;
        java.lang.String vmDescribeGetValue = null;

        // 0xa00 is vm or invalidate all: every LiveData is read again from the (new) view model.
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AfterSaleItem> vmAfterSaleItem = vm != null ? vm.getAfterSaleItem() : null;
            // updateLiveDataRegistration swaps whatever slot 0 observed for this LiveData, or
            // clears the slot when it is null. The other eight slots follow the same pattern, each
            // mask adding the slot's own bit to 0xa00.
            updateLiveDataRegistration(0, vmAfterSaleItem);
            if (vmAfterSaleItem != null) vmAfterSaleItemGetValue = vmAfterSaleItem.getValue();
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectCount = vm != null ? vm.getSelectCount() : null;
            updateLiveDataRegistration(1, vmSelectCount);
            if (vmSelectCount != null) vmSelectCountGetValue = vmSelectCount.getValue();
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRefundMoney = vm != null ? vm.getRefundMoney() : null;
            updateLiveDataRegistration(2, vmRefundMoney);
            if (vmRefundMoney != null) vmRefundMoneyGetValue = vmRefundMoney.getValue();
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTotalSelected = vm != null ? vm.getTotalSelected() : null;
            updateLiveDataRegistration(3, vmTotalSelected);
            if (vmTotalSelected != null) vmTotalSelectedGetValue = vmTotalSelected.getValue();
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmReasonStr = vm != null ? vm.getReasonStr() : null;
            updateLiveDataRegistration(4, vmReasonStr);
            if (vmReasonStr != null) vmReasonStrGetValue = vmReasonStr.getValue();
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMoreInfoShow = vm != null ? vm.getMoreInfoShow() : null;
            updateLiveDataRegistration(5, vmMoreInfoShow);
            if (vmMoreInfoShow != null) vmMoreInfoShowGetValue = vmMoreInfoShow.getValue();
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.ReasonWrap> vmReasonsFromNet = vm != null ? vm.getReasonsFromNet() : null;
            updateLiveDataRegistration(6, vmReasonsFromNet);
            if (vmReasonsFromNet != null) vmReasonsFromNetGetValue = vmReasonsFromNet.getValue();
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPickupTime = vm != null ? vm.getPickupTime() : null;
            updateLiveDataRegistration(7, vmPickupTime);
            if (vmPickupTime != null) vmPickupTimeGetValue = vmPickupTime.getValue();
        }
        // 0xb00 is 0x800 | 0x200 | 0x100, because slot 8's bit 0x100 reaches into the third hex
        // digit.
        if ((dirtyFlags & 0xb00L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDescribe = vm != null ? vm.getDescribe() : null;
            updateLiveDataRegistration(8, vmDescribe);
            if (vmDescribe != null) vmDescribeGetValue = vmDescribe.getValue();
        }
        // Apply
        if ((dirtyFlags & 0x800L) != 0) {
            // Example: tapping imageView16 runs mCallback1, whose id 1 makes
            // _internalCallbackOnClick call vm.minus().
            this.imageView16.setOnClickListener(mCallback1);
            this.imageView17.setOnClickListener(mCallback2);
            this.textView92.setOnClickListener(mCallback3);
            this.textView93.setOnClickListener(mCallback4);
            this.showReason.setOnClickListener(mCallback5);
            this.showTime.setOnClickListener(mCallback6);
            this.textView126.setOnClickListener(mCallback7);
            this.textView107.setOnClickListener(mCallback8);
            // Only the after-change hook is wired, to editText3androidTextAttrChanged, which
            // pushes typed text into vm.describe.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editText3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // app:imgUrl="@{vm.afterSaleItem.imgpath}", the name, "@{@string/rmb(...)}" for the price and what was paid
            com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.ivGoods, vmAfterSaleItemGetValue != null ? vmAfterSaleItemGetValue.getImgpath() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView73, vmAfterSaleItemGetValue != null ? vmAfterSaleItemGetValue.getOdname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView74, this.textView74.getResources().getString(com.vallatro.proorder.R.string.rmb, vmAfterSaleItemGetValue != null ? vmAfterSaleItemGetValue.getOdprice() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealPay, this.tvRealPay.getResources().getString(com.vallatro.proorder.R.string.rmb, vmAfterSaleItemGetValue != null ? vmAfterSaleItemGetValue.getSfmoney() : null));
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView76, java.lang.String.valueOf(vmSelectCountGetValue));
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // A null refund amount clears textView78 instead of being formatted through
            // R.string.rmb.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, vmRefundMoneyGetValue == null ? null : this.textView78.getResources().getString(com.vallatro.proorder.R.string.rmb, vmRefundMoneyGetValue));
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            // safeUnbox turns a null Boolean into false, so textView93 stays unselected until
            // totalSelected holds true.
            this.textView93.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(vmTotalSelectedGetValue));
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // reasonStr goes straight into textView95 with no formatting, and null clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView95, vmReasonStrGetValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // A null moreInfoShow unboxes to false, so the container stays GONE until the value is
            // true.
            this.moreInfoContainer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmMoreInfoShowGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // All three fields come from the same ReasonWrap; a null wrap clears all three.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmReasonsFromNetGetValue != null ? vmReasonsFromNetGetValue.getRecname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmReasonsFromNetGetValue != null ? vmReasonsFromNetGetValue.getMono() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmReasonsFromNetGetValue != null ? vmReasonsFromNetGetValue.getAddress() : null);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView99, vmPickupTimeGetValue);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // Typing in editText3 writes vm.describe. That change sets bit 0x100, and this line
            // runs again. setText leaves the view alone when the text already matches, which stops
            // the round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, vmDescribeGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editText3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.describe.getValue()
            //         is vm.describe.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            com.vallatro.proorder.vms.RefundViewModel vm = mVm;
            if (vm != null && vm.getDescribe() != null) {
                vm.getDescribe().setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both are read once per click, so the handler uses whatever was set most recently; a null
        // target means the click is silently ignored.
        com.vallatro.proorder.vms.RefundViewModel vm = mVm;
        com.vallatro.proorder.ui.refund.RefundFragment.Callback cb = mCb;
        switch(sourceId) {
            // Ids 1, 2 and 4 go to the view model: minus, plus and changeTotalMoney, from
            // imageView16, imageView17 and textView93. Ids 3 and 5 to 8 go to the callback, from
            // textView92, showReason, showTime, textView126 and textView107. An unknown id does
            // nothing.
            case 1: {
                if ((vm) != (null)) {
                    vm.minus();
                }
                break;
            }
            case 2: {
                if ((vm) != (null)) {
                    vm.plus();
                }
                break;
            }
            case 3: {
                if ((cb) != (null)) {
                    cb.changeMoney();
                }
                break;
            }
            case 4: {
                if ((vm) != (null)) {
                    vm.changeTotalMoney();
                }
                break;
            }
            case 5: {
                if ((cb) != (null)) {
                    cb.selectReason();
                }
                break;
            }
            case 6: {
                if ((cb) != (null)) {
                    cb.selectTime();
                }
                break;
            }
            case 7: {
                if ((cb) != (null)) {
                    cb.showInstruction();
                }
                break;
            }
            case 8: {
                if ((cb) != (null)) {
                    cb.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.afterSaleItem
        flag 1 (0x2L): vm.selectCount
        flag 2 (0x4L): vm.refundMoney
        flag 3 (0x8L): vm.totalSelected
        flag 4 (0x10L): vm.reasonStr
        flag 5 (0x20L): vm.moreInfoShow
        flag 6 (0x40L): vm.reasonsFromNet
        flag 7 (0x80L): vm.pickupTime
        flag 8 (0x100L): vm.describe
        flag 9 (0x200L): vm
        flag 10 (0x400L): cb
        flag 11 (0x800L): null
    flag mapping end*/
}
