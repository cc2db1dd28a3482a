/*
 * Holds typed references to the fourteen views with ids in the home_activity_search layout: text
 * buttons, an edit text, two flow layouts, their containers and titles, a scroll view and a
 * recycler view. inflate creates the layout from a LayoutInflater, and bind attaches to a tree
 * that is already inflated. The constructor is protected, so a subclass finds the views and passes
 * them in. Each field is final and set once. Overloads without a component argument pass
 * DataBindingUtil's default component on.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.home.R;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backButton;

  @NonNull
  public final AppCompatTextView clearButton;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final AppCompatTextView deleteHistoryButton;

  /**
   * Has the same type as hotWordFlowLayout; the two are separate views in the layout.
   */
  @NonNull
  public final CheckableFlowLayout historyFlowLayout;

  @NonNull
  public final LinearLayoutCompat historyLayout;

  @NonNull
  public final AppCompatTextView historyTitleView;

  @NonNull
  public final CheckableFlowLayout hotWordFlowLayout;

  @NonNull
  public final LinearLayoutCompat hotWordLayout;

  @NonNull
  public final AppCompatTextView hotWordTitleView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final LinearLayoutCompat searchBarLayout;

  @NonNull
  public final AppCompatTextView searchButton;

  /**
   * The only editable view here; the other views are text views, layouts, a NestedScrollView and a
   * RecyclerView.
   */
  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * The fourteen views come in alphabetical order of field name, from backButton to
   * searchEditText. A new view must go in at its alphabetical place, here and in the subclass's
   * call.
   */
  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backButton,
      AppCompatTextView clearButton,
      NestedScrollView contentLayout,
      AppCompatTextView deleteHistoryButton,
      CheckableFlowLayout historyFlowLayout,
      LinearLayoutCompat historyLayout,
      AppCompatTextView historyTitleView,
      CheckableFlowLayout hotWordFlowLayout,
      LinearLayoutCompat hotWordLayout,
      AppCompatTextView hotWordTitleView,
      RecyclerView recommendRecyclerView,
      LinearLayoutCompat searchBarLayout,
      AppCompatTextView searchButton,
      AppCompatEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.deleteHistoryButton = deleteHistoryButton;
    this.historyFlowLayout = historyFlowLayout;
    this.historyLayout = historyLayout;
    this.historyTitleView = historyTitleView;
    this.hotWordFlowLayout = hotWordFlowLayout;
    this.hotWordLayout = hotWordLayout;
    this.hotWordTitleView = hotWordTitleView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.searchBarLayout = searchBarLayout;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_activity_search and returns the binding for that tree.
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is attached nowhere.
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_activity_search tree; the result is cast to this type.
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
