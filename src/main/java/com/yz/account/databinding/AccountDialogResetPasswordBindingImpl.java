/*
 * Concrete binding for the reset-password dialog that only looks up views. mapBindings fills a
 * five-slot array with the root at slot 0 and the four views with ids at slots 1 to 4, and the
 * constructor hands these to the superclass fields. There are no variables or expressions, so
 * setVariable accepts any id without storing anything. executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;

public class AccountDialogResetPasswordBindingImpl extends AccountDialogResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_email, 1);
        sViewsWithIds.put(R.id.error_text_view, 2);
        sViewsWithIds.put(R.id.not_register_error_view, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public AccountDialogResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers slot 0 for the root and the highest id slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDialogResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.common.view.text.SuperEditText) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (com.yz.base.view.AutoLinkTextView) bindings[3]
            , (AppCompatButton) bindings[4]
            );
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
            // The flags are non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
