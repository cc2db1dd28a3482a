/*
 * Connects the create-account layout to a LoginGuideDialogFragment through a single click callback
 * on the register button; all other views are only mapped and handed to the base class. The
 * constructor maps ten views, clears the register button's and the root's tags, creates the
 * callback with source id 1 and schedules a first binding. executeBindings attaches the listener
 * only when the full-rebind bit 0x2 is dirty. A click calls register on whatever handler is set at
 * that time, or does nothing if none is.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class AccountLayoutCreateAccountBindingImpl extends AccountLayoutCreateAccountBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 hold the views with ids and no bindings; slot 0 is the root and slot 1 is
        // the register button.
        sViewsWithIds.put(R.id.edit_text_email, 2);
        sViewsWithIds.put(R.id.error_email_text_view, 3);
        sViewsWithIds.put(R.id.edit_text_password, 4);
        sViewsWithIds.put(R.id.error_icon_view, 5);
        sViewsWithIds.put(R.id.text_password_tips, 6);
        sViewsWithIds.put(R.id.check_box_agree_news, 7);
        sViewsWithIds.put(R.id.text_agree_policy, 8);
        sViewsWithIds.put(R.id.coupon_tip_text_view, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AccountLayoutCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountLayoutCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, e.g. editTextEmail from slot 2 and editTextPassword from
        // slot 4, both SuperEditText; 0 observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.yz.common.view.text.SuperEditText) bindings[2]
            , (com.yz.common.view.text.SuperEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.yz.base.view.AutoLinkTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.registerButton.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings attaches the register
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment overwrites the all-ones starting value of mDirtyFlags with just 0x2.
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
        // Only BR.clickHandler is accepted; any other id returns false with nothing changed.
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
            // executeBindings never tests 0x1, so setting a handler changes no view; the callback
            // reads mClickHandler when the button is clicked.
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
            // Taking and clearing the flags under the lock lets a setter that runs during the pass
            // mark a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.registerButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1, the register button, exists; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // A null handler makes the click do nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.register();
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
