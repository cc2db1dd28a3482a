/*
 * Declares the view holder for the bottom edit dialog layout. It keeps final references to the
 * title, input, counter and two button views, and three bindable strings (title, content, hint)
 * whose setters a concrete subclass implements. The static inflate methods build the view tree
 * from R.layout.common_layout_bottom_edit_dialog through ViewDataBinding.inflateInternal, while
 * bind wraps a view tree that is already inflated from that layout. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its sibling. The getters
 * return whatever was last passed to the matching setter.
 */
package com.yz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.common.R;

public abstract class CommonLayoutBottomEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cancelButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputTagView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton okButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textCounterView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  /**
   * Backing values for the three bindable variables, written by the subclass setters and read both
   * by the getters below and by the subclass when it applies bindings.
   */
  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mContent;

  @Bindable
  protected java.lang.String mHint;

  /**
   * Receives views the subclass has already located; the three leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected CommonLayoutBottomEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton cancelButton,
      androidx.appcompat.widget.AppCompatEditText inputTagView,
      androidx.appcompat.widget.AppCompatButton okButton,
      androidx.appcompat.widget.AppCompatTextView textCounterView,
      androidx.appcompat.widget.AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.inputTagView = inputTagView;
    this.okButton = okButton;
    this.textCounterView = textCounterView;
    this.titleView = titleView;
  }

  /**
   * The implementation in this document stores the value, marks it dirty and schedules a rebind,
   * so the title view changes on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setContent(@Nullable java.lang.String content);

  @Nullable
  public java.lang.String getContent() {
    // Returns the last value passed to setContent, not the text the user has since typed into
    // inputTagView; read the view for that.
    return mContent;
  }

  public abstract void setHint(@Nullable java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  @NonNull
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root it is inflated
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutBottomEditDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutBottomEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<CommonLayoutBottomEditDialogBinding>inflateInternal(inflater, R.layout.common_layout_bottom_edit_dialog, null, false, component);
  }

  public static CommonLayoutBottomEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutBottomEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (CommonLayoutBottomEditDialogBinding)bind(component, view, R.layout.common_layout_bottom_edit_dialog);
  }

}
