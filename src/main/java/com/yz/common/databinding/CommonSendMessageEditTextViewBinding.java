/*
 * Declares the view holder for the send-message edit text layout. It exposes the edit text and one
 * bindable avatar URL whose setter the subclass implements. The two inflate overloads build the
 * tree from R.layout.common_send_message_edit_text_view via ViewDataBinding.inflateInternal, the
 * shorter one using DataBindingUtil.getDefaultComponent().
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

public abstract class CommonSendMessageEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;

  /**
   * Read back by getAvatarUrl and by the subclass when it loads the avatar.
   */
  @Bindable
  protected java.lang.String mAvatarUrl;

  protected CommonSendMessageEditTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * The subclass stores the URL and schedules a rebind that hands it to the image view.
   */
  public abstract void setAvatarUrl(@Nullable java.lang.String avatarUrl);

  @Nullable
  public java.lang.String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static CommonSendMessageEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSendMessageEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads take a parent and an attach flag.
    return ViewDataBinding.<CommonSendMessageEditTextViewBinding>inflateInternal(inflater, R.layout.common_send_message_edit_text_view, root, attachToRoot, component);
  }

}
