/*
 * Configures the Afterpay SDK from the signed-in user's currency and PaymentUtil.getLocale(),
 * choosing the production environment when ApiService reports online and sandbox otherwise.
 */
@file:JvmName("AfterPaymentHelperKt")

package com.yz.pay.afterpay

import com.afterpay.android.Afterpay
import com.afterpay.android.AfterpayEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.network.ApiService
import com.yz.pay.PaymentUtil
import com.yz.router.providers.IUserProvider
import java.math.BigDecimal

fun initAfterPayConfiguration() {
    (ARouter.getInstance().build("/account/provider").navigation() as IUserProvider).run {
        // BigDecimal.ZERO.toString() passes "0" as the first amount string.
        Afterpay.setConfiguration(
            BigDecimal.ZERO.toString(),
            "7500000",
            getCurrency(),
            PaymentUtil.getLocale(),
            if (ApiService.getInstance().isOnline()) AfterpayEnvironment.PRODUCTION else AfterpayEnvironment.SANDBOX,
        )
    }
}
