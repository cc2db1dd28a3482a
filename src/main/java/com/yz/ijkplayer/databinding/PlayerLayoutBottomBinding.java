/*
 * Declares the player's bottom control bar binding: play control, refresh, current time, seek bar,
 * total time and fullscreen button, inside the layoutBottom container. The static inflate methods
 * create the layout, and the bind methods wrap a view that is already inflated. Each route passes
 * R.layout.player_layout_bottom to ViewDataBinding, which hands construction to
 * PlayerLayoutBottomBindingImpl through the module's mapper.
 */
package com.yz.ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.ijkplayer.R;

public abstract class PlayerLayoutBottomBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the views the subclass has
   * mapped; the annotation marks each as never null.
   */
  @NonNull
  public final AppCompatImageButton btnRefresh;

  @NonNull
  public final AppCompatImageButton control;

  @NonNull
  public final AppCompatTextView current;

  @NonNull
  public final AppCompatImageButton fullscreen;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final AppCompatTextView total;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding. The view arguments must arrive in the order the fields are
   * declared.
   */
  protected PlayerLayoutBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnRefresh, AppCompatImageButton control, AppCompatTextView current,
      AppCompatImageButton fullscreen, LinearLayoutCompat layoutBottom, AppCompatSeekBar progress,
      AppCompatTextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.control = control;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.progress = progress;
    this.total = total;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PlayerLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the key DataBinderMapperImpl uses to pick
    // PlayerLayoutBottomBindingImpl.
    return ViewDataBinding.<PlayerLayoutBottomBinding>inflateInternal(inflater, R.layout.player_layout_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<PlayerLayoutBottomBinding>inflateInternal(inflater, R.layout.player_layout_bottom, null, false, component);
  }

  /**
   * For a view already inflated from player_layout_bottom; the mapper rejects a root whose tag
   * names another layout.
   */
  public static PlayerLayoutBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerLayoutBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, DataBinderMapperImpl only ever constructs
    // PlayerLayoutBottomBindingImpl.
    return (PlayerLayoutBottomBinding)bind(component, view, R.layout.player_layout_bottom);
  }
}
