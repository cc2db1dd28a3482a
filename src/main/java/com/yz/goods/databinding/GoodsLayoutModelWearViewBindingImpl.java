/*
 * Binds a ModelInfo to the model-wear panel and routes its three clicks to a DetailViewHelper.
 * Each setter raises its own flag, 0x1L for the model and 0x2L for the helper, and invalidateAll
 * sets 0x4L for a full pass. executeBindings reads and clears the flags under synchronized(this).
 * It writes the avatar and fitting-size text when the model or full flag is set, and attaches
 * listeners and bold text only on a full pass. The three click wrappers carry ids 1 to 3 and call
 * back into _internalCallbackOnClick, which reads the fields at click time.
 */
package com.yz.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.BR;
import com.yz.goods.R;

public class GoodsLayoutModelWearViewBindingImpl extends GoodsLayoutModelWearViewBinding implements com.yz.goods.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed; slots 1 to 5 hold the bound views and
        // slot 0 the fold-layout root, which is why the array has 11 slots.
        sViewsWithIds.put(R.id.text_height_view, 6);
        sViewsWithIds.put(R.id.text_waist_view, 7);
        sViewsWithIds.put(R.id.text_bust_view, 8);
        sViewsWithIds.put(R.id.text_hips_view, 9);
        sViewsWithIds.put(R.id.button_layout, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Click wrappers for the cm button (id 2) and the inch button (id 3); mCallback17 (id 1)
     * serves the item row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public GoodsLayoutModelWearViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,@NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutModelWearViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.yz.common.view.ItemSettingView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.yz.common.view.layout.ExpandableLinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.cmButton.setTag(null);
        this.inchButton.setTag(null);
        this.itemModelWearView.setTag(null);
        this.modelWearContentView.setTag(null);
        this.modelWearFoldLayout.setTag(null);
        this.modelWearImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.yz.goods.generated.callback.OnClickListener(this, 1);
        // Each wrapper reports its id to _internalCallbackOnClick: 1 for the item row, 2 for cm, 3
        // for inch, matching the setOnClickListener calls in executeBindings.
        mCallback18 = new com.yz.goods.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.yz.goods.generated.callback.OnClickListener(this, 3);
        // Starts with a full pass, so listeners, bold text and the model views are all set the
        // first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone is enough: the 0x5L test also covers it, so a full pass refreshes the
                // model views as well as the listeners.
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
        boolean variableSet = true;
        if (BR.modelInfo == variableId) {
            setModelInfo((com.yz.goods.bean.ModelInfo) variable);
        }
        else if (BR.viewHelper == variableId) {
            setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelInfo(@Nullable com.yz.goods.bean.ModelInfo ModelInfo) {
        this.mModelInfo = ModelInfo;
        synchronized(this) {
            // OR keeps other pending flags, for example 0x4L before the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modelInfo);
        super.requestRebind();
    }
    public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
        this.mViewHelper = ViewHelper;
        synchronized(this) {
            // No branch in executeBindings tests 0x2L, because the helper is read only when a
            // click happens; the pass this triggers changes no views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHelper);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yz.goods.bean.ModelInfo modelInfo = mModelInfo;
        java.lang.String modelWearModelInfoFittingSize = null;
        String modelInfoFittingSize = null;
        java.lang.String modelInfoAvatar = null;
        com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

        // 0x5L means the model changed or a full pass is due. Example: after setModelInfo alone
        // the flags are 0x1L, so the avatar and text refresh but the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null ModelInfo both values stay null, so the image loader gets a null
                // avatar and the text becomes "Model Wear :null", because string concatenation
                // writes null as "null".
                if (modelInfo != null) {
                    // read modelInfo.fittingSize and modelInfo.avatar
                    modelInfoFittingSize = modelInfo.getFittingSize();
                    modelInfoAvatar = modelInfo.getAvatar();
                }

                // Example: a fitting size of "M" gives "Model Wear :M".
                modelWearModelInfoFittingSize = "Model Wear :" + (modelInfoFittingSize);
        }
        // Listeners and bold styling do not depend on any variable, so they are applied only on a
        // full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cmButton.setOnClickListener(mCallback18);
            com.yz.base.view.BindingAdapters.setTextBold(this.cmButton, true);
            this.inchButton.setOnClickListener(mCallback19);
            com.yz.base.view.BindingAdapters.setTextBold(this.inchButton, true);
            this.itemModelWearView.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.yz.base.view.BindingAdapters.loadImage(this.modelWearImageView, modelInfoAvatar, false, false, this.modelWearImageView.getResources().getDimension(R.dimen.dp_8), true, null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelWearContentView, modelWearModelInfoFittingSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1, 2 and 3 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;


                // The helper is read at click time, so a click before setViewHelper, or after
                // setting it to null, does nothing.
                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {



                    viewHelper.showModelWearView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // modelInfo
                com.yz.goods.bean.ModelInfo modelInfo = mModelInfo;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {



                    // modelInfo is passed as is, even when null.
                    viewHelper.switchModelWearCm(modelInfo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // modelInfo
                com.yz.goods.bean.ModelInfo modelInfo = mModelInfo;
                // viewHelper != null
                boolean viewHelperJavaLangObjectNull = false;
                // viewHelper
                com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;


                viewHelperJavaLangObjectNull = (viewHelper) != (null);
                if (viewHelperJavaLangObjectNull) {



                    // As with cm, a null modelInfo reaches the helper unchanged.
                    viewHelper.switchModelWearInch(modelInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelInfo
        flag 1 (0x2L): viewHelper
        flag 2 (0x4L): null
    flag mapping end*/
}
