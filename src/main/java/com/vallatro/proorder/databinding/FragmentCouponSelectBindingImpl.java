/*
 * Binds the coupon-select layout and wires its not-use button to the bound Callback. mapBindings
 * fills five slots: 0 is the root LinearLayout, 1 is btnNotUse, and 2 to 4 come from
 * sViewsWithIds. mDirtyFlags holds two bits: setCb sets 0x1 and invalidateAll sets 0x2.
 * executeBindings attaches the click listener only when 0x2 is set, while the Callback is read at
 * click time in _internalCallbackOnClick. A click with no Callback set does nothing.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorderxpsx.R;

public class FragmentCouponSelectBindingImpl extends FragmentCouponSelectBinding implements com.vallatro.proorder.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // btnNotUse is absent from this map although it takes slot 1; slots 2 to 4 come from these ids
    // and slot 0 is the root.
    sViewsWithIds.put(R.id.navigation, 2);
    sViewsWithIds.put(com.vallatro.proorder.R.id.refresh_layout, 3);
    sViewsWithIds.put(com.vallatro.proorder.R.id.rv_coupon_select, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback38;

  public FragmentCouponSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentCouponSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.vallatro.proorder.custom.qmui.layout.QMUIButton) bindings[1]
        , (android.view.View) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.btnNotUse.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new com.vallatro.proorder.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 4 is the id of the cb variable, the same id that setCb reports through
    // notifyPropertyChanged; any other id returns false.
    if (4 == variableId) {
      setCb((com.vallatro.proorder.ui.fillorder.CouponSelectFragment.Callback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCb(@Nullable com.vallatro.proorder.ui.fillorder.CouponSelectFragment.Callback Cb) {
    this.mCb = Cb;
    synchronized(this) {
      // ORs so that a pending 0x2 survives: flags of 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vallatro.proorder.ui.fillorder.CouponSelectFragment.Callback cb = mCb;
    // Only bit 0x2 installs the listener. A setCb on its own leaves the button untouched, because
    // the click reads mCb when it happens.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnNotUse.setOnClickListener(mCallback38);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Reads mCb once into a local, so the null check and the notUseCp call use the same object even
   * if setCb runs in between; with no callback, a click does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.vallatro.proorder.ui.fillorder.CouponSelectFragment.Callback cb = mCb;
    // cb != null
    boolean cbJavaLangObjectNull = false;



    cbJavaLangObjectNull = (cb) != (null);
    if (cbJavaLangObjectNull) {



      cb.notUseCp();
    }
  }
}
