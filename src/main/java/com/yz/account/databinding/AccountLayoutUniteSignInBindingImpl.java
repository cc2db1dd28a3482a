/*
 * Connects the unite sign-in layout to a LoginGuideDialogFragment and two int variables. The
 * constructor maps twelve views and hands nine to the base class. It keeps the root, a clickable
 * text and the code sign-in block itself, creates four click callbacks and schedules a first
 * binding. executeBindings applies showCodeSignIn as the block's visibility when that variable or
 * a full rebind is dirty; it attaches the callbacks and calls setUnderline only on a full rebind.
 * Clicks reach _internalCallbackOnClick, which reads the handler, and for the unite button
 * mLoginType, at click time. mDirtyFlags, synchronized on this, links the three setters to
 * executeBindings.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class AccountLayoutUniteSignInBindingImpl extends AccountLayoutUniteSignInBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no bindings go to slots 6 to 11; slots 0 to 5 are the root, the unite
        // button, the switch text, the code block, the resend button and the sign-in button, all
        // of which carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_tips_view, 6);
        sViewsWithIds.put(R.id.unite_sign_in_icon_view, 7);
        sViewsWithIds.put(R.id.email_text_view, 8);
        sViewsWithIds.put(R.id.edit_text_code, 9);
        sViewsWithIds.put(R.id.error_code_text_view, 10);
        sViewsWithIds.put(R.id.resend_timer_text_view, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AccountLayoutUniteSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AccountLayoutUniteSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, e.g. uniteSignInButtonView from slot 1 and signInButton
        // from slot 5; 0 observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.resendButton.setTag(null);
        this.signInButton.setTag(null);
        this.uniteSignInButtonView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2, 4 and 5 select the unite sign-in, switch-to-code, resend and sign-in
        // actions in _internalCallbackOnClick.
        mCallback2 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.yz.account.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.yz.account.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only the full-rebind bit 0x8 and overwrites the all-ones
                // starting value; executeBindings treats 0x8 as covering every view update.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than the three variables. The int variables are cast to
        // Integer and unboxed, so a null or non-Integer value throws.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.guide.LoginGuideDialogFragment) variable);
        }
        else if (BR.loginType == variableId) {
            setLoginType((Integer) variable);
        }
        else if (BR.showCodeSignIn == variableId) {
            setShowCodeSignIn((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.account.guide.LoginGuideDialogFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests 0x1; the callbacks read mClickHandler at click time, so
            // a new handler takes effect without a view change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setLoginType(int LoginType) {
        this.mLoginType = LoginType;
        synchronized(this) {
            // Bit 0x2 makes a binding pending, but executeBindings applies nothing for it;
            // loginType is read when the unite button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginType);
        super.requestRebind();
    }

    public void setShowCodeSignIn(int ShowCodeSignIn) {
        this.mShowCodeSignIn = ShowCodeSignIn;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, so the next pass reapplies the visibility of the
            // code sign-in block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showCodeSignIn);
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
            // Taking and clearing all four bits under the lock means a setter running during this
            // pass marks a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        int loginType = mLoginType;
        int showCodeSignIn = mShowCodeSignIn;
        // 0xc is showCodeSignIn (0x4) plus full rebind (0x8): e.g. after
        // setShowCodeSignIn(View.GONE) the flags are 0x4, 0x4 & 0xc is nonzero, and the block is
        // hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(showCodeSignIn);
        }
        // Listeners and setUnderline are applied on the first pass and after each invalidateAll,
        // since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.uniteSignInButtonView.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.resendButton.setOnClickListener(mCallback4);
            this.signInButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView2, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with; an id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // loginType
                int loginType = mLoginType;



                // A null handler makes the click do nothing; otherwise the login type current at
                // click time is passed on, even if no rebind has run since it changed.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.threePartyLogin(loginType);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Switching is left to the handler; this binding only changes the code block's
                    // visibility once showCodeSignIn is set.
                    clickHandler.switchCodeSignInView();
                }
                break;
            }
            // Cases 4 and 5 call the same handler methods as the resend and sign-in buttons of the
            // code sign-in layout.
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.resendSecurityCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.loginWithCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): loginType
        flag 2 (0x4L): showCodeSignIn
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
