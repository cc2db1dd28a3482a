/*
 * Concrete binding for the add-password dialog. It maps the layout's views into an eight-slot
 * array, fills the superclass fields from it and binds one fixed value. The constructor ends with
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. When executeBindings runs, it
 * copies and clears the flags under the lock and, because that bit is set, applies
 * BindingAdapters.setUnderline with true to the skip button. There are no variables, so a later
 * pass does work only after another invalidateAll.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.base.view.BindingAdapters;

public class AccountDialogAddPasswordBindingImpl extends AccountDialogAddPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from view ids. Slot 0 is the root. Slot 1, the skip button, is not listed
     * here, so mapBindings finds it through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.edit_text_password, 3);
        sViewsWithIds.put(R.id.password_tips_layout, 4);
        sViewsWithIds.put(R.id.error_icon_view, 5);
        sViewsWithIds.put(R.id.text_password_tips, 6);
        sViewsWithIds.put(R.id.add_password_button, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public AccountDialogAddPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountDialogAddPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (com.yz.common.view.text.SuperEditText) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the skip button once it has been mapped into slot 1.
        this.skipButton.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so an invalidateAll that runs
        // concurrently after this point is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setUnderline(this.skipButton, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
