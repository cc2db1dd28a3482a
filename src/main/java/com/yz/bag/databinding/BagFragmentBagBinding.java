/*
 * Declares the binding type for the bag screen layout, exposing thirteen views (toolbar, refresh
 * layout, parent list, bottom button bar, mask view and several buttons and texts) plus three
 * bindable variables: a BagFragment click handler, a BagViewHelper and an OrderTotal. The variable
 * setters are abstract, so a subclass decides how a new value triggers rebinding. The getters
 * simply return the protected fields. Instances come from the inflate overloads, which inflate
 * R.layout.bag_fragment_bag, or from bind for a view already inflated from that layout.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagFragment;
import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.OrderTotal;
import com.yz.base.view.AutoLinkTextView;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;

public abstract class BagFragmentBagBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinkTextView bigOrderMessageView;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final View foregroundMaskView;

  @NonNull
  public final AppCompatImageButton livechatButton;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final AppCompatImageButton paypalButton;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView saveView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView totalView;

  @NonNull
  public final AppCompatImageButton wishlistButton;

  @Bindable
  protected BagFragment mClickHandler;

  /**
   * The BagViewHelper variable.
   */
  @Bindable
  protected BagViewHelper mViewHelper;

  /**
   * The OrderTotal variable.
   */
  @Bindable
  protected OrderTotal mOrderTotal;

  protected BagFragmentBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinkTextView bigOrderMessageView, ConstraintLayout bottomButtonLayout,
      AppCompatButton checkoutButton, View foregroundMaskView, AppCompatImageButton livechatButton,
      ParentRecyclerView parentRecyclerView, AppCompatImageButton paypalButton,
      FixedSmartRefreshLayout refreshLayout, AppCompatTextView saveView, Toolbar toolbar,
      AppCompatTextView toolbarTitle, AppCompatTextView totalView,
      AppCompatImageButton wishlistButton) {
    // Each view argument is stored unchanged as a final public field after the superclass records
    // the component, root and observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigOrderMessageView = bigOrderMessageView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.checkoutButton = checkoutButton;
    this.foregroundMaskView = foregroundMaskView;
    this.livechatButton = livechatButton;
    this.parentRecyclerView = parentRecyclerView;
    this.paypalButton = paypalButton;
    this.refreshLayout = refreshLayout;
    this.saveView = saveView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalView = totalView;
    this.wishlistButton = wishlistButton;
  }

  /**
   * Abstract: an implementation must store the value in mClickHandler for getClickHandler to
   * return it.
   */
  public abstract void setClickHandler(@Nullable BagFragment clickHandler);

  @Nullable
  public BagFragment getClickHandler() {
    // Returns whatever was last stored, or null if nothing has been set.
    return mClickHandler;
  }

  /**
   * Abstract: the value is expected to land in mViewHelper, which getViewHelper reads.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  /**
   * Abstract: the value is expected to land in mOrderTotal, which getOrderTotal reads.
   */
  public abstract void setOrderTotal(@Nullable OrderTotal orderTotal);

  @Nullable
  public OrderTotal getOrderTotal() {
    return mOrderTotal;
  }

  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component of DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BagFragmentBagBinding>inflateInternal(inflater, R.layout.bag_fragment_bag, root, attachToRoot, component);
  }

  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached and without layout params from a container.
    return ViewDataBinding.<BagFragmentBagBinding>inflateInternal(inflater, R.layout.bag_fragment_bag, null, false, component);
  }

  public static BagFragmentBagBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagFragmentBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bag_fragment_bag.
    return (BagFragmentBagBinding)bind(component, view, R.layout.bag_fragment_bag);
  }
}
