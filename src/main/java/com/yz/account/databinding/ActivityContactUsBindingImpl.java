/*
 * Wires the five contact rows to a ContactUsActivity supplied as the clickHandler variable. The
 * constructor collects the root and rows through mapBindings, then creates one click listener per
 * row with source ids 1 to 5, each routing back to _internalCallbackOnClick. executeBindings
 * attaches those listeners only when flag 0x2 is set, and only invalidateAll sets it;
 * setClickHandler sets 0x1 and stores the handler. Each click reads mClickHandler when it happens,
 * so replacing the handler needs no reattachment.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.account.BR;
import com.yz.account.R;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: there are no included layouts and no id-mapped views, so the slots read below
        // are just the root and the five rows.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView1;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView2;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView3;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView4;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the rows in 1 to 5, each row feeding the same-numbered
        // mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each setTag(null) clears the binding tag used to find that view, once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.yz.common.view.ItemSettingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.yz.common.view.ItemSettingView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.yz.common.view.ItemSettingView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.yz.common.view.ItemSettingView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.yz.common.view.ItemSettingView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.yz.account.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.yz.account.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.yz.account.generated.callback.OnClickListener(this, 5);
        // Runs after the listeners exist, so the rebind it schedules has something to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1. That is harmless, because
                // executeBindings never tests 0x1.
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
        // Only the clickHandler id is accepted; a value of another type fails the cast with
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // taken.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.setting.contact.ContactUsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.account.setting.contact.ContactUsActivity ClickHandler) {
        // Clicks pick up the new handler at once, since each callback reads this field. The flag
        // and rebind below change no views.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Flag 0x1 alone keeps hasPendingBindings true until the next pass clears it, though
            // that pass skips the listener block.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the clickHandler change before the rebind is
        // scheduled.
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
            // Snapshot and reset under the lock, so a flag set concurrently is either handled in
            // this pass or left for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.setting.contact.ContactUsActivity clickHandler = mClickHandler;
        // Example: after construction the flags are 0x2, so the first pass attaches all five
        // listeners. A later setClickHandler leaves 0x1, so that pass skips this block and the
        // listeners already attached stay.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 5 matches no case, and the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.contact.ContactUsActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The check and the call use the local copy, so a setClickHandler(null) on another
                // thread between them cannot cause a NullPointerException. With no handler set,
                // the click does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Reached from mboundView1's listener, source id 1.
                    clickHandler.enterLiveChat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.contact.ContactUsActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Source id 2, from mboundView2, using the same null-guarded read as case 1.
                    clickHandler.enterMessenger();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.contact.ContactUsActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Source id 3, from mboundView3.
                    clickHandler.enterFaq();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.contact.ContactUsActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Source id 4, from mboundView4.
                    clickHandler.enterSubmitTicket();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.contact.ContactUsActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Source id 5, from mboundView5, the last row.
                    clickHandler.enterContactEmail();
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
