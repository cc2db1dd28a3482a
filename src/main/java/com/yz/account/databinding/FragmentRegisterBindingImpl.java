/*
 * Wires the registration fragment's layout, which has no bound variables but includes
 * account_layout_sign_with as a nested binding. The static tables tell mapBindings where each view
 * goes in a thirteen-slot array and that slot 1 holds the included binding. The constructor passes
 * the views to the parent and registers the nested binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested binding, so it refreshes
 * together with this one.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 is the slot count. setIncludes on index 0 records that the root holds one
        // include, named account_layout_sign_with, which is stored at slot 1 and inflated from
        // that layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"account_layout_sign_with"},
            new int[] {1},
            new int[] {com.yz.account.R.layout.account_layout_sign_with});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 are the views with ids, and the constructor below reads them back by the
        // same numbers.
        sViewsWithIds.put(R.id.edit_text_email, 2);
        sViewsWithIds.put(R.id.email_error_text_view, 3);
        sViewsWithIds.put(R.id.edit_text_password, 4);
        sViewsWithIds.put(R.id.text_password_tips, 5);
        sViewsWithIds.put(R.id.check_box_agree_policy, 6);
        sViewsWithIds.put(R.id.text_agree_policy, 7);
        sViewsWithIds.put(R.id.error_agree_text_view, 8);
        sViewsWithIds.put(R.id.check_box_agree_news, 9);
        sViewsWithIds.put(R.id.layout_coupon, 10);
        sViewsWithIds.put(R.id.coupon_tip_text_view, 11);
        sViewsWithIds.put(R.id.register_button, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at 0, the nested binding at 1, and the eleven id'd views at 2
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.yz.common.view.text.SuperEditText) bindings[2]
            , (com.yz.common.view.text.SuperEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.yz.account.databinding.AccountLayoutSignWithBinding) bindings[1]
            , (com.yz.common.view.text.ClickableTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registering the nested binding makes its rebinds run through this binding's
        // executeBindings instead of on its own schedule.
        setContainedBinding(this.signWithLayout);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated as well, so a full refresh reaches the included views
        // too.
        signWithLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because that work runs only
        // through this binding.
        if (signWithLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        signWithLayout.setLifecycleOwner(lifecycleOwner);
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
        // Nothing in this layout is bound, so the only work here is running the included binding's
        // pending updates.
        executeBindingsOn(signWithLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
