/*
 * Implements the detail-info binding with dirty bits. Each setter stores a variable, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits, pushes
 * only the changed values into the two included bindings, then runs their own pending bindings.
 * Both included bindings are contained bindings and share this binding's lifecycle owner and
 * invalidation. A click on the size-fit row reaches _internalCallbackOnClick, which reads the
 * current info and view helper at click time.
 */
package com.yz.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yz.goods.BR;
import com.yz.goods.R;
import com.yz.goods.generated.callback.OnClickListener;

public class GoodsLayoutDetailInfoBindingImpl extends GoodsLayoutDetailInfoBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: the root at 0, the size-fit row at 1, and the two included layouts at 2
    // and 3, both hosted in the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"goods_layout_model_wear_view", "goods_layout_product_detail_view"},
        new int[] {2, 3},
        new int[] {R.layout.goods_layout_model_wear_view,
        R.layout.goods_layout_product_detail_view});
    sViewsWithIds = null;
  }

  /**
   * The only click listener here, created with source id 1 for the size-fit row; executeBindings
   * attaches it only on a full refresh.
   */
  private final View.OnClickListener mCallback16;

  /**
   * Bits: 0x1 and 0x2 for changes reported by the included bindings, 0x4 modelInfo, 0x8 info, 0x10
   * viewHelper, 0x20 full refresh; invalidateAll in the constructor replaces the initial -1 with
   * 0x20.
   */
  private long mDirtyFlags = -1L;

  public GoodsLayoutDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GoodsLayoutDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 matches the two included bindings observed through onFieldChange ids 0
    // and 1; the array indices follow the slots declared in sIncludes.
    super(bindingComponent, root, 2
        , (com.yz.goods.databinding.GoodsLayoutModelWearViewBinding) bindings[2]
        , (com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (com.yz.common.view.ItemSettingView) bindings[1]
        );
    setContainedBinding(this.includeModelWearLayout);
    setContainedBinding(this.includeProductDetailLayout);
    this.modelWearLinearLayout.setTag(null);
    this.sizeFitSettingView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new OnClickListener(this, 1);
    // Runs last so the first rebind finds the listener and both contained bindings already in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: other pending bits can be dropped because 0x20 alone makes
      // every branch in executeBindings run.
      mDirtyFlags = 0x20L;
    }
    includeModelWearLayout.invalidateAll();
    includeProductDetailLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeModelWearLayout.hasPendingBindings()) {
      return true;
    }
    if (includeProductDetailLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.modelInfo == variableId) {
      setModelInfo((com.yz.goods.bean.ModelInfo) variable);
    }
    else if (BR.info == variableId) {
      setInfo((com.yz.goods.bean.GoodsDetailData) variable);
    }
    else if (BR.viewHelper == variableId) {
      setViewHelper((com.yz.goods.detail.DetailViewHelper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelInfo(@Nullable com.yz.goods.bean.ModelInfo ModelInfo) {
    this.mModelInfo = ModelInfo;
    // The lock guards only mDirtyFlags; executeBindings reads and clears it under the same lock,
    // so a bit set here is either seen by the current pass or kept for the next.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.modelInfo);
    super.requestRebind();
  }

  @Override
  public void setInfo(@Nullable com.yz.goods.bean.GoodsDetailData Info) {
    this.mInfo = Info;
    synchronized(this) {
      // executeBindings pushes nothing for info; _internalCallbackOnClick reads mInfo when the row
      // is clicked, so the new value is used from the next click on.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  public void setViewHelper(@Nullable com.yz.goods.detail.DetailViewHelper ViewHelper) {
    this.mViewHelper = ViewHelper;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewHelper);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeModelWearLayout.setLifecycleOwner(lifecycleOwner);
    includeProductDetailLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeModelWearLayout((com.yz.goods.databinding.GoodsLayoutModelWearViewBinding) object, fieldId);
      case 1 :
        return onChangeIncludeProductDetailLayout((com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeModelWearLayout(GoodsLayoutModelWearViewBinding IncludeModelWearLayout, int fieldId) {
    // Only a whole-binding change (BR._all) marks the bit; any other field id returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeProductDetailLayout(GoodsLayoutProductDetailViewBinding IncludeProductDetailLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together under the lock means a setter that runs during this pass
      // sets its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yz.goods.bean.ModelInfo modelInfo = mModelInfo;
    com.yz.goods.bean.GoodsDetailData info = mInfo;
    com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;

    // Example: after only setViewHelper the flags are 0x10, so the 0x24 test fails, 0x30 matches
    // and both includes get the helper, and 0x20 fails so the listener is left alone; after
    // invalidateAll the flags are 0x20 and all three branches run.
    if ((dirtyFlags & 0x24L) != 0) {
      this.includeModelWearLayout.setModelInfo(modelInfo);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.includeModelWearLayout.setViewHelper(viewHelper);
      this.includeProductDetailLayout.setViewHelper(viewHelper);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.sizeFitSettingView.setOnClickListener(mCallback16);
    }
    // Runs the included bindings' pending work now, after they received the values above, instead
    // of waiting for their own scheduled rebind.
    executeBindingsOn(includeModelWearLayout);
    executeBindingsOn(includeProductDetailLayout);
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewHelper
    com.yz.goods.detail.DetailViewHelper viewHelper = mViewHelper;
    // info
    com.yz.goods.bean.GoodsDetailData info = mInfo;
    // viewHelper != null
    boolean viewHelperJavaLangObjectNull = false;
    // info.getLinkMap()
    java.util.Map<java.lang.String, com.yz.router.bean.DynamicURL> infoGetLinkMap = null;
    // viewHelper != null
    viewHelperJavaLangObjectNull = (viewHelper) != (null);
    // info != null
    boolean infoJavaLangObjectNull = false;
    infoJavaLangObjectNull = (info) != (null);
    // info.getLinkMap().get("size")
    com.yz.router.bean.DynamicURL infoLinkMapGetSize = null;
    // (viewHelper != null) && (info != null)
    boolean viewHelperJavaLangObjectNull_infoJavaLangObjectNull = false;
    // infoGetLinkMap != null
    boolean infoGetLinkMapJavaLangObjectNull = false;

    // The helper and the info must both be set, and the link map must be non-null, before anything
    // is opened; otherwise the click does nothing.
    viewHelperJavaLangObjectNull_infoJavaLangObjectNull = ((viewHelperJavaLangObjectNull) && (infoJavaLangObjectNull));
    if (viewHelperJavaLangObjectNull_infoJavaLangObjectNull) {
      infoGetLinkMap = info.getLinkMap();

      infoGetLinkMapJavaLangObjectNull = (infoGetLinkMap) != (null);
      if (infoGetLinkMapJavaLangObjectNull) {
        infoLinkMapGetSize = infoGetLinkMap.get("size");

        // The "size" entry may be absent, in which case null is passed to open along with the
        // title.
        viewHelper.open(infoLinkMapGetSize, "Size Fit");
      }
    }
  }
}
