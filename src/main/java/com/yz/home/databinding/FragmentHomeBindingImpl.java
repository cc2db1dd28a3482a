/*
 * Finds the fragment_home views by id and hands them to FragmentHomeBinding. The layout has no
 * binding variables or observed fields, so updates do nothing more than set and clear one dirty
 * flag. The constructor maps the tree, tags the root and then calls invalidateAll, which asks for
 * a rebind. executeBindings later sets the flag back to zero.
 */
package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives each id a fixed slot in the bindings array; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_action_bar, 1);
    sViewsWithIds.put(R.id.wishlist_button, 2);
    sViewsWithIds.put(R.id.search_layout, 3);
    sViewsWithIds.put(R.id.search_image_view, 4);
    sViewsWithIds.put(R.id.top_banner_text_view, 5);
    sViewsWithIds.put(R.id.logo_view, 6);
    sViewsWithIds.put(R.id.livechat_button, 7);
    sViewsWithIds.put(R.id.refresh_layout, 8);
    sViewsWithIds.put(R.id.parent_recycler_view, 9);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * Starts at -1 so every bit reads dirty until invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is paired with a field through the map above; for example, slot 7 is
    // livechat_button and becomes livechatButton.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.yz.base.view.recyclerview.ParentRecyclerView) bindings[9]
        , (com.yz.base.view.recyclerview.FixedSmartRefreshLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.yz.base.view.TextBannerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's own tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Returns false because there are no observed fields to react to, and the local field count is
    // 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is pushed to views; clearing the flag makes hasPendingBindings return false until
    // the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
