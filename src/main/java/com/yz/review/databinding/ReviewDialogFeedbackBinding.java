/*
 * Declares the binding for the review_dialog_feedback layout. It holds seven public views for the
 * email and feedback inputs, their error texts and the submit button, plus a bindable
 * FeedbackDialog click handler. Instances come from the static inflate and bind methods, which all
 * pass R.layout.review_dialog_feedback to ViewDataBinding so that the layout's concrete subclass
 * is chosen there. The constructor only stores the views that subclass hands in. Setting the
 * handler is left abstract, and reading it returns the stored field.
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

public abstract class ReviewDialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emailIconView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText emailTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorEmailTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView errorFeedbackContentView;

  @NonNull
  public final android.widget.FrameLayout feedbackContentView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText feedbackTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  /**
   * Kept on the base type so getClickHandler works without a cast; the subclass assigns it in
   * setClickHandler and reads it again on each click.
   */
  @Bindable
  protected com.yz.review.feedback.FeedbackDialog mClickHandler;

  /**
   * _localFieldCount is how many observable fields the binding watches; the views arrive already
   * found and cast by the subclass.
   */
  protected ReviewDialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView emailIconView,
      androidx.appcompat.widget.AppCompatEditText emailTextView,
      androidx.appcompat.widget.AppCompatTextView errorEmailTextView,
      androidx.appcompat.widget.AppCompatTextView errorFeedbackContentView,
      android.widget.FrameLayout feedbackContentView,
      androidx.appcompat.widget.AppCompatEditText feedbackTextView,
      androidx.appcompat.widget.AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailIconView = emailIconView;
    this.emailTextView = emailTextView;
    this.errorEmailTextView = errorEmailTextView;
    this.errorFeedbackContentView = errorFeedbackContentView;
    this.feedbackContentView = feedbackContentView;
    this.feedbackTextView = feedbackTextView;
    this.submitButton = submitButton;
  }

  public abstract void setClickHandler(@Nullable com.yz.review.feedback.FeedbackDialog clickHandler);

  @Nullable
  public com.yz.review.feedback.FeedbackDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogFeedbackBinding>inflateInternal(inflater, R.layout.review_dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogFeedbackBinding>inflateInternal(inflater, R.layout.review_dialog_feedback, null, false, component);
  }

  public static ReviewDialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one, and
    // casts the result to this type.
    return (ReviewDialogFeedbackBinding)bind(component, view, R.layout.review_dialog_feedback);
  }

}
