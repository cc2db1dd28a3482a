/*
 * Card-entry form view that collects a card number, expiry date, security code and holder name,
 * checks each field with the Adyen card validation helpers and returns the values as a WPCardData.
 * Each input clears its error while it is edited or focused and is checked when it loses focus,
 * with the localized message shown on its layout. setSupportPaymentLogoList fills two
 * index-aligned lists that updateCardLogo uses to pick a brand logo and set
 * currentDetectedCardType, which the security-code check later reads. getCardData reads the fields
 * without checking them, while isReady checks all four in order. The window is marked secure while
 * the view is attached.
 */
package com.yz.pay.worldpay

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.LinearLayoutCompat
import com.adyen.checkout.card.CardValidationMapper
import com.adyen.checkout.card.R
import com.adyen.checkout.card.api.model.Brand
import com.adyen.checkout.card.data.CardType
import com.adyen.checkout.card.data.DetectedCardType
import com.adyen.checkout.card.data.ExpiryDate
import com.adyen.checkout.card.ui.SecurityCodeInput
import com.adyen.checkout.card.util.CardValidationUtils
import com.adyen.checkout.components.extensions.setLocalizedHintFromStyle
import com.adyen.checkout.components.extensions.setLocalizedTextFromStyle
import com.adyen.checkout.components.ui.FieldState
import com.adyen.checkout.components.ui.Validation
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.adyen.checkout.core.util.BuildUtils
import com.bumptech.glide.Glide
import com.worldpay.cse.WPCardData
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.databinding.PayLayoutWorldPaymentBinding
import java.util.Locale

class WorldPaymentView : LinearLayoutCompat {

    /**
     * Set from View.context, which the super constructor has already assigned; the hints and every
     * error message are resolved through it.
     */
    private var mLocalizedContext: Context = context
    private val cardValidationMapper = CardValidationMapper()
    /**
     * Kept index-aligned with supportCardTypeList, so the same index finds both a detected brand
     * and its logo.
     */
    private var paymentLogoList = mutableListOf<PaymentLogo>()
    private var storePaymentMethodChangeListener: OnStorePaymentMethodChangeListener? = null
    /**
     * Inflated and attached to this view in a property initializer, which runs after the super
     * call and before any constructor body, so initLocalizedStrings and initView can use it.
     */
    private val binding: PayLayoutWorldPaymentBinding =
        PayLayoutWorldPaymentBinding.inflate(LayoutInflater.from(context), this, true)

    private val supportCardTypeList = mutableListOf<CardType>()
    /**
     * Brands whose security code is not asked for; localDetectedCard turns membership here into a
     * HIDDEN CVC policy.
     */
    private val noCvcBrands = hashSetOf(CardType.BCMC)
    /**
     * Written by updateCardLogo and read by checkSecurityCodeInput, so the security-code check
     * uses the brand from the last card-number edit. It is null when no supported brand was
     * matched.
     */
    private var currentDetectedCardType: DetectedCardType? = null

