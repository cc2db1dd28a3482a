/*
 * Concrete binding for item_goods_view. The public constructor walks the view tree once with
 * mapBindings and collects the root and 23 child views into a 24-slot array. The private
 * constructor then casts those slots into the parent's fields. The layout has no variables, so
 * setVariable and onFieldChange change no state, and the only dirty bit set here is 0x1.
 * invalidateAll sets that bit and requests a rebind. executeBindings clears the flags and, if the
 * bit was set, makes the single adapter call on goodsMarketPriceView.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

public class ItemGoodsViewBindingImpl extends ItemGoodsViewBinding {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (goodsMarketPriceView) are absent because the view walk locates them by their binding
        // tags instead. Example: R.id.goods_image_view goes to slot 2, which the private
        // constructor casts to ExposureImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_image_view, 2);
        sViewsWithIds.put(R.id.goods_discount_view, 3);
        sViewsWithIds.put(R.id.goods_tag_view, 4);
        sViewsWithIds.put(R.id.goods_app_only_price_label_view, 5);
        sViewsWithIds.put(R.id.goods_final_price_view, 6);
        sViewsWithIds.put(R.id.goods_web_price_label_view, 7);
        sViewsWithIds.put(R.id.goods_club_off_label_view, 8);
        sViewsWithIds.put(R.id.goods_flash_sale_progress_bar, 9);
        sViewsWithIds.put(R.id.goods_flash_sale_label_view, 10);
        sViewsWithIds.put(R.id.goods_pre_order_progress_bar, 11);
        sViewsWithIds.put(R.id.goods_pre_order_goal_view, 12);
        sViewsWithIds.put(R.id.end_in_title_view, 13);
        sViewsWithIds.put(R.id.goods_pre_order_countdown_view, 14);
        sViewsWithIds.put(R.id.goods_mix_match_icon_view, 15);
        sViewsWithIds.put(R.id.goods_mix_match_tag_view, 16);
        sViewsWithIds.put(R.id.goods_color_style_scroll_view, 17);
        sViewsWithIds.put(R.id.goods_multiple_info_label_view, 18);
        sViewsWithIds.put(R.id.goods_plus_size_label_view, 19);
        sViewsWithIds.put(R.id.goods_activity_image_view, 20);
        sViewsWithIds.put(R.id.goods_activity_label_view, 21);
        sViewsWithIds.put(R.id.goods_collect_check_box, 22);
        sViewsWithIds.put(R.id.goods_add_shopping_cart_button, 23);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are needed: the root plus 23 views, indices 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. Arguments follow the parent's
        // parameter order, so the slots look shuffled; for example, slot 13 becomes endInTitleView
        // and slot 1 becomes goodsMarketPriceView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (com.yz.analytics.view.ExposureImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.yz.base.view.countdown.CountdownTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tag that mapBindings used to find this view, freeing the view's tag.
        this.goodsMarketPriceView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Must come last because it schedules the first executeBindings, which reads fields
        // assigned above. It also replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a request made while bindings run is
        // not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because invalidateAll leaves 0x1 set until the
            // scheduled rebind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is matched here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a bit set after this
        // point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reaches this point, because 0x1 is the sole bit this class sets.
        if ((dirtyFlags & 0x1L) != 0) {
            com.yz.base.view.BindingAdapters.setHorizontalLine(this.goodsMarketPriceView, true);
        }
    }
    // Bit 0x1: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
