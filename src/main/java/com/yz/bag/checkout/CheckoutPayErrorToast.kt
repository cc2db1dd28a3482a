package com.yz.bag.checkout

import android.widget.Toast
import com.yz.base.utils.ToastUtil

/**
 * 支付 错误提示
 */
internal val CheckoutPayErrorToast: (String, Throwable?) -> Unit = { msg, _ ->
    ToastUtil.show(msg, Toast.LENGTH_LONG)
}
