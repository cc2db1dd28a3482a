/*
 * Supplies a lambda that builds a new, empty BaseBinderAdapter on each call.
 */
package com.yz.goods.detail

import com.chad.library.adapter.base.BaseBinderAdapter

val GoodsDetailActivityBinderAdapterInitializer = { BaseBinderAdapter() }