    /**
     * The three constructors share the same body: vertical layout, the standard margin as left,
     * top and right padding with none at the bottom, then localized hints and listeners.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        val space = resources.getDimension(R.dimen.standard_margin).toInt()
        setPadding(space, space, space, 0)
        initLocalizedStrings(mLocalizedContext)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        orientation = VERTICAL
        val space = resources.getDimension(R.dimen.standard_margin).toInt()
        setPadding(space, space, space, 0)
        initLocalizedStrings(mLocalizedContext)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        val space = resources.getDimension(R.dimen.standard_margin).toInt()
        setPadding(space, space, space, 0)
        initLocalizedStrings(mLocalizedContext)
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // FLAG_SECURE stops the window content from appearing in screenshots or the recent-apps
        // preview; debug builds skip it.
        if (!BuildUtils.isDebugBuild(context)) {
            // getActivity walks the ContextWrapper chain, so nothing happens when no Activity is
            // found.
            getActivity(context)?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!BuildUtils.isDebugBuild(context)) {
            // Clears the same flag on detach, under the same debug-build condition as
            // onAttachedToWindow.
            getActivity(context)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun initView() {
        initCardNumberInput()
        initExpiryDateInput()
        initSecurityCodeInput()
        initHolderNameInput()
        binding.switchStorePaymentMethod.apply {
            // isPressed is false when setStorePaymentMethod changes the switch in code, so only a
            // touch by the user reaches the listener.
            setOnCheckedChangeListener { buttonView, isChecked ->
                // only trigger listener for user interactions
                if (buttonView.isPressed) {
                    storePaymentMethodChangeListener?.onStorePaymentMethodChange(isChecked)
                }
            }
        }

    }

    private fun initLocalizedStrings(localizedContext: Context) {
        binding.textInputLayoutCardNumber.setLocalizedHintFromStyle(
            R.style.AdyenCheckout_Card_CardNumberInput,
            localizedContext
        )
        binding.textInputLayoutExpiryDate.setLocalizedHintFromStyle(
            R.style.AdyenCheckout_Card_ExpiryDateInput,
            localizedContext
        )
        binding.textInputLayoutSecurityCode.setLocalizedHintFromStyle(
            R.style.AdyenCheckout_Card_SecurityCodeInput,
            localizedContext
        )
        binding.textInputLayoutCardHolder.setLocalizedHintFromStyle(
            R.style.AdyenCheckout_Card_HolderNameInput,
            localizedContext
        )
        binding.switchStorePaymentMethod.setLocalizedTextFromStyle(
            R.style.AdyenCheckout_Card_StorePaymentSwitch,
            localizedContext
        )
    }

    /**
     * Names are matched exactly and case-sensitively, and any other name becomes CardType.UNKNOWN
     * rather than being dropped, so both lists keep one entry per logo. For example, ["visa",
     * "amex"] gives [VISA, UNKNOWN], and the logo at index 1 can never be matched to a detected
     * card. Repeated calls append to both lists, which stay aligned.
     */
    fun setSupportPaymentLogoList(list: ArrayList<PaymentLogo>) {
        paymentLogoList.addAll(list);
        list.forEach {
            this.supportCardTypeList.add(
                when (it.name) {
                    "visa" -> CardType.VISA
                    "master card" -> CardType.MASTERCARD
                    "maestro" -> CardType.MAESTRO
                    "diners club" -> CardType.DINERS
                    "american express" -> CardType.AMERICAN_EXPRESS
                    "JCB" -> CardType.JCB
                    "discover" -> CardType.DISCOVER
                    else -> CardType.UNKNOWN
                }
            )
        }
    }

    /**
     * Whether the switch to save the card for future payments is checked.
     */
    val isStorePaymentMethod: Boolean get() = binding.switchStorePaymentMethod.isChecked

    /**
     * Update the expiry date view based on the result of the validator.
     *
     * @param expiryDateState The validation result of the provided expiry date.
     */
    private fun onExpiryDateValidated(expiryDateState: FieldState<ExpiryDate>) {
        if (expiryDateState.validation.isValid()) {
            goToNextInputIfFocus(binding.editTextExpiryDate)
        }
    }

    /**
     * If the provided view is currently focused, go to the next input.
     *
     * @param view The view to focus on.
     */
    private fun goToNextInputIfFocus(view: View?) {
        // The step runs only when the given view holds focus, so a valid value in a field the user
        // is not typing in does not move focus.
        if (rootView.findFocus() == view && view != null) {
            findViewById<View>(view.nextFocusForwardId).requestFocus()
        }
    }

