/*
 * Declares the binding for the detail tool bar layout. It exposes a BadgeImageLayout bag button, a
 * live chat image button and a goods image view, and it has no bindable variables. Each inflate
 * overload uses the tool bar layout resource and bind casts its result. The overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.badge.BadgeImageLayout;
import com.yz.goods.R;

public abstract class GoodsLayoutDetailToolBarViewBinding extends ViewDataBinding {
    @NonNull
    public final BadgeImageLayout bagButton;
    @NonNull
    public final AppCompatImageButton livechatButton;
    @NonNull
    public final AppCompatImageView toolbarGoodsImageView;

    /**
     * The subclass has already found all three views. The local field count tells the base class
     * how many observable fields to track.
     */
    protected GoodsLayoutDetailToolBarViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BadgeImageLayout bagButton, AppCompatImageButton livechatButton,
        AppCompatImageView toolbarGoodsImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagButton = bagButton;
        this.livechatButton = livechatButton;
        this.toolbarGoodsImageView = toolbarGoodsImageView;
    }

    @NonNull
    public static GoodsLayoutDetailToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutDetailToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsLayoutDetailToolBarViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_tool_bar_view, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsLayoutDetailToolBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GoodsLayoutDetailToolBarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Inflates with no parent, so the views are not attached and get no container layout
        // parameters.
        return ViewDataBinding.<GoodsLayoutDetailToolBarViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_tool_bar_view, null, false, component);
    }
    public static GoodsLayoutDetailToolBarViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodsLayoutDetailToolBarViewBinding bind(@NonNull android.view.View view,
                                                            @Nullable Object component) {
        // The cast holds only when the view comes from the tool bar layout resource.
        return (GoodsLayoutDetailToolBarViewBinding)bind(component, view, R.layout.goods_layout_detail_tool_bar_view);
    }
}
