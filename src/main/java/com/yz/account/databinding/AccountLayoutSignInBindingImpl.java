/*
 * Connects the sign-in layout to its click handler. The forgot-password text and the sign-in
 * button get listeners that call forgotPassword and login on the LoginGuideDialogFragment. A dirty
 * bit mask, read and written under synchronized(this), records pending work: invalidateAll sets
 * 0x2, setClickHandler sets 0x1, and executeBindings consumes the mask. Only the 0x2 pass attaches
 * listeners and underlines the forgot-password text, because clicks look up the handler when they
 * happen.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class AccountLayoutSignInBindingImpl extends AccountLayoutSignInBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_divider, 3);
        sViewsWithIds.put(R.id.edit_text_email, 4);
        sViewsWithIds.put(R.id.error_email_text_view, 5);
        sViewsWithIds.put(R.id.edit_text_password, 6);
        sViewsWithIds.put(R.id.error_password_text_view, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public AccountLayoutSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, for indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountLayoutSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yz.common.view.text.SuperEditText) bindings[4]
            , (com.yz.common.view.text.SuperEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Views found by tag have their tags cleared once they are located.
        this.forgotPasswordButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        // Queues the first binding pass with the 0x2 bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so the constructor's all-ones start value collapses
                // to just 0x2.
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
        // clickHandler is the only variable here; any other id returns false and changes nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.guide.LoginGuideDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.account.guide.LoginGuideDialogFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 never enters the listener block, so a new handler takes effect on the next
            // click without touching the views.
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
            // Snapshot and clear under the lock; bits set after this point survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {

            this.forgotPasswordButton.setOnClickListener(mCallback14);
            // Applied only on the 0x2 pass, so the underline is set once per invalidateAll, not on
            // every handler change.
            com.yz.base.view.BindingAdapters.setUnderline(this.forgotPasswordButton, true);
            this.signInButton.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean handlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;



        // Each branch rechecks the handler read above, so a press with no handler set is ignored.
        if (sourceId == 1) {
            // clickHandler != null
            handlerJavaLangObjectNull = (clickHandler) != (null);
            if (handlerJavaLangObjectNull) {


                clickHandler.forgotPassword();
            }
        }
        else if (sourceId == 2) {
            // clickHandler != null
            handlerJavaLangObjectNull = (clickHandler) != (null);
            if (handlerJavaLangObjectNull) {


                clickHandler.login();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
