/*
 * Concrete binding for bag_layout_top. The layout has no binding expressions, so this class only
 * finds its views, hands them to the parent and tracks a dirty flag. The constructor maps 14
 * slots, with the root at slot 0 and slots 1 to 13 taken from sViewsWithIds. executeBindings then
 * only clears the flag and updates no view.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.bag.R;

public class BagLayoutTopBindingImpl extends BagLayoutTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are indexes into the bindings array, and the private constructor
        // reads the same indexes. Adding a view means updating this table, the casts and the count
        // of 14 together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.free_shipping_group, 2);
        sViewsWithIds.put(R.id.not_free_shipping_group, 3);
        sViewsWithIds.put(R.id.circle_progress_view, 4);
        sViewsWithIds.put(R.id.free_shipping_icon_view, 5);
        sViewsWithIds.put(R.id.buy_more_text_view, 6);
        sViewsWithIds.put(R.id.free_shipping_text_view, 7);
        sViewsWithIds.put(R.id.free_shipping_text_view2, 8);
        sViewsWithIds.put(R.id.add_button, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.surprise_price_setting_view, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.free_gift_setting_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BagLayoutTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the highest slot, 13, plus one; a smaller count would leave slot 13 outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BagLayoutTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot for that view in sViewsWithIds. For example,
        // addButton is registered at 9 and read from bindings[9].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.yz.bag.view.CircleProgressView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (com.yz.common.view.ItemSettingView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.yz.common.view.ItemSettingView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout sits in slot 0 and is not a parent field, so it is kept here
        // and its mapping tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so a single bit stands for a full refresh. It keeps
                // hasPendingBindings true until the first pass runs.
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
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no values to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
