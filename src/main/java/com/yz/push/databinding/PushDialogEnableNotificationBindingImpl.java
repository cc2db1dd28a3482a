/*
 * Completes the dialog binding. The constructor places the views in their fields and creates one
 * click listener. The first executeBindings pass attaches that listener to turnOnButton, and a
 * click then reaches _internalCallbackOnClick, which calls whatever click handler is set at that
 * moment. Each setter writes its variable, marks its dirty bit and schedules a pass; synchronized
 * blocks guard mDirtyFlags.
 */
package com.yz.push.databinding;
import com.yz.push.R;
import com.yz.push.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class PushDialogEnableNotificationBindingImpl extends PushDialogEnableNotificationBinding implements com.yz.push.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are the plain views. Slot 0 (the root) and slot 1 (turnOnButton) are not
        // listed because they are found by their binding tags.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.message_view, 3);
        sViewsWithIds.put(R.id.skip_text, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PushDialogEnableNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushDialogEnableNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: messageView is slot
        // 3, skipText is 4, titleView is 2 and turnOnButton is 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the button after mapBindings has used it.
        this.turnOnButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.yz.push.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that makes executeBindings set the click listener. The
                // setters' bits, 0x1 and 0x2, never do.
                mDirtyFlags = 0x4L;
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
        if (BR.isSale == variableId) {
            // Passing null for isSale throws NullPointerException when it is unboxed here.
            setIsSale((boolean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.yz.push.EnableNotificationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSale(@Nullable boolean IsSale) {
        this.mIsSale = IsSale;
        synchronized(this) {
            // The OR keeps any bits that other setters have set since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSale);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable com.yz.push.EnableNotificationDialog ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, so a setter called during the pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSale = mIsSale;
        com.yz.push.EnableNotificationDialog clickHandler = mClickHandler;
        // This is true only after invalidateAll, such as the call at the end of the constructor.
        // The listener is set then, and not again on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.turnOnButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.yz.push.EnableNotificationDialog clickHandler1 = mClickHandler;
                // clickHandler != null
                boolean clickHandler1JavaLangObjectNull = (clickHandler1) != (null);
                // mClickHandler is read at click time, so a handler set after binding takes effect
                // without a new pass. A null handler leaves the click without effect.
                if (clickHandler1JavaLangObjectNull) {
                    clickHandler1.openNotificationSettings();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSale
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
