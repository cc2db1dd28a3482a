package com.yz.bag.checkout

import com.yz.pay.PaymentRepository

/**
 * 支付数据
 */
private val CheckoutPaymentRepositoryFactory: () -> PaymentRepository = {
    PaymentRepository()
}
