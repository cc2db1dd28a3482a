/*
 * Binds a size selector layout of five views and wires three of them to click listeners that
 * forward to a SizeSelectorLayout handler. The constructor maps the views, clears their tags,
 * creates three numbered listeners and calls invalidateAll. The first executeBindings then
 * attaches the listeners, but only when flag 0x2 is set. A click comes back through
 * _internalCallbackOnClick, which reads mClickHandler at click time, so replacing the handler
 * needs no listener rebind. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is guarded by synchronizing on this.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.base.view.BindingAdapters;
import com.yz.goods.BR;

public class GoodsLayoutSizeSelectorViewBindingImpl extends GoodsLayoutSizeSelectorViewBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all five views through the tags set on them in the
        // layout, across every root in the array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public GoodsLayoutSizeSelectorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 5 sizes the bindings array, and indexes 0 to 4 are the order the private
        // constructor casts them in: 4 percent button, 3 content list, 2 flow layout, 1 reference
        // view, 0 title.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutSizeSelectorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.yz.base.view.flow.CheckableFlowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // The views have already been found by their tags, so the tags are cleared here.
        this.showSizePercentButton.setTag(null);
        this.sizeContentView.setTag(null);
        this.sizeFlowLayout.setTag(null);
        this.sizeReferenceView.setTag(null);
        this.titleSizeView.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback3 = new com.yz.goods.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        // This runs after the field initializer has set mDirtyFlags to all ones, and narrows it to
        // 0x2 so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here, because the listeners look up clickHandler themselves
                // when clicked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are nonzero from construction until executeBindings copies and clears them,
        // for example 0x2 right after the constructor.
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
        // Any other variable id returns false and changes nothing. A value that is not a
        // SizeSelectorLayout throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.goods.view.SizeSelectorLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yz.goods.view.SizeSelectorLayout ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // This sets flag 0. The next executeBindings finds 0x1 & 0x2 == 0 and leaves the
            // listeners as they are, yet clicks still reach the new handler.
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
            // Copying and resetting under the lock means a setter called during binding marks
            // fresh flags for the next pass rather than being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.view.SizeSelectorLayout clickHandler = mClickHandler;

        // The listeners and underline are applied only when bit 0x2 is present, which happens
        // after invalidateAll. Flags 0x3 apply them, while 0x1 alone skips the block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.showSizePercentButton.setOnClickListener(mCallback3);
            BindingAdapters.setUnderline(this.showSizePercentButton, true);
            this.sizeReferenceView.setOnClickListener(mCallback2);
            this.titleSizeView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler
        com.yz.goods.view.SizeSelectorLayout clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With a null handler every click does nothing, and an unknown sourceId matches no case.
        switch(sourceId) {
            case 3: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.showSizePercentDialog();
                }
                break;
            }
            case 1: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.showSizeVarietyDialog();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // clickHandler != null
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.openSizeReference();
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
}
