/*
 * Gives typed access to the goods_dialog_size_percent layout and its one bindable variable, a
 * Comment. The layout has three rows, true to size, runs large and runs small, each with a title,
 * a ProgressBar and a percent text. GoodsDialogSizePercentBindingImpl fills each bar and percent
 * text from the Comment's matching percentage. The title views get no binding, and only their
 * references are kept. As with the other bindings, inflate builds the tree from the layout
 * resource and bind wraps an existing one, using the default component unless one is given.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.Comment;

public abstract class GoodsDialogSizePercentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView largePercentView;

  /**
   * Progress is set from getRunLargePercent() with no scaling, so the bar's max from the layout
   * decides how full it looks. ProgressBar clamps values outside its range.
   */
  @NonNull
  public final ProgressBar largeProgressBar;

  /**
   * Not written by any binding expression; the same holds for smallTitleView and
   * trueSizeTitleView.
   */
  @NonNull
  public final AppCompatTextView largeTitleView;

  @NonNull
  public final AppCompatTextView smallPercentView;

  /**
   * Fed from getRunSmallPercent() in the same unscaled way as the large bar.
   */
  @NonNull
  public final ProgressBar smallProgressBar;

  @NonNull
  public final AppCompatTextView smallTitleView;

  /**
   * Shows the true to size value followed by a percent sign, e.g. 62 gives '62%'.
   */
  @NonNull
  public final AppCompatTextView trueSizePercentView;

  @NonNull
  public final ProgressBar trueSizeProgressBar;

  @NonNull
  public final AppCompatTextView trueSizeTitleView;

  /**
   * Read by executeBindings for all three rows. The shown code writes it only in setComment, which
   * also raises the dirty flag and notifies observers.
   */
  @Bindable
  protected Comment mComment;

  protected GoodsDialogSizePercentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView largePercentView, ProgressBar largeProgressBar, AppCompatTextView largeTitleView, AppCompatTextView smallPercentView, ProgressBar smallProgressBar, AppCompatTextView smallTitleView, AppCompatTextView trueSizePercentView, ProgressBar trueSizeProgressBar, AppCompatTextView trueSizeTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largePercentView = largePercentView;
    this.largeProgressBar = largeProgressBar;
    this.largeTitleView = largeTitleView;
    this.smallPercentView = smallPercentView;
    this.smallProgressBar = smallProgressBar;
    this.smallTitleView = smallTitleView;
    this.trueSizePercentView = trueSizePercentView;
    this.trueSizeProgressBar = trueSizeProgressBar;
    this.trueSizeTitleView = trueSizeTitleView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. A null comment
   * makes the next pass show 0 on every bar and '0%' in every percent text.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    // Returns the stored reference, null until setComment has been called.
    return mComment;
  }

  @NonNull
  public static GoodsDialogSizePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; root may be null to inflate without parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogSizePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsDialogSizePercentBinding>inflateInternal(inflater, R.layout.goods_dialog_size_percent, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogSizePercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogSizePercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached and without a parent, so the caller decides where the root goes.
    return ViewDataBinding.<GoodsDialogSizePercentBinding>inflateInternal(inflater, R.layout.goods_dialog_size_percent, null, false, component);
  }

  public static GoodsDialogSizePercentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogSizePercentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast expects a tree from
    // goods_dialog_size_percent.
    return (GoodsDialogSizePercentBinding)bind(component, view, R.layout.goods_dialog_size_percent);
  }
}
