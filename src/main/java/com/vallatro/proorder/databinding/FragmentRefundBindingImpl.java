package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class FragmentRefundBindingImpl extends FragmentRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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

    public FragmentRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.refund.RefundFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): cb
        flag 2 (0x4L): null
    flag mapping end*/
}
