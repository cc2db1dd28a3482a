/*
 * Binds the free-gift layout, a root LinearLayoutCompat holding two ItemSettingView rows and a
 * LinearLayoutCompat found by R.id.free_layout, to a BagFragment click handler. The constructor
 * creates two OnClickListener callbacks with source ids 1 and 2, then calls invalidateAll, whose
 * 0x2 flag makes the first executeBindings attach them to freeGiftSettingView and
 * surprisePriceSettingView. A tap arrives in _internalCallbackOnClick, which reads mClickHandler
 * at that moment and calls onClickFreeGift or onClickSurpriseGift, doing nothing if no handler is
 * set. setClickHandler only stores the handler and raises flag 0x1, which executeBindings does not
 * test, so the listeners stay in place.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagLayoutFreeGiftViewBindingImpl extends BagLayoutFreeGiftViewBinding  implements com.yz.bag.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // free_layout has no binding expression and is found by id into slot 3; slots 1 and 2 hold
        // the setting views that carry click bindings.
        sViewsWithIds.put(R.id.free_layout, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Paired with mCallback1; both are built once in the constructor and reused for every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BagLayoutFreeGiftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: root at 0, the two setting views at 1 and 2, free_layout at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BagLayoutFreeGiftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: freeGiftSettingView from slot 1, the
        // free_layout container from slot 3, surprisePriceSettingView from slot 2.
        super(bindingComponent, root, 0
            , (com.yz.common.view.ItemSettingView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.yz.common.view.ItemSettingView) bindings[2]
            );
        // Tags on the bound views are cleared before setRootTag attaches the binding to the root.
        this.freeGiftSettingView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.surprisePriceSettingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.bag.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id switched on in _internalCallbackOnClick: 1 routes
        // to onClickFreeGift and 2 to onClickSurpriseGift.
        mCallback2 = new com.yz.bag.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the pass it schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only 0x2, the bit executeBindings tests before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts with every bit set, so this is true from construction until the first
        // pass clears it.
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
        // Any other id returns false; a value that is not a BagFragment for this id throws
        // ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.bag.BagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.bag.BagFragment ClickHandler) {
        // The handler is read at click time, so a new one takes effect on the next tap without the
        // listeners being reattached.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // Schedules a pass even though flag 0x1 alone leads to no view work in executeBindings.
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
            // Clearing inside the lock keeps flags raised after this point for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.freeGiftSettingView.setOnClickListener(mCallback1);
            // Runs on the first pass and after any invalidateAll; a pass caused only by
            // setClickHandler skips it.
            this.surprisePriceSettingView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callback was built; an id other than 1 or 2
        // matches no case and nothing runs.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.bag.BagFragment clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // With no handler set, the tap is ignored; callbackArg_0, the tapped view, is not
                // used.
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickFreeGift();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.yz.bag.BagFragment clickHandler = mClickHandler;



                // Same null check as case 1, for the surprise-price row.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickSurpriseGift();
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
