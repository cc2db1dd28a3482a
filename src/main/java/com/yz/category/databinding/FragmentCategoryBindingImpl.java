/*
 * Concrete binding for fragment_category that only locates views: the layout declares no
 * variables, so there is nothing to bind and no observable field to watch. The public constructor
 * runs mapBindings over the view tree. The private constructor then casts each slot of the
 * resulting array into the parent's fields and marks the binding dirty. executeBindings merely
 * clears that mark.
 */
package com.yz.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.category.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
    // example, R.id.bag_button lands in bindings[8], which becomes bagButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_action_bar, 1);
    sViewsWithIds.put(R.id.wishlist_button, 2);
    sViewsWithIds.put(R.id.logo_view, 3);
    sViewsWithIds.put(R.id.space_view, 4);
    sViewsWithIds.put(R.id.search_layout, 5);
    sViewsWithIds.put(R.id.search_image_view, 6);
    sViewsWithIds.put(R.id.top_banner_text_view, 7);
    sViewsWithIds.put(R.id.bag_button, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * A single dirty bit, 0x1, means a rebind is pending; hasPendingBindings reports true until
   * executeBindings sets this to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root at index 0 plus the nine ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.yz.common.view.badge.BadgeImageLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.yz.base.view.TextBannerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's layout tag is cleared once mapping is done; DataBinderMapperImpl has already
    // checked it before this constructor runs.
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
    // Returns true for any id even though nothing is stored, so callers see every variable as
    // accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

}
