/*
 * Wires the login guide layout to its handler by finding each view by slot index and putting click
 * listeners on the Google, Facebook and PayPal buttons. Presses are routed to the
 * LoginGuideDialogFragment set as click handler. Pending work lives in a dirty bit mask guarded by
 * synchronized(this): invalidateAll sets 0x2, setClickHandler sets 0x1, and executeBindings takes
 * and clears the mask. Listeners are attached only for the 0x2 bit, because each callback reads
 * mClickHandler when the click happens, so a new handler needs no new listener.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class AccountLayoutLoginGuideBindingImpl extends AccountLayoutLoginGuideBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text_email, 4);
        sViewsWithIds.put(R.id.error_email_text_view, 5);
        sViewsWithIds.put(R.id.continue_button, 6);
        sViewsWithIds.put(R.id.layout_divider, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public AccountLayoutLoginGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 to 7 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountLayoutLoginGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.yz.common.view.text.SuperEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views once they have been found.
        this.facebookLoginButton.setTag(null);
        this.googleLoginButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.paypalLoginButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.yz.account.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        // Sets the 0x2 bit and schedules the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it, so the all-ones starting value
                // collapses to just 0x2.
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
            // Only 0x1 is set, so the next executeBindings leaves the listeners alone, and the
            // next click picks up the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so nothing reported here can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a bit set while binding runs is kept for the next
            // pass instead of lost.
            mDirtyFlags = 0;
        }
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        // For example, after construction the mask is 0x2 and the listeners go on. After a lone
        // setClickHandler the mask is 0x1 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.facebookLoginButton.setOnClickListener(mCallback33);
            this.googleLoginButton.setOnClickListener(mCallback32);
            this.paypalLoginButton.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;



        // The handler is read once above and each branch checks it for null, so a click before a
        // handler is set, or after it is cleared, calls nothing.
        if (sourceId == 1) {
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                clickHandler.loginGoogle();
            }
        }
        else if (sourceId == 2) {
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                clickHandler.loginFacebook();
            }
        }
        else if (sourceId == 3) {
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {


                clickHandler.loginPaypal();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
