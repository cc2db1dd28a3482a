/*
 * Declares the typed view fields and two bindable variables for the shipping, return-policy and
 * price-guarantee layout: the product detail data in mInfo and the view helper in mViewHelper. The
 * constructor stores views that a subclass has already resolved. The setters are abstract, so the
 * concrete subclass decides how a new value marks the binding dirty. Each static inflate and bind
 * overload resolves against R.layout.goods_layout_shipping_info, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.pay.CreditCardMessageView;

public abstract class GoodsLayoutShippingInfoBinding extends ViewDataBinding {
  @NonNull
  public final CreditCardMessageView creditCardMessageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView priceGuaranteeContentView;

  @NonNull
  public final AppCompatTextView priceGuaranteeIconView;

  @NonNull
  public final AppCompatImageView priceGuaranteeImage;

  @NonNull
  public final AppCompatTextView priceGuaranteeView;

  @NonNull
  public final AppCompatTextView propertyNoticeIconView;

  @NonNull
  public final AppCompatImageView propertyNoticeImage;

  @NonNull
  public final AppCompatTextView propertyNoticeView;

  @NonNull
  public final AppCompatImageView returnImage;

  @NonNull
  public final AppCompatTextView returnPolicyMoreButton;

  @NonNull
  public final AppCompatTextView shippingContent1IconView;

  @NonNull
  public final AppCompatTextView shippingContent1View;

  @NonNull
  public final AppCompatTextView shippingContent2IconView;

  @NonNull
  public final AppCompatTextView shippingContent2View;

  @NonNull
  public final AppCompatImageView shippingImage;

  @NonNull
  public final AppCompatTextView titleReturnPolicyView;

  @NonNull
  public final AppCompatTextView titleShippingView;

  /**
   * Returned by getInfo. The concrete setInfo assigns it before requesting a rebind, and the click
   * handlers read it when a click fires.
   */
  @Bindable
  protected GoodsDetailData mInfo;

  /**
   * Returned by getViewHelper. Navigation calls for clicks go through this helper, so a click does
   * nothing while it is null.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. Each view argument
   * lands in the public final field of the same name.
   */
  protected GoodsLayoutShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CreditCardMessageView creditCardMessageView, LinearLayoutCompat linearLayout,
      AppCompatTextView priceGuaranteeContentView, AppCompatTextView priceGuaranteeIconView,
      AppCompatImageView priceGuaranteeImage, AppCompatTextView priceGuaranteeView,
      AppCompatTextView propertyNoticeIconView, AppCompatImageView propertyNoticeImage,
      AppCompatTextView propertyNoticeView, AppCompatImageView returnImage,
      AppCompatTextView returnPolicyMoreButton, AppCompatTextView shippingContent1IconView,
      AppCompatTextView shippingContent1View, AppCompatTextView shippingContent2IconView,
      AppCompatTextView shippingContent2View, AppCompatImageView shippingImage,
      AppCompatTextView titleReturnPolicyView, AppCompatTextView titleShippingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardMessageView = creditCardMessageView;
    this.linearLayout = linearLayout;
    this.priceGuaranteeContentView = priceGuaranteeContentView;
    this.priceGuaranteeIconView = priceGuaranteeIconView;
    this.priceGuaranteeImage = priceGuaranteeImage;
    this.priceGuaranteeView = priceGuaranteeView;
    this.propertyNoticeIconView = propertyNoticeIconView;
    this.propertyNoticeImage = propertyNoticeImage;
    this.propertyNoticeView = propertyNoticeView;
    this.returnImage = returnImage;
    this.returnPolicyMoreButton = returnPolicyMoreButton;
    this.shippingContent1IconView = shippingContent1IconView;
    this.shippingContent1View = shippingContent1View;
    this.shippingContent2IconView = shippingContent2IconView;
    this.shippingContent2View = shippingContent2View;
    this.shippingImage = shippingImage;
    this.titleReturnPolicyView = titleReturnPolicyView;
    this.titleShippingView = titleShippingView;
  }

  /**
   * Abstract, so the concrete binding can set its dirty bit and notify BR.info when the value
   * changes.
   */
  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. When attachToRoot is true the
    // view is added to root. Otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<GoodsLayoutShippingInfoBinding>inflateInternal(inflater, R.layout.goods_layout_shipping_info, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is detached and has no parent layout params.
    return ViewDataBinding.<GoodsLayoutShippingInfoBinding>inflateInternal(inflater, R.layout.goods_layout_shipping_info, null, false, component);
  }

  @NonNull
  public static GoodsLayoutShippingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout id and narrows it to this
    // type.
    return (GoodsLayoutShippingInfoBinding) bind(component, view, R.layout.goods_layout_shipping_info);
  }
}
