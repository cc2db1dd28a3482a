/*
 * Shows one saved card (logo, last four digits, expiry) with a security code field and a remove
 * button. Each constructor inflates the binding, sets padding, applies localized hints and wires
 * listeners. setStorePaymentMethod then fills the views and derives detectCardType from the card
 * brand. The security code check reads detectCardType when the field loses focus. The remove
 * button hands the last method set to the registered listener, and getSecurityCode returns what
 * was typed.
 */
package com.yz.pay.store

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.adyen.checkout.card.R
import com.adyen.checkout.card.api.model.Brand
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.card.data.DetectedCardType
import com.adyen.checkout.card.data.ExpiryDate
import com.adyen.checkout.card.ui.SecurityCodeInput
import com.adyen.checkout.card.util.CardValidationUtils
import com.adyen.checkout.components.extensions.setLocalizedHintFromStyle
import com.adyen.checkout.components.ui.FieldState
import com.adyen.checkout.components.ui.Validation
import com.bumptech.glide.Glide
import com.yz.pay.bean.StorePaymentMethod
import com.yz.pay.databinding.PayLayoutStorePaymentBinding
import com.yz.pay.listener.OnRemoveStorePaymentMethodListener

class StorePaymentView : LinearLayoutCompat {
    private lateinit var binding: PayLayoutStorePaymentBinding
    private lateinit var mLocalizedContext: Context

    private var removeStorePaymentMethodListener: OnRemoveStorePaymentMethodListener? = null

    /**
     * Card types in this set get a HIDDEN security code policy in setStorePaymentMethod; every
     * other known type gets REQUIRED.
     */
    private val noCvcBrands = hashSetOf(CardType.BCMC)

    private var storePaymentMethod: StorePaymentMethod? = null
    /**
     * Stays null until setStorePaymentMethod runs, or when the brand name matches no CardType;
     * validation receives it either way.
     */
    private var detectCardType: DetectedCardType? = null

    constructor(context: Context) : super(context) {
        // Inflating with attachToParent true makes the layout's views children of this view, and
        // binding must be set before initLocalizedStrings and initView, which both read it.
        binding = PayLayoutStorePaymentBinding.inflate(LayoutInflater.from(context), this, true)
        mLocalizedContext = context
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.standard_margin).toInt()
        // Bottom padding is left at 0, so only start, top and end get the standard margin.
        setPadding(padding, padding, padding, 0)
        initLocalizedStrings(mLocalizedContext)
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = PayLayoutStorePaymentBinding.inflate(LayoutInflater.from(context), this, true)
        mLocalizedContext = context
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.standard_margin).toInt()
        setPadding(padding, padding, padding, 0)
        initLocalizedStrings(mLocalizedContext)
        initView()
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = PayLayoutStorePaymentBinding.inflate(LayoutInflater.from(context), this, true)
        mLocalizedContext = context
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.standard_margin).toInt()
        setPadding(padding, padding, padding, 0)
        initLocalizedStrings(mLocalizedContext)
        initView()
    }

    fun initView() {
        initCardNumberLayout()

        initExpiryDateInput()

        initSecurityCodeInput()

        binding.removeButton.setOnClickListener {
            // Passes storePaymentMethod as it is at click time, which is null if
            // setStorePaymentMethod was never called.
            removeStorePaymentMethodListener?.onRemove(storePaymentMethod)
        }
    }

    private fun initCardNumberLayout() {
    }

    private fun initExpiryDateInput() {
    }

    private fun initSecurityCodeInput() {
        val editText = binding.textInputLayoutSecurityCode.editText
        (editText as? SecurityCodeInput)?.setOnChangeListener {
            // Clearing on each change keeps an old error from showing while the user retypes.
            binding.textInputLayoutSecurityCode.error = null
        }
        (editText as? SecurityCodeInput)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.textInputLayoutSecurityCode.error = null
                } else {
                    // The listener is only attached when the cast succeeded, so editText is
                    // non-null here.
                    val securityCode = editText!!.getText().toString().trim()
                    // The outcome depends on detectCardType, so it can differ before and after
                    // setStorePaymentMethod.
                    val validation = validateSecurityCode(securityCode).validation
                    // Only an invalid result sets an error; the field was already cleared when it
                    // gained focus.
                    if (validation is Validation.Invalid) {
                        binding.textInputLayoutSecurityCode.error =
                            mLocalizedContext.getString(validation.reason)
                    }
                }
            }
    }

    private fun initLocalizedStrings(localizedContext: Context) {
        binding.textInputLayoutExpiryDate.setLocalizedHintFromStyle(
            R.style.AdyenCheckout_Card_ExpiryDateInput,
            localizedContext,
        )
        binding.textInputLayoutSecurityCode.setLocalizedHintFromStyle(
            R.style.AdyenCheckout_Card_SecurityCodeInput,
            localizedContext
        )
    }

    fun setOnRemoveStorePaymentMethodListener(listener: OnRemoveStorePaymentMethodListener?) {
        removeStorePaymentMethodListener = listener
    }

    private fun validateSecurityCode(securityCode: String): FieldState<String> =
        CardValidationUtils.validateSecurityCode(securityCode, this.detectCardType)

    fun setStorePaymentMethod(paymentMethod: StorePaymentMethod) {
        storePaymentMethod = paymentMethod

        // R.drawable.ic_card shows until the logo loads.
        Glide.with(this).load(paymentMethod.logoUrl)
            .placeholder(R.drawable.ic_card)
            .into(binding.storePaymentMethodLogoView)

        binding.storePaymentMethodCardNumberView.text =
            resources.getString(R.string.card_number_4digit, paymentMethod.lastFour)

        // A missing or non-numeric month or year gives null. For example, "07" and "2030" give 7
        // and 2030, so the field is locked and filled with ExpiryDate(7, 2030, false). With a
        // month of "ab" the field stays enabled for manual entry.
        val month = paymentMethod.expiryMonth?.toIntOrNull()
        val year = paymentMethod.expiryYear?.toIntOrNull()

        if (month != null && year != null) {
            binding.textInputLayoutExpiryDate.isEnabled = false
            binding.editTextExpiryDate.setDate(ExpiryDate(month, year, false))
        } else {
            binding.textInputLayoutExpiryDate.isEnabled = true
        }

        // Puts the cursor in the security code field, the one input still needed for a saved card.
        binding.editTextSecurityCode.requestFocus()

        // Brands without a security code get a hidden CVC field policy
        detectCardType =
            paymentMethod.brand.orEmpty().let { name -> CardType.getByBrandName(name) }?.let { type ->
                DetectedCardType(
                    type,
                    true,
                    true,
                    if (noCvcBrands.contains(type)) Brand.FieldPolicy.HIDDEN else Brand.FieldPolicy.REQUIRED,
                    Brand.FieldPolicy.REQUIRED,
                    true
                )
            }
    }

    /**
     * Returns the raw value of the input, not the trimmed text that the focus check validates.
     */
    fun getSecurityCode(): String = binding.editTextSecurityCode.rawValue
}
