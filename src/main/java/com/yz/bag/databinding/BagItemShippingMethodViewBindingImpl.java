/*
 * Fills a shipping method row from a ShippingMethod: the name, fee and original fee texts, and
 * whether the radio button is checked. It also applies fixed styling to the original fee and name
 * views. setItem stores the item, sets dirty bit 0x1, notifies observers and requests a rebind,
 * while invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags
 * under the lock, pushes the item-derived values when either bit is set, and applies the styling
 * only when 0x2 is set. The content view is located by id and never written here.
 */
package com.yz.bag.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yz.bag.BR;
import com.yz.bag.R;
import com.yz.bag.bean.ShippingMethod;
import com.yz.base.view.BindingAdapters;

public class BagItemShippingMethodViewBindingImpl extends BagItemShippingMethodViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id instead of by binding tag; shipping_content_view goes into slot
        // 5 so the constructor can hand it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipping_content_view, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BagItemShippingMethodViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 to 4 are the views with bound values, and 5 is the
        // content view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BagItemShippingMethodViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order: 4 is the original fee,
        // 5 the content, 3 the fee, 2 the name and 1 the radio button. Swapping two text views
        // still compiles but writes to the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatRadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // shippingContentView is not included here because it receives no bound value.
        this.originalShippingFeeView.setTag(null);
        this.shippingFeeView.setTag(null);
        this.shippingMethodNameView.setTag(null);
        this.shippingMethodRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, yet the item values are still rewritten,
                // because executeBindings tests them against the mask 0x3, which covers this bit.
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
        // Any other variable id falls through to false, which tells the caller this layout does
        // not declare that variable.
        if (BR.item == variableId) {
            setItem((ShippingMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShippingMethod Item) {
        // The field is written before the flag is set, so the pass that requestRebind triggers
        // reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setItem that arrives during the
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetOriginalShippingFeeFormated = null;
        java.lang.String itemGetShippingFeeFormated = null;
        java.lang.String itemGetShippingName = null;
        ShippingMethod item = mItem;
        // These defaults apply when the item is null: all three texts become null and selected
        // stays 0, so the radio button ends up unchecked.
        int itemGetSelected = 0;
        boolean itemGetSelectedInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGetShippingFeeFormated = item.getShippingFeeFormated();
                    itemGetShippingName = item.getShippingName();
                    itemGetSelected = item.getSelected();
                    itemGetOriginalShippingFeeFormated = item.getOriginalShippingFeeFormated();
                }

                // the radio button is checked when the method is selected
                itemGetSelectedInt0 = itemGetSelected > 0;
        }

        // Example: after only a setItem the flags are 0x1, so the texts and checked state update
        // and the styling block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.originalShippingFeeView, itemGetOriginalShippingFeeFormated);
            TextViewBindingAdapter.setText(this.shippingFeeView, itemGetShippingFeeFormated);
            TextViewBindingAdapter.setText(this.shippingMethodNameView, itemGetShippingName);
            CompoundButtonBindingAdapter.setChecked(this.shippingMethodRadioButton, itemGetSelectedInt0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The styling does not depend on the item, so it runs only on the first pass or after
            // invalidateAll.
            BindingAdapters.setHorizontalLine(this.originalShippingFeeView, true);
            BindingAdapters.setTextBold(this.shippingMethodNameView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
