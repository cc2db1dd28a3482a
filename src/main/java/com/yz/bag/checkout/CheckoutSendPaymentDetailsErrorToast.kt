package com.yz.bag.checkout

import android.widget.Toast
import com.yz.base.utils.ToastUtil

/**
 * 发送 支付详情 报错提示
 */
internal val CheckoutSendPaymentDetailsErrorToast: (String, Throwable?) -> Unit = { msg, _ ->
    ToastUtil.show(msg, Toast.LENGTH_LONG)
}
