/*
 * Copies a CheckoutPaymentResult into the payment result screen and routes its clicks to a
 * PayResultActivity. The handler and result setters store a value, set its bit in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the flags, clears them, reads each
 * part of the result with null checks, and writes text and visibility to the views. A separate
 * pass, run on full invalidation, attaches the click listeners and the bold or underline styling.
 * Each of the three listeners carries a source id, and _internalCallbackOnClick reads the current
 * handler and result when a click arrives, so replacing either later needs no change to the
 * listeners.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yz.bag.BR;
import com.yz.bag.R;
import com.yz.bag.bean.CheckoutPaymentResult;
import com.yz.bag.bean.OrderInfo;
import com.yz.bag.bean.ShippingDateInfo;
import com.yz.bag.bean.ShippingMethod;
import com.yz.bag.generated.callback.OnClickListener;
import com.yz.bag.pay.result.PayResultActivity;
import com.yz.base.view.BindingAdapters;
import com.yz.pay.bean.PaymentMethod;
import com.yz.router.bean.Address;

public class BagActivityPayResultBindingImpl extends BagActivityPayResultBinding
		implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Slots 21 to 29 are filled by id. Slots 0 to 20 hold the root and the views that carry
		// bound expressions or listeners, which mapBindings finds by their binding tags.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.image_view, 21);
		sViewsWithIds.put(R.id.shipping_address_title_view, 22);
		sViewsWithIds.put(R.id.shipping_content_view, 23);
		sViewsWithIds.put(R.id.payment_info_view, 24);
		sViewsWithIds.put(R.id.shipping_method_title_view, 25);
		sViewsWithIds.put(R.id.processing_time_title_view, 26);
		sViewsWithIds.put(R.id.shipping_date_title_view, 27);
		sViewsWithIds.put(R.id.get_points_title_view, 28);
		sViewsWithIds.put(R.id.recommend_recycler_view, 29);
	}

	// views
	@NonNull
	private final androidx.core.widget.NestedScrollView mboundView0;
	/**
	 * Bound views without an id are kept privately under their slot number. For example,
	 * mboundView12 is bindings[12], the in-stock order text, and mboundView5 is the pre-order
	 * text.
	 */
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView1;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView10;
	@NonNull
	private final LinearLayoutCompat mboundView11;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView12;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView13;
	@NonNull
	private final LinearLayoutCompat mboundView14;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView15;
	@NonNull
	private final androidx.appcompat.widget.AppCompatButton mboundView19;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView20;
	@NonNull
	private final LinearLayoutCompat mboundView4;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView5;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView6;
	@NonNull
	private final LinearLayoutCompat mboundView7;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView8;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView mboundView9;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener mCallback5;
	/**
	 * Each listener wraps this binding with a source id: mCallback3 has id 1, mCallback4 id 2, and
	 * mCallback5 id 3. The ids, not the field numbers, choose the case in
	 * _internalCallbackOnClick.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback4;
	@Nullable
	private final android.view.View.OnClickListener mCallback3;

	public BagActivityPayResultBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 30 slots: root at 0, bound views at 1 to 20, and views found only by id at 21 to 29.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 30,
				sIncludes, sViewsWithIds));
	}

	private BagActivityPayResultBindingImpl(
			DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the parent constructor order, not slot order. For example, bindings[18]
		// becomes deliveryDateView, bindings[2] becomes paymentMethodView and bindings[3] becomes
		// paymentAmountView.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[18],
				(androidx.appcompat.widget.AppCompatTextView) bindings[28], (androidx.appcompat.widget.AppCompatImageView) bindings[21],
				(android.widget.TextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[24],
				(android.widget.TextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[26],
				(androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.recyclerview.widget.RecyclerView) bindings[29],
				(androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.appcompat.widget.AppCompatTextView) bindings[23],
				(androidx.appcompat.widget.AppCompatTextView) bindings[27], (androidx.appcompat.widget.AppCompatTextView) bindings[17],
				(androidx.appcompat.widget.AppCompatTextView) bindings[25]);
		// Removes the lookup tag from every bound view; setRootTag below then ties the root to
		// this binding.
		this.deliveryDateView.setTag(null);
		this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView19 = (androidx.appcompat.widget.AppCompatButton) bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
		this.mboundView9.setTag(null);
		this.paymentAmountView.setTag(null);
		this.paymentMethodView.setTag(null);
		this.processingTimeView.setTag(null);
		this.shippingDateView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback5 = new OnClickListener(this, 3);
		mCallback4 = new OnClickListener(this, 2);
		mCallback3 = new OnClickListener(this, 1);
		// Schedules the first bind, which must run once so the click listeners and styling under
		// bit 0x8 get attached.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is the full-invalidation bit. It makes executeBindings rerun both the
			// result-based block (mask 0xc) and the listener and style block, and it replaces the
			// initial all-ones value.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Routes a value by its BR id. The cast throws ClassCastException if the value's type does
		// not match the id, and unknown ids return false.
		if (BR.address == variableId) {
			setAddress((Address) variable);
		} else if (BR.clickHandler == variableId) {
			setClickHandler((PayResultActivity) variable);
		} else if (BR.paymentResult == variableId) {
			setPaymentResult((CheckoutPaymentResult) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAddress(@Nullable Address Address) {
		this.mAddress = Address;
	}

	@Override
	public void setClickHandler(@Nullable PayResultActivity ClickHandler) {
		this.mClickHandler = ClickHandler;
		synchronized (this) {
			// Bit 0x2 marks the handler as changed, though executeBindings writes nothing from it
			// to the views; clicks pick up the new handler when they happen.
			mDirtyFlags |= 0x2L;
		}
		// Tells callbacks registered on this binding that clickHandler changed, before the rebind
		// is scheduled.
		notifyPropertyChanged(BR.clickHandler);
		super.requestRebind();
	}

	@Override
	public void setPaymentResult(@Nullable CheckoutPaymentResult PaymentResult) {
		this.mPaymentResult = PaymentResult;
		synchronized (this) {
			// 0x4 falls inside mask 0xc, so the next executeBindings recomputes every result-based
			// text and visibility.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.paymentResult);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared under the lock, so a setter that runs meanwhile sets a
		// fresh bit for the next pass instead of losing it.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The field is read once, so the whole pass works from one result object.
		CheckoutPaymentResult paymentResult = mPaymentResult;
		// Defaults when the block below is skipped: null texts and visibilities of 0, which is
		// View.VISIBLE.
		String paymentResultCouponTips = null;
		int paymentResultCouponTipsVisibility = 0;
		String paymentResultOrderShippingDate = null;
		String paymentResultOrderDeliveryDate = null;
		String paymentResultPreOrderShippingDate = null;
		String paymentResultPreOrderDeliveryDate = null;
		String paymentResultMessage = null;
		String paymentResultShippingMethodShippingName = null;
		String paymentResultShippingMethodPreShippingName = null;
		String paymentResultPaymentMethodSumAmountFormatted = null;
		String paymentResultPaymentMethodPayName = null;
		String processingTimeText = null;
		String inStockText = null;
		String preOrderText = null;
		String reviewText = null;
		int orderInfoVisibility = 0;
		int preOrderInfoVisibility = 0;
		boolean paymentResultMessageNull = false;
		boolean paymentResultOrderInfoNull = false;
		boolean paymentResultPreOrderInfoNull = false;

		// Mask 0xc means a result change (0x4) or a full invalidation (0x8); a change to the
		// handler alone (0x2) skips all of this.
		if ((dirtyFlags & 0xcL) != 0) {
			ShippingMethod paymentResultShippingMethod = null;
			ShippingDateInfo paymentResultShippingDate = null;
			PaymentMethod paymentResultPaymentMethod = null;
			OrderInfo paymentResultOrderInfo = null;
			OrderInfo paymentResultPreOrderInfo = null;

			// With a null result every read below is skipped. The texts stay null, the coupon tips
			// visibility stays 0 (VISIBLE), and both order sections resolve to GONE.
			if (paymentResult != null) {
				// read paymentResult.shippingMethod
				paymentResultShippingMethod = paymentResult.getShippingMethod();
				// read paymentResult.couponTipsVisibility
				paymentResultCouponTipsVisibility = paymentResult.getCouponTipsVisibility();
				// read paymentResult.orderShippingDate
				paymentResultOrderShippingDate = paymentResult.getOrderShippingDate();
				// read paymentResult.orderDeliveryDate
				paymentResultOrderDeliveryDate = paymentResult.getOrderDeliveryDate();
				// read paymentResult.couponTips
				paymentResultCouponTips = paymentResult.getCouponTips();
				// read paymentResult.preOrderDeliveryDate
				paymentResultPreOrderDeliveryDate = paymentResult.getPreOrderDeliveryDate();
				// read paymentResult.shippingDate
				paymentResultShippingDate = paymentResult.getShippingDate();
				// read paymentResult.message
				paymentResultMessage = paymentResult.getMessage();
				// read paymentResult.paymentMethod
				paymentResultPaymentMethod = paymentResult.getPaymentMethod();
				// read paymentResult.preOrderShippingDate
				paymentResultPreOrderShippingDate = paymentResult.getPreOrderShippingDate();
				// read paymentResult.orderInfo
				paymentResultOrderInfo = paymentResult.getOrderInfo();
				// read paymentResult.preOrderInfo
				paymentResultPreOrderInfo = paymentResult.getPreOrderInfo();
			}

			// Each nested object is checked for null separately; a missing shipping method leaves
			// both shipping names null.
			if (paymentResultShippingMethod != null) {
				// read paymentResult.shippingMethod.shippingName
				paymentResultShippingMethodShippingName = paymentResultShippingMethod
						.getShippingName();
				// read paymentResult.shippingMethod.preShippingName
				paymentResultShippingMethodPreShippingName = paymentResultShippingMethod
						.getPreShippingName();
			}

			// read paymentResult.shippingDate.processingDate
			String paymentResultShippingDateProcessingDate = (paymentResultShippingDate == null) ? null
					: paymentResultShippingDate.getProcessingDate();

			// read paymentResult.message == null
			paymentResultMessageNull = (paymentResultMessage) == (null);
			// read paymentResult.orderInfo == null
			paymentResultOrderInfoNull = (paymentResultOrderInfo) == (null);
			// read paymentResult.preOrderInfo == null
			paymentResultPreOrderInfoNull = (paymentResultPreOrderInfo) == (null);
			// These bits are set only on the local copy and never reach mDirtyFlags: 0x200 or
			// 0x100 for a null or present message, 0x20 or 0x10 for order info, and 0x80 or 0x40
			// for pre-order info.
			if ((dirtyFlags & 0xcL) != 0) {
				if (paymentResultMessageNull) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			if ((dirtyFlags & 0xcL) != 0) {
				if (paymentResultOrderInfoNull) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			if ((dirtyFlags & 0xcL) != 0) {
				if (paymentResultPreOrderInfoNull) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}

			// A null payment method leaves both the amount and the pay name null, so those two
			// views show no text.
			if (paymentResultPaymentMethod != null) {
				// read paymentResult.paymentMethod.sumAmountFormatted
				paymentResultPaymentMethodSumAmountFormatted = paymentResultPaymentMethod
						.getSumAmountFormatted();
				// read paymentResult.paymentMethod.payName
				paymentResultPaymentMethodPayName = paymentResultPaymentMethod
						.getPayName();
			}

			// read paymentResult.orderInfo.orderSn
			String paymentResultOrderInfoOrderSn = (paymentResultOrderInfo == null) ? null
					: paymentResultOrderInfo.getOrderSn();
			// read paymentResult.preOrderInfo.orderSn
			String paymentResultPreOrderInfoOrderSn = (paymentResultPreOrderInfo == null) ? null
					: paymentResultPreOrderInfo.getOrderSn();

			// Plain string concatenation: a processing date of "3-5" gives "3-5 business days",
			// and a missing shipping date gives "null business days".
			processingTimeText = paymentResultShippingDateProcessingDate
					+ " business days";
			// Each order section is set to GONE when its order info is null, so it takes no space
			// in the layout.
			orderInfoVisibility = paymentResultOrderInfoNull ? View.GONE
					: View.VISIBLE;
			preOrderInfoVisibility = paymentResultPreOrderInfoNull ? View.GONE
					: View.VISIBLE;
			// An order number of "A1" gives "In stock item(s): A1". With no order info the text
			// reads "In stock item(s): null", but its section is hidden.
			inStockText = "In stock item(s): " + paymentResultOrderInfoOrderSn;
			preOrderText = "Pre-order item(s): "
					+ paymentResultPreOrderInfoOrderSn;

			// fall back to the review hint when the result carries no message
			reviewText = paymentResultMessageNull ? "Write a review, get up to 500 points and double points reward for purchase."
					: paymentResultMessage;
		}

		// setting Views Attribute.
		if ((dirtyFlags & 0xcL) != 0) {
			// The in-stock section uses slots 11, 12 and 14, and the pre-order section uses slots
			// 4, 5 and 7. Containers 11 and 14 share one visibility, and 4 and 7 share the other.
			TextViewBindingAdapter.setText(this.deliveryDateView,
					paymentResultOrderDeliveryDate);
			TextViewBindingAdapter.setText(this.mboundView1,
					paymentResultCouponTips);
			// The visibility is taken straight from the result, so it must be View.VISIBLE,
			// INVISIBLE or GONE.
			this.mboundView1
					.setVisibility(paymentResultCouponTipsVisibility);
			TextViewBindingAdapter.setText(this.mboundView10,
					paymentResultPreOrderDeliveryDate);
			this.mboundView11.setVisibility(orderInfoVisibility);
			TextViewBindingAdapter.setText(this.mboundView12, inStockText);
			this.mboundView14.setVisibility(orderInfoVisibility);
			TextViewBindingAdapter.setText(this.mboundView15,
					paymentResultShippingMethodShippingName);
			TextViewBindingAdapter.setText(this.mboundView20, reviewText);
			this.mboundView4.setVisibility(preOrderInfoVisibility);
			TextViewBindingAdapter.setText(this.mboundView5, preOrderText);
			this.mboundView7.setVisibility(preOrderInfoVisibility);
			TextViewBindingAdapter.setText(this.mboundView8,
					paymentResultShippingMethodPreShippingName);
			TextViewBindingAdapter.setText(this.mboundView9,
					paymentResultPreOrderShippingDate);
			TextViewBindingAdapter.setText(this.paymentAmountView,
					paymentResultPaymentMethodSumAmountFormatted);
			TextViewBindingAdapter.setText(this.paymentMethodView,
					paymentResultPaymentMethodPayName);
			TextViewBindingAdapter.setText(this.processingTimeView,
					processingTimeText);
			TextViewBindingAdapter.setText(this.shippingDateView,
					paymentResultOrderShippingDate);
		}
		// Bit 0x8 comes only from invalidateAll, which the constructor calls. Listeners and
		// styling are therefore applied on the first bind and after each full invalidation, and
		// never on a plain result change.
		if ((dirtyFlags & 0x8L) != 0) {
			BindingAdapters.setTextBold(this.mboundView12, true);
			// Slot 13 opens the in-stock order link (source id 2), slot 6 the pre-order link
			// (source id 1), and slot 19 continues shopping (source id 3).
			this.mboundView13.setOnClickListener(mCallback4);
			BindingAdapters.setUnderline(this.mboundView13, true);
			this.mboundView19.setOnClickListener(mCallback5);
			BindingAdapters.setTextBold(this.mboundView5, true);
			this.mboundView6.setOnClickListener(mCallback3);
			BindingAdapters.setUnderline(this.mboundView6, true);
		}
	}

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// localize variables for thread safety
		// clickHandler
		PayResultActivity clickHandler = mClickHandler;
		// paymentResult
		CheckoutPaymentResult paymentResult = mPaymentResult;

		// Does nothing for a link click made before the handler and result are both set, or when
		// that order's info is null.
		switch (sourceId) {
		case 2: {
			if (clickHandler != null && paymentResult != null) {
				OrderInfo paymentResultOrderInfo = paymentResult.getOrderInfo();
				if (paymentResultOrderInfo != null) {
					// The in-stock link passes the order info's URL to the handler.
					clickHandler.openDynamicURL(paymentResultOrderInfo.getUrl());
				}
			}
			break;
		}
		case 1: {
			if (clickHandler != null && paymentResult != null) {
				OrderInfo paymentResultPreOrderInfo = paymentResult
						.getPreOrderInfo();
				if (paymentResultPreOrderInfo != null) {
					clickHandler.openDynamicURL(paymentResultPreOrderInfo
							.getUrl());
				}
			}
			break;
		}
		case 3: {
			// Continue shopping needs only the handler, so it works even before a result is set.
			if (clickHandler != null) {
				clickHandler.continueShopping();
			}
			break;
		}
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
