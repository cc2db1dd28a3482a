/*
 * Hosts the checkout card section: it lazily inflates one of three card widgets (a saved card, an
 * Adyen CardView or a WorldPay view) from view stubs, plus a logo flow, a security-code help
 * dialog and a same/different billing address choice. setPaymentType records currentPaymentType,
 * which setPayWidgetVisibility later reads to decide what to show or hide. The card data getters
 * query whichever widgets exist in a fixed priority order, not by the current type. The billing
 * address view is inflated only after a tap on the different-address option, and getBillingAddress
 * copies its valid fields into one kept BillingAddress.
 */
package com.yz.pay

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.card.CardView
import com.yz.address.view.AddressView
import com.yz.base.application.AppManager
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.view.span.VerticalAlignTextSpan
import com.yz.config.Flavor
import com.yz.config.LocaleConfigManager
import com.yz.pay.bean.BillingAddress
import com.yz.pay.bean.PaymentLogo
import com.yz.pay.bean.StorePaymentMethod
import com.yz.pay.databinding.PayLayoutPaymentViewBinding
import com.yz.pay.dialog.SecurityCodeDialog
import com.yz.pay.listener.OnRemoveStorePaymentMethodListener
import com.yz.pay.store.StorePaymentView
import com.yz.pay.worldpay.WorldPaymentView
import com.yz.router.bean.Address
import com.adyen.checkout.card.ui.CardNumberInput
import com.adyen.checkout.card.ui.SecurityCodeInput

/**
 * Each CardView helper looks up its child by id on every call, so it works only once the Adyen
 * layout holding these ids has been inflated.
 */
fun CardView.setStorePaymentMethod(isStorePaymentMethod: Boolean) {
    findViewById<SwitchCompat>(R.id.switch_storePaymentMethod).isChecked = isStorePaymentMethod
}

fun CardView.isStorePaymentMethod(): Boolean {
    return findViewById<SwitchCompat>(R.id.switch_storePaymentMethod).isChecked
}

fun CardView.getCardNumber() : String{
    return findViewById<CardNumberInput>(R.id.editText_cardNumber).rawValue
}

fun CardView.getCardLastFour(): String{
    val cardNumber = getCardNumber()
    // takeLast(4) returns the whole string when fewer than four digits were entered, e.g. "411"
    // gives "411".
    return if(cardNumber.isEmpty()) "" else cardNumber.takeLast(4)
}

fun CardView.getCardBin() : String{
    // An empty or short number yields what is there, e.g. "4111" gives "4111"; no length check is
    // made.
    return getCardNumber().take(6);
}

fun CardView.getCVV() : String{
    return findViewById<SecurityCodeInput>(R.id.editText_securityCode).rawValue
}


class PaymentView : LinearLayoutCompat {

    companion object {
        const val KEY_STORE_PAYMENT_METHOD = "StorePaymentMethod"
    }

    private lateinit var viewBinding: PayLayoutPaymentViewBinding
    private val securityCodeDialog by lazy(LazyThreadSafetyMode.NONE) { SecurityCodeDialog() }
    private var checkedBillingAddressChangeListener: OnCheckedBillingAddressChangeListener? = null
    private var removeStorePaymentMethodListener: OnRemoveStorePaymentMethodListener? = null
    private var isShowPaymentLogoFlow = true
    /**
     * This is the store-switch default applied when a card widget is inflated. The one-argument
     * and three-argument constructors leave it true, while the attribute constructor starts it at
     * false before the locale config may override it.
     */
    private var isDefaultStorePaymentMethod = true

    //  none, store, adyen or worldpay
    private var currentPaymentType = "none"

