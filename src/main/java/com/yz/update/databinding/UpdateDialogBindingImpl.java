/*
 * Keeps the update dialog's views in step with an UpdateInfo and forwards button clicks to an
 * UpdateDialog. Setters record which variable changed as a bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears the mask under the lock, then updates only the
 * views whose inputs changed. Four click listeners, each built with its own source id, call back
 * into _internalCallbackOnClick, which reads the current click handler at click time.
 */
package com.yz.update.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.update.BR;
import com.yz.update.R;

public class UpdateDialogBindingImpl extends UpdateDialogBinding implements com.yz.update.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings resolves only this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 and 8 are views found by id, not by binding tag; slots 0 to 6 come from binding tags,
   * which is why the constructor clears only those tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.background_view, 7);
    sViewsWithIds.put(R.id.title_new_version_view, 8);
  }

  /**
   * Image button with no public field; its listener, source id 1, calls close().
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView1;

  /**
   * Button with no public field; its listener, source id 2, calls updateImmediately().
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatButton mboundView2;

  /**
   * Each field number is one above its source id: mCallback2 carries 1 (close), mCallback3 carries
   * 2 (updateImmediately), mCallback4 carries 3 (remindLater) and mCallback5 carries 4 (tryNow).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * Bit 0x1 means updateInfo changed, 0x2 means clickHandler changed and 0x4 means a full rebind.
   * Starting at -1 keeps the binding pending until invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: indices 0 to 6 come from binding tags and 7 to 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The binding tags are cleared once the views are mapped; setRootTag then attaches this
    // binding to the root view.
    this.contentLayout.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    this.remindLaterButton.setTag(null);
    this.titleUpdateView.setTag(null);
    this.tryNowButton.setTag(null);
    this.updateContentView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.yz.update.generated.callback.OnClickListener(this, 3);
    mCallback5 = new com.yz.update.generated.callback.OnClickListener(this, 4);
    mCallback2 = new com.yz.update.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.yz.update.generated.callback.OnClickListener(this, 2);
    // Schedules the first bind, which installs the click listeners and applies the non-forced
    // layout, because mUpdateInfo is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x4 alone runs the listener block, and because 0x4 also
        // falls inside the 0x5 mask, it refreshes the views that depend on UpdateInfo.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 0x4, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than updateInfo and clickHandler, and the value is then
    // ignored.
    boolean variableSet = true;
    if (BR.updateInfo == variableId) {
      setUpdateInfo((com.yz.update.UpdateInfo) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((com.yz.update.dialog.UpdateDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUpdateInfo(@Nullable com.yz.update.UpdateInfo UpdateInfo) {
    this.mUpdateInfo = UpdateInfo;
    synchronized(this) {
      // executeBindings picks up 0x1 through its 0x5 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.updateInfo);
    super.requestRebind();
  }
  public void setClickHandler(@Nullable com.yz.update.dialog.UpdateDialog ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // No 0x2 test exists in executeBindings, because the handler drives no view; the click path
      // reads it fresh.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the same lock the setters use, so a change that arrives during
    // binding sets a new bit and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.yz.update.UpdateInfo updateInfo = mUpdateInfo;
    java.lang.String updateContentViewAndroidStringUpdateTextUpdateContent = null;
    boolean updateInfoIsForceUpdate = false;
    int androidVisibilityGONEAndroidVisibilityVISIBLE = 0;
    int androidVisibilityVISIBLEAndroidVisibilityGONE = 0;

    // 0x5 matches an updateInfo change (0x1) or a full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {

      // A null UpdateInfo leaves isForceUpdate false, so the views get the non-forced layout.
      if (updateInfo != null) {
        // read updateInfo.isForceUpdate
        updateInfoIsForceUpdate = updateInfo.isForceUpdate();
      }
      // Bits 0x8 to 0x100 record the chosen branch on the local copy only; nothing below tests
      // them.
      if((dirtyFlags & 0x5L) != 0) {
        if(updateInfoIsForceUpdate) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }

      // read updateInfo.isForceUpdate ? View.GONE : View.VISIBLE
      androidVisibilityGONEAndroidVisibilityVISIBLE = ((updateInfoIsForceUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read updateInfo.isForceUpdate ? View.VISIBLE : View.GONE
      androidVisibilityVISIBLEAndroidVisibilityGONE = ((updateInfoIsForceUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // read updateInfo.isForceUpdate ? @string/update_text_force_update_content : @string/update_text_update_content
      updateContentViewAndroidStringUpdateTextUpdateContent = ((updateInfoIsForceUpdate) ? (updateContentView.getResources().getString(R.string.update_text_force_update_content)) : (updateContentView.getResources().getString(R.string.update_text_update_content)));
    }

    // Only a full rebind (0x4) reaches this block, so listeners and the underline are applied once
    // per invalidateAll and not on each UpdateInfo change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView1.setOnClickListener(mCallback2);
      this.mboundView2.setOnClickListener(mCallback3);
      com.yz.base.view.BindingAdapters.setUnderline(this.remindLaterButton, true);
      this.remindLaterButton.setOnClickListener(mCallback4);
      this.tryNowButton.setOnClickListener(mCallback5);
    }

    // Example: isForceUpdate true hides mboundView1, remindLaterButton and tryNowButton, shows
    // mboundView2 and titleUpdateView, and sets the forced-update text. False reverses each
    // visibility and uses the normal text.
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setVisibility(androidVisibilityGONEAndroidVisibilityVISIBLE);
      this.mboundView2.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
      this.remindLaterButton.setVisibility(androidVisibilityGONEAndroidVisibilityVISIBLE);
      this.titleUpdateView.setVisibility(androidVisibilityVISIBLEAndroidVisibilityGONE);
      this.tryNowButton.setVisibility(androidVisibilityGONEAndroidVisibilityVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateContentView, updateContentViewAndroidStringUpdateTextUpdateContent);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number each listener received in the constructor, and unknown ids fall
    // through with no action.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // clickHandler
        com.yz.update.dialog.UpdateDialog clickHandler2 = mClickHandler;
        // clickHandler != null
        boolean clickHandler2Null = (clickHandler2) != (null);
        // Copying mClickHandler to a local first means a concurrent setClickHandler(null) cannot
        // clear it between the check and the call.
        if (clickHandler2Null) {
          clickHandler2.remindLater();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // clickHandler
        com.yz.update.dialog.UpdateDialog clickHandler3 = mClickHandler;
        // clickHandler != null
        boolean clickHandler3Null = (clickHandler3) != (null);
        // Same pattern as the case above; a null handler drops the tryNow click.
        if (clickHandler3Null) {
          clickHandler3.tryNow();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // clickHandler
        com.yz.update.dialog.UpdateDialog clickHandler4 = mClickHandler;
        // clickHandler != null
        boolean clickHandler4Null = (clickHandler4) != (null);
        // Source id 1 belongs to mboundView1, the control that stays visible only when the update
        // is not forced.
        if (clickHandler4Null) {
          clickHandler4.close();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler
        com.yz.update.dialog.UpdateDialog clickHandler5 = mClickHandler;
        // clickHandler != null
        boolean clickHandler5Null = (clickHandler5) != (null);
        // Source id 2 belongs to mboundView2, the only one of these four controls left visible
        // when the update is forced.
        if (clickHandler5Null) {
          clickHandler5.updateImmediately();
        }
        break;
      }
    }
  }
}
