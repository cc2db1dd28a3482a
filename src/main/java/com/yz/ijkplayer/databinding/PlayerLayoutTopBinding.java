/*
 * Declares the player's top bar binding, a layoutTop container holding a back button, a title text
 * and a share button. The inflate methods create the layout, and the bind methods wrap an existing
 * view. Each route passes R.layout.player_layout_top so the module's mapper builds
 * PlayerLayoutTopBindingImpl.
 */
package com.yz.ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.ijkplayer.R;

public abstract class PlayerLayoutTopBinding extends ViewDataBinding {
  /**
   * Final, non-null view references, assigned once by the constructor.
   */
  @NonNull
  public final AppCompatImageButton back;

  @NonNull
  public final LinearLayoutCompat layoutTop;

  @NonNull
  public final AppCompatImageButton share;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The view arguments must arrive in field order: back, layoutTop, share, then title.
   */
  protected PlayerLayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back, LinearLayoutCompat layoutTop, AppCompatImageButton share,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutTop = layoutTop;
    this.share = share;
    this.title = title;
  }

  @NonNull
  public static PlayerLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.player_layout_top is the key DataBinderMapperImpl maps to its top-bar case.
    return ViewDataBinding.<PlayerLayoutTopBinding>inflateInternal(inflater, R.layout.player_layout_top, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the root view itself.
    return ViewDataBinding.<PlayerLayoutTopBinding>inflateInternal(inflater, R.layout.player_layout_top, null, false, component);
  }

  public static PlayerLayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerLayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper constructs PlayerLayoutTopBindingImpl only when the root tag is
    // "layout/player_layout_top_0"; any other tag throws before this cast.
    return (PlayerLayoutTopBinding)bind(component, view, R.layout.player_layout_top);
  }
}
