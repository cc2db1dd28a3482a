/*
 * Gives typed access to the coupon screen's button, result text, list and code entry field. It
 * builds that layout either by inflating it or by binding a view that is already inflated. Every
 * factory ends in a library inflate or bind call for the bag_activity_coupon resource. The
 * concrete subclass that the library returns fills the four view fields through the protected
 * constructor.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

public abstract class BagActivityCouponBinding extends ViewDataBinding {

	public final AppCompatTextView button;

	public final AppCompatTextView couponResultView;

	public final RecyclerView recyclerView;

	public final AppCompatEditText selectCouponCodeView;

	/**
	 * Receives the four views already found in the inflated hierarchy and stores them for the
	 * object's lifetime. _localFieldCount goes to the library for tracking observable fields, and
	 * the shown subclass passes 0 because it observes none.
	 */
	protected BagActivityCouponBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppCompatTextView button,
			AppCompatTextView couponResultView, RecyclerView recyclerView,
			AppCompatEditText selectCouponCodeView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.couponResultView = couponResultView;
		this.recyclerView = recyclerView;
		this.selectCouponCodeView = selectCouponCodeView;
	}

	@NonNull
	public static BagActivityCouponBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the application-wide default binding component, so callers need not supply one.
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BagActivityCouponBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		// The cast assumes the library builds the binding class registered for this layout id.
		// With attachToRoot false, the root only supplies layout parameters and the caller adds
		// the view later.
		return (BagActivityCouponBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.bag_activity_coupon, root, attachToRoot,
				component);
	}

	@NonNull
	public static BagActivityCouponBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BagActivityCouponBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and no attachment, so the caller must place the returned root
		// view in a hierarchy itself.
		return (BagActivityCouponBinding) ViewDataBinding.inflateInternal(
				inflater, R.layout.bag_activity_coupon, null, false, component);
	}

	public static BagActivityCouponBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BagActivityCouponBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The view must come from bag_activity_coupon; the layout id lets the library pick the
		// matching binding class.
		return (BagActivityCouponBinding) bind(component, view,
				R.layout.bag_activity_coupon);
	}
}
