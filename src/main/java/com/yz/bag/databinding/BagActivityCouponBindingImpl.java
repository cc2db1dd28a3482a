/*
 * Concrete binding for the coupon layout: it finds the four named views and the root
 * ConstraintLayout and hands the views to the abstract parent. The layout binds no variables or
 * expressions. Its dirty-flag cycle therefore only records that a rebind is pending until
 * executeBindings clears it.
 */
package com.yz.bag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public class BagActivityCouponBindingImpl extends BagActivityCouponBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
		// kept for the root view.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.select_coupon_code_view, 1);
		sViewsWithIds.put(R.id.coupon_result_view, 2);
		sViewsWithIds.put(R.id.button, 3);
		sViewsWithIds.put(R.id.recycler_view, 4);
	}

	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public BagActivityCouponBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root at 0 and the four id-mapped views at 1 to 4. sIncludes is null
		// because no included binding layouts take part.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds));
	}

	private BagActivityCouponBindingImpl(
			DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Arguments follow the parent constructor order, not slot order; for example, bindings[3]
		// is the view with id button.
		super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4],
				(androidx.appcompat.widget.AppCompatEditText) bindings[1]);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's lookup tag, then setRootTag ties the root to this binding so a later
		// bind on the same view can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings report
			// true until executeBindings runs.
			mDirtyFlags = 0x1L;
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

		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// There is nothing to copy to views, so a rebind only clears the pending flag.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
