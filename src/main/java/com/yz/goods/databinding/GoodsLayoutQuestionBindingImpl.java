/*
 * Implements the question layout binding. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later consumes those bits and sets view
 * visibility from isEmpty. A click on the see-all button goes through a numbered callback to
 * _internalCallbackOnClick, which reads the URL and helper at click time, not at bind time. The
 * constructor must call invalidateAll so that the first pass both sets the visibilities and
 * attaches the listener. mDirtyFlags is only touched inside synchronized(this) blocks.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutQuestionBindingImpl extends GoodsLayoutQuestionBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Only the ask button is located by id, into slot 4 of the bindings
        // array; slots 0 to 3 are filled from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ask_question_button, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback7;

    public GoodsLayoutQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array. The slots are: 0 question layout root, 1 recycler,
        // 2 see-all button, 3 empty layout, 4 ask button, matching the casts passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.emptyQuestionLayout.setTag(null);
        this.questionLayout.setTag(null);
        this.questionRecyclerView.setTag(null);
        this.seeAllButton.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit, and it falls inside both
                // the visibility mask 0xc and the listener mask 0x8.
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
        boolean variableSet = true;
        if (BR.dynamicUrl == variableId) {
            setDynamicUrl((com.yz.router.bean.DynamicURL) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicUrl(@Nullable com.yz.router.bean.DynamicURL DynamicUrl) {
        this.mDynamicUrl = DynamicUrl;
        synchronized(this) {
            // Bit 0x1 only records the change. executeBindings has no block for it, because the
            // URL is read when the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicUrl);
        super.requestRebind();
    }
    @Override
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // Like the URL, the helper is only read at click time, so bit 0x2 causes no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so the next pass recomputes all three visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // the pass leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.router.bean.DynamicURL dynamicUrl = mDynamicUrl;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
        java.lang.Boolean isEmpty = mIsEmpty;
        int viewHelperViewVISIBLEViewGONE = 0;
        int viewHelperViewGONEViewVISIBLE2RecyclerViewVISIBLE1 = 0;

        // Example: setIsEmpty(true) sets 0x4, and safeUnbox gives true. The empty layout becomes
        // VISIBLE while the recycler and see-all button become GONE. A null isEmpty unboxes to
        // false and shows the list instead.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(isEmpty)
                boolean isEmptyBoolean = ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptyBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(isEmpty) ? View.VISIBLE : View.GONE
                viewHelperViewVISIBLEViewGONE = (isEmptyBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(isEmpty) ? View.GONE : View.VISIBLE
                viewHelperViewGONEViewVISIBLE2RecyclerViewVISIBLE1 = (isEmptyBoolean) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The recycler and the see-all button always share one visibility value, the opposite of
        // the empty layout's.
        if ((dirtyFlags & 0xcL) != 0) {

            this.emptyQuestionLayout.setVisibility(viewHelperViewVISIBLEViewGONE);
            this.questionRecyclerView.setVisibility(viewHelperViewGONEViewVISIBLE2RecyclerViewVISIBLE1);
            this.seeAllButton.setVisibility(viewHelperViewGONEViewVISIBLE2RecyclerViewVISIBLE1);
        }
        // The listener is attached only on a full refresh, which the constructor triggers. Setting
        // variables does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.seeAllButton.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHelper != null
        boolean viewHelperJavaLangObjectNull = false;
        // dynamicUrl
        com.yz.router.bean.DynamicURL dynamicUrl = mDynamicUrl;
        // viewHelper
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;



        viewHelperJavaLangObjectNull = (viewHelper) != (null);
        if (viewHelperJavaLangObjectNull) {




            viewHelper.open(dynamicUrl, "See All Questions");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicUrl
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): null
        flag 4 (0x10L): isEmpty false branch
        flag 5 (0x20L): isEmpty true branch
        flag 6 (0x40L): isEmpty false branch
        flag 7 (0x80L): isEmpty true branch
    */
}
