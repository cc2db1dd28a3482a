/*
 * Binds a CommentMediaSource to the video source layout and loads one image into the image view.
 * Setting the item flips a dirty bit and requests a rebind. The later executeBindings pass takes a
 * snapshot of the flags and picks the video thumb, or the video path when the thumb is null. That
 * URL goes to the shared image loader. The rating bar and the duration view are mapped here but
 * get no values from this class.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsItemVideoSourceViewBindingImpl extends GoodsItemVideoSourceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are found by view id; slots 0 and 1 (root and image view) are found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingbar, 2);
        sViewsWithIds.put(R.id.video_duration_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemVideoSourceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total, covering indices 0 to 3 as used by the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemVideoSourceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (per.wsj.library.AndRatingBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the lookup tags on the tagged views now that they are mapped.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "everything" bit and 0x1L is the item bit, so executeBindings tests
                // both through the mask 0x3L.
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.yz.goods.bean.CommentMediaSource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.yz.goods.bean.CommentMediaSource Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting the bit under the lock pairs with the snapshot-and-clear in executeBindings,
            // so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified first, and the view update then happens
        // later, in the scheduled rebind.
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
            // The flags are copied and reset atomically; a setItem call after this point sets bits
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.CommentMediaSource item = mItem;
        java.lang.String itemVideoThumb = null;
        java.lang.String itemVideoThumbItemVideoPath = null;
        java.lang.String itemVideoPath = null;
        boolean itemVideoThumbNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.videoThumb
                    itemVideoThumb = item.getVideoThumb();
                }

                // read item.videoThumb == null
                itemVideoThumbNull = itemVideoThumb == null;
            // 0x8L and 0x4L are local branch bits that exist only in this pass, and 0x8L means the
            // video path must be read.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVideoThumbNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // videoPath is only read when the thumb is null, which avoids an unneeded getter call.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.videoPath
                    itemVideoPath = item.getVideoPath();
                }
        }
        // Example: a thumb of "t.jpg" loads "t.jpg"; a null thumb with path "v.mp4" loads "v.mp4";
        // a null item leaves both null and passes null to the loader.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.videoThumb != null ? item.videoThumb : item.videoPath
                itemVideoThumbItemVideoPath = ((itemVideoThumbNull) ? (itemVideoPath) : (itemVideoThumb));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the item changed or everything was invalidated, and passes the chosen
            // URL with fixed option arguments.
            com.yz.base.view.BindingAdapters.loadImage(this.imageView, itemVideoThumbItemVideoPath, false, false, 0.0F, false, null, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
