/*
 * Binds the points-task fragment's layout to the view fields declared by
 * FragmentPointsTaskBinding. A static table maps 22 view ids to slots 1–22 of a bindings array.
 * The public constructor has mapBindings walk the root view and fill a 23-slot array, with slot 0
 * holding the root LinearLayout. The private constructor then casts each slot to its widget type
 * and hands it to the superclass. The layout has no variables or observed fields, so the
 * dirty-flag cycle only marks and clears a single bit.
 */
package com.vallatro.proorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallatro.proorderxpsx.R;

@SuppressWarnings("unchecked")
public class FragmentPointsTaskBindingImpl extends FragmentPointsTaskBinding  {

    /**
     * There are no included layouts, so this stays null and mapBindings has no include tags to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the index in the bindings array where
        // mapBindings stores that view. Indexes run from 1 to 22 and must stay below the 23 passed
        // to mapBindings, because 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.vallatro.proorder.R.id.records, 4);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_wdjf, 5);
        sViewsWithIds.put(com.vallatro.proorder.R.id.points, 6);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_gw, 7);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView129, 8);
        sViewsWithIds.put(com.vallatro.proorder.R.id.textView130, 9);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_shop_task, 10);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_kthy, 11);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_hy_top, 12);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_hy_bot, 13);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_llsp, 14);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_ll_top, 15);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_ll_bot, 16);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_wszl, 17);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_wszl_top, 18);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_wszl_bot, 19);
        sViewsWithIds.put(com.vallatro.proorder.R.id.iv_sckq, 20);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_sckq_top, 21);
        sViewsWithIds.put(com.vallatro.proorder.R.id.tv_sckq_bot, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView;

    /**
     * This constructor is used when binding a root view: it builds the 23-slot array from the id
     * table, then delegates.
     */
    public FragmentPointsTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPointsTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. The order of the casts must follow the
        // superclass constructor's parameters: for example, slot 2 (iv_back) goes first and slot 1
        // (navigation) goes seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        this.boundView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings read, then setRootTag records this binding
        // on the root view.
        this.boundView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the lock because rebind requests and the binding
        // pass can run on different threads; 0x1L is the only bit this binding sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
