/*
 * Declares the fields for the login-guide dialog layout. These are the close button, a content
 * view, an included login-guide binding, and five ViewStubProxy wrappers for sections whose views
 * exist only after their stub is inflated. It also holds the clickHandler variable, a
 * LoginGuideDialogFragment that the subclass stores and then reads when the close button is
 * clicked. The static inflate and bind overloads resolve the default DataBindingComponent and
 * create the binding for R.layout.account_dialog_login_guide through the ViewDataBinding helpers.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;

public abstract class AccountDialogLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy addPasswordViewStub;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ViewStubProxy codeSignInViewStub;

  @NonNull
  public final View content;

  @NonNull
  public final ViewStubProxy createAccountViewStub;

  /**
   * Binding of the included account_layout_login_guide layout. The subclass forwards invalidation,
   * pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final AccountLayoutLoginGuideBinding loginGuideInclude;

  @NonNull
  public final ViewStubProxy signInViewStub;

  @NonNull
  public final ViewStubProxy uniteSignInViewStub;

  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  protected AccountDialogLoginGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy addPasswordViewStub, AppCompatImageButton closeButton,
      ViewStubProxy codeSignInViewStub, View content, ViewStubProxy createAccountViewStub,
      AccountLayoutLoginGuideBinding loginGuideInclude, ViewStubProxy signInViewStub,
      ViewStubProxy uniteSignInViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPasswordViewStub = addPasswordViewStub;
    this.closeButton = closeButton;
    this.codeSignInViewStub = codeSignInViewStub;
    this.content = content;
    this.createAccountViewStub = createAccountViewStub;
    this.loginGuideInclude = loginGuideInclude;
    this.signInViewStub = signInViewStub;
    this.uniteSignInViewStub = uniteSignInViewStub;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks it dirty, notifies observers and
   * requests a rebind.
   */
  public abstract void setClickHandler(@Nullable LoginGuideDialogFragment clickHandler);

  @Nullable
  public LoginGuideDialogFragment getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AccountDialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true. Every inflate
    // path ends here or in the parentless overload below.
    return ViewDataBinding.<AccountDialogLoginGuideBinding>inflateInternal(inflater, R.layout.account_dialog_login_guide, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<AccountDialogLoginGuideBinding>inflateInternal(inflater, R.layout.account_dialog_login_guide, null, false, component);
  }

  public static AccountDialogLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogLoginGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the library returns this binding
    // type for that layout id.
    return (AccountDialogLoginGuideBinding)bind(component, view, R.layout.account_dialog_login_guide);
  }
}
