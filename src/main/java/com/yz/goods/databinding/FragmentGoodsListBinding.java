/*
 * Abstract binding for fragment_goods_list. It exposes a drawer with a filter list and reset and
 * down buttons, an included slide toolbar binding, and a refresh layout wrapping a
 * ParentRecyclerView. It also exposes a product count label, a live chat button, and a toolbar
 * with a title. It carries one bindable variable, a Page, which subclasses set through setPage and
 * which getPage reads back from mPage. Like the other bindings, its static inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_goods_list. Its bind overloads
 * cast an existing root view, and the component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.databinding.BaseLayoutToolbarBinding;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.goods.R;
import com.yz.network.page.Page;

public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDown;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * A nested binding from the base module, not a plain view, so its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final BaseLayoutToolbarBinding includeSlideToolbar;

  @NonNull
  public final AppCompatImageButton livechatButton;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  /**
   * This label sits alongside the page variable, and layout expressions may fill it from page data
   * when setPage triggers a rebind.
   */
  @NonNull
  public final AppCompatTextView productCountView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The value last assigned by a setPage implementation. It stays null until one is set, and
   * getPage returns it without any copy.
   */
  @Bindable
  protected Page mPage;

  /**
   * The argument order must match the casts in the concrete subclass constructor. For example, the
   * two AppCompatButtons are easy to swap without a compile error.
   */
  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonDown, AppCompatButton buttonReset, DrawerLayout drawerLayout,
      RecyclerView filterRecyclerView, BaseLayoutToolbarBinding includeSlideToolbar,
      AppCompatImageButton livechatButton, ParentRecyclerView parentRecyclerView,
      AppCompatTextView productCountView, FixedSmartRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDown = buttonDown;
    this.buttonReset = buttonReset;
    this.drawerLayout = drawerLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.includeSlideToolbar = includeSlideToolbar;
    this.livechatButton = livechatButton;
    this.parentRecyclerView = parentRecyclerView;
    this.productCountView = productCountView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass decides how a new Page is stored and rebound. getPage reads mPage, so it reflects
   * a call here only if the implementation assigns that field.
   */
  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    // May return null, either before any setPage or after setPage(null).
    return mPage;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the generated subclass for R.layout.fragment_goods_list, so this type
    // and that layout must stay paired.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_goods_list inflation.
    return (FragmentGoodsListBinding)bind(component, view, R.layout.fragment_goods_list);
  }
}
