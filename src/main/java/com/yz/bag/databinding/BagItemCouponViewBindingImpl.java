/*
 * Binds one coupon row from a CouponInfo. A canUse value above zero shows the radio button and
 * picks stronger text colors, and the error line is shown only when the message is non-null.
 * Setting the item sets bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes colors,
 * visibility and text for either bit, and sets the code text bold only for 0x2. All values are
 * computed into locals first and then applied in one block.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BR;
import com.yz.bag.R;

public class BagItemCouponViewBindingImpl extends BagItemCouponViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding, so no id-only views need slots.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public BagItemCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4; slot 0 is contentLayout, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BagItemCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.couponCodeView.setTag(null);
        this.couponContentView.setTag(null);
        this.couponRadioButton.setTag(null);
        this.errorTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside every mask that executeBindings tests, so this forces a full
                // redraw.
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
        if (BR.item == variableId) {
            setItem((com.yz.bag.bean.CouponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.bag.bean.CouponInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute everything that depends on the item.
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
        synchronized(this) {
            // Read and reset under the lock, so a setItem that runs during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.bag.bean.CouponInfo item = mItem;
        int itemCanUse = 0;
        int couponContentViewAndroidColorColorPrimaryItemCanUse0BaseRedColorColorPrimaryCouponContentViewAndroidColorColorTertiary = 0;
        int couponCodeViewAndroidColorColorTertiaryItemCanUse0BaseRedColorCouponCodeViewAndroidColorColorTertiary = 0;
        java.lang.String itemErrorMessage = null;
        int couponRadioButtonAndroidVisibilityItemCanUse00 = 0;
        boolean itemErrorMessageJavaLangObjectNull = false;
        int errorTextViewAndroidVisibilityItemErrorMessageJavaLangObjectNull8 = 0;
        boolean itemCanUse0Boolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves canUse at 0 and the message null, so the row shows as unusable
            // with its error line hidden.
            if (item != null) {
                // read item.canUse
                itemCanUse = item.getCanUse();
                // read item.errorMessage
                itemErrorMessage = item.getErrorMessage();
            }


                // read item.errorMessage == null
                itemErrorMessageJavaLangObjectNull = (itemErrorMessage) == (null);
                // read item.canUse > 0
                itemCanUse0Boolean = (itemCanUse) > (0);
                // read (item.errorMessage == null) ? (View.GONE) : (View.VISIBLE)
                errorTextViewAndroidVisibilityItemErrorMessageJavaLangObjectNull8 = ((itemErrorMessageJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemErrorMessageJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCanUse0Boolean) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCanUse0Boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (item.canUse > 0) ? (View.VISIBLE) : (View.GONE)
                couponRadioButtonAndroidVisibilityItemCanUse00 = ((itemCanUse0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // With canUse 2, the content text takes textColorPrimary and the code text takes
                // base_red_color; with canUse 0, both take textColorTertiary.
                couponContentViewAndroidColorColorPrimaryItemCanUse0BaseRedColorColorPrimaryCouponContentViewAndroidColorColorTertiary = ((itemCanUse0Boolean) ? (getColorFromResource(couponContentView, R.color.textColorPrimary)) : (getColorFromResource(couponContentView, R.color.textColorTertiary)));
                couponCodeViewAndroidColorColorTertiaryItemCanUse0BaseRedColorCouponCodeViewAndroidColorColorTertiary = ((itemCanUse0Boolean) ? (getColorFromResource(couponCodeView, R.color.base_red_color)) : (getColorFromResource(couponCodeView, R.color.textColorTertiary)));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Bold does not depend on the item, so it is applied only on a full refresh.
            com.yz.base.view.BindingAdapters.setTextBold(this.couponCodeView, true);
        }
        // The five view updates share the 0x3 mask of the block that computed their values, so
        // each one uses a freshly computed value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.couponCodeView.setTextColor(couponCodeViewAndroidColorColorTertiaryItemCanUse0BaseRedColorCouponCodeViewAndroidColorColorTertiary);
            this.couponContentView.setTextColor(couponContentViewAndroidColorColorPrimaryItemCanUse0BaseRedColorColorPrimaryCouponContentViewAndroidColorColorTertiary);
            this.couponRadioButton.setVisibility(couponRadioButtonAndroidVisibilityItemCanUse00);
            // A null message still reaches setText, but the visibility set next hides the line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, itemErrorMessage);
            this.errorTextView.setVisibility(errorTextViewAndroidVisibilityItemErrorMessageJavaLangObjectNull8);
        }
    }
}
