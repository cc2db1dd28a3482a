/*
 * Gives typed access to the views of the goods_layout_paid_member layout and to its bindable
 * PaidMemberInfo variable. Every inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, so the object returned is whatever binding the data
 * binding runtime maps to the layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are filled once by the constructor and
 * never change, while mInfo changes only through the abstract setInfo, which the subclass
 * implements.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.router.bean.PaidMemberInfo;

public abstract class GoodsLayoutPaidMemberBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountView;

    @NonNull
    public final AppCompatImageView clubImageView;

    @NonNull
    public final AppCompatTextView offView;

    @NonNull
    public final AppCompatTextView paidMemberShippingView;

    @NonNull
    public final AppCompatImageView questionImageView;

    @NonNull
    public final AppCompatTextView validDaysView;

    /**
     * Holds the last value passed to setInfo, and getInfo returns it as is; it is null before any
     * set or after setInfo(null).
     */
    @Bindable
    protected PaidMemberInfo mInfo;

    /**
     * _localFieldCount is how many observable fields the runtime tracks for this binding, and the
     * subclass passes 0. Each view argument is stored in the field of the same name, so the
     * subclass must pass them in this parameter order.
     */
    protected GoodsLayoutPaidMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView amountView, AppCompatImageView clubImageView, AppCompatTextView offView,
        AppCompatTextView paidMemberShippingView, AppCompatImageView questionImageView,
        AppCompatTextView validDaysView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.clubImageView = clubImageView;
        this.offView = offView;
        this.paidMemberShippingView = paidMemberShippingView;
        this.questionImageView = questionImageView;
        this.validDaysView = validDaysView;
    }

    /**
     * Implementations store info in mInfo and request a rebind; null is accepted.
     */
    public abstract void setInfo(@Nullable PaidMemberInfo info);

    @Nullable
    public PaidMemberInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static GoodsLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout params.
        return ViewDataBinding.<GoodsLayoutPaidMemberBinding>inflateInternal(inflater, R.layout.goods_layout_paid_member, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static GoodsLayoutPaidMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<GoodsLayoutPaidMemberBinding>inflateInternal(inflater, R.layout.goods_layout_paid_member, null, false, component);
    }

    @NonNull
    public static GoodsLayoutPaidMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static GoodsLayoutPaidMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated goods_layout_paid_member layout; the
        // cast relies on the runtime returning this binding type for that layout id.
        return (GoodsLayoutPaidMemberBinding)bind(component, view, R.layout.goods_layout_paid_member);
    }
}
