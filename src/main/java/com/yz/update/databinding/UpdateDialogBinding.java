/*
 * Declares the typed binding for the update_dialog layout. It holds final references to the
 * layout's named views and two bindable variables: the update data and the dialog that receives
 * clicks. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.update_dialog. The concrete subclass supplies the setters and the code that pushes
 * variable values into the views.
 */
package com.yz.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.update.R;
import com.yz.update.UpdateInfo;
import com.yz.update.dialog.UpdateDialog;

public abstract class UpdateDialogBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton remindLaterButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleNewVersionView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleUpdateView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton tryNowButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView updateContentView;

  /**
   * UpdateDialogBindingImpl.executeBindings reads this field; the abstract setter is what marks it
   * dirty and schedules a rebind, so assigning the field directly changes no view.
   */
  @Bindable
  protected UpdateInfo mUpdateInfo;

  /**
   * Read only when a button is clicked; while it is null, clicks do nothing.
   */
  @Bindable
  protected UpdateDialog mClickHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch, and
   * UpdateDialogBindingImpl passes 0; the view arguments are already located in the inflated
   * hierarchy.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundView, ConstraintLayout contentLayout,
      AppCompatButton remindLaterButton, AppCompatTextView titleNewVersionView,
      AppCompatTextView titleUpdateView, AppCompatButton tryNowButton,
      AppCompatTextView updateContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.remindLaterButton = remindLaterButton;
    this.titleNewVersionView = titleNewVersionView;
    this.titleUpdateView = titleUpdateView;
    this.tryNowButton = tryNowButton;
    this.updateContentView = updateContentView;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind as well as store the
   * value.
   */
  public abstract void setUpdateInfo(@Nullable UpdateInfo updateInfo);

  @Nullable
  public UpdateInfo getUpdateInfo() {
    return mUpdateInfo;
  }

  public abstract void setClickHandler(@Nullable UpdateDialog clickHandler);

  @Nullable
  public UpdateDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, null, false, component);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag resolves to update_dialog; DataBinderMapperImpl
    // throws for a missing or mismatched tag.
    return (UpdateDialogBinding)bind(component, view, R.layout.update_dialog);
  }
}
