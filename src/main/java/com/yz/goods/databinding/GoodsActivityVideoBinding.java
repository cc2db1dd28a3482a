/*
 * Gives typed access to the video player view in the goods_activity_video layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads attach
 * to a view tree that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the player view through the protected
 * constructor.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.ijkplayer.VideoPlayer;

public abstract class GoodsActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayer videoPlayer;

  protected GoodsActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static GoodsActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<GoodsActivityVideoBinding>inflateInternal(inflater, R.layout.goods_activity_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsActivityVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<GoodsActivityVideoBinding>inflateInternal(inflater, R.layout.goods_activity_video, null, false, bindingComponent);
  }

  public static GoodsActivityVideoBinding bind(@NonNull View view) {
    // Attaches to a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityVideoBinding bind(@NonNull View view, Object bindingComponent) {
    return (GoodsActivityVideoBinding)bind(bindingComponent, view, R.layout.goods_activity_video);
  }
}
