/*
 * Concrete binding for the login-guide dialog that connects the close button to the click handler
 * and keeps the included layout and any inflated stubs in step. The constructor maps ten slots,
 * wraps five stubs in ViewStubProxy, registers the include as a child binding, creates a click
 * callback and calls invalidateAll. On the first pass, bit 0x4 installs that callback on the close
 * button. Later passes forward to the include and to stub bindings that exist. A click reads
 * mClickHandler at that moment, so a newly set handler takes effect without a rebind.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.yz.account.BR;
import com.yz.account.R;
import com.yz.account.generated.callback.OnClickListener;

public class AccountDialogLoginGuideBindingImpl extends AccountDialogLoginGuideBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes has ten slots, matching mapBindings. The view in slot 2 contains the
     * account_layout_login_guide include, whose binding goes in slot 3. The ids fill slots 4 to 9,
     * while slots 0 to 2 are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"account_layout_login_guide"},
            new int[] {3},
            new int[] {R.layout.account_layout_login_guide});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.create_account_view_stub, 5);
        sViewsWithIds.put(R.id.sign_in_view_stub, 6);
        sViewsWithIds.put(R.id.code_sign_in_view_stub, 7);
        sViewsWithIds.put(R.id.unite_sign_in_view_stub, 8);
        sViewsWithIds.put(R.id.add_password_view_stub, 9);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView2;
    /**
     * Created in the constructor with this binding as its Listener and source id 1. It is attached
     * to the close button in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AccountDialogLoginGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountDialogLoginGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[9])
            , (AppCompatImageButton) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (View) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (com.yz.account.databinding.AccountLayoutLoginGuideBinding) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[8])
            );
        this.addPasswordViewStub.setContainingBinding(this);
        this.closeButton.setTag(null);
        this.codeSignInViewStub.setContainingBinding(this);
        this.createAccountViewStub.setContainingBinding(this);
        // Registers the include as a child of this binding. This matches the forwarding done in
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.loginGuideInclude);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.signInViewStub.setContainingBinding(this);
        this.uniteSignInViewStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listener must exist before invalidateAll, because the rebind it requests attaches
        // mCallback1 to the close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit that attaches the close-button listener. The include
                // is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        loginGuideInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the include has pending work, even when this
        // binding's own flags are zero.
        if (loginGuideInclude.hasPendingBindings()) {
            return true;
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
            // Returns false for any id other than BR.clickHandler, which tells the caller the
            // variable does not belong to this layout.
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies BR.clickHandler observers. executeBindings never tests that bit,
     * because the click callback reads mClickHandler when the click happens.
     */
    public void setClickHandler(@Nullable com.yz.account.guide.LoginGuideDialogFragment ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginGuideInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginGuideInclude((com.yz.account.databinding.AccountLayoutLoginGuideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginGuideInclude(AccountLayoutLoginGuideBinding LoginGuideInclude, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        // Bit 0x4 is set only by invalidateAll or the initial all-ones value, so the listener is
        // attached only on those passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(loginGuideInclude);
        // A stub's binding is null until the stub is inflated, so only sections that have been
        // inflated are rebound.
        if (this.addPasswordViewStub.getBinding() != null) {
            executeBindingsOn(this.addPasswordViewStub.getBinding());
        }
        if (this.codeSignInViewStub.getBinding() != null) {
            executeBindingsOn(this.codeSignInViewStub.getBinding());
        }
        if (this.createAccountViewStub.getBinding() != null) {
            executeBindingsOn(this.createAccountViewStub.getBinding());
        }
        if (this.signInViewStub.getBinding() != null) {
            executeBindingsOn(this.signInViewStub.getBinding());
        }
        if (this.uniteSignInViewStub.getBinding() != null) {
            executeBindingsOn(this.uniteSignInViewStub.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        com.yz.account.guide.LoginGuideDialogFragment clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler was read once into a local, so the check and the call see the same object.
        // With no handler set, the click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.closeLoginGuideDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginGuideInclude
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
