/*
 * Holds typed references to the ten views with ids in home_item_countdown_view: day, hour, minute
 * and second text views, three divider text views, an image view, and two LinearLayoutCompat
 * groups. inflate builds the layout from a LayoutInflater, and bind attaches to a tree that is
 * already inflated. Overloads without a component pass DataBindingUtil's default component on. The
 * constructor is protected, so instances come from a subclass that finds each view and passes it
 * in.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class HomeItemCountdownViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dayGroup;

  @NonNull
  public final AppCompatTextView dayTextView;

  /**
   * The three dividers share one type; only their field names tell them apart.
   */
  @NonNull
  public final AppCompatTextView divider1;

  @NonNull
  public final AppCompatTextView divider2;

  @NonNull
  public final AppCompatTextView divider3;

  @NonNull
  public final AppCompatTextView hourTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView minuteTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final LinearLayoutCompat timeLayout;

  /**
   * The ten views come in alphabetical order of field name, from dayGroup to timeLayout, so a new
   * view must go in at its alphabetical place.
   */
  protected HomeItemCountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dayGroup,
      AppCompatTextView dayTextView,
      AppCompatTextView divider1,
      AppCompatTextView divider2,
      AppCompatTextView divider3,
      AppCompatTextView hourTextView,
      AppCompatImageView imageView,
      AppCompatTextView minuteTextView,
      AppCompatTextView secondTextView,
      LinearLayoutCompat timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayGroup = dayGroup;
    this.dayTextView = dayTextView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.hourTextView = hourTextView;
    this.imageView = imageView;
    this.minuteTextView = minuteTextView;
    this.secondTextView = secondTextView;
    this.timeLayout = timeLayout;
  }

  @NonNull
  public static HomeItemCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_item_countdown_view and returns the binding for it.
    return ViewDataBinding.<HomeItemCountdownViewBinding>inflateInternal(inflater, R.layout.home_item_countdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root is attached nowhere.
    return ViewDataBinding.<HomeItemCountdownViewBinding>inflateInternal(inflater, R.layout.home_item_countdown_view, null, false, component);
  }

  public static HomeItemCountdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_item_countdown_view tree; the result is cast to this type.
    return (HomeItemCountdownViewBinding)bind(component, view, R.layout.home_item_countdown_view);
  }
}
