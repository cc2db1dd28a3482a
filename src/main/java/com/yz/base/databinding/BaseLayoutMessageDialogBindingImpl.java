/*
 * Data-binding implementation for the message dialog layout with no variables or expressions, so
 * binding only tracks a dirty flag. mapBindings fills a four-slot array from the inflated tree,
 * with the root FrameLayout at 0 and the ids in sViewsWithIds at 1 to 3. The private constructor
 * hands those slots to the superclass fields, and invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags.
 */
package com.yz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.base.R;

/**
 * Binding for base_layout_message_dialog: it has no variables and no expressions; the views with ids come from
 * sViewsWithIds.
 */
public class BaseLayoutMessageDialogBindingImpl extends BaseLayoutMessageDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor: content_layout here
        // is slot 1 and is read as bindings[1].
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.message_view, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1L marks every bit dirty, so the binding reports pending bindings until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BaseLayoutMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus close_button, content_layout and message_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseLayoutMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order (close, content, message), not slot
        // order, hence indexes 3, 1, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            // Clearing the flag is the only binding work, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
