package com.yz.pay.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells where a card's security code is, opened from the payment form's "What is CVV?" link.
 */
class SecurityCodeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Security code (CVV/CVC)")
            .setMessage(
                "The last 3 digits printed on the back of your card, " +
                        "or the 4 digits on the front of an American Express card."
            )
            .setPositiveButton("OK", null)
            .create()
    }
}
