/*
 * Concrete binding for the add-new-address button layout, which has no binding variables, so a
 * rebind only clears the dirty state. The public constructor maps the root's tree into a two-slot
 * array, with the root FrameLayout in slot 0 and the button in slot 1. It passes the button up to
 * the base class and then calls invalidateAll so that a first executeBindings is scheduled.
 * executeBindings only resets mDirtyFlags.
 */
package com.yz.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.address.R;

public class AddressLayoutAddNewAddressButtonBindingImpl extends AddressLayoutAddNewAddressButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores the view with this id at index 1, and the private constructor reads
        // the button from bindings[1].
        sViewsWithIds.put(R.id.add_new_address_button, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AddressLayoutAddNewAddressButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the length of the bindings array: the root at index 0 plus the one view found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddressLayoutAddNewAddressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts as all ones, so a bind is pending before this call; the call
        // also queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit the class uses. hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so clearing the flags under the lock is the whole
            // bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
