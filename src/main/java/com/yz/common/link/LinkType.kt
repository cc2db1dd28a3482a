/*
 * Names the kinds of link as string constants; the values are plain lowercase keys.
 */
package com.yz.common.link

object LinkType {
    const val INDEX = "index"
    const val H5 = "h5"
    const val ARTICLE = "article"
    const val CART = "cart"
    const val CHECKOUT = "checkout"
    const val LIST = "list"
    const val RESPOND = "respond"
    const val GOODS = "goods"

}