    private fun initCardNumberInput() {
        // Each edit clears the old error and redetects the brand from the raw number; full
        // validation waits until focus leaves the field.
        binding.editTextCardNumber.setOnChangeListener {
            binding.textInputLayoutCardNumber.error = null
            val cardNumber = binding.editTextCardNumber.rawValue
            updateCardLogo(cardNumber)
        }
        binding.editTextCardNumber.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.textInputLayoutCardNumber.error = null
                } else {
                    checkCardNumberInput()
                }
            }
    }

    private fun checkCardNumberInput(): Boolean {
        val cardNumber: String = binding.editTextCardNumber.rawValue
        // The two true flags are passed to CardValidationUtils.validateCardNumber, and the mapper
        // turns its result into a FieldState whose Invalid reason is a string resource id.
        val validation: Validation = validateCardNumber(cardNumber).validation
        return if (validation is Validation.Invalid) {
            binding.textInputLayoutCardNumber.error =
                mLocalizedContext.getString(validation.reason)
            false
        } else {
            true
        }
    }

    // Shows the logo of the first detected brand that is in the supported list
    private fun updateCardLogo(cardNumber: String) {
        try {
            // An empty field gives an empty list, which restores the primary container and leaves
            // currentDetectedCardType null.
            val localCards = detectCardLocally(cardNumber)
            // Reset before matching, so a number that no longer matches a supported brand clears
            // the brand used by the security-code check.
            currentDetectedCardType = null
            if (localCards.isNotEmpty()) {
                // filter out unsupported cards
                localCards.forEach { localCard ->
                    val index = supportCardTypeList.indexOfFirst { it == localCard }
                    if (index >= 0) {
                        currentDetectedCardType =
                            localDetectedCard(localCard, supportCardTypeList)
                        // With no image URL the method returns after the detected type is set,
                        // leaving the logo containers as they were.
                        val logoUrl = paymentLogoList[index].img ?: return

                        binding.cardBrandLogoContainerPrimary.visibility = View.GONE
                        binding.cardBrandLogoContainerSecondary.visibility = View.VISIBLE
                        binding.cardBrandLogoImageViewSecondary.setStrokeWidth(4f)
                        Glide.with(binding.cardBrandLogoImageViewSecondary).load(logoUrl)
                            .into(binding.cardBrandLogoImageViewSecondary)
                        return
                    }
                }
                // Reached only when candidates existed but none was supported.
                binding.cardBrandLogoContainerPrimary.visibility = View.VISIBLE
                binding.cardBrandLogoContainerSecondary.visibility = View.GONE
            } else {
                // An empty detection result, like a result with no supported brand, restores the
                // primary container.
                binding.cardBrandLogoContainerPrimary.visibility = View.VISIBLE
                binding.cardBrandLogoContainerSecondary.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any exception raised during detection or logo loading is printed and swallowed, so
            // typing goes on.
            e.printStackTrace()
        }
    }

    /**
     * Detect card types for the given card number based off of the locally known BIN ranges.
     *
     * @param cardNumber The card number to detect the card for.
     *
     * @return The list of detected cards based off the card number input.
     */
    private fun detectCardLocally(cardNumber: String): List<CardType> {
        return if (cardNumber.isEmpty()) emptyList() else CardType.estimate(cardNumber)
    }

    /**
     * Map a [CardType] to a [DetectedCardType] based on locally available data.
     */
    private fun localDetectedCard(
        cardType: CardType,
        supportedCardTypes: List<CardType>
    ) = DetectedCardType(
        cardType,
        false,
        true,
        if (cardType in noCvcBrands) Brand.FieldPolicy.HIDDEN else Brand.FieldPolicy.REQUIRED,
        Brand.FieldPolicy.REQUIRED,
        cardType in supportedCardTypes
    )

    private fun initExpiryDateInput() {
        binding.editTextExpiryDate.setOnChangeListener {
            binding.textInputLayoutExpiryDate.error = null
        }
        binding.editTextExpiryDate.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.textInputLayoutExpiryDate.error = null
                } else {
                    checkExpiryDateInput()
                }
            }
    }

    private fun checkExpiryDateInput(): Boolean {
        val expiryDate = binding.editTextExpiryDate.date
        // The policy is fixed at REQUIRED rather than taken from the detected brand.
        val validation = validateExpiryDate(expiryDate, Brand.FieldPolicy.REQUIRED).validation
        return if (validation is Validation.Invalid) {
            binding.textInputLayoutExpiryDate.error =
                mLocalizedContext.getString(validation.reason)
            false
        } else {
            true
        }
    }

    private fun initSecurityCodeInput() {
        (binding.textInputLayoutSecurityCode.editText as? SecurityCodeInput)?.setOnChangeListener {
            binding.textInputLayoutSecurityCode.error = null
        }
        (binding.textInputLayoutSecurityCode.editText as? SecurityCodeInput)?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.textInputLayoutSecurityCode.error = null
                } else {
                    checkSecurityCodeInput()
                }
            }
    }

    private fun checkSecurityCodeInput(): Boolean {
        // The cast result is forced non-null, so the layout must hold a SecurityCodeInput as its
        // edit text.
        val securityCodeInput = (binding.textInputLayoutSecurityCode.editText as? SecurityCodeInput)!!
        val securityCode = securityCodeInput.rawValue

        // With no supported brand detected, null is passed as the card type.
        val validation: Validation = validateSecurityCode(securityCode, currentDetectedCardType).validation
        return if (validation is Validation.Invalid) {
            binding.textInputLayoutSecurityCode.error =
                mLocalizedContext.getString(validation.reason)
            false
        } else {
            true
        }
    }

    private fun initHolderNameInput() {
        (binding.textInputLayoutCardHolder.editText as? AdyenTextInputEditText)?.setOnChangeListener {
            binding.textInputLayoutCardHolder.error = null
        }
        (binding.textInputLayoutCardHolder.editText as? AdyenTextInputEditText)
            ?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    binding.textInputLayoutCardHolder.error = null
                } else {
                    checkHolderNameInput()
                }
            }
    }

    private fun checkHolderNameInput(): Boolean {
        // The cast result is forced non-null, so the layout's edit text must be an
        // AdyenTextInputEditText.
        val holderNameInputEditText =
            (binding.textInputLayoutCardHolder.editText as? AdyenTextInputEditText)!!

        val holderName = holderNameInputEditText.rawValue

        val validation: Validation = validateHolderName(holderName).validation
        return if (validation is Validation.Invalid) {
            binding.textInputLayoutCardHolder.error =
                mLocalizedContext.getString(validation.reason)
            false
        } else {
            true
        }
    }

    private fun getActivity(context: Context): Activity? {
        // Recurses through baseContext until it reaches an Activity or a Context that wraps
        // nothing.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> getActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * Validate the given card number.
     *
     * @param cardNumber The card number to validate.
     * @return The [FieldState] result of validating the card number.
     */
    private fun validateCardNumber(cardNumber: String) =
        cardValidationMapper.mapCardNumberValidation(
            cardNumber,
            CardValidationUtils.validateCardNumber(
                cardNumber,
                true,
                true
            )
        )

    /**
     * Validate the given expiry date.
     *
     * @param expiryDate The expiryDate to validate.
     * @param expiryDatePolicy The value of [Brand.FieldPolicy] of the card number.
     * @return The [FieldState] result of validating the expiry date.
     */
    private fun validateExpiryDate(
        expiryDate: ExpiryDate,
        expiryDatePolicy: Brand.FieldPolicy
    ) =
        CardValidationUtils.validateExpiryDate(
            expiryDate,
            expiryDatePolicy
        )

    /**
     * Validate the given security code.
     *
     * @param securityCode The security code to validate.
     * @param cardType The [DetectedCardType] of the card number.
     * @return The [FieldState] result of validating the security code.
     */
    private fun validateSecurityCode(securityCode: String, cardType: DetectedCardType?) =
        CardValidationUtils.validateSecurityCode(
            securityCode,
            cardType
        )

    /**
     * Validate the given holder name.
     *
     * @param holderName The holder name to validate.
     * @return The [FieldState] result of validating the holder name.
     */
    private fun validateHolderName(holderName: String): FieldState<String> {
        // Blank covers both empty and whitespace-only input, so "  " is Invalid with
        // checkout_holder_name_not_valid.
        return if (holderName.isBlank()) {
            FieldState(holderName, Validation.Invalid(R.string.checkout_holder_name_not_valid))
        } else {
            FieldState(holderName, Validation.Valid)
        }
    }

    fun getCardLastFour(): String {
        val cardNumber = binding.editTextCardNumber.rawValue
        // Needs a raw number of at least four characters, since the start index is length minus
        // four; "4111111111111111" gives "1111".
        return cardNumber.substring(cardNumber.length - 4)
    }

    fun getCardBin(): String {
        val cardNumber = binding.editTextCardNumber.rawValue
        // Needs a raw number of at least six characters; "4111111111111111" gives "411111".
        return cardNumber.substring(0, 6)
    }

    fun getCVV(): String {
        // Reads the field bound as editTextSecurityCode directly, trimmed, without running the
        // security-code check.
        val cvv = binding.editTextSecurityCode.text.toString()
        return cvv.trim()
    }


    fun getCardData(): WPCardData {
        val wpCardData = WPCardData()
        val cardNumber = binding.editTextCardNumber.rawValue
        wpCardData.cardNumber = cardNumber

        var securityCode = binding.editTextSecurityCode.text.toString()
        securityCode = securityCode.trim()
        wpCardData.cvc = securityCode

        val date = binding.editTextExpiryDate.date
        // Locale.US keeps ASCII digits whatever the device locale is, and %02d pads the month, so
        // 3 becomes "03".
        val month = String.format(Locale.US, "%02d", date.expiryMonth)
        wpCardData.expiryMonth = month
        // The year is written as its integer, so 2027 becomes "2027".
        wpCardData.expiryYear = date.expiryYear.toString()

        // The CVC and holder name are trimmed, while the card number is passed as the input's raw
        // value.
        var cardHolderName = binding.editTextCardHolder.text.toString()
        cardHolderName = cardHolderName.trim()
        wpCardData.cardHolderName = cardHolderName

        return wpCardData
    }


    fun setStorePaymentMethod(isStorePaymentMethod: Boolean) {
        // Because the change listener only fires for pressed switches, this does not notify
        // storePaymentMethodChangeListener.
        binding.switchStorePaymentMethod.isChecked = isStorePaymentMethod
    }

    fun setOnStorePaymentMethodChangeListener(onStorePaymentMethodChangeListener: OnStorePaymentMethodChangeListener?) {
        this.storePaymentMethodChangeListener = onStorePaymentMethodChangeListener
    }

    /**
     * Checks run in field order and stop at the first failure, which gets its error and focus.
     * Later fields are neither checked nor marked, so fixing one error can reveal the next on the
     * following call.
     */
    fun isReady(): Boolean {
        if (!checkCardNumberInput()) {
            binding.editTextCardNumber.requestFocus()
            return false
        }
        if (!checkExpiryDateInput()) {
            binding.editTextExpiryDate.requestFocus()
            return false
        }
        // This check depends on currentDetectedCardType, which reflects the card number as last
        // typed.
        if (!checkSecurityCodeInput()) {
            binding.editTextSecurityCode.requestFocus()
            return false
        }
        if (!checkHolderNameInput()) {
            binding.editTextCardHolder.requestFocus()
            return false
        }
        return true
    }

    /**
     * A fun interface, so callers may pass a lambda; it is invoked only for switch changes made by
     * the user.
     */
    fun interface OnStorePaymentMethodChangeListener {

        fun onStorePaymentMethodChange(isStorePaymentMethod: Boolean)
    }
}
