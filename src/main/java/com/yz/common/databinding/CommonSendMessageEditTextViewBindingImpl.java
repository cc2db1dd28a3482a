/*
 * Concrete binding for the send-message layout, whose tree has more than one top-level view. The
 * constructor maps bindings across the array of roots, keeps the image view from slot 0 and the
 * edit text from slot 1, and schedules a full rebind. setAvatarUrl stores the URL and sets bit 0.
 * executeBindings takes the bits under the lock and, when the URL bit or the full-rebind bit is
 * set, passes the image view and URL to BindingAdapters.loadImage.
 */
package com.yz.common.databinding;
import com.yz.common.R;
import com.yz.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class CommonSendMessageEditTextViewBindingImpl extends CommonSendMessageEditTextViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed; both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonSendMessageEditTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Two slots across the root array: 0 is the image view, 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonSendMessageEditTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first root view becomes the binding's root, so getRoot returns it rather than the
        // whole array.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared once the views are stored; setRootTag then tags each root in the
        // array with this binding.
        this.editText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone; the 0x3 mask in executeBindings includes it, so the first pass
                // calls loadImage even if no URL was set.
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
        // Any other id returns false and changes nothing.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Bit 0 marks the URL as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;

        // Example: after only setAvatarUrl, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so loading
        // runs. A null URL is passed on as is, and the other arguments are the same on every call.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.yz.base.view.BindingAdapters.loadImage(this.mboundView0, avatarUrl, true, false, 0f, false, (android.graphics.drawable.Drawable)null, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
