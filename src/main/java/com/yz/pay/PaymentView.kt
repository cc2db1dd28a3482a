package com.yz.pay

import androidx.appcompat.widget.SwitchCompat
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.ui.CardNumberInput
import com.adyen.checkout.card.ui.SecurityCodeInput

/**
 * Reaches into CardView's own layout by view ID to set the store-payment switch.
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
    // An empty number gives "" instead of a substring; "4111111111111111" gives "1111".
    return if(cardNumber.isEmpty()) "" else cardNumber.substring(cardNumber.length - 4)
}

fun CardView.getCardBin() : String{
    // First six characters, e.g. "411111" from "4111111111111111".
    return getCardNumber().substring(0, 6);
}

fun CardView.getCVV() : String{
    return findViewById<SecurityCodeInput>(R.id.editText_securityCode).rawValue
}
