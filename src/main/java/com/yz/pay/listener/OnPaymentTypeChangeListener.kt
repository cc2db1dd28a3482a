/*
 * Single-method callback that receives the newly chosen PaymentType and can be written as a
 * lambda.
 */
package com.yz.pay.listener

import com.yz.pay.PaymentType

fun interface OnPaymentTypeChangeListener {
    fun onChange(type: PaymentType)
}
