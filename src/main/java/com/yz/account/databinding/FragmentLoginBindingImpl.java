/*
 * Implements the login fragment binding. The layout holds no expressions, so this class only
 * resolves views and keeps the rebind cycle's flags. The constructor fills a 9-slot array using
 * the id table, hands eight views to the base class and keeps the ConstraintLayout root privately.
 * invalidateAll and executeBindings set and clear a single dirty bit, and nothing is written to
 * the views.
 */
package com.yz.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Every named view is located by resource id rather than by tag, since none of them carries a
    // binding expression; slots 1 to 8 follow the layout order.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edit_text_email, 1);
    sViewsWithIds.put(R.id.email_error_text_view, 2);
    sViewsWithIds.put(R.id.edit_text_password, 3);
    sViewsWithIds.put(R.id.forgot_password_button, 4);
    sViewsWithIds.put(R.id.login_button, 5);
    sViewsWithIds.put(R.id.layout_divider, 6);
    sViewsWithIds.put(R.id.google_login_button, 7);
    sViewsWithIds.put(R.id.facebook_login_button, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 for the root and 1 to 8 for the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers map onto constructor parameters out of order; for example,
    // facebookLoginButton is slot 8 but the fourth view argument.
    super(bindingComponent, root, 0
        , (com.yz.common.view.text.SuperEditText) bindings[1]
        , (com.yz.common.view.text.SuperEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
        , (com.yz.common.view.text.ClickableTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        );
    // The root is reached through its tag and is not exposed; clearing the tag returns it to null
    // after mapping.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 is the only flag, meaning a full refresh; it lets hasPendingBindings report true until
   * the next pass runs.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No Observable fields are tracked, so every field change is ignored.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  /**
   * Only clears the dirty bit under the lock; with no expressions in the layout there is nothing
   * to apply to the views.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
