/*
 * Concrete binding for the about screen. The constructor maps the layout's eight tagged views into
 * fields, creates seven click listeners that each carry a source id from 1 to 7, and marks
 * everything dirty with invalidateAll. On the first executeBindings pass the listeners are
 * attached to the seven ItemSettingView rows. Later clicks arrive in _internalCallbackOnClick,
 * which reads mClickHandler at that moment and calls the matching AboutActivity method.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the setters,
 * hasPendingBindings and executeBindings.
 */
package com.yz.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.account.BR;

public class AccountActivityAboutBindingImpl extends AccountActivityAboutBinding implements com.yz.account.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: this layout includes no other layouts and maps no views by id,
     * so every bound view is found through its binding tag.
     */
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
    private final com.yz.common.view.ItemSettingView mboundView1;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView2;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView3;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView4;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView5;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView6;
    @NonNull
    private final com.yz.common.view.ItemSettingView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public AccountActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per tagged view, indices 0 to 7 as read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that let mapBindings locate this view.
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
        this.mboundView6 = (com.yz.common.view.ItemSettingView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.yz.common.view.ItemSettingView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback38 = new com.yz.account.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.yz.account.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.yz.account.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.yz.account.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.yz.account.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.yz.account.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.yz.account.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and executeBindings attaches listeners only
                // when it is set.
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
        // Only BR.clickHandler is accepted, and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException, while null is accepted.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.account.setting.about.AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.account.setting.about.AboutActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests, so a new handler attaches
            // nothing. The existing listeners read mClickHandler at click time. Example: dirty 0x0
            // becomes 0x1, hasPendingBindings turns true, and the next pass just clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that clickHandler changed before the rebind is
        // requested.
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
            // Copying and clearing under the lock means a setter that runs during the view updates
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
        // With dirtyFlags 0x1 alone (a handler change) this block is skipped, so listeners are set
        // once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to rows: 1 shipping info, 2 returns and exchanges, 3 payment methods, 4
        // the pro program, 5 terms of use, 6 privacy policy, 7 the last row's handler method. With
        // no handler set, a click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openShippingInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openReturnExchange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openPaymentMethods();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openProProgram();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openTermOfUse();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openPrivacyPolicy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickHandler
                com.yz.account.setting.about.AboutActivity clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openRotitaStory();
                }
                break;
            }
            // The constructor creates no listener with an id outside 1 to 7, and such an id falls
            // through with no action.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
