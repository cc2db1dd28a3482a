/*
 * Fills the match-view layout from a GoodsInfo. setGoods stores the value, sets dirty bit 0x2 and
 * requests a rebind. executeBindings then reads the image, name, final price and the comment's
 * points and count, and pushes them into the views. Bit 0x4, set by invalidateAll from the
 * constructor, forces a full pass that also underlines the product detail and review count text.
 * Flags are read and cleared under the object's lock, while view updates happen outside it.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class ItemGoodsMatchViewBindingImpl extends ItemGoodsMatchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two selector layouts are located by id, in slots 8 and 9, which must match the
        // casts below; slots 1 to 7 hold the views the layout binds expressions to, which
        // mapBindings finds without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_selector_layout, 8);
        sViewsWithIds.put(R.id.size_selector_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ItemGoodsMatchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 4 the Group that shows or hides the review
        // area, 8 and 9 the selector layouts, and the rest the text, image and rating views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodsMatchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 8
        // becomes colorSelectorLayout, slot 2 finalPriceView and slot 1 goodsImageView.
        super(bindingComponent, root, 0
            , (com.yz.goods.view.ColorSelectorLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (per.wsj.library.AndRatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.yz.goods.view.SizeSelectorLayout) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.finalPriceView.setTag(null);
        this.goodsImageView.setTag(null);
        this.goodsNameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A ConstraintLayout Group: its visibility is applied to every view it references, so the
        // rating and review count appear or vanish together.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.productDetailView.setTag(null);
        this.ratingbar.setTag(null);
        this.reviewCountView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every view, including the
        // underlines that only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it also falls inside the 0x6 mask in
                // executeBindings, so the goods-derived views are rebound along with the
                // underlines.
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
        // Returns false for any id other than item or goods, so the caller can tell the variable
        // does not belong to this layout; a value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.GoodsDetailData) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.yz.goods.bean.GoodsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.yz.goods.bean.GoodsDetailData Item) {
        this.mItem = Item;
    }
    public void setGoods(@Nullable com.yz.goods.bean.GoodsInfo Goods) {
        this.mGoods = Goods;
        // Bit 0x2 covers only the goods-derived views; notifyPropertyChanged tells this binding's
        // observers that goods changed, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setGoods that arrives during this
        // pass sets fresh bits and is picked up by the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsFinalPriceGoodsFinalPrice = null;
        com.yz.goods.bean.GoodsInfo goods = mGoods;
        com.yz.goods.bean.Comment goodsgetComment = null;
        float goodsgetCommentGetPoints = 0f;
        java.lang.String textViewTextGetReviewCount = null;
        int goodsgetCommentGetCount = 0;
        int textViewTextGetReviewCountInt1 = 0;
        boolean GoodsgetCommentGetCount0Boolean = false;
        java.lang.String goodsgetCommentGetCountInt = null;
        java.lang.String goodsGoodsImg = null;
        java.lang.String goodsGoodsName = null;

        // Mask 0x6 matches both a goods change (0x2) and a full refresh (0x4). If goods is null,
        // every value keeps its default: null strings, rating 0 and count 0, so the review text
        // becomes "(0)" and the group is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                if (goods != null) {
                    // read goods.showFinalPrice
                    goodsFinalPriceGoodsFinalPrice = goods.getShowFinalPrice();
                    // read goods.comment
                    goodsgetComment = goods.getComment();
                    // read goods.goodsImg
                    goodsGoodsImg = goods.getGoodsImg();
                    // read goods.goodsName
                    goodsGoodsName = goods.getGoodsName();
                }


                // A null comment leaves points and count at 0 instead of failing.
                if (goodsgetComment != null) {
                    // read goods.comment.points
                    goodsgetCommentGetPoints = goodsgetComment.getPoints();
                    // read goods.comment.count
                    goodsgetCommentGetCount = goodsgetComment.getCount();
                }


                // read ("(") + (goods.comment.count)
                goodsgetCommentGetCountInt = ("(") + (goodsgetCommentGetCount);


                // read goods.comment.count > 0
                GoodsgetCommentGetCount0Boolean = goodsgetCommentGetCount > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(GoodsgetCommentGetCount0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read (goods.comment.count > 0) ? View.VISIBLE : View.GONE
            textViewTextGetReviewCountInt1 = GoodsgetCommentGetCount0Boolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ((("(") + (goods.comment.count))) + (")")
                textViewTextGetReviewCount = (goodsgetCommentGetCountInt) + (")");
        }
        // Example: a comment with count 3 and points 4.5 gives rating 4.5, review text "(3)" and a
        // VISIBLE group; a count of 0 or below gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceView, goodsFinalPriceGoodsFinalPrice);
            // The image address from goods is passed to the base module's loadImage adapter with
            // fixed literal options.
            com.yz.base.view.BindingAdapters.loadImage(this.goodsImageView, goodsGoodsImg, false, false, 0.0f, false, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, goodsGoodsName);
            this.mboundView4.setVisibility(textViewTextGetReviewCountInt1);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingbar, goodsgetCommentGetPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountView, textViewTextGetReviewCount);
        }
        // Only the full-refresh bit reaches this block, so underlining happens at construction or
        // after invalidateAll, never after a plain setGoods.
        if ((dirtyFlags & 0x4L) != 0) {
            com.yz.base.view.BindingAdapters.setUnderline(this.productDetailView, true);
            com.yz.base.view.BindingAdapters.setUnderline(this.reviewCountView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
