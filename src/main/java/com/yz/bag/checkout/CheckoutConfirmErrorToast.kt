package com.yz.bag.checkout

import android.widget.Toast
import com.yz.base.utils.ToastUtil

/**
 * 确认订单 报错提示
 */
internal val CheckoutConfirmErrorToast: (String, Throwable?) -> Unit = { msg, _ ->
    ToastUtil.show(msg, Toast.LENGTH_LONG)
}
