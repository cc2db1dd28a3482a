/*
 * Gives typed access to the goods_layout_review layout. It holds one final reference per named
 * view, three bindable inputs (a DynamicURL, a DetailViewHelper and a Comment), and static
 * factories that either inflate the layout or attach to a view that has already been inflated from
 * it. A concrete subclass fills the view fields through the protected constructor and implements
 * the three abstract setters. The getters only read the protected fields that those setters write.
 * Callers get an instance from inflate or bind and then pass data through the setters, which the
 * subclass turns into view updates on its next binding pass.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.bean.Comment;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.router.bean.DynamicURL;

/**
 * Abstract so that the subclass supplies the dirty-flag bookkeeping and executeBindings; this
 * class fixes only the public shape that callers compile against.
 */
public abstract class GoodsLayoutReviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat emptyReviewLayout;

    @NonNull
    public final TextView fitWellView;

    @NonNull
    public final LinearLayoutCompat imageLayout;

    @NonNull
    public final RecyclerView imageRecyclerView;

    @NonNull
    public final AppCompatTextView imageTitleView;

    /**
     * The percent labels and progress bars come in three pairs (small, true to size, large), and
     * the subclass writes the same Comment percentage into both members of each pair.
     */
    @NonNull
    public final TextView largePercentView;

    @NonNull
    public final ProgressBar largeProgressBar;

    @NonNull
    public final LinearLayoutCompat notEmptyLayout;

    @NonNull
    public final ConstraintLayout percentLayout;

    @NonNull
    public final LinearLayoutCompat pointsLayout;

    @NonNull
    public final TextView reviewLargeView;

    @NonNull
    public final LinearLayoutCompat reviewLayout;

    /**
     * The subclass fills this from Comment.points as a float rating.
     */
    @NonNull
    public final AppCompatRatingBar reviewRatingbar;

    @NonNull
    public final RecyclerView reviewRecyclerView;

    @NonNull
    public final TextView reviewSmallView;

    @NonNull
    public final TextView reviewTrueSizeView;

    @NonNull
    public final AppCompatTextView scoreView;

    /**
     * Its click handler calls open on mViewHelper with mDynamicUrl, so a click has no effect until
     * a view helper has been set.
     */
    @NonNull
    public final AppCompatTextView seeAllButton;

    @NonNull
    public final TextView smallPercentView;

    @NonNull
    public final ProgressBar smallProgressBar;

    @NonNull
    public final AppCompatTextView titleReviewView;

    @NonNull
    public final LinearLayoutCompat topLayout;

    @NonNull
    public final TextView trueSizePercentView;

    @NonNull
    public final ProgressBar trueSizeProgressBar;

    @NonNull
    public final LinearLayoutCompat videoLayout;

    @NonNull
    public final RecyclerView videoRecyclerView;

    @NonNull
    public final AppCompatTextView videoTitleView;

    @NonNull
    public final AppCompatButton writeReviewButton;

    /**
     * Backing fields for the bindable variables. Only the subclass setters write them, and those
     * setters also mark the binding dirty, so assigning a field directly would skip the rebind.
     */
    @Bindable
    protected DynamicURL mDynamicUrl;

    @Bindable
    protected DetailViewHelper mViewHelper;

    @Bindable
    protected Comment mComment;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0 because none of its inputs is observed for field changes.
     */
    protected GoodsLayoutReviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayoutCompat emptyReviewLayout, TextView fitWellView,
        LinearLayoutCompat imageLayout, RecyclerView imageRecyclerView,
        AppCompatTextView imageTitleView, TextView largePercentView,
        ProgressBar largeProgressBar, LinearLayoutCompat notEmptyLayout,
        ConstraintLayout percentLayout, LinearLayoutCompat pointsLayout,
        TextView reviewLargeView, LinearLayoutCompat reviewLayout,
        AppCompatRatingBar reviewRatingbar, RecyclerView reviewRecyclerView,
        TextView reviewSmallView, TextView reviewTrueSizeView, AppCompatTextView scoreView,
        AppCompatTextView seeAllButton, TextView smallPercentView,
        ProgressBar smallProgressBar, AppCompatTextView titleReviewView,
        LinearLayoutCompat topLayout, TextView trueSizePercentView,
        ProgressBar trueSizeProgressBar, LinearLayoutCompat videoLayout,
        RecyclerView videoRecyclerView, AppCompatTextView videoTitleView,
        AppCompatButton writeReviewButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyReviewLayout = emptyReviewLayout;
        this.fitWellView = fitWellView;
        this.imageLayout = imageLayout;
        this.imageRecyclerView = imageRecyclerView;
        this.imageTitleView = imageTitleView;
        this.largePercentView = largePercentView;
        this.largeProgressBar = largeProgressBar;
        this.notEmptyLayout = notEmptyLayout;
        this.percentLayout = percentLayout;
        this.pointsLayout = pointsLayout;
        this.reviewLargeView = reviewLargeView;
        this.reviewLayout = reviewLayout;
        this.reviewRatingbar = reviewRatingbar;
        this.reviewRecyclerView = reviewRecyclerView;
        this.reviewSmallView = reviewSmallView;
        this.reviewTrueSizeView = reviewTrueSizeView;
        this.scoreView = scoreView;
        this.seeAllButton = seeAllButton;
        this.smallPercentView = smallPercentView;
        this.smallProgressBar = smallProgressBar;
        this.titleReviewView = titleReviewView;
        this.topLayout = topLayout;
        this.trueSizePercentView = trueSizePercentView;
        this.trueSizeProgressBar = trueSizeProgressBar;
        this.videoLayout = videoLayout;
        this.videoRecyclerView = videoRecyclerView;
        this.videoTitleView = videoTitleView;
        this.writeReviewButton = writeReviewButton;
    }

    /**
     * Abstract so the implementation can also set a dirty bit and request a rebind; the matching
     * getter reads the field and never triggers a rebind.
     */
    public abstract void setDynamicUrl(@Nullable DynamicURL dynamicUrl);

    @Nullable
    public DynamicURL getDynamicUrl() {
        return mDynamicUrl;
    }

    public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

    @Nullable
    public DetailViewHelper getViewHelper() {
        return mViewHelper;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return mComment;
    }

    /**
     * Uses the default DataBindingComponent. root supplies the layout params, and when
     * attachToRoot is true the inflated view is also added to root.
     */
    @NonNull
    public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the parentless one below both end in inflateInternal with the review
     * layout id; component is the DataBindingComponent that custom adapters need, and may be null.
     */
    @Deprecated
    @NonNull
    public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutReviewBinding>inflateInternal(inflater, R.layout.goods_layout_review, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutReviewBinding>inflateInternal(inflater, R.layout.goods_layout_review, null, false, component);
    }

    /**
     * For a view that has already been inflated from goods_layout_review; it reuses that view
     * instead of inflating a new one.
     */
    @NonNull
    public static GoodsLayoutReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the library's bind with this layout id and casts the result to this binding
     * type.
     */
    @Deprecated
    @NonNull
    public static GoodsLayoutReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (GoodsLayoutReviewBinding)bind(component, view, R.layout.goods_layout_review);
    }
}
