package com.yz.bag.checkout

import com.yz.goods.repository.GoodsRepository

/**
 * 商品数据
 */
private val CheckoutGoodsRepositoryFactory: () -> GoodsRepository = { GoodsRepository() }
