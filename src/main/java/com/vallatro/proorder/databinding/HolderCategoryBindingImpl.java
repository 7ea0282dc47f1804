/*
 * Copies a CategoryItem's image path and category name into the holder_category image and text
 * views. mapBindings finds the views once, and mDirtyFlags then records pending work: setM sets
 * bit 0x1 and invalidateAll resets it to 0x2. executeBindings reads and clears the flags under the
 * object's lock before calling the adapters. A change only requests a rebind, so the views update
 * on the next binding pass.
 */
package com.vallatro.proorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderCategoryBindingImpl extends HolderCategoryBinding {

  /**
   * Both are null because the layout has no included layouts and no views found only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public HolderCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root LinearLayout, 1 the image view and 2 the name text view,
    // which the casts below rely on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HolderCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.vallatro.proorder.custom.qmui.view.QMUIImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.iv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    // Stores this binding on root, so a later bind on the same view returns this instance.
    setRootTag(root);
    // Marks everything dirty, so the first pass fills both views even if setM is never called;
    // with mM null, both adapters receive null.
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
    // Only id 4 is known, the same id setM passes to notifyPropertyChanged; any other id returns
    // false, and a value of the wrong type fails the cast.
    if (4 == variableId) {
      setM((com.vallatro.proorder.data.models2.CategoryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.vallatro.proorder.data.models2.CategoryItem M) {
    this.mM = M;
    synchronized(this) {
      // OR under the lock keeps a pending 0x2 bit instead of overwriting it.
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
      // Snapshot and clear together, so a setM during the adapter calls sets a fresh bit and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String jMImgpath = null;
    java.lang.String jMCategoryName = null;
    com.vallatro.proorder.data.models2.CategoryItem jM = mM;

    // Example: after setM alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the item is read;
    // a null item leaves both values null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (jM != null) {
              // read jM.imgpath
              jMImgpath = jM.getImgpath();
              // read jM.categoryName
              jMCategoryName = jM.getCategoryName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.vallatro.proorder.custom.bindingadapters.MyAdapters.loadImg(this.iv, jMImgpath);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, jMCategoryName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
