/*
 * Creates a new ProductVerticalAdapter on each call, acting as a Function0 factory.
 */
package com.yz.bag.checkout

internal object CheckoutActivityProductAdapterInitializer: Function0<ProductVerticalAdapter> {
    override fun invoke(): ProductVerticalAdapter {
        return ProductVerticalAdapter()
    }
}
