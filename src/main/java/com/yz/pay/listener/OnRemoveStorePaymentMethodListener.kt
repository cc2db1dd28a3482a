/*
 * Single-method callback that is handed the StorePaymentMethod to remove, which may be null.
 */
package com.yz.pay.listener

import com.yz.pay.bean.StorePaymentMethod

fun interface OnRemoveStorePaymentMethodListener {
    fun onRemove(storePaymentMethod: StorePaymentMethod?)
}
