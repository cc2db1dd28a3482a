package com.yz.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

/**
 * Finds the fourteen home_activity_search views by id and hands them to HomeActivitySearchBinding.
 * With no variables or observed fields, the update cycle only sets and clears one dirty flag. The
 * constructor maps the tree, tags the root and calls invalidateAll, which asks for a rebind.
 * executeBindings then resets the flag.
 */
public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this list from 1 to 14; slot 0 is the root.
    sViewsWithIds.put(R.id.search_bar_layout, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.search_edit_text, 3);
    sViewsWithIds.put(R.id.clear_button, 4);
    sViewsWithIds.put(R.id.search_button, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
    sViewsWithIds.put(R.id.history_layout, 7);
    sViewsWithIds.put(R.id.history_title_view, 8);
    sViewsWithIds.put(R.id.delete_history_button, 9);
    sViewsWithIds.put(R.id.history_flow_layout, 10);
    sViewsWithIds.put(R.id.hot_word_layout, 11);
    sViewsWithIds.put(R.id.hot_word_title_view, 12);
    sViewsWithIds.put(R.id.hot_word_flow_layout, 13);
    sViewsWithIds.put(R.id.recommend_recycler_view, 14);
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  /**
   * -1 marks everything dirty until invalidateAll in the constructor narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public HomeActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots: the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private HomeActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the map: slot 3 is search_edit_text and becomes searchEditText, and
    // slot 14 becomes recommendRecyclerView.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.yz.base.view.flow.CheckableFlowLayout) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.yz.base.view.flow.CheckableFlowLayout) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the root's tag before setRootTag stores this binding there.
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
    // With no variables, nothing is stored and every id reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Always false, because no observable fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty flag, so hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
