/*
 * Keeps the fill-order screen in step with a FillOrderViewModel by watching four of its LiveData
 * fields: arrival time, remark, pre-order info and pay style. A change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the dirty sources, and writes text, visibility, clickability and selection to the matching
 * views. Each LiveData source has a fixed slot number, and that number ties together
 * updateLiveDataRegistration, onFieldChange and the source's dirty bit. The constructor calls
 * invalidateAll last, so the first binding pass refreshes every view.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorderxpsx.R;

public class FragmentFillOrderBindingImpl extends FragmentFillOrderBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array. Indices 16 to 40 are found by id, while
     * the data-bound views at indices 0 to 15 are located through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 16);
        sViewsWithIds.put(com.vallatro.proorder.R.id.scroll_view, 17);
        sViewsWithIds.put(com.vallatro.proorder.R.id.address, 18);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_right, 19);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider3, 20);
        sViewsWithIds.put(com.vallatro.proorder.R.id.address_click, 21);
        sViewsWithIds.put(com.vallatro.proorder.R.id.zfb_click, 22);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_zfb, 23);
        sViewsWithIds.put(com.vallatro.proorder.R.id.wx_click, 24);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_wx, 25);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rv_goods, 26);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_fold, 27);
        sViewsWithIds.put(com.vallatro.proorder.R.id.lt_pack, 28);
        sViewsWithIds.put(com.vallatro.proorder.R.id.lt_deliver, 29);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider, 30);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_coupon, 31);
        sViewsWithIds.put(com.vallatro.proorder.R.id.coupon_click, 32);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider2, 33);
        sViewsWithIds.put(com.vallatro.proorder.R.id.yhgz, 34);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rmb, 35);
        sViewsWithIds.put(com.vallatro.proorder.R.id.xj, 36);
        sViewsWithIds.put(com.vallatro.proorder.R.id.remark_click, 37);
        sViewsWithIds.put(com.vallatro.proorder.R.id.imageView23, 38);
        sViewsWithIds.put(com.vallatro.proorder.R.id.sf, 39);
        sViewsWithIds.put(R.id.confirm, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The one data-bound view below index 16 that is kept here; its visibility follows whether
     * yyhmoney is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks root once and fills a 41-slot array, one slot for each index 0 to 40 used
     * below, before the private constructor wires the fields.
     */
    public FragmentFillOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentFillOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3). Each cast must match the type
        // of the view at that index, or construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.vallatro.proorder.custom.qmui.alpha.QMUIAlphaTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.vallatro.proorder.custom.qmui.layout.QMUIRelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            );
        // Clears the tags that mapBindings used to find the data-bound views, so the tag property
        // is free for ordinary use afterwards.
        this.arriveTime.setTag(null);
        this.bottomPrice.setTag(null);
        this.couponDes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.priceDiscount.setTag(null);
        this.priceTotal.setTag(null);
        this.recName.setTag(null);
        this.recPhone.setTag(null);
        this.rtDeliver.setTag(null);
        this.rtPack.setTag(null);
        this.selWx.setTag(null);
        this.selZfb.setTag(null);
        this.selectTimeClick.setTag(null);
        this.shopName.setTag(null);
        this.textView118.setTag(null);
        // setRootTag lets this binding be looked up from the root view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x20 and replaces any other bits. Every mask in executeBindings (0x31, 0x32,
     * 0x34, 0x38) includes 0x20, so all views are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set. This layout has no included bindings, so the flags alone
     * decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the view model. Any other id returns false, so the caller knows
     * this layout does not declare it. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: viewModel
        if (3 == variableId) {
            setViewModel((com.vallatro.proorder.ui.fillorder.FillOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings also tests. Swapping the view model
     * therefore re-reads all four LiveData sources and moves their observers to the new ones.
     * notifyPropertyChanged(3) informs listeners of this binding's view model property.
     */
    @Override
    public void setViewModel(@Nullable com.vallatro.proorder.ui.fillorder.FillOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 arrival time, 1 remark, 2
     * pre-order info, 3 pay style. Returning true asks the caller to schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArriveTimeFriendly((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPreOrderInfo((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.PreOrderInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPayStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1. Any other id leaves the
     * flags alone and returns false. The next three handlers follow the same rule with bits 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeViewModelArriveTimeFriendly(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelArriveTimeFriendly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreOrderInfo(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.PreOrderInfo> ViewModelPreOrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPayStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read section runs when its own bit, 0x10 or 0x20 is set. For example, mask 0x31 means
     * the arrival time changed, the view model was replaced, or everything was invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelArriveTimeFriendlyGetValue = null;
        com.vallatro.proorder.ui.fillorder.FillOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.PreOrderInfo> viewModelPreOrderInfo = null;
        com.vallatro.proorder.data.PreOrderInfo viewModelPreOrderInfoGetValue = null;
        java.lang.String yyhMoney = null;
        int viewModelPreOrderInfoIsyy = 0;
        java.lang.String viewModelPreOrderInfoOdfreight = null;
        java.lang.String rtDeliverResourcesGetString = null;
        java.lang.String viewModelPreOrderInfoMono = null;
        java.lang.String viewModelPreOrderInfoBzfMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPayStyle = null;
        java.lang.String rtPackResourcesGetString = null;
        int yyHMoneyLength = 0;
        boolean yyHMoneyLengthInt0 = false;
        int yyHMoneyVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelArriveTimeFriendly = null;
        java.lang.String remarkGetValue = null;
        java.lang.String viewModelPreOrderInfoRsexname = null;
        java.lang.String viewModelPreOrderInfoOdmoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelPreOrderInfoCpmoneydes = null;
        java.lang.String viewModelPreOrderInfoDispname = null;
        boolean viewModelPreOrderInfoIsyyBoolean = false;
        java.lang.Integer viewModelPayStyleGetValue1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValueModel1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValueModel2 = false;
        java.lang.String bottomPriceResourcesGetStringViewModelPreOrderInfoOdmoney = null;

        // 0x3f covers bits 0 to 5, so this block is skipped only when no source, view model or
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arriveTimeFriendly
                        viewModelArriveTimeFriendly = viewModel.getArriveTimeFriendly();
                    }
                    // This runs even when the view model or its LiveData is null. Registering null
                    // on slot 0 drops any observer left on an earlier LiveData, so a replaced view
                    // model stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelArriveTimeFriendly);


                    if (viewModelArriveTimeFriendly != null) {
                        // read viewModel.arriveTimeFriendly.getValue()
                        viewModelArriveTimeFriendlyGetValue = viewModelArriveTimeFriendly.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateLiveDataRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        remarkGetValue = viewModelRemark.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preOrderInfo
                        viewModelPreOrderInfo = viewModel.getPreOrderInfo();
                    }
                    updateLiveDataRegistration(2, viewModelPreOrderInfo);


                    if (viewModelPreOrderInfo != null) {
                        // read viewModel.preOrderInfo.getValue()
                        viewModelPreOrderInfoGetValue = viewModelPreOrderInfo.getValue();
                    }


                    // A null pre-order value leaves every derived string null and isyy at 0. The
                    // directly bound text views then get null, selectTimeClick becomes unclickable
                    // and mboundView13 is hidden.
                    if (viewModelPreOrderInfoGetValue != null) {
                        // read viewModel.preOrderInfo.getValue().yyhmoney
                        yyhMoney = viewModelPreOrderInfoGetValue.getYyhmoney();
                        // read viewModel.preOrderInfo.getValue().odfreight
                        viewModelPreOrderInfoOdfreight = viewModelPreOrderInfoGetValue.getOdfreight();
                        // read viewModel.preOrderInfo.getValue().mono
                        viewModelPreOrderInfoMono = viewModelPreOrderInfoGetValue.getMono();
                        // read viewModel.preOrderInfo.getValue().bzfmoney
                        viewModelPreOrderInfoBzfMoney = viewModelPreOrderInfoGetValue.getBzfmoney();
                        // read viewModel.preOrderInfo.getValue().odmoney
                        viewModelPreOrderInfoOdmoney = viewModelPreOrderInfoGetValue.getOdmoney();
                        // read viewModel.preOrderInfo.getValue().cpmoneydes
                        viewModelPreOrderInfoCpmoneydes = viewModelPreOrderInfoGetValue.getCpmoneydes();
                        // read viewModel.preOrderInfo.getValue().rsexname
                        viewModelPreOrderInfoRsexname = viewModelPreOrderInfoGetValue.getRsexname();
                        // read viewModel.preOrderInfo.getValue().isyy
                        viewModelPreOrderInfoIsyy = viewModelPreOrderInfoGetValue.getIsyy();
                        // read viewModel.preOrderInfo.getValue().dispname
                        viewModelPreOrderInfoDispname = viewModelPreOrderInfoGetValue.getDispname();
                    }
                    // A null yyhmoney counts as length 0, the same as an empty string. So "" or
                    // null gives View.GONE for mboundView13, while "5" gives View.VISIBLE.
                    if (yyhMoney != null) {
                        // read viewModel.preOrderInfo.getValue().yyhmoney.length()
                        yyHMoneyLength = yyhMoney.length();
                    }


                    // read @string/rmb with viewModel.preOrderInfo.getValue().odfreight
                    rtDeliverResourcesGetString = this.rtDeliver.getResources().getString(com.vallatro.proorder.R.string.rmb, viewModelPreOrderInfoOdfreight);
                    // read @string/rmb with viewModel.preOrderInfo.getValue().bzfmoney
                    rtPackResourcesGetString = this.rtPack.getResources().getString(com.vallatro.proorder.R.string.rmb, viewModelPreOrderInfoBzfMoney);
                    // read @string/rmb with viewModel.preOrderInfo.getValue().odmoney
                    bottomPriceResourcesGetStringViewModelPreOrderInfoOdmoney = this.bottomPrice.getResources().getString(com.vallatro.proorder.R.string.rmb, viewModelPreOrderInfoOdmoney);
                    // read viewModel.preOrderInfo.getValue().isyy != 0
                    viewModelPreOrderInfoIsyyBoolean = viewModelPreOrderInfoIsyy != 0;
                    // read viewModel.preOrderInfo.getValue().yyhmoney.length() == 0
                    yyHMoneyLengthInt0 = yyHMoneyLength == 0;

                    if((dirtyFlags & 0x34L) != 0) {
                        if(yyHMoneyLengthInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.preOrderInfo.getValue().yyhmoney.length() == 0 ? View.GONE : View.VISIBLE
                    yyHMoneyVisibility = yyHMoneyLengthInt0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payStyle
                        viewModelPayStyle = viewModel.getPayStyle();
                    }
                    // As with slot 0, passing null here drops the observer on the previous pay
                    // style LiveData.
                    updateLiveDataRegistration(3, viewModelPayStyle);


                    if (viewModelPayStyle != null) {
                        // read viewModel.payStyle.getValue()
                        viewModelPayStyleGetValue1 = viewModelPayStyle.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payStyle.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPayStyleGetValue1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payStyle.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValueModel1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValue) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.payStyle.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValueModel2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValue) == (2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Views are written only after every dirty source has been read. Each write block uses
            // the same mask as its read section, so views whose sources did not change are left
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arriveTime, viewModelArriveTimeFriendlyGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomPrice, bottomPriceResourcesGetStringViewModelPreOrderInfoOdmoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponDes, viewModelPreOrderInfoCpmoneydes);
            this.mboundView13.setVisibility(yyHMoneyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiscount, yyhMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotal, viewModelPreOrderInfoOdmoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recName, viewModelPreOrderInfoRsexname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recPhone, viewModelPreOrderInfoMono);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtDeliver, rtDeliverResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rtPack, rtPackResourcesGetString);
            this.selectTimeClick.setClickable(viewModelPreOrderInfoIsyyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, viewModelPreOrderInfoDispname);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.selWx.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValueModel2);
            this.selZfb.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelPayStyleGetValueModel1);
        }
        // The remark goes to textView118 only when bit 0x2, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView118, remarkGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.arriveTimeFriendly
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.preOrderInfo
        flag 3 (0x8L): viewModel.payStyle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.preOrderInfo.getValue().yyhmoney.length() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.preOrderInfo.getValue().yyhmoney.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
