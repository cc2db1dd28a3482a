/*
 * Factory that builds a new WishlistRepository on every call.
 */
package com.yz.bag

import com.yz.goods.wishlist.WishlistRepository

internal object WishlistRepositoryProvider : () -> WishlistRepository {
    override fun invoke() = WishlistRepository()
}
