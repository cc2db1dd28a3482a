/*
 * Concrete binding for the empty-cart layout. Its constructor has mapBindings fill six slots and
 * then schedules a first bind. Slot 0 holds the root ConstraintLayout, slot 1 the message text,
 * and slots 2 to 5 four id-mapped views. Each bind pass makes the message text bold while flag 0x1
 * is set.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.base.view.BindingAdapters;

public class BagLayoutEmptyCartBindingImpl extends BagLayoutEmptyCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent here: the message view is found through its binding tag rather than its
        // id, as it is the view the bind pass updates.
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.sign_view, 3);
        sViewsWithIds.put(R.id.shopping_button, 4);
        sViewsWithIds.put(R.id.sign_in_button, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BagLayoutEmptyCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the tagged message view and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BagLayoutEmptyCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that let mapBindings place the message view in slot 1.
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit executeBindings checks, so the next pass reapplies the bold
                // text.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any id while storing nothing, as this binding has no variable
            // fields.
            return variableSet;
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidation arriving during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Applies bold through the shared BindingAdapters helper; this happens on the first
            // pass and after each invalidateAll, since both leave bit 0x1 set.
            BindingAdapters.setTextBold(this.messageView, true);
        }
    }

    /**
     * All ones at first, which includes 0x1, so even a pass before invalidateAll would apply bold.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
