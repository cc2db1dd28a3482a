/*
 * Holds typed references to the views of the goods_item_question_view layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind finds the seven child views by id and passes them, with the root, to the private
 * constructor. If any lookup fails, bind throws a NullPointerException naming the missing id's
 * resource, so a usable instance always has every field set. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yz.common.view.web.ChromeWebView;
import com.yz.goods.R;

public final class GoodsItemQuestionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View answerBackground;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatImageView letterAView;

  @NonNull
  public final AppCompatImageView letterQView;

  /**
   * A ChromeWebView from the common module, looked up by id the same way as the plain text and
   * image views.
   */
  @NonNull
  public final ChromeWebView questionReplyView;

  @NonNull
  public final AppCompatTextView questionTitleView;

  @NonNull
  public final AppCompatTextView usernameView;

  private GoodsItemQuestionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View answerBackground, @NonNull AppCompatTextView dateView,
      @NonNull AppCompatImageView letterAView, @NonNull AppCompatImageView letterQView,
      @NonNull ChromeWebView questionReplyView, @NonNull AppCompatTextView questionTitleView,
      @NonNull AppCompatTextView usernameView) {
    this.rootView = rootView;
    this.answerBackground = answerBackground;
    this.dateView = dateView;
    this.letterAView = letterAView;
    this.letterQView = letterQView;
    this.questionReplyView = questionReplyView;
    this.questionTitleView = questionTitleView;
    this.usernameView = usernameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from any parent
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so the parent only supplies layout
    // params. Attaching is done by hand below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.goods_item_question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the id checks in bind apply to every binding this class
    // creates.
    return bind(root);
  }

  @NonNull
  public static GoodsItemQuestionViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Each failed lookup breaks out of this block, so the return inside it runs only when all
    // seven views are found. For example, if date_view is absent, id is left as R.id.date_view,
    // the later lookups are skipped, and the exception below reports that id.
    missingId: {
      id = R.id.answer_background;
      View answerBackground = ViewBindings.findChildViewById(rootView, id);
      if (answerBackground == null) {
        break missingId;
      }

      id = R.id.date_view;
      AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.letter_a_view;
      AppCompatImageView letterAView = ViewBindings.findChildViewById(rootView, id);
      if (letterAView == null) {
        break missingId;
      }

      id = R.id.letter_q_view;
      AppCompatImageView letterQView = ViewBindings.findChildViewById(rootView, id);
      if (letterQView == null) {
        break missingId;
      }

      id = R.id.question_reply_view;
      ChromeWebView questionReplyView = ViewBindings.findChildViewById(rootView, id);
      if (questionReplyView == null) {
        break missingId;
      }

      id = R.id.question_title_view;
      AppCompatTextView questionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleView == null) {
        break missingId;
      }

      id = R.id.username_view;
      AppCompatTextView usernameView = ViewBindings.findChildViewById(rootView, id);
      if (usernameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, such as when a
      // view from another layout is passed in.
      return new GoodsItemQuestionViewBinding((ConstraintLayout) rootView, answerBackground,
          dateView, letterAView, letterQView, questionReplyView, questionTitleView, usernameView);
    }
    // getResourceName turns the numeric id into the readable package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
