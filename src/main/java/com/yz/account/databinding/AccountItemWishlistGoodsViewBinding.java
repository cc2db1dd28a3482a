/*
 * Declares the typed handle for the wishlist goods item layout, exposing four views as final
 * fields along with static factories that inflate or bind that layout. Each overload without a
 * component delegates to its deprecated twin using DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.analytics.view.ExposureImageView;

public abstract class AccountItemWishlistGoodsViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton goodsAddShoppingCartButton;
    @NonNull
    public final AppCompatCheckBox goodsCollectCheckBox;
    @NonNull
    public final AppCompatTextView goodsFinalPriceView;
    @NonNull
    public final ExposureImageView goodsImageView;

    /**
     * Each field is assigned once from a view the subclass has already located, and
     * _localFieldCount passes through to the base class unchanged.
     */
    protected AccountItemWishlistGoodsViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageButton goodsAddShoppingCartButton,
            AppCompatCheckBox goodsCollectCheckBox, AppCompatTextView goodsFinalPriceView,
            ExposureImageView goodsImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
        this.goodsCollectCheckBox = goodsCollectCheckBox;
        this.goodsFinalPriceView = goodsFinalPriceView;
        this.goodsImageView = goodsImageView;
    }

    /**
     * Inflates account_item_wishlist_goods_view under root and attaches it only when attachToRoot
     * is true.
     */
    @NonNull
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here fixes which layout this binding type inflates.
        return ViewDataBinding.<AccountItemWishlistGoodsViewBinding>inflateInternal(inflater, R.layout.account_item_wishlist_goods_view, root, attachToRoot, component);
    }

    /**
     * Shortcut for inflating with no parent and the default component.
     */
    @NonNull
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountItemWishlistGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached to anything.
        return ViewDataBinding.<AccountItemWishlistGoodsViewBinding>inflateInternal(inflater, R.layout.account_item_wishlist_goods_view, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static AccountItemWishlistGoodsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountItemWishlistGoodsViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind result is cast to this binding type for the
        // account_item_wishlist_goods_view layout.
        return (AccountItemWishlistGoodsViewBinding)bind(component, view, R.layout.account_item_wishlist_goods_view);
    }
}
