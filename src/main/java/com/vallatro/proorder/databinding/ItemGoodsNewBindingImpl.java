/*
 * Shows a CommonGoods entry in the item_goods_new layout: odimgpath, isvideo, odname, odprice,
 * orprice and odmark reach the image, play icon, title, price, old-price and tag views through
 * binding adapters. mDirtyFlags holds pending work, with 0x1 set by setM and 0x2 set by
 * invalidateAll. executeBindings reads and clears it under the object's lock, then runs the
 * adapters. Each change only requests a rebind, so the views update on the next binding pass.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallatro.proorder.R;

public class ItemGoodsNewBindingImpl extends ItemGoodsNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // car has no binding expression and so no binding tag; it is found by its id and placed at
    // slot 7.
    sViewsWithIds.put(R.id.car, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGoodsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 root ConstraintLayout, 1 img, 2 ivPlay, 3 title, 4 price, 5 originPrice, 6
    // flexBoxTag, 7 car. The constructor casts follow this layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemGoodsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.flexbox.FlexboxLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared once mapped; car is skipped because it was found by its id.
    this.flexBoxTag.setTag(null);
    this.img.setTag(null);
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.originPrice.setTag(null);
    this.price.setTag(null);
    this.title.setTag(null);
    // Stores this binding on root, so a later bind on the same view returns this instance.
    setRootTag(root);
    // Forces a first pass, so all six bound views are set before any setM call.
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
    // Accepts only id 4, the id setM reports through notifyPropertyChanged; other ids return
    // false.
    if (4 == variableId) {
      setM((com.vallatro.proorder.data.CommonGoods) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.vallatro.proorder.data.CommonGoods M) {
    this.mM = M;
    synchronized(this) {
      // OR under the lock keeps a pending 0x2 bit and avoids racing the clear in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no fields are observed, so only setM and invalidateAll trigger updates.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset together, so a setM during the adapter calls sets a new bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String jMOdmark = null;
    java.lang.String jMOrprice = null;
    java.lang.String jMOdprice = null;
    // isvideo is an int, so with a null item videoVisible receives 0 rather than null, while the
    // five strings stay null.
    int jMIsvideo = 0;
    java.lang.String jMOdname = null;
    java.lang.String jMOdimgpath = null;
    com.vallatro.proorder.data.CommonGoods jM = mM;

    // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the item is re-read
    // even when setM has not run since the last pass.
    if ((dirtyFlags & 0x3L) != 0) {



            if (jM != null) {
              // read jM.odmark
              jMOdmark = jM.getOdmark();
              // read jM.orprice
              jMOrprice = jM.getOrprice();
              // read jM.odprice
              jMOdprice = jM.getOdprice();
              // read jM.isvideo
              jMIsvideo = jM.getIsvideo();
              // read jM.odname
              jMOdname = jM.getOdname();
              // read jM.odimgpath
              jMOdimgpath = jM.getOdimgpath();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapters get raw values; any handling of odmark, isvideo and the prices happens inside
      // setTags, videoVisible, setOldPrice and spanRmb.
      com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.setTags(this.flexBoxTag, jMOdmark);
      com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.img, jMOdimgpath);
      com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.videoVisible(this.ivPlay, jMIsvideo);
      com.vallatro.proorder.custom.bindingadapters.GoodsItemadapterKt.setOldPrice(this.originPrice, jMOrprice);
      com.vallatro.proorder.custom.bindingadapters.MyAdapters.spanRmb(this.price, jMOdprice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, jMOdname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
