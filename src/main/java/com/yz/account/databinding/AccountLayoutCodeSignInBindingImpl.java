/*
 * Connects the code sign-in layout to a LoginGuideDialogFragment. The constructor maps the
 * layout's views into an array, passes them to the base class, creates three click callbacks and
 * schedules a first binding. executeBindings attaches those callbacks to the change-email text,
 * the resend button and the sign-in button, and calls setUnderline on the change-email text, but
 * only when the full-rebind bit 0x2 is dirty. Each click lands in _internalCallbackOnClick with
 * its callback id and calls whatever handler is set at that moment. mDirtyFlags, guarded by
 * synchronizing on this, is the state the setters and executeBindings share.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class AccountLayoutCodeSignInBindingImpl extends AccountLayoutCodeSignInBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding to array slots 4 to 7; slots 0 to 3 hold the
        // root and the three views with click bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_text_view, 4);
        sViewsWithIds.put(R.id.edit_text_code, 5);
        sViewsWithIds.put(R.id.error_code_text_view, 6);
        sViewsWithIds.put(R.id.resend_timer_text_view, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AccountLayoutCodeSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one slot per mapped view, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountLayoutCodeSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot layout, e.g. editTextCode from slot 5 (edit_text_code) and
        // signInButton from slot 3; 0 observable fields are watched, hence onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.resendButton.setTag(null);
        this.signInButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 change
        // email, 2 resend code, 3 sign in.
        mCallback2 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.yz.account.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation keeps only 0x2, the bit that reattaches
                // listeners and setUnderline, and overwrites the all-ones starting value.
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
        // Returns true only for BR.clickHandler and leaves other ids untouched; a value that is
        // not a LoginGuideDialogFragment throws ClassCastException.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.guide.LoginGuideDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.account.guide.LoginGuideDialogFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new handler changes no view; the callbacks
            // pick it up because they read mClickHandler when a click fires.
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
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        // Listeners are attached on the first pass and after each invalidateAll, since the
        // callback objects themselves never change.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.resendButton.setOnClickListener(mCallback2);
            this.signInButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.yz.base.view.BindingAdapters.setUnderline(this.mboundView1, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The handler is read once into a local and null-checked, so a click before
                // setClickHandler, or after setting it to null, does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.changeEmail();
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



                    clickHandler.resendSecurityCode();
                }
                break;
            }
            case 3: {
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
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
