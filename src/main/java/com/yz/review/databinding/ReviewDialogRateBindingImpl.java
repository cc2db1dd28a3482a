/*
 * Concrete binding for review_dialog_rate: it finds eleven views, attaches five click listeners
 * and turns each click into a call on the RateDialog handler. The constructor fills slots 0 to 5
 * from binding tags and slots 6 to 10 from sViewsWithIds, then clears the tags and calls
 * invalidateAll so the next executeBindings pass sets every listener. Each listener holds a source
 * id from 1 to 5, and _internalCallbackOnClick switches on it, reading mClickHandler at click
 * time. A handler set after binding therefore takes effect with no rebind. mDirtyFlags is read and
 * cleared under synchronized(this).
 */
package com.yz.review.databinding;
import com.yz.review.R;
import com.yz.review.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ReviewDialogRateBindingImpl extends ReviewDialogRateBinding implements com.yz.review.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 6 to 10; for example rating_bar goes to slot 7, which
        // becomes ratingBar in the super call.
        sViewsWithIds.put(R.id.container_layout, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.tips_text, 8);
        sViewsWithIds.put(R.id.layout_low_grade, 9);
        sViewsWithIds.put(R.id.layout_high_grade, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // variables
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

    public ReviewDialogRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 5 for tagged views and 6 to 10 for ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReviewDialogRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: layoutHighGrade is slot
        // 10 and layoutLowGrade is slot 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (per.wsj.library.AndRatingBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // remindLaterButton is slot 1, a tagged view, so its tag is cleared like those of the
        // private views.
        this.remindLaterButton.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.review.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yz.review.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.yz.review.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.yz.review.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.yz.review.generated.callback.OnClickListener(this, 5);
        // Leaves the flags at 0x2 so the first pass wires all five listeners; the all-bits
        // starting value of mDirtyFlags never reaches a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since only 0x2 matters in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears it, including the lone 0x1
            // from setClickHandler.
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
            // Returns true only for BR.clickHandler; other ids leave the binding untouched, and
            // false tells the caller the variable was not taken.
            setClickHandler((com.yz.review.rate.RateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.review.rate.RateDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 alone triggers a pass that sets no listeners, because clicks fetch the handler
            // themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock; changes made during the pass start a new
            // dirty set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.review.rate.RateDialog clickHandler = mClickHandler;
        // Listeners are wired only on a full invalidate; flags of just 0x1 skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.remindLaterButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1, remindLaterButton, calls remindLater. Every case copies mClickHandler
            // once, so the null check and the call see the same object.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.rate.RateDialog clickHandler1 = mClickHandler;
                // clickHandler != null
                boolean clickHandler1JavaLangObjectNull = (clickHandler1) != (null);
                if (clickHandler1JavaLangObjectNull) {
                    clickHandler1.remindLater();
                }
                break;
            }
            // Source 2, the button in slot 2, calls showFeedbackDialog.
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.rate.RateDialog clickHandler2 = mClickHandler;
                // clickHandler != null
                boolean clickHandler2JavaLangObjectNull = (clickHandler2) != (null);
                if (clickHandler2JavaLangObjectNull) {
                    clickHandler2.showFeedbackDialog();
                }
                break;
            }
            // Source 3, the text in slot 3, calls cancel, the same action as source 5.
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.rate.RateDialog clickHandler3 = mClickHandler;
                // clickHandler != null
                boolean clickHandler3JavaLangObjectNull = (clickHandler3) != (null);
                if (clickHandler3JavaLangObjectNull) {
                    clickHandler3.cancel();
                }
                break;
            }
            // Source 4, the button in slot 4, calls rateNow.
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.rate.RateDialog clickHandler4 = mClickHandler;
                // clickHandler != null
                boolean clickHandler4JavaLangObjectNull = (clickHandler4) != (null);
                if (clickHandler4JavaLangObjectNull) {
                    clickHandler4.rateNow();
                }
                break;
            }
            // Source 5, the text in slot 5, calls cancel; with no handler set, every case does
            // nothing.
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.rate.RateDialog clickHandler5 = mClickHandler;
                // clickHandler != null
                boolean clickHandler5JavaLangObjectNull = (clickHandler5) != (null);
                if (clickHandler5JavaLangObjectNull) {
                    clickHandler5.cancel();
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
