/*
 * Concrete binding for review_dialog_feedback: it finds its views once, installs two click
 * listeners and forwards each click to the FeedbackDialog handler. The constructor maps nine views
 * through mapBindings. Slots 0 to 2 come from binding tags and slots 3 to 8 from sViewsWithIds,
 * and invalidateAll then makes the first executeBindings pass set the listeners. Each listener
 * carries a source id, and _internalCallbackOnClick reads mClickHandler at click time, so
 * replacing the handler needs no new listeners. mDirtyFlags, guarded by synchronized(this),
 * records what changed between requestRebind and executeBindings.
 */
package com.yz.review.databinding;
import com.yz.review.R;
import com.yz.review.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ReviewDialogFeedbackBindingImpl extends ReviewDialogFeedbackBinding implements com.yz.review.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes each id's slot in the bindings array; slots 0 to 2 are left for the tagged root,
        // image button and submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedback_content_view, 3);
        sViewsWithIds.put(R.id.feedback_text_view, 4);
        sViewsWithIds.put(R.id.error_feedback_content_view, 5);
        sViewsWithIds.put(R.id.email_icon_view, 6);
        sViewsWithIds.put(R.id.email_text_view, 7);
        sViewsWithIds.put(R.id.error_email_text_view, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReviewDialogFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReviewDialogFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the binding tags on bound views; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.review.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.yz.review.generated.callback.OnClickListener(this, 2);
        // Leaves the flags at 0x2 so that the first pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; that is harmless because
                // executeBindings checks only 0x2. The field starts with every bit set until the
                // constructor reaches this line.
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
        if (BR.clickHandler == variableId) {
            // The cast throws ClassCastException for any other type; an unknown variableId leaves
            // state untouched and returns false.
            setClickHandler((com.yz.review.feedback.FeedbackDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.yz.review.feedback.FeedbackDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not act on; listeners already fetch
            // mClickHandler on each click.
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
            // Copies and clears under the lock, so a change that arrives during this pass sets
            // fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.review.feedback.FeedbackDialog clickHandler = mClickHandler;
        // True only after invalidateAll, for example with flags 0x2 or 0x3; a pass with just 0x1
        // sets nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 belongs to mCallback1 on the image button and calls close; with a null handler
            // the click does nothing.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.feedback.FeedbackDialog clickHandler1 = mClickHandler;
                // clickHandler != null
                boolean clickHandler1JavaLangObjectNull = (clickHandler1) != (null);
                if (clickHandler1JavaLangObjectNull) {
                    clickHandler1.close();
                }
                break;
            }
            // Id 2 belongs to mCallback2 on submitButton and calls submit; it is skipped in the
            // same way when no handler is set.
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.yz.review.feedback.FeedbackDialog clickHandler2 = mClickHandler;
                // clickHandler != null
                boolean clickHandler2JavaLangObjectNull = (clickHandler2) != (null);
                if (clickHandler2JavaLangObjectNull) {
                    clickHandler2.submit();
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
