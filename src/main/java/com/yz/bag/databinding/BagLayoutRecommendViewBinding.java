/*
 * Declares the binding type for the recommend layout: it holds the layout's one ChildRecyclerView
 * and offers static factories that either inflate bag_layout_recommend_view or attach to an
 * already inflated view.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.base.view.recyclerview.ChildRecyclerView;

public abstract class BagLayoutRecommendViewBinding extends ViewDataBinding {

    /**
     * The only exposed view, assigned once in the constructor.
     */
    @NonNull
    public final ChildRecyclerView recommendRecyclerView;

    protected BagLayoutRecommendViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ChildRecyclerView recommendRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendRecyclerView = recommendRecyclerView;
    }

    @NonNull
    public static BagLayoutRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagLayoutRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BagLayoutRecommendViewBinding>inflateInternal(inflater, R.layout.bag_layout_recommend_view, root, attachToRoot, component);
    }

    @NonNull
    public static BagLayoutRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BagLayoutRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BagLayoutRecommendViewBinding>inflateInternal(inflater, R.layout.bag_layout_recommend_view, null, false, component);
    }

    /**
     * Wraps an existing view. The cast expects that view to have been inflated from
     * bag_layout_recommend_view.
     */
    public static BagLayoutRecommendViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BagLayoutRecommendViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BagLayoutRecommendViewBinding)bind(component, view, R.layout.bag_layout_recommend_view);
    }
}
