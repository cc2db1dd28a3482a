/*
 * Types the contact-us binding around one bindable value, the ContactUsActivity that receives row
 * clicks. The inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given, and use R.layout.activity_contact_us. The subclass owns setClickHandler, because setting
 * the handler must also update its dirty flags and request a rebind.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.account.R;
import com.yz.account.setting.contact.ContactUsActivity;

/**
 * Contact Us: live chat, Messenger, FAQ, ticket and email rows.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  /**
   * Null until setClickHandler runs. The subclass's click callbacks read this field at click time.
   */
  @Bindable
  protected ContactUsActivity mClickHandler;

  /**
   * No view fields are exposed; the rows are held privately by the subclass, so this only forwards
   * to ViewDataBinding.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ContactUsActivity clickHandler);

  @Nullable
  public ContactUsActivity getClickHandler() {
    // Returns whatever was last set, or null if nothing was.
    return mClickHandler;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_contact_us; the cast assumes that layout.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
