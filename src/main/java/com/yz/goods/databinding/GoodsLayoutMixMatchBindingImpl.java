/*
 * Shows one string, mixMatchMessage, in the notice text view. Setting it stores the value, raises
 * flag 0x1L and requests a rebind. executeBindings then copies the text into the view and shows
 * it, or hides the view when the message is null. The flag word is read and cleared under
 * synchronized(this), so a set that races with a pass marks the next pass dirty instead of being
 * lost. The recycler view is only looked up, never bound.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutMixMatchBindingImpl extends GoodsLayoutMixMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is listed; the notice view still lands in slot 1 of the array,
        // and its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.match_recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public GoodsLayoutMixMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        // Three slots: the root (0), the notice view (1) and the recycler view (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutMixMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeSavePriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag; executeBindings tests 0x3L, so the first pass sets
                // the notice's visibility even if no message was ever set.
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
        // Unknown ids return false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.mixMatchMessage == variableId) {
            setMixMatchMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMixMatchMessage(@Nullable java.lang.String MixMatchMessage) {
        this.mMixMatchMessage = MixMatchMessage;
        synchronized(this) {
            // OR keeps any earlier pending flag, such as 0x2L from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mixMatchMessage);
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
            // Copying and clearing under one lock means a setter that runs after this point raises
            // a new flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the visibility and the text consistent within one pass.
        java.lang.String mixMatchMessage = mMixMatchMessage;
        int mixMatchMessageJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Example: right after construction the flags are 0x2L, 0x2 & 0x3 is nonzero and the null
        // message makes the notice GONE; after setMixMatchMessage("Save 5") the flags are 0x1L and
        // the view becomes VISIBLE with that text. An empty string is not null, so it also shows
        // the view.
        if ((dirtyFlags & 0x3L) != 0) {


                // hide the notice when there is no message
                mixMatchMessageJavaLangObjectNullViewGONEViewVISIBLE = ((mixMatchMessage) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.noticeSavePriceView.setVisibility(mixMatchMessageJavaLangObjectNullViewGONEViewVISIBLE);
            // The text is also set when the view is hidden, so a null message clears any old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeSavePriceView, mixMatchMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mixMatchMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
