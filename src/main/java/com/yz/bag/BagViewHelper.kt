/*
 * Drives the discount section of a bag screen: coupon, points and balance rows held in a
 * BagLayoutDiscountViewBinding, plus a reward-points line and two dialogs. Each row switches
 * between an "apply" state, with an editable field and local checks, and a "remove" state that
 * shows the applied value and server message. A caller calls initView once to install the touch
 * and text listeners, then calls setUseCoupon, setUsePoints or setUseBalance whenever new data
 * arrives. Valid input goes to the caller's apply callback, and the button's remove callback
 * clears the discount. The two forbid flags are shared by the setters and the afterTextChanged
 * listeners, so that filling a field in code does not hide the message just shown.
 */
package com.yz.bag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.yz.bag.bean.CouponInfo
import com.yz.bag.bean.IntegralInfo
import com.yz.bag.bean.SurplusInfo
import com.yz.bag.bean.ValidCoupons
import com.yz.bag.bean.WillGetIntegralInfo
import com.yz.bag.databinding.BagLayoutDiscountViewBinding
import com.yz.bag.dialog.TipsDialog
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.toSpanned
import com.yz.base.view.AutoLinkTextView
import com.yz.common.link.DynamicLink
import com.yz.common.view.text.afterTextChanged
import com.yz.common.view.text.setTouchable
import com.yz.router.bean.DynamicURL
import com.yz.router.providers.isLogin
import com.yz.router.providers.login

class BagViewHelper(private val context: Context, private val fragmentManager: FragmentManager) {

    /**
     * Resolved once from the construction context. Error messages are red, and applied-value
     * messages are white.
     */
    private val errorTextColor = ContextCompat.getColor(context, R.color.base_red_color)
    private val normalTextColor = Color.WHITE

    // Set while the edit texts are filled programmatically, so afterTextChanged ignores the change
    private var isForbidInputPoint = false
    private var isForbidInputBalance = false

    /**
     * Both dialogs are shown with the fragment tag "tips".
     */
    fun showTipsDialog(message: String) {
        val dialog = TipsDialog()
        dialog.setTips(message)
        dialog.show(fragmentManager, "tips")
    }

    fun showShippingCouponDescDialog() {
        MessageAlertDialog.create(R.layout.bag_dialog_shipping_coupon_desc)
            .show(fragmentManager, "tips")
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    fun initView(viewBinding: BagLayoutDiscountViewBinding) {
        // When the finger lifts on a focusable coupon field, the coupon list is shown. Returning
        // false leaves the touch unconsumed, so the edit text still handles it as usual.
        viewBinding.couponEditText.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (view.isFocusable)
                    viewBinding.couponRecyclerView.visibility = View.VISIBLE
            }
            return@setOnTouchListener false
        }

        // Skipped while setUsePoints fills the field. A lone "0" is cleared, which runs this
        // listener again with empty text. Any user edit hides the previous result message so that
        // it does not describe stale input.
        viewBinding.pointEditText.afterTextChanged {
            if (isForbidInputPoint) return@afterTextChanged
            if (it == "0") {
                viewBinding.pointEditText.setText("")
            }
            viewBinding.pointResultView.visibility = View.GONE
        }

