/*
 * Keeps a working Address and a set of TextInputLayouts in step. observe must run first: picker
 * choices arrive only through the LiveDataBus keys it listens on, and region lookups and
 * suggestions need its lifecycleScope, so without an owner they are skipped. Pickers and
 * suggestions write into the working address and the fields, and getValidAddress reads the typed
 * text into a copy of it. The fillingFromSuggestion flag keeps text written from a suggestion from
 * starting a new lookup.
 */
package com.yz.address.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputLayout
import com.yz.address.AddressRepository
import com.yz.address.R
import com.yz.address.list.AddressListRepository
import com.yz.address.bean.AutoCompleteAddress
import com.yz.address.databinding.AddressLayoutAddressViewBinding
import com.yz.base.bus.LiveDataBus
import com.yz.common.utils.PatternUtil
import com.yz.router.bean.Address
import com.yz.router.bean.Region
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The address form: contact and shipping fields, the country and province pickers ("/address/country"),
 * address-line suggestions (`address/get_auto_complete`, then `address/get_geocoding_Info` for the one picked),
 * and the checks that getValidAddress runs before an address is handed back.
 */
class AddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    interface OnInputEventListener {
        fun onInputEvent(tag: String)
    }

    private val binding: AddressLayoutAddressViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.address_layout_address_view, this, true
    )
    private val repository = AddressRepository()
    /**
     * The form's working address; setAddress replaces it, and picker choices and getValidAddress
     * read or write it.
     */
    private var address = Address()
    /**
     * The country's Region, carrying its provinces and phone rules; while it is null the province
     * picker stays closed and the phone check is skipped.
     */
    private var country: Region? = null
    private var owner: LifecycleOwner? = null
    private var onInputEventListener: OnInputEventListener? = null
    /**
     * The pending suggestion lookup, cancelled by each new call to suggest so only the latest
     * input is fetched.
     */
    private var autoCompleteJob: Job? = null
    /**
     * True while a chosen suggestion's text is written into the fields, so afterTextChanged
     * doesn't start another lookup.
     */
    private var fillingFromSuggestion = false
    private var addressList: List<Address>? = null

    /** Bus keys of this form's pickers, so that two forms on one screen don't take each other's choice. */
    private val keyCountry = "address_view_country_${System.identityHashCode(this)}"
    private val keyProvince = "address_view_province_${System.identityHashCode(this)}"

    private val autoCompletePopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        AutoCompletePopupWindow(context) { fillFromSuggestion(it) }
    }

    init {
        orientation = VERTICAL
        // Layouts whose tag isn't a String, or whose text is empty when focus leaves, report
        // nothing.
        inputLayouts().forEach { layout ->
            layout.editText?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && !layout.editText?.text.isNullOrEmpty()) {
                    (layout.tag as? String)?.let { onInputEventListener?.onInputEvent(it) }
                }
            }
        }
        binding.changeAddressTextView.setOnClickListener { showAddressList() }
        binding.countryTextView.editText?.setOnClickListener { pickCountry() }
        binding.provinceView.editText?.setOnClickListener {
            // With no country, or one without provinces, tapping the province field does nothing.
            if (!country?.provinces.isNullOrEmpty()) pickProvince()
        }
        binding.addressLine1View.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!fillingFromSuggestion && binding.addressLine1View.editText?.hasFocus() == true) {
                    suggest(s?.toString().orEmpty().trim())
                }
            }
        })
    }

    fun setOnInputEventListener(listener: OnInputEventListener) {
        onInputEventListener = listener
    }

    fun setCountryEnable(enable: Boolean) {
        binding.countryTextView.isEnabled = enable
    }

    /**
     * Takes the choices of the country and province pickers for as long as [owner] lives. With
     * [loadAddressList] the form loads the saved addresses itself (`users/get_address_list`); a
     * screen that loads them passes false and hands them over with [setAddressList].
     */
    fun observe(owner: LifecycleOwner, loadAddressList: Boolean = true) {
        this.owner = owner
        if (loadAddressList) {
            // Collected in the owner's lifecycleScope, so the load stops when the owner is
            // destroyed; a response without data changes nothing.
            owner.lifecycleScope.launch {
                AddressListRepository().getAddressList().collect { response ->
                    response.data?.let { setAddressList(it) }
                }
            }
        }
        LiveDataBus.with<Region>(keyCountry).observe(owner) { selectCountry(it) }
        LiveDataBus.with<Region>(keyProvince).observe(owner) {
            address.provinceID = it.regionId
            address.provinceName = it.regionName
            binding.provinceView.editText?.setText(it.regionName)
        }
    }

    fun setAddress(address: Address) {
        this.address = address.copy()
        binding.address = this.address
        // Applies the new address to the bound views now, before the email text is set below.
        binding.executePendingBindings()
        binding.emailView.editText?.setText(address.email)
        // The old country's provinces and phone rules are dropped; for a known countryID they come
        // back from getRegionList, matched by regionId.
        country = null
        if (address.countryID > 0) {
            owner?.lifecycleScope?.launch {
                repository.getRegionList(address.countryID).collect { response ->
                    response.data?.firstOrNull { it.regionId == address.countryID }?.let { country = it }
                }
            }
        }
    }

    /** The saved addresses, offered by the change-address link above the form. */
    fun setAddressList(addressList: List<Address>) {
        this.addressList = addressList
        binding.changeAddressTextView.visibility = if (addressList.isEmpty()) GONE else VISIBLE
    }

    /** Fills the form with the default saved address, or empties it when there is none. */
    fun setDefaultAddress() {
        // The first address with isDefault above 0 is used; with no list or none marked, a blank
        // Address clears the form.
        setAddress(addressList?.firstOrNull { it.isDefault > 0 }?.deepCopy() ?: Address())
    }

    /** True when every required field holds text; no messages are shown. */
    fun isReady(): Boolean = requiredLayouts().all { !it.editText?.text.isNullOrBlank() }

    /**
     * Checks the form and shows each field's message; null when a check fails. Otherwise a copy of the address
     * with what the form holds.
     */
    fun getValidAddress(): Address? {
        inputLayouts().forEach { it.error = null }
        var valid = true
        // Hidden layouts are skipped by requiredLayouts; each blank field gets a message built
        // from its hint, e.g. hint "City" gives "Please enter City".
        requiredLayouts().forEach {
            if (it.editText?.text.isNullOrBlank()) {
                it.error = "Please enter ${it.hint}"
                valid = false
            }
        }
        val email = text(binding.emailView)
        // An empty email is left to the required check; only non-empty text is matched.
        if (!email.isNullOrEmpty() && !PatternUtil.isEmail(email)) {
            binding.emailView.error = "Please enter a valid email address"
            valid = false
        }
        val phone = text(binding.phoneNumberView)
        val phoneSetting = country?.phoneSetting
        // Checked only when the country has a non-empty phoneRegexp, and the regex must match the
        // whole trimmed number: a rule [0-9]{10} accepts "0123456789" but not "012 345 6789".
        if (!phone.isNullOrEmpty() && !phoneSetting?.phoneRegexp.isNullOrEmpty()
            && !Regex(phoneSetting!!.phoneRegexp!!).matches(phone)
        ) {
            binding.phoneNumberView.error = phoneSetting.phoneErrorText ?: "Please enter a valid phone number"
            valid = false
        }
        val zipcode = text(binding.zipCodeView)
        // Only letters, digits, spaces and hyphens pass: "SW1A 1AA" and "12345-6789" do, "123#4"
        // doesn't.
        if (!zipcode.isNullOrEmpty() && !zipcode.all { it.isLetterOrDigit() || it == ' ' || it == '-' }) {
            binding.zipCodeView.error = "Please enter a valid post/ZIP code"
            valid = false
        }
        // Every check runs before this return, so each failing field shows its message at once.
        if (!valid) {
            return null
        }
        // Country, ids and any field not read here come from the working address; provinceID is
        // whatever a picker or suggestion last set, even if the province text was typed over.
        return address.copy().apply {
            this.email = email
            firstName = text(binding.firstNameView)
            lastName = text(binding.lastNameView)
            addressLine1 = text(binding.addressLine1View)
            addressLine2 = text(binding.addressLine2View)
            cityName = text(binding.cityView)
            provinceName = text(binding.provinceView)
            this.zipcode = zipcode
            tel = phone
            if (binding.cpfNumberView.visibility == VISIBLE) taxId = text(binding.cpfNumberView)
            if (binding.idCardView.visibility == VISIBLE) cardId = text(binding.idCardView)
        }
    }

    private fun text(layout: TextInputLayout): String? = layout.editText?.text?.toString()?.trim()

    private fun inputLayouts() = listOf(
        binding.emailView, binding.countryTextView, binding.firstNameView, binding.lastNameView,
        binding.addressLine1View, binding.addressLine2View, binding.cityView, binding.provinceView,
        binding.zipCodeView, binding.phoneNumberView, binding.cpfNumberView, binding.idCardView
    )

    private fun requiredLayouts() = listOf(
        binding.emailView, binding.countryTextView, binding.firstNameView, binding.lastNameView,
        binding.addressLine1View, binding.cityView, binding.provinceView, binding.zipCodeView,
        binding.phoneNumberView
    ).filter { it.visibility == VISIBLE }

    /** The saved addresses and, last, a new one; the one picked fills the form. */
    private fun showAddressList() {
        val list = addressList ?: return
        // The popup takes this view's width; the appended blank Address lets the user start an
        // empty form.
        AddressListPopupWindow(context, width, list + Address()) { setAddress(it.deepCopy()) }
            .showAsDropDown(binding.changeAddressTextView)
    }

    private fun pickCountry() {
        if (!binding.countryTextView.isEnabled) return
        // keyCountry tells this form's choice apart from other forms'; observe listens on that
        // key.
        ARouter.getInstance().build("/address/country")
            .withInt("regionId", address.countryID)
            .withString("keySelectRegion", keyCountry)
            .navigation(context)
    }

    private fun pickProvince() {
        // The same picker screen is reused with the country's provinces as its list and a
        // State/Province title, keyed by keyProvince.
        ARouter.getInstance().build("/address/country")
            .withSerializable("regionList", ArrayList(country?.provinces.orEmpty()))
            .withInt("regionId", address.provinceID)
            .withString("titleText", "State/Province")
            .withString("keySelectRegion", keyProvince)
            .navigation(context)
    }

    private fun selectCountry(region: Region) {
        // Re-picking the same country keeps the province; switching, e.g. from id 5 to 7, sets
        // provinceID to 0 and empties the province field.
        val changed = region.regionId != address.countryID
        country = region
        address.countryID = region.regionId
        address.countryCode = region.regionAbbr
        address.countryName = region.regionName
        binding.countryTextView.editText?.setText(region.regionName)
        if (changed) {
            address.provinceID = 0
            address.provinceName = null
            binding.provinceView.editText?.setText(null)
        }
    }

    private fun suggest(input: String) {
        // The previous lookup is cancelled first, even when this input is too short, so a late
        // result can't reopen the popup.
        autoCompleteJob?.cancel()
        val scope = owner?.lifecycleScope ?: return
        // Inputs under 3 characters after trimming, such as "12", close the popup without a
        // request.
        if (input.length < 3) {
            autoCompletePopupWindow.dismiss()
            return
        }
        autoCompleteJob = scope.launch {
            // Waits 300 ms so a burst of keystrokes ends in one request: each keystroke cancels
            // the job during this wait.
            delay(300)
            repository.getAutoCompleteList(input, address.countryID, address.countryCode.orEmpty())
                .collect { response ->
                    val list = response.data
                    if (list.isNullOrEmpty()) {
                        autoCompletePopupWindow.dismiss()
                    } else {
                        autoCompletePopupWindow.setAddressList(list)
                        // Shown only when not already open and while this view is attached to a
                        // window, which showAsDropDown needs.
                        if (!autoCompletePopupWindow.isShowing && isAttachedToWindow) {
                            autoCompletePopupWindow.showAsDropDown(binding.addressLine1View)
                        }
                    }
                }
        }
    }

    private fun fillFromSuggestion(item: AutoCompleteAddress) {
        val placeId = item.placeId ?: return
        owner?.lifecycleScope?.launch {
            repository.getGeocodingInfo(item.description.orEmpty(), placeId).collect { response ->
                val found = response.data ?: return@collect
                // Set around the writes so the line-1 TextWatcher doesn't treat this text as
                // typing.
                fillingFromSuggestion = true
                binding.addressLine1View.editText?.setText(found.addressLine1 ?: item.description)
                // Only parts present in the result replace field text; a missing city or zip
                // leaves what was typed.
                found.cityName?.let { binding.cityView.editText?.setText(it) }
                found.zipcode?.let { binding.zipCodeView.editText?.setText(it) }
                found.provinceName?.let {
                    // The province id is taken only when a province name came back, keeping id and
                    // text together; the name reaches the address through getValidAddress.
                    address.provinceID = found.provinceID
                    binding.provinceView.editText?.setText(it)
                }
                fillingFromSuggestion = false
            }
        }
    }
}
