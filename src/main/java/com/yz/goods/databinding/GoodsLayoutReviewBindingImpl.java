/*
 * Drives the review layout. It locates the views, tracks which inputs changed in a bitmask, and
 * copies the rating and fit percentages from Comment into the rating bar, percent labels and
 * progress bars when the library runs executeBindings. Each setter stores its value, sets one
 * dirty bit and requests a rebind; executeBindings then takes and clears the mask under the lock
 * and updates only the views whose bits are set. The See All view uses a single click listener
 * that reads mViewHelper and mDynamicUrl at click time, so later changes to either take effect
 * without any view update.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.goods.bean.Comment;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.router.bean.DynamicURL;

/**
 * Implements the callback Listener so that the one OnClickListener instance can route clicks back
 * here with a numeric source id.
 */
public class GoodsLayoutReviewBindingImpl extends GoodsLayoutReviewBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots in the bindings array.
        // Slots 0 to 8 belong to the root and the views with expressions, so this map starts at 9
        // and the array needs 28 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_review_view, 9);
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.points_layout, 11);
        sViewsWithIds.put(R.id.score_view, 12);
        sViewsWithIds.put(R.id.percent_layout, 13);
        sViewsWithIds.put(R.id.fit_well_view, 14);
        sViewsWithIds.put(R.id.review_small_view, 15);
        sViewsWithIds.put(R.id.review_true_size_view, 16);
        sViewsWithIds.put(R.id.review_large_view, 17);
        sViewsWithIds.put(R.id.video_layout, 18);
        sViewsWithIds.put(R.id.video_title_view, 19);
        sViewsWithIds.put(R.id.video_recycler_view, 20);
        sViewsWithIds.put(R.id.image_layout, 21);
        sViewsWithIds.put(R.id.image_title_view, 22);
        sViewsWithIds.put(R.id.image_recycler_view, 23);
        sViewsWithIds.put(R.id.not_empty_layout, 24);
        sViewsWithIds.put(R.id.review_recycler_view, 25);
        sViewsWithIds.put(R.id.empty_review_layout, 26);
        sViewsWithIds.put(R.id.write_review_button, 27);
    }
    /**
     * Created once in the constructor with source id 1. It holds no data, so changing dynamicUrl
     * or viewHelper never requires replacing it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public GoodsLayoutReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 28 views, placed by the id map above and
        // by the tags on bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the super constructor's parameter order, not slot order; for example,
     * emptyReviewLayout comes first but is taken from slot 26.
     */
    private GoodsLayoutReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            );
        // The tags on the nine bound views (slots 0 to 8) only served to place them in the array,
        // so they are cleared here; setRootTag then stores this binding on the root, which lets
        // bind find it later.
        this.largePercentView.setTag(null);
        this.largeProgressBar.setTag(null);
        this.reviewLayout.setTag(null);
        this.reviewRatingbar.setTag(null);
        this.seeAllButton.setTag(null);
        this.smallPercentView.setTag(null);
        this.smallProgressBar.setTag(null);
        this.trueSizePercentView.setTag(null);
        this.trueSizeProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass so the listener is attached even if no variable is ever set;
        // with comment still null, that pass shows "0%" in each label and 0 on each bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It overwrites the mask instead of ORing into it,
                // because 0x8 alone reaches every view update in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Sets a variable by its BR id and returns false for ids this layout does not declare. A
        // value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.dynamicUrl == variableId) {
            setDynamicUrl((DynamicURL) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((DetailViewHelper) variable);
        }
        else if (BR.comment == variableId) {
            setComment((Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies outside both 0xc and 0x8, so the rebind this requests changes no view; the new
     * URL is only used when See All is clicked.
     */
    public void setDynamicUrl(@Nullable DynamicURL DynamicUrl) {
        this.mDynamicUrl = DynamicUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the dynamicUrl property, then
        // schedules the rebind.
        notifyPropertyChanged(BR.dynamicUrl);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is likewise outside every view mask, so a new helper is only used by the next click.
     */
    public void setViewHelper(@Nullable DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside 0xc, so the next pass rewrites the rating, the three percent labels and
     * the three progress bars, but does not reattach the listener.
     */
    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock so that a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when comment is null: rating 0 and every percent 0.
        float valueFloat = 0f;
        com.yz.router.bean.DynamicURL dynamicUrl = mDynamicUrl;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        int commentTrueToSizePercent = 0;
        int commentRunSmallPercent = 0;
        java.lang.String commentRunSmallPercentString = null;
        com.yz.goods.bean.Comment comment = mComment;
        java.lang.String commentRunLargePercentString = null;
        int commentRunLargePercent = 0;
        int commentRunLargePercent1 = 0;
        int commentTrueToSizePercent1 = 0;
        java.lang.String commentTrueToSizePercentString = null;

        // 0xc combines comment (0x4) with full refresh (0x8). For example, after setComment the
        // mask is 0x4, and 0x4 & 0xc = 0x4, so the values are read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null comment keeps the zero defaults instead of throwing. Each label string is
                // the integer followed by "%", so a runSmallPercent of 12 becomes "12%".
                if (comment != null) {
                    // read comment.trueToSizePercent
                    commentTrueToSizePercent = comment.getTrueToSizePercent();
                    // read comment.runSmallPercent
                    commentRunSmallPercent = comment.getRunSmallPercent();
                    // read comment.points
                    valueFloat = comment.getPoints();
                    // read comment.runLargePercent
                    commentRunLargePercent = comment.getRunLargePercent();
                }


                // read (comment.trueToSizePercent) + ("%")
                commentTrueToSizePercentString = (commentTrueToSizePercent) + ("%");
                // read (comment.runSmallPercent) + ("%")
                commentRunSmallPercentString = (commentRunSmallPercent) + ("%");
                // read (comment.runLargePercent) + ("%")
                commentRunLargePercentString = (commentRunLargePercent) + ("%");
                // read (comment.trueToSizePercent)
                commentTrueToSizePercent1 = commentTrueToSizePercent;
                // read (comment.runLargePercent)
                commentRunLargePercent1 = commentRunLargePercent;
        }
        // This uses the same mask as the read block, so every value read there is written here
        // together.
        if ((dirtyFlags & 0xcL) != 0) {

            // Each label gets the same number as its bar; for example, a runLargePercent of 35
            // shows "35%" and sets progress 35. The text is not clamped, while ProgressBar keeps
            // the value within its own range.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.largePercentView, commentRunLargePercentString);
            this.largeProgressBar.setProgress(commentRunLargePercent1);
            // points goes straight to the rating bar as a float.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.reviewRatingbar, valueFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallPercentView, commentRunSmallPercentString);
            this.smallProgressBar.setProgress(commentRunSmallPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trueSizePercentView, commentTrueToSizePercentString);
            this.trueSizeProgressBar.setProgress(commentTrueToSizePercent1);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after
        // later invalidations, not on each comment change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.seeAllButton.setOnClickListener(mCallback6);
        }
    }
    /**
     * sourceId is ignored because mCallback6 is the only callback. The fields are read at click
     * time rather than captured when the listener was attached.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dynamicUrl
        com.yz.router.bean.DynamicURL dynamicUrl = mDynamicUrl;
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;



        // A click before viewHelper is set does nothing.
        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {



            // dynamicUrl is passed as it is, even when null, together with the fixed label "See
            // All Reviews".
            viewHelper.open(dynamicUrl, ("See All Reviews"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicUrl
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): comment
        flag 3 (0x8L): null
    flag mapping end*/
}
