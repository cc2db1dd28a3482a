/*
 * Exposes the payment result screen's views and the three values the layout binds: a click
 * handler, a shipping address and a checkout payment result. Callers inflate or bind the layout
 * through the static factories, then supply the values through the abstract setters, which the
 * concrete subclass implements. The getters just return the stored fields, which may be null
 * before a setter runs. The views passed to the constructor stay fixed for the binding's lifetime,
 * while the bound values can be replaced at any time.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;
import com.yz.bag.bean.CheckoutPaymentResult;
import com.yz.bag.pay.result.PayResultActivity;
import com.yz.router.bean.Address;

public abstract class BagActivityPayResultBinding extends ViewDataBinding {

	/**
	 * Public view references filled from the inflated hierarchy. Some are written by bound
	 * expressions in the subclass, such as deliveryDateView and paymentAmountView. Others, such as
	 * the title views and the recommendation list, are only located by id and left for callers to
	 * fill.
	 */
	public final AppCompatTextView deliveryDateView;

	public final AppCompatTextView getPointsTitleView;

	public final AppCompatImageView imageView;

	public final TextView paymentAmountView;

	public final AppCompatTextView paymentInfoView;

	public final TextView paymentMethodView;

	public final AppCompatTextView processingTimeTitleView;

	public final AppCompatTextView processingTimeView;

	public final RecyclerView recommendRecyclerView;

	public final AppCompatTextView shippingAddressTitleView;

	public final AppCompatTextView shippingContentView;

	public final AppCompatTextView shippingDateTitleView;

	public final AppCompatTextView shippingDateView;

	public final AppCompatTextView shippingMethodTitleView;

	@Bindable
	protected PayResultActivity mClickHandler;
	@Bindable
	protected Address mAddress;
	@Bindable
	protected CheckoutPaymentResult mPaymentResult;

	/**
	 * Stores the fourteen view references. The parameter order must match the subclass call, which
	 * passes them by position from its bindings array, so reordering either side silently swaps
	 * views.
	 */
	protected BagActivityPayResultBinding(Object _bindingComponent,
			View _root, int _localFieldCount,
			AppCompatTextView deliveryDateView,
			AppCompatTextView getPointsTitleView, AppCompatImageView imageView,
			TextView paymentAmountView, AppCompatTextView paymentInfoView,
			TextView paymentMethodView,
			AppCompatTextView processingTimeTitleView,
			AppCompatTextView processingTimeView,
			RecyclerView recommendRecyclerView,
			AppCompatTextView shippingAddressTitleView,
			AppCompatTextView shippingContentView,
			AppCompatTextView shippingDateTitleView,
			AppCompatTextView shippingDateView,
			AppCompatTextView shippingMethodTitleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.deliveryDateView = deliveryDateView;
		this.getPointsTitleView = getPointsTitleView;
		this.imageView = imageView;
		this.paymentAmountView = paymentAmountView;
		this.paymentInfoView = paymentInfoView;
		this.paymentMethodView = paymentMethodView;
		this.processingTimeTitleView = processingTimeTitleView;
		this.processingTimeView = processingTimeView;
		this.recommendRecyclerView = recommendRecyclerView;
		this.shippingAddressTitleView = shippingAddressTitleView;
		this.shippingContentView = shippingContentView;
		this.shippingDateTitleView = shippingDateTitleView;
		this.shippingDateView = shippingDateView;
		this.shippingMethodTitleView = shippingMethodTitleView;
	}

	/**
	 * Implementations store the handler; clicks on the bound link and button views reach it when
	 * they happen.
	 */
	public abstract void setClickHandler(@Nullable PayResultActivity clickHandler);

	@Nullable
	public PayResultActivity getClickHandler() {
		return mClickHandler;
	}

	/**
	 * The address is stored as given, and null is accepted.
	 */
	public abstract void setAddress(@Nullable Address address);

	@Nullable
	public Address getAddress() {
		return mAddress;
	}

	/**
	 * A new result drives all result-based text and visibility on the next rebind; null is
	 * accepted and shows the empty state.
	 */
	public abstract void setPaymentResult(
			@Nullable CheckoutPaymentResult paymentResult);

	@Nullable
	public CheckoutPaymentResult getPaymentResult() {
		return mPaymentResult;
	}

	@NonNull
	public static BagActivityPayResultBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Delegates with the default binding component.
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BagActivityPayResultBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// The cast assumes the library builds the binding class registered for
		// bag_activity_pay_result; the root only supplies layout parameters unless attachToRoot is
		// true.
		return (BagActivityPayResultBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.bag_activity_pay_result, root, attachToRoot,
				component);
	}

	@NonNull
	public static BagActivityPayResultBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BagActivityPayResultBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// No parent and no attachment, so the caller must add the returned root view to a
		// hierarchy.
		return (BagActivityPayResultBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.bag_activity_pay_result, null, false,
				component);
	}

	public static BagActivityPayResultBinding bind(@NonNull View view) {
		// Binds with the default component; the view must have been inflated from
		// bag_activity_pay_result.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BagActivityPayResultBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout id lets the library pick the matching binding class for the existing view.
		return (BagActivityPayResultBinding) bind(component, view,
				R.layout.bag_activity_pay_result);
	}
}
