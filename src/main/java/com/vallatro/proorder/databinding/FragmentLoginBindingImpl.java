// Written by hand in the form data binding's compiler generates for layout/fragment_login (the
// binding's implementation); this build runs no data binding compiler.
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

/**
 * Binds fragment_login. The phone and code text follow vm.phone and vm.code both ways, and the
 * get-code and login buttons take their enabled state from two vm LiveData values. Five views
 * route taps to cb. The four LiveData values sit in local field slots 0 to 3; a change sets the
 * matching bit, and executeBindings re-reads only what the set bits reach.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its layout binding tag, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback5 carry source ids 1 to 5, which _internalCallbackOnClick turns into
     * the back, get-code, login, agreement and policy actions.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse bindings: typed text goes back into vm.phone / vm.code.
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs as the user edits etPhone and copies the text into vm.phone; with no vm or no phone
        // LiveData, the text is dropped. The write reaches slot 0, and the next pass sets the same
        // text, which TextViewBindingAdapter.setText skips when it already matches, so the edit
        // does not loop.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.vallatro.proorder.vms.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                if ((vmPhone) != (null)) {
                    vmPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the phone watcher: etCode text goes into vm.code, which is watched in slot
        // 1.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.vallatro.proorder.vms.LoginViewModel vm = mVm;
            if ((vm) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = vm.getCode();
                if ((vmCode) != (null)) {
                    vmCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven tagged views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each watched LiveData. The views are passed in name order, so
        // slot 6 (agreement) comes before slot 1 (back).
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.vallatro.proorder.custom.CountdownTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags used for mapping are cleared on each bound view.
        this.back.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.getCode.setTag(null);
        this.login.setTag(null);
        this.agreement.setTag(null);
        this.policy.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 5);
        // Runs after all five listeners exist, since the first pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone gives a full pass. Every mask in executeBindings includes it, so all
                // four LiveData values are read and registered, and the text watchers and click
                // listeners are installed.
                mDirtyFlags = 0x40L;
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
        // 1 and 4 match the ids setVm and setCb pass to notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.LoginViewModel) variable);
        }
        else if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.login.LoginFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new vm re-reads and re-registers all four
            // LiveData values. A null vm unregisters them, empties both fields and disables both
            // buttons.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.login.LoginFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // Bit 0x20 is in no mask that executeBindings checks, so this only schedules a pass
            // that changes no view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the LiveData registrations. A change arriving with fieldId BR._all sets
        // bit 1L << slot; for example, slot 2 (getCodeBtnEnable) sets 0x4. Returning true asks the
        // base class for a rebind, and other field ids or slots are refused.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                if (fieldId == com.vallatro.proorder.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when vm or a LiveData is missing: null text and false for both buttons.
        java.lang.String vmPhoneGetValue = null;
        java.lang.String vmCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmGetCodeBtnEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoginBtnEnableGetValue = false;
        com.vallatro.proorder.vms.LoginViewModel vm = mVm;

        // 0x5f is the union of the four read masks below; each is its own LiveData bit plus 0x10
        // (vm) and 0x40 (full pass). For example, a new phone value sets 0x1, which matches only
        // 0x51, so only phone is read and only etPhone is updated.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                // Called even with null, so slot 0 stops observing the old vm's LiveData when vm
                // changes.
                updateLiveDataRegistration(0, vmPhone);
                if (vmPhone != null) {
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmCode = null;
                if (vm != null) {
                    // read vm.code
                    vmCode = vm.getCode();
                }
                updateLiveDataRegistration(1, vmCode);
                if (vmCode != null) {
                    vmCodeGetValue = vmCode.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmGetCodeBtnEnable = null;
                if (vm != null) {
                    // read vm.getCodeBtnEnable
                    vmGetCodeBtnEnable = vm.getGetCodeBtnEnable();
                }
                updateLiveDataRegistration(2, vmGetCodeBtnEnable);
                if (vmGetCodeBtnEnable != null) {
                    // safeUnbox turns a null Boolean, such as a LiveData that has no value yet,
                    // into false.
                    androidxDatabindingViewDataBindingSafeUnboxVmGetCodeBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmGetCodeBtnEnable.getValue());
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoginBtnEnable = null;
                if (vm != null) {
                    // read vm.loginBtnEnable
                    vmLoginBtnEnable = vm.getLoginBtnEnable();
                }
                updateLiveDataRegistration(3, vmLoginBtnEnable);
                if (vmLoginBtnEnable != null) {
                    androidxDatabindingViewDataBindingSafeUnboxVmLoginBtnEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginBtnEnable.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // Null text, from no vm or no value yet, empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, vmCodeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are installed only on a full pass, so text changes do not replace them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Stays disabled unless vm supplies true.
            this.getCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmGetCodeBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.login.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmLoginBtnEnableGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Click listeners are installed once, on the full pass.
            this.back.setOnClickListener(mCallback1);
            this.getCode.setOnClickListener(mCallback2);
            this.login.setOnClickListener(mCallback3);
            this.agreement.setOnClickListener(mCallback4);
            this.policy.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // cb is read on each tap; with no cb the tap is ignored. back, getCode and login pass the
        // tapped view, while agreement and policy take no argument.
        switch(sourceId) {
            case 1: {
                com.vallatro.proorder.ui.login.LoginFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.close(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.vallatro.proorder.ui.login.LoginFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.getCode(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.vallatro.proorder.ui.login.LoginFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.login(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.vallatro.proorder.ui.login.LoginFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.agreement();
                }
                break;
            }
            case 5: {
                com.vallatro.proorder.ui.login.LoginFragment.Callback cb = mCb;
                if ((cb) != (null)) {
                    cb.policy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.getCodeBtnEnable
        flag 3 (0x8L): vm.loginBtnEnable
        flag 4 (0x10L): vm
        flag 5 (0x20L): cb
        flag 6 (0x40L): null
    flag mapping end*/
}
