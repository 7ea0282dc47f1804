/*
 * Binds an order-status screen to an OrderStatusViewModel, copying fields of its observed
 * OrderDetail into text and visibility of about twenty views. Setting the view model, a change in
 * its orderDetail LiveData, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the instance lock, reads the current
 * OrderDetail, derives strings and visibilities, and writes them to the views. The LiveData is
 * re-registered on every pass, so replacing the view model also moves the observation to its new
 * orderDetail.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.vallatro.proorder.data.OrderDetail;
import com.vallatro.proorder.vms.OrderStatusViewModel;
import com.vallatro.proorderxpsx.R;

public class FragmentOrderStateBindingImpl extends FragmentOrderStateBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; slots 20 to 47 come from here, while slots 0 to 19 are the views with
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 20);
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(com.vallatro.proorder.R.id.view4, 22);
        sViewsWithIds.put(com.vallatro.proorder.R.id.contract, 23);
        sViewsWithIds.put(com.vallatro.proorder.R.id.refresh_layout, 24);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rv_goods, 25);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_fold, 26);
        sViewsWithIds.put(com.vallatro.proorder.R.id.lt_pack, 27);
        sViewsWithIds.put(com.vallatro.proorder.R.id.lt_deliver, 28);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider, 29);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_coupon, 30);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider2, 31);
        sViewsWithIds.put(com.vallatro.proorder.R.id.yhgz, 32);
        sViewsWithIds.put(com.vallatro.proorder.R.id.rmb, 33);
        sViewsWithIds.put(com.vallatro.proorder.R.id.xj, 34);
        sViewsWithIds.put(com.vallatro.proorder.R.id.psxx, 35);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider3, 36);
        sViewsWithIds.put(com.vallatro.proorder.R.id.qwsj, 37);
        sViewsWithIds.put(com.vallatro.proorder.R.id.psdz, 38);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_zdqs, 39);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_zdqs, 40);
        sViewsWithIds.put(com.vallatro.proorder.R.id.ddxx, 41);
        sViewsWithIds.put(com.vallatro.proorder.R.id.divider5, 42);
        sViewsWithIds.put(com.vallatro.proorder.R.id.ddbh, 43);
        sViewsWithIds.put(com.vallatro.proorder.R.id.xdsj, 44);
        sViewsWithIds.put(com.vallatro.proorder.R.id.zffs, 45);
        sViewsWithIds.put(com.vallatro.proorder.R.id.copy, 46);
        sViewsWithIds.put(com.vallatro.proorder.R.id.ddbz, 47);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;

    /**
     * mapBindings walks the root view and fills a 48-slot array, one slot per index 0 to 47, using
     * sViewsWithIds for id-only views.
     */
    public FragmentOrderStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the local field count: the single observed orderDetail LiveData,
     * which is field 0 in onFieldChange and updateLiveDataRegistration. Slots are passed by
     * position, so each index must match the view type expected at that position.
     */
    private FragmentOrderStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            );
        // Bound views are located through their tags during mapBindings; once stored in fields the
        // tags are cleared.
        this.addressFirst.setTag(null);
        this.addressSecond.setTag(null);
        this.callCourierClick.setTag(null);
        this.cancel.setTag(null);
        this.couponClick.setTag(null);
        // The root LinearLayout and slot 11 are bound views kept only in this class; slot 11 gets
        // only a visibility.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.orderNo.setTag(null);
        this.orderPayType.setTag(null);
        this.orderRemark.setTag(null);
        this.orderTime.setTag(null);
        this.pay.setTag(null);
        this.priceDiscount.setTag(null);
        this.priceTotal.setTag(null);
        this.rtDeliver.setTag(null);
        this.rtPack.setTag(null);
        this.shopName.setTag(null);
        this.status.setTag(null);
        this.textView5.setTag(null);
        this.textView59.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Schedules the first full bind; until then no view shows order data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so a change arriving during
        // executeBindings is not lost.
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it lies inside the 0x7 mask that executeBindings
                // tests, so all views are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has not yet been written to the views.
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
        // Id 3 is the viewModel variable and matches the id passed to notifyPropertyChanged below;
        // any other id returns false and is ignored.
        if (3 == variableId) {
            setViewModel((com.vallatro.proorder.vms.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vallatro.proorder.vms.OrderStatusViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a view-model change; it is ORed in so other pending bits survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the orderDetail LiveData registered in executeBindings; other ids
            // have no observer and return false.
            case 0 :
                return onChangeViewModelOrderDetail((androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.OrderDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetail(androidx.lifecycle.MutableLiveData<com.vallatro.proorder.data.OrderDetail> ViewModelOrderDetail, int fieldId) {
        // Field id 0 means the LiveData value as a whole changed; setting 0x1 and returning true
        // tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means changes that arrive while views
        // are being written set fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<OrderDetail> viewModelOrderDetail = null;
        OrderDetail viewModelOrderDetailValue = null;
        java.lang.String viewModelOrderDetailOrderno = null;
        java.lang.String viewModelOrderDetailStaname = null;
        java.lang.String viewModelOrderDetailDispname = null;
        java.lang.String viewModelOrderDetailOdxgmono = null;
        java.lang.String viewModelOrderDetailBzfmoney = null;
        java.lang.String viewModelOrderDetailPaywname = null;
        java.lang.String viewModelOrderDetailYhmoney = null;
        java.lang.String viewModelOrderDetailOddes = null;
        java.lang.String viewModelOrderDetailOrdertime = null;
        int viewModelOrderDetailBtngopay = 0;
        java.lang.String viewModelOrderDetailYyhmoney = null;
        java.lang.String viewModelOrderDetailDetaddress = null;
        int viewModelOrderDetailBtncancel = 0;
        java.lang.String viewModelOrderDetailMono = null;
        java.lang.String viewModelOrderDetailSfmoney = null;
        java.lang.String viewModelOrderDetailOdfreight = null;
        java.lang.String viewModelOrderDetailSdtime = null;
        java.lang.String viewModelOrderDetailRsexname = null;
        java.lang.String viewModelOrderDetailStades = null;
        java.lang.String viewModelOrderDetailRsexnameViewModelOrderDetailMono = null;
        java.lang.String viewModelOrderDetailBzfmoneyAndroidStringRmb = null;
        java.lang.String viewModelOrderDetailYhmoneyAndroidStringRmbMinus = null;
        java.lang.String viewModelOrderDetailOdfreightAndroidStringRmb = null;
        int viewModelOrderDetailOdxgmonoLengthEquals0ViewGONEViewVISIBLE = 0;
        int viewModelOrderDetailBtngopayInt0ViewGONEViewVISIBLE = 0;
        int viewModelOrderDetailBtncancelInt0ViewGONEViewVISIBLE = 0;
        int viewModelOrderDetailYyhmoneyLengthEquals0ViewGONEViewVISIBLE = 0;
        // Read once into a local so one pass uses a single view model even if setViewModel runs
        // meanwhile.
        OrderStatusViewModel viewModel = mViewModel;

        // 0x7 covers every bit this class sets (0x1 LiveData, 0x2 view model, 0x4 invalidate), so
        // any pending change recomputes all values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.getOrderDetail();
                }
                // Runs even when the LiveData is null, so a view model without orderDetail, or no
                // view model at all, replaces the previous registration.
                updateLiveDataRegistration(0, viewModelOrderDetail);

                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.getValue()
                    viewModelOrderDetailValue = viewModelOrderDetail.getValue();
                }

                // With no detail value every string stays null and both button flags stay 0, so
                // both buttons and the other conditional views are hidden.
                if (viewModelOrderDetailValue != null) {
                    viewModelOrderDetailOrderno = viewModelOrderDetailValue.getOrderno();
                    viewModelOrderDetailStaname = viewModelOrderDetailValue.getStaname();
                    viewModelOrderDetailDispname = viewModelOrderDetailValue.getDispname();
                    viewModelOrderDetailOdxgmono = viewModelOrderDetailValue.getOdxgmono();
                    viewModelOrderDetailBzfmoney = viewModelOrderDetailValue.getBzfmoney();
                    viewModelOrderDetailPaywname = viewModelOrderDetailValue.getPaywname();
                    viewModelOrderDetailYhmoney = viewModelOrderDetailValue.getYhmoney();
                    viewModelOrderDetailOddes = viewModelOrderDetailValue.getOddes();
                    viewModelOrderDetailOrdertime = viewModelOrderDetailValue.getOrdertime();
                    viewModelOrderDetailBtngopay = viewModelOrderDetailValue.getBtngopay();
                    viewModelOrderDetailYyhmoney = viewModelOrderDetailValue.getYyhmoney();
                    viewModelOrderDetailDetaddress = viewModelOrderDetailValue.getDetaddress();
                    viewModelOrderDetailBtncancel = viewModelOrderDetailValue.getBtncancel();
                    viewModelOrderDetailMono = viewModelOrderDetailValue.getMono();
                    viewModelOrderDetailSfmoney = viewModelOrderDetailValue.getSfmoney();
                    viewModelOrderDetailOdfreight = viewModelOrderDetailValue.getOdfreight();
                    viewModelOrderDetailSdtime = viewModelOrderDetailValue.getSdtime();
                    viewModelOrderDetailRsexname = viewModelOrderDetailValue.getRsexname();
                    viewModelOrderDetailStades = viewModelOrderDetailValue.getStades();
                }

                // A null odxgmono counts as length 0, the same as an empty string.
                int viewModelOrderDetailOdxgmonoLength = viewModelOrderDetailOdxgmono != null ? viewModelOrderDetailOdxgmono.length() : 0;
                // Formats bzfmoney into the rmb string resource using the pack view's resources;
                // rmb_minus and freight follow the same pattern.
                viewModelOrderDetailBzfmoneyAndroidStringRmb = rtPack.getResources().getString(com.vallatro.proorder.R.string.rmb, viewModelOrderDetailBzfmoney);
                viewModelOrderDetailYhmoneyAndroidStringRmbMinus = couponClick.getResources().getString(com.vallatro.proorder.R.string.rmb_minus, viewModelOrderDetailYhmoney);
                // btngopay 0 hides the pay view; any other value, for example 1 or -1, shows it.
                boolean viewModelOrderDetailBtngopayInt0 = viewModelOrderDetailBtngopay == 0;
                boolean viewModelOrderDetailBtncancelInt0 = viewModelOrderDetailBtncancel == 0;
                viewModelOrderDetailOdfreightAndroidStringRmb = rtDeliver.getResources().getString(com.vallatro.proorder.R.string.rmb, viewModelOrderDetailOdfreight);
                // Plain string concatenation: rsexname "A" and mono "123" give "A123"; when both
                // are null the text is "nullnull".
                viewModelOrderDetailRsexnameViewModelOrderDetailMono = viewModelOrderDetailRsexname + viewModelOrderDetailMono;
                // The bits 0x8 to 0x400 set here record which side of each condition was taken;
                // they exist only in the local copy.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderDetailBtngopayInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderDetailBtncancelInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // As with odxgmono, a null yyhmoney counts as length 0.
                int viewModelOrderDetailYyhmoneyLength = viewModelOrderDetailYyhmoney != null ? viewModelOrderDetailYyhmoney.length() : 0;
                boolean viewModelOrderDetailOdxgmonoLengthEquals0 = viewModelOrderDetailOdxgmonoLength == 0;
                viewModelOrderDetailBtngopayInt0ViewGONEViewVISIBLE = ((viewModelOrderDetailBtngopayInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelOrderDetailBtncancelInt0ViewGONEViewVISIBLE = ((viewModelOrderDetailBtncancelInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                boolean viewModelOrderDetailYyhmoneyLengthEquals0 = viewModelOrderDetailYyhmoneyLength == 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderDetailOdxgmonoLengthEquals0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelOrderDetailYyhmoneyLengthEquals0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // An empty or null odxgmono hides the courier view; any non-empty value such as
                // "x" shows it.
                viewModelOrderDetailOdxgmonoLengthEquals0ViewGONEViewVISIBLE = ((viewModelOrderDetailOdxgmonoLengthEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Slot 11 is hidden when yyhmoney is empty or null, while priceDiscount still
                // receives yyhmoney as its text.
                viewModelOrderDetailYyhmoneyLengthEquals0ViewGONEViewVISIBLE = ((viewModelOrderDetailYyhmoneyLengthEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All derived values are written in one block, so every view reflects the same OrderDetail
        // snapshot.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.addressFirst, viewModelOrderDetailDetaddress);
            TextViewBindingAdapter.setText(this.addressSecond, viewModelOrderDetailRsexnameViewModelOrderDetailMono);
            this.callCourierClick.setVisibility(viewModelOrderDetailOdxgmonoLengthEquals0ViewGONEViewVISIBLE);
            this.cancel.setVisibility(viewModelOrderDetailBtncancelInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.couponClick, viewModelOrderDetailYhmoneyAndroidStringRmbMinus);
            this.mboundView11.setVisibility(viewModelOrderDetailYyhmoneyLengthEquals0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.orderNo, viewModelOrderDetailOrderno);
            TextViewBindingAdapter.setText(this.orderPayType, viewModelOrderDetailPaywname);
            TextViewBindingAdapter.setText(this.orderRemark, viewModelOrderDetailOddes);
            TextViewBindingAdapter.setText(this.orderTime, viewModelOrderDetailOrdertime);
            this.pay.setVisibility(viewModelOrderDetailBtngopayInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceDiscount, viewModelOrderDetailYyhmoney);
            TextViewBindingAdapter.setText(this.priceTotal, viewModelOrderDetailSfmoney);
            TextViewBindingAdapter.setText(this.rtDeliver, viewModelOrderDetailOdfreightAndroidStringRmb);
            TextViewBindingAdapter.setText(this.rtPack, viewModelOrderDetailBzfmoneyAndroidStringRmb);
            TextViewBindingAdapter.setText(this.shopName, viewModelOrderDetailDispname);
            TextViewBindingAdapter.setText(this.status, viewModelOrderDetailStaname);
            TextViewBindingAdapter.setText(this.textView5, viewModelOrderDetailSdtime);
            TextViewBindingAdapter.setText(this.textView59, viewModelOrderDetailStades);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
