/*
 * Concrete binding for the delete-account layout. The constructor takes three tagged views (root,
 * check box, confirm button), wraps this binding in one checked-change listener and one click
 * listener, and forces a full rebind. The first full executeBindings pass attaches both listeners.
 * After that, toggling the check box forwards the new checked state to onCheckedChange and tapping
 * the button calls agreeAndConfirm, in both cases only when a handler is set.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.account.BR;

/**
 * Implements both callback Listener interfaces, so each wrapped listener reports back through the
 * matching _internalCallback method below.
 */
public class AccountActivityDeleteAccountBindingImpl extends AccountActivityDeleteAccountBinding implements com.yz.account.generated.callback.OnCheckedChangeListener.Listener, com.yz.account.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView1;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public AccountActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings slots: 0 is the root layout, 1 the check box and 2 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is cast and handed to the base constructor, which stores it in
        // agreeAndConfirmButton before its tag is cleared on the next line.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.agreeAndConfirmButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.yz.account.generated.callback.OnCheckedChangeListener(this, 1);
        // The callback methods ignore source ids 1 and 2, because each method serves a single
        // listener.
        mCallback13 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full pass; handler changes use 0x1, which never re-attaches the
                // listeners.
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
        // Returns false for any id other than BR.clickHandler, so the caller knows the variable
        // was not taken.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.setting.delete.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.account.setting.delete.DeleteAccountActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // A handler change needs no view work, because callbacks read mClickHandler when they
            // fire; this bit only keeps hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        com.yz.account.setting.delete.DeleteAccountActivity clickHandler = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreeAndConfirmButton.setOnClickListener(mCallback13);
            // With a null attribute-change listener, the adapter installs mCallback12 on the check
            // box directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback12, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.delete.DeleteAccountActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // Only the boolean checked state is forwarded; the CompoundButton and sourceId are
            // unused.
            clickHandler.onCheckedChange(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.setting.delete.DeleteAccountActivity clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // The binding does not read the check box state before this call; every click with a
            // handler set reaches agreeAndConfirm.
            clickHandler.agreeAndConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
