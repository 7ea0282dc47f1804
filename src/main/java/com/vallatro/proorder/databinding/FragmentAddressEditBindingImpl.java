/*
 * Keeps the address-edit screen's views in step with an AddressEditViewModel and sends three of
 * its clicks to an AddressEditFragment.Callback. setVm, setCb and changes to any of four LiveData
 * fields of the view model each OR one bit into mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Edits made in the views flow back through four InverseBindingListener fields, which write the
 * switch, three text fields and the radio group into the view model. Click listeners are built
 * with ids 1 to 3, the same ids _internalCallbackOnClick switches on.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorderxpsx.R;

/**
 * Implementing the Listener interface lets this binding be passed as the listener to the three
 * OnClickListener objects that the constructor creates.
 */
public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 10 to 36 of the bindings array. These views are found by
        // id. Slots 0 to 9 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(com.vallatro.proorder.R.id.view12, 13);
        sViewsWithIds.put(com.vallatro.proorder.R.id.constraintLayout5, 14);
        sViewsWithIds.put(com.vallatro.proorder.R.id.fast_select_group, 15);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView14, 16);
        sViewsWithIds.put(com.vallatro.proorder.R.id.down, 17);
        sViewsWithIds.put(com.vallatro.proorder.R.id.fast_select_click, 18);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider0, 19);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider1, 20);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_hint, 21);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider2, 22);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider3, 23);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider4, 24);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider5, 25);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView35, 26);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView36, 27);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView37, 28);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView38, 29);
        sViewsWithIds.put(com.vallatro.proorder.R.id.imageView11, 30);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView39, 31);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView40, 32);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rb_male, 33);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rb_female, 34);
        sViewsWithIds.put(com.vallatro.proorder.R.id.container, 35);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rv_suggest, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here for the two-way checked-button binding. executeBindings sets it from
     * vm.radioChecked, and mboundView7androidCheckedButtonAttrChanged reads it back.
     */
    @NonNull
    private final android.widget.RadioGroup mboundView7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 37-slot array, indices 0 to 36. The private
        // constructor then casts each slot into a typed view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches the LiveData slots 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange. The casts are positional, so their
        // order must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.vallatro.proorder.custom.qmui.layout.QMUIConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Tags are cleared on all ten bound views once mapping has found them, so no tag value
        // from the inflated layout stays on them.
        this.btnSwitch.setTag(null);
        this.delete.setTag(null);
        this.etName.setTag(null);
        this.etNo.setTag(null);
        this.etPhone.setTag(null);
        this.mapAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RadioGroup) bindings[7];
        this.mboundView7.setTag(null);
        this.textView21.setTag(null);
        this.vAddressSelect.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding on that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 2);
        // Id 2 (mCallback15, built just above) is set on vAddressSelect and leads to
        // toAddressMapPage. Id 3 is set on textView21 and leads to editOrAddAddress.
        mCallback16 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 3);
        // Id 1 is set on delete and leads to delAddress.
        mCallback14 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40. The first executeBindings
        // pass therefore installs listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set. Every mask that executeBindings tests (0x5f, 0x51, 0x52,
                // 0x54, 0x58 and 0x40) includes it, so this alone forces a full pass that includes
                // listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. This includes 0x20 from setCb, which
            // executeBindings clears but never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 are the ids that setVm and setCb pass to notifyPropertyChanged. Any other id
        // leaves both fields untouched and returns false.
        if (1 == variableId) {
            setVm((com.vallatro.proorder.vms.AddressEditViewModel) variable);
        }
        else if (4 == variableId) {
            setCb((com.vallatro.proorder.ui.address.AddressEditFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.vallatro.proorder.vms.AddressEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every mask that covers a vm-derived value includes 0x10. A new view model therefore
            // makes executeBindings re-read all four LiveData fields and move the observers to
            // them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCb(@Nullable com.vallatro.proorder.ui.address.AddressEditFragment.Callback Cb) {
        this.mCb = Cb;
        synchronized(this) {
            // No mask in executeBindings tests 0x20. cb is read from mCb only at click time in
            // _internalCallbackOnClick, so changing it needs no view refresh.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is switchChecked, 1 is
        // addressItemLD, 2 is pca and 3 is radioChecked. Returning true tells the base class that
        // a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSwitchChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAddressItemLD((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem>) object, fieldId);
            case 2 :
                return onChangeVmPca((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRadioChecked((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSwitchChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSwitchChecked, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other fieldId is ignored and
        // returns false.
        if (fieldId == com.vallatro.proorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressItemLD(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> VmAddressItemLD, int fieldId) {
        // Bit 0x2 is caught by mask 0x52, which reloads the three address text fields.
        if (fieldId == com.vallatro.proorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPca(androidx.lifecycle.LiveData<java.lang.String> VmPca, int fieldId) {
        // Bit 0x4 is caught by mask 0x54, which reloads the mapAddress text.
        if (fieldId == com.vallatro.proorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRadioChecked(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmRadioChecked, int fieldId) {
        // Bit 0x8 is caught by mask 0x58, which re-applies the checked button of the radio group.
        if (fieldId == com.vallatro.proorder.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. Bits set by another thread during
        // this pass then survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is copied once, so the whole pass works with one view model even if setVm runs
        // meanwhile.
        com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
        com.vallatro.proorder.ui.address.AddressEditFragment.Callback cb = mCb;
        // These locals keep their null, 0 or false defaults when vm, a LiveData or its value is
        // null. Those defaults are then what the views are set to.
        java.lang.String vmAddressItemLDDetaddress = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPca = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedGetValue = 0;
        com.vallatro.proorder.data.AddressItem vmAddressItemLDValue = null;
        java.lang.String vmAddressItemLDMono = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRadioChecked = null;
        java.lang.String vmAddressItemLDRecname = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSwitchCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> vmAddressItemLD = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSwitchChecked = null;
        java.lang.String vmPcaGetValue = null;

        // 0x5f is 0x40 | 0x10 | 0x0f, which covers a full invalidate, a new vm or any of the four
        // LiveData bits. A pass where only 0x20 is set (cb changed) skips all reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40 | 0x10 | 0x1. For example, a switchChecked update sets only 0x1. Since
            // 0x1 & 0x51 is nonzero, this block runs and so does the btnSwitch setChecked below,
            // while the text and radio blocks are skipped.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.switchChecked
                        vmSwitchChecked = vm.getSwitchChecked();
                    }
                    // This runs even when vmSwitchChecked is null. Slot 0 then stops observing the
                    // LiveData of the previous view model.
                    updateLiveDataRegistration(0, vmSwitchChecked);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value
                    // leaves the switch unchecked.
                    if (vmSwitchChecked != null) {
                        // read vm.switchChecked.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmSwitchCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSwitchChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.addressItemLD
                        vmAddressItemLD = vm.getAddressItemLD();
                    }
                    updateLiveDataRegistration(1, vmAddressItemLD);


                    if (vmAddressItemLD != null) {
                        // read vm.addressItemLD.getValue()
                        vmAddressItemLDValue = vmAddressItemLD.getValue();
                    }


                    // When addressItemLD holds no AddressItem, recname, detaddress and mono stay
                    // null. They are written to etName, etNo and etPhone as null.
                    if (vmAddressItemLDValue != null) {
                        // read vm.addressItemLD.getValue().getDetaddress()
                        vmAddressItemLDDetaddress = vmAddressItemLDValue.getDetaddress();
                        // read vm.addressItemLD.getValue().getMono()
                        vmAddressItemLDMono = vmAddressItemLDValue.getMono();
                        // read vm.addressItemLD.getValue().getRecname()
                        vmAddressItemLDRecname = vmAddressItemLDValue.getRecname();
                    }
            }
            // 0x54 is 0x40 | 0x10 | 0x4. pca is a read-only LiveData, so only this one-way read
            // exists for it.
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.pca
                        vmPca = vm.getPca();
                    }
                    updateLiveDataRegistration(2, vmPca);


                    if (vmPca != null) {
                        // read vm.pca.getValue()
                        vmPcaGetValue = vmPca.getValue();
                    }
            }
            // 0x58 is 0x40 | 0x10 | 0x8. A null Integer in radioChecked unboxes to 0.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.radioChecked
                        vmRadioChecked = vm.getRadioChecked();
                    }
                    updateLiveDataRegistration(3, vmRadioChecked);


                    if (vmRadioChecked != null) {
                        // read vm.radioChecked.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRadioChecked.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {

            // The switch is written only when its own bits are set. A change to pca or the address
            // therefore never resets a toggle the user just made.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSwitch, androidxDatabindingViewDataBindingSafeUnboxVmSwitchCheckedGetValue);
        }
        // Listener wiring and the background run only when 0x40 is set, which only invalidateAll
        // does. Data changes alone never re-install them.
        if ((dirtyFlags & 0x40L) != 0) {

            // The null first argument adds no extra listener of the caller's.
            // btnSwitchandroidCheckedAttrChanged writes the switch state back into
            // vm.switchChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnSwitchandroidCheckedAttrChanged);
            this.delete.setOnClickListener(mCallback14);
            // Only the after-change slot carries a listener here. Each change to the etName text
            // runs etNameandroidTextAttrChanged; etNo and etPhone below follow the same pattern.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // The radio group uses the same two-way pattern: any change of checked button runs
            // mboundView7androidCheckedButtonAttrChanged.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView7, (android.widget.RadioGroup.OnCheckedChangeListener)null, mboundView7androidCheckedButtonAttrChanged);
            this.textView21.setOnClickListener(mCallback16);
            // rounded background in the main colour, corner radius 22.5
            java.lang.Integer mainColor = getColorFromResource(this.textView21, com.vallatro.proorder.R.color.main_color);
            java.lang.Integer noColor = null;
            java.lang.Float noFloat = null;
            android.graphics.drawable.Drawable noDrawable = null;
            // The call is purely positional, so any edit must keep every argument in its exact
            // place. mainColor, the third argument, and 22.5f, the eighth, are the only ones that
            // are neither zero nor null.
            com.vallatro.proorder.custom.bindingadapters.Drawables.setViewBackground(this.textView21, 0, mainColor, 0, 0f, 0f, 0f, 22.5f, 0f, 0f, 0f, 0f,
                    noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0, noColor, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noColor, noColor,
                    noColor, 0, 0, noFloat, noFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, noColor,
                    0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, noColor, 0, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0, noColor, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0, noColor, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noColor, noColor,
                    noColor, 0, 0, noFloat, noFloat, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, noColor,
                    0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, noDrawable, noDrawable, noDrawable, noDrawable,
                    noDrawable, noDrawable, noDrawable);
            this.vAddressSelect.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // etName shows recname, etNo shows detaddress and etPhone shows mono. The inverse
            // listeners below write to the same three properties.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmAddressItemLDRecname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNo, vmAddressItemLDDetaddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmAddressItemLDMono);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // mapAddress is one-way: pca has no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapAddress, vmPcaGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The value passed is the stored view id that the inverse listener last saved, or 0
            // when radioChecked holds null.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxVmRadioCheckedGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    // inverse binding listeners
    private androidx.databinding.InverseBindingListener btnSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch state and stores it with setValue on vm.switchChecked. LiveData
        // requires setValue on the main thread, where view listeners run. setValue notifies the
        // slot 0 observer, so a bind pass follows and applies the same value. A null vm or
        // LiveData drops the change.
        @Override
        public void onChange() {
            // Inverse of vm.switchChecked.setValue(callbackArg_0)
            //         is vm.switchChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = btnSwitch.isChecked();
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            // vm.switchChecked.setValue((boolean) callbackArg_0)
            boolean vmSwitchCheckedSetValueCallbackArg_0 = callbackArg_0;
            // vm.switchChecked != null
            boolean vmSwitchCheckedJavaLangObjectNull = false;
            // vm.switchChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSwitchChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSwitchChecked = vm.getSwitchChecked();

                vmSwitchCheckedJavaLangObjectNull = (vmSwitchChecked) != (null);
                if (vmSwitchCheckedJavaLangObjectNull) {




                    vmSwitchChecked.setValue(((boolean) (vmSwitchCheckedSetValueCallbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the current etName text into the AddressItem held by addressItemLD through
        // setRecname, without calling setValue on the LiveData. A null vm, LiveData or AddressItem
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.addressItemLD.getValue().setRecname(callbackArg_0)
            //         is vm.addressItemLD.getValue().setRecname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // vm
            com.vallatro.proorder.vms.AddressEditViewModel vm1 = mVm;
            // vm.addressItemLD
            androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> vmAddressItemLD = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressItemLD.getValue()
            com.vallatro.proorder.data.AddressItem vmAddressItemLDValue1 = null;
            // vm.addressItemLD != null
            boolean vmAddressItemLDJavaLangObjectNull = false;
            // vm.addressItemLD.getValue() != null
            boolean vmAddressItemLDValueJavaLangObjectNull = false;
            // vm.addressItemLD.getValue().setRecname((java.lang.String) callbackArg_0)
            java.lang.String vmAddressItemLDValueSetRecnameCallbackArg_0 = callbackArg_0;



            vmJavaLangObjectNull = (vm1) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressItemLD = vm1.getAddressItemLD();

                vmAddressItemLDJavaLangObjectNull = (vmAddressItemLD) != (null);
                if (vmAddressItemLDJavaLangObjectNull) {


                    vmAddressItemLDValue1 = vmAddressItemLD.getValue();

                    vmAddressItemLDValueJavaLangObjectNull = (vmAddressItemLDValue1) != (null);
                    if (vmAddressItemLDValueJavaLangObjectNull) {




                        vmAddressItemLDValue1.setRecname(((java.lang.String) (vmAddressItemLDValueSetRecnameCallbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the etName listener but writes the etNo text through
        // setDetaddress.
        @Override
        public void onChange() {
            // Inverse of vm.addressItemLD.getValue().setDetaddress(callbackArg_0)
            //         is vm.addressItemLD.getValue().setDetaddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNo);
            // vm
            com.vallatro.proorder.vms.AddressEditViewModel vm1 = mVm;
            // vm.addressItemLD
            androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> vmAddressItemLD = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressItemLD.getValue()
            com.vallatro.proorder.data.AddressItem vmAddressItemLDValue1 = null;
            // vm.addressItemLD != null
            boolean vmAddressItemLDJavaLangObjectNull = false;
            // vm.addressItemLD.getValue() != null
            boolean vmAddressItemLDValueJavaLangObjectNull = false;
            // vm.addressItemLD.getValue().setDetaddress((java.lang.String) callbackArg_0)
            java.lang.String vmAddressItemLDValueSetDetaddressCallbackArg_0 = callbackArg_0;



            vmJavaLangObjectNull = (vm1) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressItemLD = vm1.getAddressItemLD();

                vmAddressItemLDJavaLangObjectNull = (vmAddressItemLD) != (null);
                if (vmAddressItemLDJavaLangObjectNull) {


                    vmAddressItemLDValue1 = vmAddressItemLD.getValue();

                    vmAddressItemLDValueJavaLangObjectNull = (vmAddressItemLDValue1) != (null);
                    if (vmAddressItemLDValueJavaLangObjectNull) {




                        vmAddressItemLDValue1.setDetaddress(((java.lang.String) (vmAddressItemLDValueSetDetaddressCallbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the etName listener but writes the etPhone text through
        // setMono.
        @Override
        public void onChange() {
            // Inverse of vm.addressItemLD.getValue().setMono(callbackArg_0)
            //         is vm.addressItemLD.getValue().setMono((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // vm
            com.vallatro.proorder.vms.AddressEditViewModel vm1 = mVm;
            // vm.addressItemLD
            androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.AddressItem> vmAddressItemLD = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addressItemLD.getValue()
            com.vallatro.proorder.data.AddressItem vmAddressItemLDValue1 = null;
            // vm.addressItemLD != null
            boolean vmAddressItemLDJavaLangObjectNull = false;
            // vm.addressItemLD.getValue() != null
            boolean vmAddressItemLDValueJavaLangObjectNull = false;
            // vm.addressItemLD.getValue().setMono((java.lang.String) callbackArg_0)
            java.lang.String vmAddressItemLDValueSetMonoCallbackArg_0 = callbackArg_0;



            vmJavaLangObjectNull = (vm1) != (null);
            if (vmJavaLangObjectNull) {


                vmAddressItemLD = vm1.getAddressItemLD();

                vmAddressItemLDJavaLangObjectNull = (vmAddressItemLD) != (null);
                if (vmAddressItemLDJavaLangObjectNull) {


                    vmAddressItemLDValue1 = vmAddressItemLD.getValue();

                    vmAddressItemLDValueJavaLangObjectNull = (vmAddressItemLDValue1) != (null);
                    if (vmAddressItemLDValueJavaLangObjectNull) {




                        vmAddressItemLDValue1.setMono(((java.lang.String) (vmAddressItemLDValueSetMonoCallbackArg_0)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the view id of the checked button in vm.radioChecked. When no button is checked,
        // RadioGroup reports -1, and that value is stored as is.
        @Override
        public void onChange() {
            // Inverse of vm.radioChecked.setValue(callbackArg_0)
            //         is vm.radioChecked.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = mboundView7.getCheckedRadioButtonId();
            com.vallatro.proorder.vms.AddressEditViewModel vm = mVm;
            // vm.radioChecked != null
            boolean vmRadioCheckedJavaLangObjectNull = false;
            // vm.radioChecked.setValue((java.lang.Integer) callbackArg_0)
            java.lang.Integer vmRadioCheckedSetValueCallbackArg_0 = null;
            // vm.radioChecked
            androidx.lifecycle.MutableLiveData<java.lang.Integer> vmRadioChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRadioChecked = vm.getRadioChecked();

                vmRadioCheckedJavaLangObjectNull = (vmRadioChecked) != (null);
                if (vmRadioCheckedJavaLangObjectNull) {


                    // The int view id is boxed to an Integer. vm.radioChecked therefore holds view
                    // ids, the same values executeBindings later passes to setCheckedButton.
                    vmRadioCheckedSetValueCallbackArg_0 = callbackArg_0;

                    vmRadioChecked.setValue(((java.lang.Integer) (vmRadioCheckedSetValueCallbackArg_0)));
                }
            }
        }
    };
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor. An id with no
        // case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // cb
                com.vallatro.proorder.ui.address.AddressEditFragment.Callback cb = mCb;
                // cb != null
                boolean cbJavaLangObjectNull = false;



                // mCb is read at click time, so a callback set after binding still receives
                // clicks. A null callback makes the click a no-op; the other two cases follow the
                // same pattern.
                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.toAddressMapPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cb
                com.vallatro.proorder.ui.address.AddressEditFragment.Callback cb1 = mCb;
                // cb != null
                boolean cb1JavaLangObjectNull = false;



                cb1JavaLangObjectNull = (cb1) != (null);
                if (cb1JavaLangObjectNull) {


                    cb1.editOrAddAddress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // cb
                com.vallatro.proorder.ui.address.AddressEditFragment.Callback cb = mCb;
                // cb != null
                boolean cbJavaLangObjectNull = false;



                cbJavaLangObjectNull = (cb) != (null);
                if (cbJavaLangObjectNull) {


                    cb.delAddress();
                }
                break;
            }
        }
    }
}