        // Works like the points listener but has no rule for a leading zero.
        viewBinding.balanceEditText.afterTextChanged {
            if (isForbidInputBalance) return@afterTextChanged
            viewBinding.balanceResultView.visibility = View.GONE
        }
    }

    fun setUseCoupon(
        viewBinding: BagLayoutDiscountViewBinding,
        couponInfo: ValidCoupons,
        remove: () -> Unit,
        apply: (CouponInfo) -> Unit
    ) {
        // A null or empty value means no coupon is applied, so the row goes to the apply state.
        // Otherwise it shows the applied coupon with a remove button.
        if (couponInfo.value.isNullOrEmpty()) {
            viewBinding.couponButton.setText(R.string.bag_apply)
            viewBinding.couponEditText.setText("")
            viewBinding.couponEditText.setTouchable(true)
            // For pre-order-only bags the field stays editable, but the button gets no listener,
            // so nothing can be applied.
            if (couponInfo.isOnlyPreOrderGoods) {
                setUseCouponWrong(viewBinding, "Coupons can not be used with pre-order.")
                viewBinding.couponButton.setOnClickListener(null)
            } else {
                viewBinding.couponResultView.visibility = View.GONE
                viewBinding.couponButton.setOnClickListener {
                    // Blank input is ignored. Otherwise a CouponInfo carrying only hbSn goes to
                    // apply, and the suggestion list is hidden.
                    val couponValue = viewBinding.couponEditText.text.toString().trim()
                    if (couponValue.isNotEmpty()) {
                        apply(CouponInfo(hbSn = couponValue))
                        viewBinding.couponRecyclerView.visibility = View.GONE
                    }
                }
            }
        } else {
            viewBinding.couponButton.setText(R.string.bag_remove)
            viewBinding.couponEditText.setText(couponInfo.value)
            viewBinding.couponResultView.visibility = View.VISIBLE
            viewBinding.couponResultView.text = couponInfo.message
            viewBinding.couponResultView.setTextColor(normalTextColor)
            // Clears any click handler left on the message by setUseCouponWrong.
            viewBinding.couponResultView.setOnClickListener(null)
            viewBinding.couponEditText.setTouchable(false)
            viewBinding.couponButton.setOnClickListener {
                remove()
            }
        }
    }

    /**
     * Shows msg in error red after converting it with toSpanned. With a url, tapping the message
     * opens it through DynamicLink. Without one, auto-linked text in the message becomes
     * clickable.
     */
    fun setUseCouponWrong(
        viewBinding: BagLayoutDiscountViewBinding,
        msg: String,
        url: DynamicURL? = null,
        reapply: (() -> Unit)? = null
    ) {
        viewBinding.couponResultView.visibility = View.VISIBLE
        viewBinding.couponResultView.setText(msg.toSpanned())
        if (url != null) {
            viewBinding.couponResultView.setTextColor(errorTextColor)
            viewBinding.couponResultView.setOnClickListener {
                DynamicLink.open(url)
            }
        } else {
            viewBinding.couponResultView.setTextColor(errorTextColor)
            viewBinding.couponResultView.setOnClickListener(null)
            viewBinding.couponResultView.setAutoLinkOnClickListener(object : AutoLinkTextView.AutoLinkOnClickListener {
                override fun onAutoLinkTextClick(autoLinkMode: Int?, matchedText: String?) {
                    // Login needs an Activity. With any other context, and for any matched text
                    // except "login", the tap does nothing. After login, reapply runs if it was
                    // given, so the coupon can be retried.
                    if (context is Activity) {
                        val activity = context
                        when (matchedText) {
                            "login" -> {
                                context.login(activity) {
                                    reapply?.invoke()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUsePoints(
        viewBinding: BagLayoutDiscountViewBinding,
        points: IntegralInfo?,
        remove: () -> Unit,
        apply: (numbers: Int) -> Unit
    ) {
        // If allowUse is null or not positive, the row is hidden. If the user is logged out, the
        // row takes that visibility but is left unfilled.
        val visibility = if ((points?.allowUse ?: 0) > 0) View.VISIBLE else View.GONE
        if (visibility == View.GONE || !context.isLogin()) {
            viewBinding.pointsLayout.visibility = visibility
            return
        }
        val max = points?.maxNum ?: 0
        val available = points?.accountPointsNumber ?: 0
        viewBinding.pointsLayout.visibility = visibility
        viewBinding.pointValueView.text = context.getString(R.string.bag_title_points, available, max)
        val usedNumber = points?.usedIntegralNumber ?: 0
        // A used count of zero or less means no points are applied yet, so the row shows Apply and
        // an empty, editable field.
        if (usedNumber <= 0) {
            viewBinding.pointResultView.visibility = View.GONE
            viewBinding.pointButton.setText(R.string.bag_apply)
            viewBinding.pointEditText.setText("")
            viewBinding.pointEditText.setTouchable(true)
            viewBinding.pointButton.setOnClickListener {
                // Empty or non-numeric text counts as 0, which passes the max check. For example,
                // with max 200 and available 1000: input 500 exceeds max but not available, so the
                // message reports the 200 limit. Input 1500 gives the not-enough message, and
                // input 150 calls apply(150).
                val numbers = viewBinding.pointEditText.text.toString().toIntOrNull() ?: 0
                if (numbers > max) {
                    viewBinding.pointResultView.visibility = View.VISIBLE
                    viewBinding.pointResultView.setTextColor(errorTextColor)
                    if (numbers > available) {
                        viewBinding.pointResultView.setText(R.string.bag_points_is_not_enough)
                    } else {
                        viewBinding.pointResultView.text = context.getString(R.string.bag_points_beyond_available, max)
                    }
                } else {
                    apply(numbers)
                }
            }
        } else {
            // The flag brackets setText because afterTextChanged runs during that call. Without
            // the flag, the listener would hide the message set just above.
            isForbidInputPoint = true
            viewBinding.pointResultView.visibility = View.VISIBLE
            viewBinding.pointResultView.text = points?.message
            viewBinding.pointResultView.setTextColor(normalTextColor)
            viewBinding.pointButton.setText(R.string.bag_remove)
            viewBinding.pointEditText.setText(usedNumber.toString())
            viewBinding.pointEditText.setTouchable(false)
            viewBinding.pointButton.setOnClickListener {
                remove()
            }
            isForbidInputPoint = false
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUseBalance(
        viewBinding: BagLayoutDiscountViewBinding,
        balance: SurplusInfo?,
        remove: () -> Unit,
        apply: (numbers: Double) -> Unit
    ) {
        // Uses the same visibility gate as setUsePoints, applied to allowUse as a Double.
        val visibility = if ((balance?.allowUse ?: 0.0) > 0) View.VISIBLE else View.GONE
        if (visibility == View.GONE || !context.isLogin()) {
            viewBinding.balanceLayout.visibility = visibility
            return
        }
        // usedSurplusNumber is text. If it is missing or unparsable it becomes 0.0, which leads to
        // the apply state.
        val usedNumber = balance?.usedSurplusNumber?.toDoubleOrNull() ?: 0.0
        val available = balance?.accountBalanceNumber ?: 0.0
        viewBinding.balanceLayout.visibility = visibility
        viewBinding.balanceValueView.text = context.getString(R.string.bag_title_balance, balance?.accountBalanceFormated)
        if (usedNumber <= 0) {
            viewBinding.balanceButton.setText(R.string.bag_apply)
            viewBinding.balanceResultView.visibility = View.GONE
            viewBinding.balanceEditText.setText("")
            viewBinding.balanceEditText.setTouchable(true)
            viewBinding.balanceButton.setOnClickListener {
                // Zero, negative or unparsable input just clears the field. For example, with
                // available 50.0, input 75.5 shows the not-enough error and input 20 calls
                // apply(20.0).
                val numbers = viewBinding.balanceEditText.text.toString().toDoubleOrNull() ?: 0.0
                if (numbers <= 0) {
                    viewBinding.balanceEditText.setText("")
                } else if (numbers > available) {
                    viewBinding.balanceResultView.visibility = View.VISIBLE
                    viewBinding.balanceResultView.setTextColor(errorTextColor)
                    viewBinding.balanceResultView.setText(R.string.bag_balance_is_not_enough)
                } else {
                    apply(numbers)
                }
            }
        } else {
            isForbidInputBalance = true
            viewBinding.balanceButton.setText(R.string.bag_remove)
            viewBinding.balanceResultView.visibility = View.VISIBLE
            viewBinding.balanceResultView.text = balance?.message
            viewBinding.balanceResultView.setTextColor(normalTextColor)
            // Shows the raw usedSurplusNumber text, not the parsed number.
            viewBinding.balanceEditText.setText(balance?.usedSurplusNumber)
            viewBinding.balanceEditText.setTouchable(false)
            viewBinding.balanceButton.setOnClickListener {
                remove()
            }
            isForbidInputBalance = false
        }
    }

    @SuppressLint("StringFormatMatches")
    fun setRewardPointsView(textView: AppCompatTextView, info: WillGetIntegralInfo?) {
        try {
            val numbers = info?.getPointNumber ?: 0
            val text = textView.resources.getString(R.string.bag_text_reward, numbers)
            val key = numbers.toString()
            // indexOf finds the first match, so the same digits appearing earlier in the template
            // would be colored instead.
            val startIndex = text.indexOf(key)
            if (startIndex < 0) {
                return
            }
            val span = SpannableStringBuilder(text)
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.base_red_color)),
                startIndex,
                startIndex + key.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = span
        } catch (e: Exception) {
        }
    }
}
