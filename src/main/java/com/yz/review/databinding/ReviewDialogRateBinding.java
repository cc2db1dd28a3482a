/*
 * Declares the binding for the review_dialog_rate layout. It holds six public views: the
 * container, the rating bar, the tip text, the low- and high-grade sections and the remind-later
 * text, plus a bindable RateDialog click handler. The static inflate and bind methods all pass
 * R.layout.review_dialog_rate to ViewDataBinding, which picks the subclass that fills these
 * fields. Setting the handler is abstract, and reading it returns the stored field.
 */
package com.yz.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yz.review.R;

public abstract class ReviewDialogRateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutHighGrade;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutLowGrade;

  @NonNull
  public final per.wsj.library.AndRatingBar ratingBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView remindLaterButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tipsText;

  /**
   * Read by the subclass when a click arrives, so it is null, and clicks do nothing, until
   * setClickHandler runs.
   */
  @Bindable
  protected com.yz.review.rate.RateDialog mClickHandler;

  /**
   * Only stores the views; the subclass finds and casts them and passes the observable-field
   * count.
   */
  protected ReviewDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat containerLayout,
      androidx.appcompat.widget.LinearLayoutCompat layoutHighGrade,
      androidx.appcompat.widget.LinearLayoutCompat layoutLowGrade,
      per.wsj.library.AndRatingBar ratingBar,
      androidx.appcompat.widget.AppCompatTextView remindLaterButton,
      androidx.appcompat.widget.AppCompatTextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.layoutHighGrade = layoutHighGrade;
    this.layoutLowGrade = layoutLowGrade;
    this.ratingBar = ratingBar;
    this.remindLaterButton = remindLaterButton;
    this.tipsText = tipsText;
  }

  public abstract void setClickHandler(@Nullable com.yz.review.rate.RateDialog clickHandler);

  @Nullable
  public com.yz.review.rate.RateDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogRateBinding>inflateInternal(inflater, R.layout.review_dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ReviewDialogRateBinding>inflateInternal(inflater, R.layout.review_dialog_rate, null, false, component);
  }

  public static ReviewDialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, rather than inflating, and casts the
    // result to this type.
    return (ReviewDialogRateBinding)bind(component, view, R.layout.review_dialog_rate);
  }

}
