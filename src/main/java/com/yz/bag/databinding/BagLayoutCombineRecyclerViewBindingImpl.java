/*
 * Concrete binding for the combine layout. Its constructor has mapBindings walk the inflated
 * hierarchy into a seven-slot array, then casts each slot into the matching base field. Slot 0
 * holds the root, and slots 1 to 6 hold the views listed in sViewsWithIds. This binding has no
 * variables and no expressions, so a bind pass only clears the dirty flags.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

public class BagLayoutCombineRecyclerViewBindingImpl extends BagLayoutCombineRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; each number here must match the
        // index cast for that view in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combine_top_layout, 1);
        sViewsWithIds.put(R.id.combine_label_view, 2);
        sViewsWithIds.put(R.id.add_button, 3);
        sViewsWithIds.put(R.id.combine_recycler_view, 4);
        sViewsWithIds.put(R.id.combine_total_view, 5);
        sViewsWithIds.put(R.id.combine_price_view, 6);
    }

    public BagLayoutCombineRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BagLayoutCombineRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the lookup tag on the root, then setRootTag links the root view back to this
        // binding.
        this.combineLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
            // Reports success for any id while storing nothing, since this binding has no variable
            // fields.
            return variableSet;
        
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs updating, so the pass only resets the flags, under the same lock
            // invalidateAll takes.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