    /**
     * Set once by setDifferentBillingAddress or created empty by getBillingAddress; later calls
     * reuse and overwrite this same instance.
     */
    private var billingAddress: BillingAddress? = null
    var storePaymentView: StorePaymentView? = null
        private set
    var adyenPaymentView: CardView? = null
        private set
    var worldPaymentView: WorldPaymentView? = null
        private set
    var billingAddressView: AddressView? = null
        private set
    private val logoAdapter by lazy(LazyThreadSafetyMode.NONE) { PaymentLogoAdapter() }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.PaymentView).apply {
            isShowPaymentLogoFlow =
                getBoolean(R.styleable.PaymentView_isShowPaymentLogoFlow, isShowPaymentLogoFlow)
            isDefaultStorePaymentMethod =
                getBoolean(R.styleable.PaymentView_isStorePaymentMethod, false)
            // The locale config value wins; the XML attribute only serves as its default. For
            // example, an attribute of true with a config value of false gives false.
            isDefaultStorePaymentMethod =
                LocaleConfigManager.getInstance().getBoolean(
                    KEY_STORE_PAYMENT_METHOD,
                    isDefaultStorePaymentMethod
                )
        }.recycle()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        viewBinding = PayLayoutPaymentViewBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.securityCodeView.setOnClickListener {
            // If the top activity is not an AppCompatActivity, or there is none, the tap does
            // nothing.
            val activity = AppManager.topActivity as? AppCompatActivity
            activity?.let {
                securityCodeDialog.show(it.supportFragmentManager, "security_code")
            }
        }
        initPaymentLogoView()
        initBillingAddressView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A dialog never shown has no fragment manager to dismiss it from. The state-loss variant
        // avoids throwing when detach happens after the activity saved its state.
        if (securityCodeDialog.isAdded) securityCodeDialog.dismissAllowingStateLoss()
    }

    fun setPaymentType(type: String) {
        // The type is recorded before the early returns, so switching back to an already inflated
        // widget still changes what setPayWidgetVisibility shows.
        currentPaymentType = type
        when (type) {
            "store" -> {
                // Each stub inflates at most once; later calls for the same type keep the existing
                // view and its listener.
                if (viewBinding.storePaymentViewStub.isInflated) {
                    return
                }
                storePaymentView = viewBinding.storePaymentViewStub.viewStub?.inflate() as StorePaymentView
                // Only a listener set before this inflation reaches the store view; a later
                // setOnRemoveStorePaymentMethodListener call only updates the field.
                storePaymentView?.setOnRemoveStorePaymentMethodListener(removeStorePaymentMethodListener)
            }
            "adyen" -> {
                if (viewBinding.adyenPaymentViewStub.isInflated) {
                    return
                }
                adyenPaymentView = viewBinding.adyenPaymentViewStub.viewStub?.inflate() as CardView
                // The question mark and the default switch state are applied 100 ms after
                // inflation rather than at once.
                postDelayed({
                    addQuestionMark(findViewById(R.id.switch_storePaymentMethod))
                    adyenPaymentView?.setStorePaymentMethod(isDefaultStorePaymentMethod)
                }, 100)
            }
            "worldpay" -> {
                if (viewBinding.worldPaymentViewStub.isInflated) {
                    return
                }
                worldPaymentView = viewBinding.worldPaymentViewStub.viewStub?.inflate() as WorldPaymentView
                worldPaymentView?.setSupportPaymentLogoList(logoAdapter.getList())
                worldPaymentView?.setStorePaymentMethod(isDefaultStorePaymentMethod)
                // findViewById searches this whole view, so it returns the first
                // switch_storePaymentMethod in the hierarchy.
                addQuestionMark(findViewById(R.id.switch_storePaymentMethod))
            }
        }
    }

    /**
     * Turns the switch label into the store-card text followed by a tappable question-mark icon
     * that opens an explanation dialog, while taps elsewhere still toggle the switch. If the
     * drawable is missing, the label is left unchanged.
     */
    private fun addQuestionMark(switchCompat: SwitchCompat) {
        val imgDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_question_mark) ?: return
        switchCompat.highlightColor = Color.TRANSPARENT
        val text = resources.getString(R.string.pay_store_payment_method)
        // The trailing "1" is a one-character slot that the ImageSpan draws over. For example, 9
        // characters of text give an 11-character string with the icon at index 10.
        val spannableString = SpannableString("$text 1")
        val size = resources.getDimensionPixelSize(R.dimen.dp_16)
        imgDrawable.setBounds(0, 0, size, size)
        val imgSpan = ImageSpan(imgDrawable)
        spannableString.setSpan(
            imgSpan,
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                MessageAlertDialog.create(
                    R.string.pay_text_save_card_info_tips,
                    if (Flavor.isRosewe(context)) Gravity.CENTER else Gravity.START
                ).show()
            }
        }
        spannableString.setSpan(
            clickable,
            spannableString.getSpanStart(
                imgSpan
            ),
            spannableString.getSpanEnd(imgSpan),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val linkMovementMethod = LinkMovementMethod.getInstance()
        // Returning true consumes every touch, so the switch's own click toggling never runs. On
        // ACTION_UP the link handler gets the first chance, and toggle is called only when it
        // reports the touch unhandled.
        switchCompat.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!linkMovementMethod.onTouchEvent(
                        switchCompat,
                        spannableString,
                        event
                    )
                ) {
                    switchCompat.toggle()
                }
            }
            true
        }
        // Vertical alignment covers only the text before the icon slot.
        spannableString.setSpan(
            VerticalAlignTextSpan(switchCompat.paint),
            0,
            spannableString.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        switchCompat.text = spannableString
        switchCompat.movementMethod = linkMovementMethod
    }


    private fun initPaymentLogoView() {
        viewBinding.flowLayout.setAdapter(logoAdapter)
    }

    private fun initBillingAddressView() {
        viewBinding.sameRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                billingAddressView?.visibility = View.GONE
                checkedBillingAddressChangeListener?.onCheckedBillingAddressChange(false)
                // The two buttons are kept mutually exclusive by hand, not by a shared group.
                viewBinding.differentRadioButton.isChecked = false
            }
        }
        viewBinding.differentRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                inflateBillingAddressView()
                checkedBillingAddressChangeListener?.onCheckedBillingAddressChange(true)
                viewBinding.sameRadioButton.isChecked = false
            }
        }
    }

    fun setDifferentBillingAddress(owner: LifecycleOwner, address: BillingAddress) {
        // Only the first address is stored; later calls just show the view again and ignore the
        // new address. If the address view is not inflated yet, observe and setAddress are
        // skipped, but the address is still kept.
        if (billingAddress != null) {
            billingAddressView?.visibility = View.VISIBLE
            return
        }
        billingAddress = address
        val currentAddress = createNewAddress(address)
        billingAddressView?.observe(owner)
        billingAddressView?.setAddress(currentAddress)
    }

    fun getBillingAddress(): BillingAddress? {
        // With the same-address option checked, the stored value is returned untouched, which may
        // be null or an address set earlier.
        if (viewBinding.differentRadioButton.isChecked) {
            if (billingAddress == null) {
                billingAddress = BillingAddress()
            }
            // When the view gives no valid address, the fields of the existing instance stay as
            // they were.
            billingAddressView?.getValidAddress()?.let {
                billingAddress?.addressId = it.addressId
                billingAddress?.cardId = it.cardId
                billingAddress?.firstName = it.firstName
                billingAddress?.lastName = it.lastName
                billingAddress?.countryID = it.countryID
                billingAddress?.countryCode = it.countryCode
                billingAddress?.countryName = it.countryName
                billingAddress?.email = it.email
                billingAddress?.district = it.district
                billingAddress?.phonePrefix = it.phonePrefix
                billingAddress?.provinceID = it.provinceID
                billingAddress?.mobile = it.mobile
                billingAddress?.provinceName = it.provinceName
                billingAddress?.cityID = it.cityID
                billingAddress?.cityName = it.cityName
                billingAddress?.addressLine1 = it.addressLine1
                billingAddress?.addressLine2 = it.addressLine2
                billingAddress?.addressName = it.addressName
                billingAddress?.tel = it.tel
                billingAddress?.taxId = it.taxId
                billingAddress?.zipcode = it.zipcode
            }
        }
        return billingAddress
    }

    private fun createNewAddress(billingAddress: BillingAddress): Address {
        // Arguments are positional, so their order must match Address's constructor; the second
        // argument is always null here.
        return Address(
            billingAddress.addressId,
            null,
            billingAddress.cardId,
            billingAddress.firstName,
            billingAddress.lastName,
            billingAddress.countryID,
            billingAddress.countryCode,
            billingAddress.countryName,
            billingAddress.email,
            billingAddress.district,
            billingAddress.phonePrefix,
            billingAddress.provinceID,
            billingAddress.mobile,
            billingAddress.provinceName,
            billingAddress.cityID,
            billingAddress.cityName,
            billingAddress.addressLine1,
            billingAddress.addressLine2,
            billingAddress.addressName,
            billingAddress.taxId,
            billingAddress.tel,
            billingAddress.zipcode
        )
    }

    private fun inflateBillingAddressView() {
        // Inflates the stub once; later calls only make the existing view visible.
        val layoutAddressView = billingAddressView
        if (layoutAddressView != null) {
            if (layoutAddressView.visibility != View.VISIBLE) {
                layoutAddressView.visibility = View.VISIBLE
            }
            return
        }
        billingAddressView = viewBinding.billingAddressViewStub.viewStub?.inflate() as AddressView
    }

    fun setAcceptPaymentLogoList(logoList: List<PaymentLogo>?) {
        val isEmpty = logoList.isNullOrEmpty()
        if (!isEmpty && isShowPaymentLogoFlow) {
            viewBinding.flowLayout.visibility = View.VISIBLE
            logoAdapter.setData(logoList)
        } else {
            viewBinding.flowLayout.visibility = View.GONE
            visibility = View.GONE
        }
        // The final visibility depends only on emptiness. A non-empty list with the logo flow
        // disabled hides the flow but keeps this view visible.
        visibility = if (isEmpty) View.GONE else View.VISIBLE
    }


    fun setOnCheckedBillingAddressChangeListener(listener: OnCheckedBillingAddressChangeListener?) {
        checkedBillingAddressChangeListener = listener
    }

    fun setPayWidgetVisibility(visibility: Int) {
        // The "none" type touches no card widget. The adyen and worldpay branches hide only the
        // store view, not each other.
        when (currentPaymentType) {
            "store" -> {
                storePaymentView?.visibility = visibility
                adyenPaymentView?.visibility = View.GONE
                worldPaymentView?.visibility = View.GONE
            }
            "adyen" -> {
                adyenPaymentView?.visibility = visibility
                storePaymentView?.visibility = View.GONE
            }
            "worldpay" -> {
                worldPaymentView?.visibility = visibility
                storePaymentView?.visibility = View.GONE
            }
        }
        val space8 = resources.getDimensionPixelSize(R.dimen.dp_8)
        // When hidden, the flow keeps only an 8dp top padding and the background is dropped.
        if (visibility == View.GONE) {
            viewBinding.flowLayout.setPadding(0, space8, 0, 0)
            setBackgroundResource(0)
        } else {
            viewBinding.flowLayout.setPadding(space8, space8, space8, space8)
            setBackgroundResource(R.drawable.pay_shape_payment_background)
        }
        // With the same-address option checked, the address view stays gone even when the section
        // is shown.
        billingAddressView?.visibility =
            if (viewBinding.sameRadioButton.isChecked) View.GONE else visibility
        viewBinding.securityCodeView.visibility = visibility
        viewBinding.dividerView.visibility = visibility
        viewBinding.billingAddressTitleView.visibility = visibility
        viewBinding.sameRadioButton.visibility = visibility
        viewBinding.differentRadioButton.visibility = visibility
    }

    fun isBillingAddressReady(): Boolean {
        // Returns false when the different-address option is chosen but the address view was never
        // inflated.
        if (viewBinding.sameRadioButton.isChecked) {
            return true
        }
        if (billingAddressView?.isReady() == true) {
            return true
        }
        return false
    }

    fun isStorePaymentMethod(): Boolean {
        // WorldPay takes priority over Adyen when both are inflated; with neither inflated, this
        // returns false.
        worldPaymentView?.let {
            return it.isStorePaymentMethod
        }
        adyenPaymentView?.let {
            return it.isStorePaymentMethod()
        }
        return false
    }

    fun isSameToBillingAddress() = viewBinding.sameRadioButton.isChecked


    fun setStorePaymentMethod(isStorePaymentMethod: Boolean) {
        worldPaymentView?.setStorePaymentMethod(isStorePaymentMethod)
        adyenPaymentView?.setStorePaymentMethod(isStorePaymentMethod)
    }

    fun setOnRemoveStorePaymentMethodListener(listener: OnRemoveStorePaymentMethodListener?) {
        this.removeStorePaymentMethodListener = listener
    }

    fun showStorePaymentMethod(paymentMethod: StorePaymentMethod) {
        // setPaymentType inflates the store view first, so the following calls have a view to act
        // on.
        setPaymentType("store")
        setPayWidgetVisibility(View.VISIBLE)
        storePaymentView?.setStorePaymentMethod(paymentMethod)
    }

    fun getCardLastFour(): String? {
        // A null from WorldPay falls through to Adyen, whose extension always returns a string,
        // possibly empty.
        worldPaymentView?.getCardLastFour()?.let {
            return it
        }
        adyenPaymentView?.let {
            return it.getCardLastFour()
        }
        return null
    }

    fun getCardBin(): String? {
        worldPaymentView?.getCardBin()?.let {
            return it
        }
        adyenPaymentView?.let {
            return it.getCardBin()
        }
        return null
    }

    fun getCVV(): String? {
        // The saved-card code is tried first; a null result falls through to WorldPay, then to
        // Adyen.
        storePaymentView?.getSecurityCode()?.let {
            return it
        }
        worldPaymentView?.let {
            return it.getCVV()
        }
        adyenPaymentView?.let {
            return it.getCVV()
        }
        return null
    }

    /**
     * Receives true when the different address is chosen and false for the same address; it fires
     * only on user taps.
     */
    interface OnCheckedBillingAddressChangeListener {
        fun onCheckedBillingAddressChange(isDiff: Boolean)
    }

}
